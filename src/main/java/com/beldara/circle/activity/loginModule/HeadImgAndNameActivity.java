/*
 * Collects a profile picture and a display name as one step of sign-up, then posts both to the
 * server and opens SexAndBirthdayActivity. The picture comes from one of two places. A
 * server-provided list of preset avatars gives a remote URL that is kept as is (type 0). The
 * camera or gallery, through PictureSelector, gives a local path that must be uploaded first (type
 * 1). imagesUrl holds whichever was chosen last; the next button checks both inputs, picks the
 * endpoint from isBole(), and either posts directly or runs oss(), which uploads, pushes the new
 * URL to the instant-messaging profile through TIMFriendshipManager and then calls postData.
 */
package com.beldara.circle.activity.loginModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 头像 + 姓名
 */
public class HeadImgAndNameActivity extends BaseActivity {
    @BindView(R.id.tv_tittle)
    TextView tittle;

    @BindView(R.id.iv_headImage)
    CircleImageView headImage;
    @BindView(R.id.et_name)
    EditText et_name;

    // 权限获取
    public static final int PERMISSIONS_CAMERA = 10001;// 相机 + 存储权限
    /**
     * Both request codes are passed to EasyPermissions.requestPermissions and matched again in
     * onRequestPermissionsResult, so they must stay distinct for the right picker to open.
     */
    public static final int PERMISSIONS_GALLERY = 10002;// 相册权限
    /**
     * Each set must be fully granted, as tested by EasyPermissions.hasPermissions, before its
     * picker opens, both on the first tap and again after the system dialog returns.
     */
    public String[] mPermsCamera = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] mPermsGallery = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Null until the user picks something; afterwards a remote URL when type is 0 or a local file
     * path when type is 1, and the next button refuses to continue while it is unset.
     */
    private String imagesUrl;
    /**
     * Endpoint and log label for postData, filled in by the next-button branch right before
     * postData or oss() runs.
     */
    private String httpUrl;
    private String urlName;
    /**
     * OnClick treats every value other than 0 as a local image that needs uploading.
     */
    private int type = -1;// 默认 -1 ; 选择预设头像为0, 拍照或相册选择为1
    /**
     * Shared Glide options for both preset and picked images; built in initViewAndData, so they
     * exist before any image can be chosen.
     */
    private RequestOptions options;

    @Override
    protected void initViewAndData() {
        tittle.setText("头像 & 姓名");
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped from the name as they are typed, e.g. typing a space after
                // "Li" (start 2) gives "Li ", which becomes "Li" with the cursor at min(2, 2) = 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String string = "";
                    for (int i = 0; i < str.length; i++) {
                        string += str[i];
                    }
                    // setText fires this listener again, but the new text has no space, so it
                    // stops after one extra pass.
                    et_name.setText(string);
                    // Math.min keeps the cursor inside the shortened text, since start can exceed
                    // its new length once spaces are removed.
                    et_name.setSelection(Math.min(start, string.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.rl_img, R.id.ib_next, R.id.iv_myBack})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_img:
                //选择头像
                showCameraDialog();
                break;
            case R.id.ib_next:
                // Checks run in order: an image must be set first, then a non-empty name; only
                // then is the endpoint chosen.
                if (imagesUrl == null || imagesUrl == "") {
                    ToastOnUi.bottomToast(getResources().getString(R.string.select_head_image));
                } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.white_name));
                } else {
                    // isBole() selects which endpoint and log label postData will use; both
                    // receive the same request body.
                    if (isBole()) {
                        httpUrl = "https://test.server.example/bolecircle/bole/setpchoose-industry";// 伯乐 - 分布选择求职意向
                        urlName = "伯乐 - 分布选择求职意向";
                    } else {
                        httpUrl = "https://test.server.example/bolecircle/candidate/setpchoose-jobIntention";// 求职者 - 分布选择求职意向
                        urlName = "求职者 - 分布选择求职意向";
                    }
                    // A preset avatar is already a server URL and is posted directly; any other
                    // value of type means imagesUrl is a local path that oss() must upload first.
                    if (type == 0) {
                        // 已选择预设头像, 无需上传
                        postData(imagesUrl);
                    } else {
                        oss();
                    }
                }
                break;
            case R.id.iv_myBack:
                // With only this activity on the back stack, rsBack() is used instead of a plain
                // back press; onKeyDown applies the same rule to the hardware back key.
                if (backStackSize() == 1) {
                    rsBack();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    private void oss() {
        // The progress dialog opened here stays up through a successful upload and is dismissed in
        // postData's callback.
        showDialog("");
        ArrayList<String> where = new ArrayList<>();
        where.add(imagesUrl);
        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test.server.example/file/batch-upload", null, where, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes uploadPicRes) {
                if (uploadPicRes.getState() == 0) {
                    // The batch endpoint returns a list; with the single file placed in where, the
                    // URL at index 0 belongs to this avatar.
                    String avatarUrl = uploadPicRes.getData().get(0);
                    // 刷新头像
                    refreshHead(avatarUrl);
                    // refreshHead does not wait for its callback, so the post starts at once with
                    // the uploaded URL rather than the local path.
                    postData(avatarUrl);
                } else {
                    Error(uploadPicRes.getState(), uploadPicRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });

    }

    private void postData(final String avatarUrl) {
        // humanId falls back to an empty string when no "humanid" preference is saved, and is sent
        // as is.
        String humanId = PreferenceUtils.getString(HeadImgAndNameActivity.this, "humanid", "");
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("humanId", humanId);
            jsons.put("avatar", avatarUrl);
            jsons.put("name", et_name.getText().toString());
            jsons.put("index", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(urlName, httpUrl, jsons.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                if (signinCodeRes.getState() == 0) {
                    // The avatar URL is stored only after the server accepts it, so a failed post
                    // leaves the saved head image unchanged.
                    PreferenceUtils.putString(context, "userHeadImage", avatarUrl);
                    startActivity(new Intent(context, SexAndBirthdayActivity.class));
                } else {
                    ToastOnUi.bottomToast(signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    private void showCameraDialog() {
        // Bottom sheet offering preset avatar, camera, gallery or cancel; each choice closes it.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(view);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvGallery = view.findViewById(R.id.tv_gallery);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOther = view.findViewById(R.id.tv_other);

        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preset sheet opens in place of this one, and the chosen preset is drawn into
                // headImage.
                choseOther(headImage);
                dialog.dismiss();
            }
        });
        // 拍照
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android M permissions are granted at install time, so the camera opens
                // directly; from M on they are checked at runtime.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    if (EasyPermissions.hasPermissions(context, mPermsCamera)) {
                        goCamera();
                    } else {
                        // When permissions are missing an explanatory AlertDialog appears first,
                        // and only its button triggers the system request; the outcome is handled
                        // in onRequestPermissionsResult.
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(HeadImgAndNameActivity.this, "应用需访问你的相机权限,请同意授予权限！",
                                                PERMISSIONS_CAMERA, mPermsCamera);
                                    }
                                }).show();
                    }

                } else {
                    goCamera();
                }
                // The sheet closes right after the tap, whether the camera opened or the
                // permission prompt was shown.
                dialog.dismiss();
            }
        });
        //相册
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                        goGallery();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(HeadImgAndNameActivity.this, "应用需访问你的图库,请同意授予权限!",
                                                PERMISSIONS_GALLERY, mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    goGallery();
                }
                dialog.dismiss();
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Forces the sheet to the full screen width in pixels; with BOTTOM gravity it spans the
        // bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Opens a bottom sheet of preset avatars fetched from the server; the sheet is shown at once
     * and its grid fills only when the list arrives.
     */
    public void choseOther(final CircleImageView avatar) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        dialog.setContentView(view);
        final MyGridView myGridView = view.findViewById(R.id.myGridView);
        JSONObject jsons = new JSONObject();
        // The list request sends an empty JSON object as its body.
        OkHttp3Utils.getInstance().doPostJson("请求头像列表", "https://test.server.example/basic/list/avatar", jsons.toString(), new GsonObjectCallback<ListAvatar>() {
            @Override
            public void onUi(final ListAvatar avatarListRes) {
                if (avatarListRes.getState() == 0) {
                    myGridView.setAdapter(new AvaratSelectAdapter(HeadImgAndNameActivity.this.context, avatarListRes.getData()));
                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i indexes the same list given to the adapter, so the
                            // clicked cell and the stored URL match.
                            String urlPath = avatarListRes.getData().get(i);
                            Glide.with(context)
                                    .load(avatarListRes.getData().get(i))
                                    .apply(options)
                                    .into(avatar);
                            dialog.dismiss();
                            // Storing the remote URL with type 0 lets the next button skip the
                            // upload; a later camera or gallery result sets type back to 1.
                            imagesUrl = urlPath;
                            type = 0;
                        }
                    });
                } else {
                    Error(avatarListRes.getState(), avatarListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure only a toast is shown; the sheet stays open with an empty grid until
                // cancelled.
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
        //取消
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    // 跳入相机
    private void goCamera() {
        // 相机操作
        PictureSelector.create(HeadImgAndNameActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // 跳入相册
    private void goGallery() {
        // 相册操作
        PictureSelector.create(HeadImgAndNameActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result code other than RESULT_OK and leave the previous
        // choice untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code used by both goCamera and goGallery, so a result
                // from either source arrives here.
                case PictureConfig.CHOOSE_REQUEST:
                    // type 1 marks imagesUrl as a local path so the next button uploads it through
                    // oss().
                    type = 1;
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Both pickers deliver a single image, so only the first entry is read.
                    LocalMedia media = images.get(0);
                    String path = "";
                    // The compressed copy is preferred when PictureSelector produced one;
                    // otherwise the original path is used.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    imagesUrl = path;
                    // 显示到头像上
                    Glide.with(context)
                            .load(path)
                            .apply(options)
                            .into(headImage);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the matching picker once the system permission dialog returns with the
        // permissions granted.
        switch (requestCode) {
            case PERMISSIONS_CAMERA:// 相机 + 存储权限
                // Permissions are re-checked rather than read from grantResults; if any in the set
                // is still missing, nothing opens and the user must tap again.
                if (EasyPermissions.hasPermissions(this, mPermsCamera)) {
                    goCamera();
                }
                break;
            case PERMISSIONS_GALLERY:// 相册 + 存储权限
                if (EasyPermissions.hasPermissions(this, mPermsGallery)) {
                    goGallery();
                }
                break;

        }
    }


    /**
     * 同步头像到 腾讯云
     */
    private void refreshHead(String imgUrl) {
        // With an empty or null imgUrl the map stays empty, so the profile call is made with no
        // fields to change.
        HashMap<String, Object> infoMap = new HashMap<>();
        if (!TextUtils.isEmpty(imgUrl)) {
            infoMap.put("Tag_Profile_IM_Image", imgUrl);
        }
        // Both callbacks are empty and postData is called without waiting, so the sign-up flow
        // continues whatever this call returns.
        TIMFriendshipManager.getInstance().modifySelfProfile(infoMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is intercepted; when this is the last activity on the
        // stack rsBack() runs and returning true stops the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (backStackSize() == 1) {
                rsBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_headimg_name;
    }
}
