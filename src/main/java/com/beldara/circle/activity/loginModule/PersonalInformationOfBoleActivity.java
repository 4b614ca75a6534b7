/*
 * Collects a profile for the bole role and submits it: name, gender, birth month, an avatar and
 * one to three industry labels. Startup prefills the name and avatar from the homepage core
 * endpoint. The avatar comes from the camera, the gallery (uploaded, with the returned URL kept in
 * url) or a server-provided avatar list. Labels are chosen in BoleChoiceActivity and read back in
 * onResume from the BOLE_MY_WORK_NAME preference once isGo is set. Submission runs goBoleQ, then
 * choose-industry, IMLogin, loginVideoCall and modifySelfProfile, and ends on MainActivity.
 */
package com.beldara.circle.activity.loginModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.myModule.BoleChoiceActivity;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.HomepageviewcoreRes;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.ListIndustryRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息
 */
public class PersonalInformationOfBoleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information_of_bole;
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .init();
    }

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_be_good_at)
    TextView tvBeGoodAt;
    @BindView(R.id.tv_go_boleQ)
    TextView tvGoBoleQ;
    /**
     * Selected industry labels, null until onResume parses the stored JSON. goBoleQ requires it
     * non-empty and sends the function ids of its entries by position; it is also handed back to
     * BoleChoiceActivity as the "mList" extra.
     */
    private ArrayList<FunctionBeanRes> allLabel;//全部标签列表
    /**
     * Avatar URL sent as "avatar" and used as the IM profile image. It is set only by a choseOther
     * pick or a successful upload, so it stays null when the user never picks an avatar.
     */
    private String url;

    @Override
    protected void initViewAndData() {
        // Order matters: initSimpleDateFormat must build datePicker before the birthday row can be
        // clicked, and the core info request runs last.
        checkUrl(false);
        // The preference key here is the stored humanid string itself, with an empty key if none
        // is stored, and false is written under it.
        PreferenceUtils.putBoolean(this, PreferenceUtils.getString(PersonalInformationOfBoleActivity.this.context, "humanid", ""), false);
        initSimpleDateFormat();
        initViewCore();
    }

    /**
     * Posts {"humanId": ...}. With state 0 it fills the name field and loads the avatar into
     * ivHead; any other state goes to Error, and network failure is ignored. It never sets url, so
     * a prefilled avatar is not submitted unless the user picks one.
     */
    private void initViewCore() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("humanId", PreferenceUtils.getString(PersonalInformationOfBoleActivity.this.context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The instance returned here is discarded; doPostJson is called statically.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看伯乐中心信息", "https://api-test.example/bole/homepage/core/view", obj.toString(), new GsonObjectCallback<HomepageviewcoreRes>() {

            @Override
            public void onUi(HomepageviewcoreRes res) {
                if (res.getState() == 0) {
                    // A name containing "用户" is not copied, so the field stays empty and the user
                    // must type a name.
                    if (!res.getData().getBoleName().contains("用户")) {
                        etName.setText(res.getData().getBoleName());
                    }
                    Glide.with(context).load(res.getData().getBoleImage())
                            .apply(options)
                            .into(ivHead);
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @OnClick({R.id.iv_head, R.id.tv_sex, R.id.tv_birthday, R.id.tv_be_good_at, R.id.tv_go_boleQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showSexDialog();
                break;
            case R.id.tv_birthday:
                // Opens preset to this fixed date on every click, not to a birth month chosen
                // earlier.
                datePicker.show("2003-01-01");
                break;
            case R.id.iv_head:
                showCameraDialog();
                break;
            case R.id.tv_be_good_at:
                // Acts only when isFastClick() returns true. Setting isGo makes every later
                // onResume reload the labels written by the chooser.
                if (isFastClick()) {
                    isGo = true;
                    Intent intent = new Intent(context, BoleChoiceActivity.class);
                    // A null or empty selection sends no extra at all.
                    if (allLabel != null && allLabel.size() > 0) {
                        intent.putExtra("mList", allLabel);
                    }
                    startActivity(intent);

                }
                break;
            case R.id.tv_go_boleQ:
                goBoleQ();
                break;

        }
    }

    //选择行业、完善资料
    private void goBoleQ() {
        // Checks run in this order and the first failure toasts and returns before any request.
        // The name is trimmed, while sex and birthday are checked as set by their dialogs.
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            ToastOnUi.bottomToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(tvSex.getText().toString())) {
            ToastOnUi.bottomToast("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastOnUi.bottomToast("请选择出生年月");
            return;
        }

        if (allLabel == null || allLabel.size() == 0) {
            ToastOnUi.bottomToast("请选择擅长行业");
            return;
        }
        if (allLabel == null || allLabel.size() == 0) {
            ToastOnUi.bottomToast("请选择至少一项");
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

            // Only sizes 1 to 3 fill position keys. For example, labels [A, B] give positionOne =
            // A's id and positionTwo = B's id. A list longer than three matches no case and sends
            // no position keys.
            switch (allLabel.size()) {
                case 1:
                    jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
                    // With org.json, putting a null value removes the key, so the unused positions
                    // are left out rather than sent as JSON null.
                    jsonObject.put("positionTwo", null);
                    jsonObject.put("positionThree", null);
                    break;
                case 2:
                    jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
                    jsonObject.put("positionTwo", allLabel.get(1).getFunctionId());
                    jsonObject.put("positionThree", null);
                    break;
                case 3:
                    jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
                    jsonObject.put("positionTwo", allLabel.get(1).getFunctionId());
                    jsonObject.put("positionThree", allLabel.get(2).getFunctionId());
                    break;
            }

            // A null url likewise leaves "avatar" out of the body.
            jsonObject.put("avatar", url);
            // The picker writes "yyyy-MM" into tvBirthday, so appending "-01" gives a full date;
            // for example "1990-05" becomes "1990-05-01".
            jsonObject.put("brage", tvBirthday.getText().toString() + "-01");
            // Only the exact text "男" maps to "0"; anything else, including "女", maps to "1".
            jsonObject.put("gender", StringUtils.equals(tvSex.getText().toString(), "男") ? "0" : "1");
            jsonObject.put("name", etName.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is closed only on a failure path or at the end of the profile update in
        // loginVideoCall.
        showDialog("");
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐 - 选择擅长行业", "https://api-test.example/bolecircle/bole/choose-industry", jsonObject.toString(), new GsonObjectCallback<ListIndustryRes>() {
            @Override
            public void onUi(ListIndustryRes res) {
                // The IM login starts when the industry request succeeds. The progress dialog shown
                // before the request stays up through IM login and the profile update.
                if (res.getState() == 0) {
                    IMLogin();
                } else {
                    // On a non-zero state the chain stops here, before any IM login.
                    dismissDialog();
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure closes the dialog without a toast, and the user can tap submit
                // again.
                dismissDialog();
            }
        });
    }

    /**
     * IM user id, empty until IMLogin succeeds. It is set to humanid plus "_bole", for example
     * "123" becomes "123_bole".
     */
    private String ID = "";

    //腾讯云 IM SDKAppID
    private static final int IM_SDK_APP_ID = WelcomeActivity.SDKAPPID;

    /**
     * Posts humanId with type 1. With state 0 the response data goes both to setUserSig and as the
     * third login argument in loginVideoCall.
     */
    private void IMLogin() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            obj.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("腾讯云IMLogin", "https://api-test.example/im/login", obj.toString(), new GsonObjectCallback<IMLoginRes>() {

            @Override
            public void onUi(IMLoginRes res) {
                if (res.getState() == 0) {
                    // ID must be assigned before loginVideoCall, because that method reads the
                    // field rather than taking it as a parameter.
                    ID = PreferenceUtils.getString(PersonalInformationOfBoleActivity.this.context, "humanid", "") + "_bole";
                    setUserSig(res.getData());
                    loginVideoCall(res);
                } else
                    Error(res.getState(), res.getMsg());
            }

            @Override
            public void onFailed(Call call, java.io.IOException e) {
                // A network failure closes the progress dialog opened in goBoleQ and asks the user
                // to retry.
                dismissDialog();
                ToastOnUi.bottomToast("登录出错,请再次重试!");
            }
        });
    }

    /**
     * Initialises the shared video-call instance and logs in with the app id, ID and the response
     * data. An error closes the dialog and toasts. Success pushes the chosen avatar, nickname and
     * a location into the IM self profile.
     */
    private void loginVideoCall(IMLoginRes res) {
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(context);
        videoCall.init();
        videoCall.login(IM_SDK_APP_ID, ID, res.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int errCode, String errInfo) {
                dismissDialog();
                ToastOnUi.bottomToast("登录出错,请再次重试!");
            }

            @Override
            public void onSuccess() {
                //头像
                String headUrl = url;
                //昵称
                String nickName = etName.getText().toString().trim();
                // The image falls back to a fixed default URL when no avatar was chosen. The
                // nickname is added only when non-empty, so a blank name never overwrites the IM
                // nick. The location is always the same fixed value.
                HashMap<String, Object> profileMap = new HashMap<>();
                if (!TextUtils.isEmpty(headUrl)) {
                    profileMap.put("Tag_Profile_IM_Image", headUrl);
                } else {
                    profileMap.put("Tag_Profile_IM_Image", "https://images.example/2019/apk/impng.png");
                }

                if (!TextUtils.isEmpty(nickName)) {
                    profileMap.put("Tag_Profile_IM_Nick", nickName);
                }
                profileMap.put("Tag_Profile_IM_Location", "China-XiAn");
                // On error the dialog closes and the user stays on this screen. On success the
                // stored labels are cleared, MainActivity opens and this activity is removed.
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {

                    @Override
                    public void onError(int code, String desc) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        // Removing the key means a later visit to this screen will not reload the
                        // labels just submitted.
                        PreferenceUtils.remove(PersonalInformationOfBoleActivity.this.context, "BOLE_MY_WORK_NAME");//标签
                        goToActivity(MainActivity.class);
                        removeCurrentActivity();
                    }
                });

            }
        });
    }

    /**
     * Stays false until the label chooser has been opened once; from then on every onResume
     * re-reads the stored labels.
     */
    private boolean isGo = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isGo) {
            String labelJson = PreferenceUtils.getString(context, "BOLE_MY_WORK_NAME", null);
            String labelNames = "";
            //labelJson为已选标签列表的JSON
            if (!StringUtils.isEmpty(labelJson) && labelJson.length() > 1) {
                allLabel = new Gson().fromJson(labelJson, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes str : allLabel) {
                    labelNames = labelNames + (str.getFunctionName() + "、");
                }
            }
            // A parsed but empty list sets allLabel to an empty list and leaves the old text on
            // screen.
            if (!labelNames.isEmpty())
                tvBeGoodAt.setText(labelNames.substring(0, labelNames.length() - 1));
        }
    }

    /**
     * Shows a bottom dialog right away and fills its grid when the avatar list response arrives. A
     * failed request leaves the grid empty. Tapping an item loads that image into the given view,
     * closes the dialog and stores the URL in the url field whatever view was passed.
     */
    public void choseOther(CircleImageView avatar) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        bottomDialog.setContentView(contentView);
        MyGridView myGridView = contentView.findViewById(R.id.myGridView);
        // The request body is the empty object "{}".
        JSONObject jsonObject = new JSONObject();
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("请求头像列表", "https://api-test.example/basic/list/avatar", jsonObject.toString(), new GsonObjectCallback<ListAvatar>() {

            @Override
            public void onUi(ListAvatar avatarListRes) {
                if (avatarListRes.getState() == 0) {
                    myGridView.setAdapter(new AvaratSelectAdapter(context, avatarListRes.getData()));
                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The position indexes the same list that was given to the adapter.
                            String imgUrl = avatarListRes.getData().get(position);
                            Glide.with(context).load(avatarListRes.getData().get(position))
                                    .apply(options)
                                    .into(avatar);
                            bottomDialog.dismiss();
                            PersonalInformationOfBoleActivity.this.url = imgUrl;
                        }
                    });
                } else
                    Error(avatarListRes.getState(), avatarListRes.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //使bottomDialog全屏
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The layout params exist here because setContentView has already attached the view;
        // widening them to the screen width together with bottom gravity makes a full-width sheet
        // at the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Built in initSimpleDateFormat during initViewAndData and null before then.
     */
    private CustomDatePicker datePicker;//时间选择控件

    /**
     * Offers camera, gallery, the server avatar list and cancel. Camera and gallery both check all
     * three permissions in mPermsGallery. When any is missing, an explanation dialog asks first,
     * and its button requests them with PERMISSIONS_CAMERA or PERMISSIONS_GALLERY so
     * onRequestPermissionsResult can resume the right action.
     */
    private void showCameraDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        bottomDialog.setContentView(contentView);

        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_other = contentView.findViewById(R.id.tv_other);

        tv_other.setVisibility(View.VISIBLE);

        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar list opens its own dialog, so this one is closed.
                choseOther(ivHead);
                bottomDialog.dismiss();
            }
        });

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断Android版本是否不低于23 动态申请相机和文件读取权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //检查是否有相机和存储权限
                    if (EasyPermissions.hasPermissions(PersonalInformationOfBoleActivity.this, mPermsGallery)) {
                        //已有权限
                        goCamera();
                    } else {
                        //没有权限，申请权限
                        new AlertDialog(PersonalInformationOfBoleActivity.this.context).builder().setTitle("申请相机和存储权限").setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT)).setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //申请相机和文件读取权限
                                EasyPermissions.requestPermissions(PersonalInformationOfBoleActivity.this, "应用需访问你的相机权限,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                            }
                        }).show();
                    }
                } else {
                    //系统低于23，直接跳转
                    goCamera();
                }
                // This sheet closes whatever path was taken; the explanation dialog is a separate
                // window.
                bottomDialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断Android版本是否不低于23 动态申请文件读取权限
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    //检查是否有存储和拍照权限
                    if (EasyPermissions.hasPermissions(PersonalInformationOfBoleActivity.this, mPermsGallery)) {
                        //已有权限
                        goGallery();
                    } else {
                        //没有权限，申请权限。
                        new AlertDialog(PersonalInformationOfBoleActivity.this.context).builder().setTitle("申请相机和存储权限").setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT)).setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EasyPermissions.requestPermissions(PersonalInformationOfBoleActivity.this, "应用需访问你的图库,请同意授予权限!", PERMISSIONS_GALLERY, mPermsGallery);
                            }
                        }).show();
                    }
                } else {
                    //系统低于23，直接跳转
                    goGallery();
                }
                // Closed on every path, as with the camera option.
                bottomDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //使bottomDialog全屏
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * 打开图库
     */
    private void goGallery() {
        // Allows exactly one image, since max and min are both 1, in a four-column grid. The
        // result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用相机
     */
    private void goCamera() {
        // Uses the same request code as the gallery, so both sources land in the same
        // onActivityResult branch.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * EasyPermissions receives the result first, then this switch resumes the action. The camera
     * case reads only grantResults[0], the CAMERA entry. The gallery case rechecks the two storage
     * permissions directly and ignores the camera result. An empty grantResults does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA://相机权限的回调处理
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_GALLERY://存储权限的回调处理
                if (grantResults.length > 0) {
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
        }
    }

    /**
     * Order matters: for the camera request onRequestPermissionsResult reads grantResults[0],
     * which follows this array, so index 0 is the CAMERA result.
     */
    public String[] mPermsGallery = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * These request codes tell onRequestPermissionsResult which action to resume once permission
     * is granted.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHOOSE_REQUEST is handled, and only the first selected item
        // is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准
            int mimeType = localMedia.get(0).getMimeType();
            String path;
            // Cut and not compressed gives the cut path. Compressed, with or without a cut, gives
            // the compress path; for example isCut true and isCompressed true reach the second
            // branch. Anything else gives the original path.
            if (localMedia.get(0).isCut() && !localMedia.get(0).isCompressed()) {
                // 裁剪过
                path = localMedia.get(0).getCutPath();
            } else if (localMedia.get(0).isCompressed() || (localMedia.get(0).isCut() && localMedia.get(0).isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.get(0).getCompressPath();
            } else {
                // 原图
                path = localMedia.get(0).getPath();
            }
            if (localMedia.get(0).isCompressed()) {
                // Integer division gives the size in whole KB; for example 2560 bytes logs "2k".
                Log.i("compress image result:", new File(localMedia.get(0).getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", localMedia.get(0).getCompressPath());
            }

            Log.i("原图*::", localMedia.get(0).getPath());
            String pictureType = localMedia.get(0).getPictureType();
            PictureMimeType.isPictureType(pictureType);

            if (localMedia.get(0).isCut()) {
                Log.i("裁剪地址::", localMedia.get(0).getCutPath());
            }
            // 音频类型资源
            if (mimeType == PictureMimeType.ofAudio()) {
                // 显示音频图片
                ivHead.setImageResource(R.drawable.audio_placeholder);
            } else {
                // For non-audio media the chosen path is stored and uploaded at once. Audio only
                // shows a placeholder and leaves url unchanged.
                CompressPath = path;
                uploadFiles();
            }
        }
    }


    //待上传图片路径
    private String CompressPath;

    /**
     * 调用网络上传图片
     */
    private void uploadFiles() {
        // Returns without a request when no path is set. Otherwise it uploads a one-element list
        // to the batch endpoint and takes the first returned URL.
        if (StringUtils.isEmpty(CompressPath)) {
            return;
        }
        ArrayList<String> urlPum = new ArrayList<>();
        urlPum.add(CompressPath);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.uploadPic("上传图片", "https://api-test.example/file/batch-upload", null, urlPum, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes res) {
                if (res.getState() == 0) {
                    List<String> urllist = res.getData();
                    // url changes only after the upload succeeds, so submitting earlier sends the
                    // previous value.
                    PersonalInformationOfBoleActivity.this.url = urllist.get(0);
                    // A local RequestOptions is built here instead of the options used for the
                    // other avatar loads.
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(context).load(url).apply(options).into(ivHead);
                } else
                    Error(res.getState(), res.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure url keeps its previous value.
                ToastOnUi.bottomToast("头像上传失败,请重试!");
            }
        });

    }

    /**
     * Reuses the gallery/camera layout, relabelling tv_camera as "男" and tv_gallery as "女".
     * goBoleQ compares tvSex against exactly "男", so these strings must match.
     */
    private void showSexDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        bottomDialog.setContentView(contentView);

        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_gallery.setText("女");
        tv_camera.setText("男");

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("男");
                bottomDialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                bottomDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //使bottomDialog全屏
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    private void initSimpleDateFormat() {
        // The formatted now value is not passed to the picker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String now = dateFormat.format(new Date());
        // The picker spans 1952-12-01 to 2005-12-01, hides the day column, loops months and keeps
        // years fixed.
        datePicker = new CustomDatePicker(this, "出生年月", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first seven characters. For a value shaped like the range strings,
                // "1990-05-01 00:00" becomes "1990-05", which goBoleQ later extends with "-01".
                tvBirthday.setText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", "2005-12-01 00:00");
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);   //月份循环滚动
        datePicker.setYearIsLoop(false);  //年份不循环滚动


    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first and the toast comes after it.
        super.onBackPressed();
        ToastOnUi.bottomToast("请完善信息");
    }

    @Override //屏蔽传统Android返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key's ACTION_DOWN keeps it from reaching the superclass
        // handling; every other key goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
