/*
 * Shows the signed-in user's profile and saves each edited field to the server, keyed by the
 * humanid string kept in preferences. Setup loads the province, city and area tables from an asset
 * and fetches the profile to fill the rows. onResume fetches the name-change count that gates the
 * name editor. Name, identity and signature are edited in child activities whose text returns
 * through onActivityResult. Sex and residence are chosen in place and posted to the update
 * endpoint at once. The avatar comes from the camera, the gallery or a server-supplied list, and a
 * picked file is uploaded before its returned address is saved.
 */
package com.beldara.circle.activity.myselfModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.BasicViewRes;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.NameCountBean;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ItemView;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

//个人资料
public class MySelfMessageActivity extends BaseActivity {

    /**
     * Request codes passed to EasyPermissions and matched in onRequestPermissionsResult, so the
     * camera or gallery can be reopened once access is granted.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    @BindView(R.id.bar)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_name)
    ItemView tvName;
    @BindView(R.id.tv_identity)
    ItemView tvIdentity;
    @BindView(R.id.tv_sex)
    ItemView tvSex;
    @BindView(R.id.tv_residence_now)
    ItemView tvResidenceNow;
    @BindView(R.id.tv_personalized_signature)
    ItemView tvPersonalizedSignature;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    ImageView tvOk;
    /**
     * Looked up again with findViewById for the same ids as the bound rows above, so both sets of
     * fields reach the same views; the click listeners and onActivityResult use these.
     */
    private ItemView tv_name;
    private ItemView tv_identity;
    private ItemView tv_sex;
    private ItemView tv_residence_now;
    private ItemView tv_personalized_signature;
    /**
     * Camera plus both storage permissions; the camera and the gallery buttons each require all
     * three before opening.
     */
    public String[] mPermsGallery = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Passed to the gallery picker as its selection cap, so a gallery pick yields one file.
     */
    private int maxSelectNum = 1;
    /**
     * Holds the latest pick from onActivityResult, which clears and refills it before uploadFiles
     * reads it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Circle crop with the large default portrait as placeholder, used by the avatar loads in
     * personalInformation and uploadFiles.
     */
    private RequestOptions sharedOptions;
    /**
     * Addresses returned by the batch upload; only index 0 is shown and saved.
     */
    private List<String> imagesUrl;
    /**
     * Set from the name-count response in modify. The name row opens its editor only when this
     * equals 1, and it stays 0 until the first response arrives.
     */
    private int nameCount;
    private boolean isSave;

    @Override
    protected void initViewAndData() {
        // Hides the title bar's confirm icon; each field on this screen is saved on its own when
        // edited.
        tvOk.setVisibility(View.GONE);
        sharedOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);
        // Fills the three picker lists before anything can open showPickerView, which indexes into
        // them. personalInformation then fills the rows once its response arrives.
        initJsonData();
        regionAll();
        personalInformation();




        tv_name = findViewById(R.id.tv_name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a count response of 1 opens the editor with the current name, while
                // 0 or no response yet shows the limit toast instead.
                if(nameCount==1){
                    String midText = tv_name.getMidText();
                    Bundle bundle = new Bundle();
                    bundle.putString("nameMidText",midText);
                    // Request code 204 is matched in onActivityResult, which expects the editor to
                    // return result code 204 with the new name under nameMidText.
                    goToActivityForResult(PersonalInformationForNameActivity.class,204,bundle);
                }else{
                    ToastOnUi.bottomToast(getResources().getString(R.string.nameCount));
                }
            }
        });

        tv_identity = findViewById(R.id.tv_identity);
        tv_identity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String midText = tv_identity.getMidText();
                Bundle bundle = new Bundle();
                bundle.putString("identityMidText",midText);
                // Request code 205 is matched in onActivityResult, which expects result code 205
                // with the text under identityMidText.
                goToActivityForResult(PersonalInformationForIdentityActivity.class,205,bundle);
            }
        });

        tv_personalized_signature = findViewById(R.id.tv_personalized_signature);
        tv_personalized_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String midText = tv_personalized_signature.getMidText();
                Bundle bundle = new Bundle();
                bundle.putString("personalizedSignatureMidText",midText);
                // Request code 206 is matched in onActivityResult, which expects result code 206
                // with the text under personalizedSignatureMidText.
                goToActivityForResult(PersonalInformationForPersonalizedSignatureActivity.class,206,bundle);

            }
        });

        tv_sex = findViewById(R.id.tv_sex);
        tv_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });

        tv_residence_now = findViewById(R.id.tv_residence_now);
        tv_residence_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 showPickerView();
            }
        });

    }

    //获取昵称修改次数
    private void modify() {
        //{"humanId":"1"}
        JSONObject object = new JSONObject();
        try {
            // Only the user id is sent. A JSONException from put is printed, and the request still
            // goes out with whatever was added.
            object.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // onUi updates nameCount only for state 0. Any other state, and a network failure, leave
        // the previous count in place, so the name row keeps its last gate.
        OkHttp3Utils.doPostJson("获取姓名修改次数","https://test-new.server.example/UpdateName/getHumanUpdateNameCount",object.toString(),new GsonObjectCallback<NameCountBean>(){
            @Override
            public void onUi(NameCountBean basicViewRes) {
                if (basicViewRes.getState() == 0) {
                    nameCount = basicViewRes.getData();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    //查看个人基础信息
    private void personalInformation() {
        //{"humanId":"1","logeId":"1"}
        JSONObject object = new JSONObject();
        try {
            // Both ids are read from the same preference key, so the profile requested is the
            // user's own.
            object.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            object.put("logeId",PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看个人基础信息","https://test-new.server.example/personal/homepage/basic/view",object.toString(),new GsonObjectCallback<BasicViewRes>(){
            @Override
            public void onUi(BasicViewRes basicViewRes) {
                // A null body or null data returns early and the rows keep their current text;
                // nonzero states are passed to Error.
                if (basicViewRes == null) return;
                if (basicViewRes.getState() == 0) {
                    if (basicViewRes.getData() == null)return;
                    // Each field is written only when non-empty, so a blank server value leaves
                    // the row's existing text rather than clearing it.
                    if(!TextUtils.isEmpty(basicViewRes.getData().getHumanImage())){
                        Glide.with(context).load(basicViewRes.getData().getHumanImage()).apply(sharedOptions).into(ivHead);
                    }
                    if(!TextUtils.isEmpty(basicViewRes.getData().getHumanName())){
                        tv_name.setMidText(basicViewRes.getData().getHumanName());
                    }
                    // Sex code 0 shows 男 and 1 shows 女, the same codes saveSex sends; any other
                    // value leaves the row unchanged.
                    if(basicViewRes.getData().getHumanSex()==0){
                        tvSex.setMidText("男");
                    }else if(basicViewRes.getData().getHumanSex()==1){
                        tvSex.setMidText("女");
                    }
                    if(!TextUtils.isEmpty(basicViewRes.getData().getHumanIdentity())){
                        tvIdentity.setMidText(basicViewRes.getData().getHumanIdentity());
                    }
                    if(!TextUtils.isEmpty(basicViewRes.getData().getHumanResidenceName())){
                        tv_residence_now.setMidText(basicViewRes.getData().getHumanResidenceName());
                    }
                    if(!TextUtils.isEmpty(basicViewRes.getData().getHumanDescription())){
                        tvPersonalizedSignature.setMidText(basicViewRes.getData().getHumanDescription());
                    }
                } else {
                    Error(basicViewRes.getState(), basicViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only dismisses the progress dialog; the rows keep their
                // previous text.
                dismissDialog();
            }
        });
    }

    /**
     * Three-level picker over options1Items, options2Items and options3Items, which initJsonData
     * must already have filled with matching indices.
     */
    private void showPickerView() {// 弹出选择器
        // The picked indices address the parallel lists: the province name from options1Items[o1],
        // the city from options2Items[o1][o2] and the area from options3Items[o1][o2][o3], joined
        // with two spaces.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // The label is set from the picked text before the save is confirmed, so it shows
                // the choice even if the update later fails.
                tv_residence_now.setMidText(tx);
                queryAssignmentID(tx);
            }
        })

                .setTitleText("现居住地")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)//设置标题栏背景色
                .setOutSideCancelable(false)
                .setSelectOptions(26, 0, 4)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void queryAssignmentID(String tx) {
        // 保留末尾的空地区名，避免数组越界
        final String[] parts = tx.split("  ", -1);
        // For example, a city whose area list holds a single empty string gives "Prov  City  ".
        // The split then yields three parts with parts[2] equal to "", so all three lookups below
        // still run.
        int  houseProvine = returnProvince(parts[0]);
        // Each lookup takes the previous level's result, so the city is resolved within the
        // province and the area within the city; only the final area value is saved.
        int houseCity = returnCity(parts[1],houseProvine);
        int houseDistrict = returnCounty(parts[2],houseCity);
        saveAddress(houseDistrict);
    }

    /**
     * Posts only the residence value with the user id. Success shows a toast; the row text was
     * already updated by the picker.
     */
    private void saveAddress(int houseDistrict) {
        //{"humanId":"1","humanResidence":"1665"}
        JSONObject object = new JSONObject();
        try {
            object.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            object.put("humanResidence",houseDistrict);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("修改个人基础信息","https://test-new.server.example/personal/homepage/basic/update",object.toString(),new GsonObjectCallback<BasicViewRes>(){
            @Override
            public void onUi(BasicViewRes basicViewRes) {
                if (basicViewRes.getState() == 0) {
                    ToastOnUi.bottomToast("保存成功");
                } else {
                    Error(basicViewRes.getState(), basicViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Bound by ButterKnife to the avatar row and the back arrow.
     */
    @OnClick({R.id.ll_head, R.id.bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                showCameraDialog();
                break;
            case R.id.bar:
                // Posts the userInfo refresh flag before finishing, so subscribers elsewhere can
                // reload the profile.
                EventBus.getDefault().post(new EventBusRefreshUI("userInfo"));
                removeCurrentActivity();
                break;
        }
    }

    /**
     * Opens a bottom sheet of preset avatars. The sheet shows at once, and its grid stays empty
     * until the list request returns.
     */
    public void choseOther(CircleImageView avatar) {
        final Dialog avatarDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        avatarDialog.setContentView(contentView);
        MyGridView myGridView = contentView.findViewById(R.id.myGridView);
        // An empty JSON object is sent as the body; the list request carries no user id.
        JSONObject object = new JSONObject();

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("请求头像列表","https://test-new.server.example/basic/list/avatar",object.toString(),new GsonObjectCallback<ListAvatar>(){
            @Override
            public void onUi(ListAvatar avatarListRes) {
                if (avatarListRes.getState() == 0) {
                    myGridView.setAdapter(new AvaratSelectAdapter(context, avatarListRes.getData()));
                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The chosen address is shown in the given image view, the sheet
                            // closes, and saveImagesUrl stores it as the profile image with no
                            // upload.
                            String imageUrl = avatarListRes.getData().get(position);
                            Glide.with(context).load(avatarListRes.getData().get(position)).apply(options).into(avatar);
                            avatarDialog.dismiss();
                            saveImagesUrl(imageUrl);
                        }
                    });
                } else {
                    Error(avatarListRes.getState(), avatarListRes.getMsg());
                }
            }

            // Failures are ignored and leave the grid empty; the cancel button still closes the
            // sheet.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });





        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
        });
        // Stretches the sheet to the full screen width and anchors it at the bottom, the same
        // steps used by the other two bottom dialogs.
        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        avatarDialog.setCancelable(true);
        avatarDialog.setCanceledOnTouchOutside(true);
        avatarDialog.getWindow().setGravity(Gravity.BOTTOM);
        avatarDialog.show();
    }

    /**
     * 头像来源选择（相机、图库、默认头像）
     */
    private void showCameraDialog() {
        // Offers three sources: camera, gallery, and the preset list opened through choseOther,
        // whose row is made visible here.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);
        TextView tvCamera = contentView.findViewById(R.id.tv_camera);
        TextView tvGallery = contentView.findViewById(R.id.tv_gallery);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvOther = contentView.findViewById(R.id.tv_other);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseOther(ivHead);
                dialog.dismiss();

            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the picker opens directly. From 23 on, all three permissions must
                // be held, and otherwise an explanation dialog comes first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(MySelfMessageActivity.this, mPermsGallery)) {
                        goCamera();
                    } else {
                        //没有权限，申请权限。
                        new AlertDialog(context).builder().setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The request carries PERMISSIONS_CAMERA, so
                                        // onRequestPermissionsResult can reopen the camera on
                                        // grant.
                                        EasyPermissions.requestPermissions(MySelfMessageActivity.this, "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    goCamera();
                }
                // The source sheet closes in every branch, including while the permission
                // explanation is still showing.
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(MySelfMessageActivity.this, mPermsGallery)) {
                        goGallery();
                    } else {
                        //没有权限，申请权限。
                        new AlertDialog(context).builder().setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // PERMISSIONS_GALLERY routes the grant back to goGallery.
                                        EasyPermissions.requestPermissions(MySelfMessageActivity.this, "应用需访问你的图库,请同意授予权限!", PERMISSIONS_GALLERY, mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    goGallery();
                }
                dialog.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void goGallery() {
        // Single-image gallery pick under CHOOSE_REQUEST; the result arrives in onActivityResult.
        PictureSelector.create(MySelfMessageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void goCamera() {
        // Camera capture uses the same CHOOSE_REQUEST code as the gallery.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions receives the results first; the switch below then reopens the picker
        // itself.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA://相机
                if (grantResults.length > 0) {
                    // Only the first result is checked, which is the camera entry because
                    // mPermsGallery lists it first; an empty result array does nothing.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_GALLERY://图库
                if (grantResults.length > 0) {
                    // Unlike the camera branch, this checks the two storage permissions directly
                    // rather than reading grantResults.
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {//用户同意
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch handles only picker results. The editors return their request code as the
        // result code, e.g. 204 rather than RESULT_OK (-1), so their results fall through to the
        // else branches below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera and gallery both use CHOOSE_REQUEST, so one branch handles either
                // source.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Replaces the previous pick rather than appending to it, so uploadFiles sends
                    // only the new file.
                    selectList.clear();
                    selectList.addAll(list);
                    uploadFiles();
                    break;
            }
        } else if (requestCode==204) {
            // The result code must equal the request code; any other result code leaves the row
            // unchanged.
            if(resultCode==204){
                if (data != null) {
                    String nameMidText = data.getStringExtra("nameMidText");
                    tv_name.setMidText(nameMidText);
                }
            }
        }else if (requestCode==205) {
            if(resultCode==205){
                if (data != null) {
                    String nameMidText = data.getStringExtra("identityMidText");
                    tv_identity.setMidText(nameMidText);
                }
            }
        }else if (requestCode==206) {
            if(resultCode==206){
                if (data != null) {
                    tv_personalized_signature.setMidText(data.getStringExtra("personalizedSignatureMidText"));
                }
            }
        }
    }

    /**
     * Compressed items send their compressed path. An uncompressed pick sends its original path.
     */
    private void uploadFiles() {
        ArrayList<String> paths = new ArrayList<>();
        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                if (localMedia.isCompressed()) {
                    paths.add(localMedia.getCompressPath());
                } else {
                    paths.add(localMedia.getPath());
                }
            }

        }

        OkHttp3Utils.getInstance();
        // Null is passed as the third argument and the paths as the files. On state 0 the first
        // returned address is shown and then saved through saveImagesUrl.
        OkHttp3Utils.uploadPic("上传图片", "https://test-new.server.example/file/batch-upload", null, paths, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes uploadPicRes) {

                if (uploadPicRes.getState() == 0) {
                    // Index 0 is read without a size check, so a state-0 response must carry at
                    // least one address.
                    imagesUrl = uploadPicRes.getData();
                    Glide.with(context)
                            .load(imagesUrl.get(0))
                            .apply(sharedOptions)
                            .into(ivHead);
                    saveImagesUrl(imagesUrl.get(0));
                } else {
                    Error(uploadPicRes.getState(), uploadPicRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // An upload failure shows a toast and skips the save, so the avatar keeps its
                // earlier image.
                ToastOnUi.bottomToast("头像上传失败");
            }
        });
    }

    //保存上传的图片地址
    private void saveImagesUrl(String Url) {
        //{"humanId":"1","humanImage":"2"}
        JSONObject object = new JSONObject();
        // Shared by the upload path and the preset-avatar path; only the user id and the image
        // address are sent.
        try {
            object.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            object.put("humanImage",Url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("修改个人基础信息","https://test-new.server.example/personal/homepage/basic/update",object.toString(),new GsonObjectCallback<BasicViewRes>(){
            @Override
            public void onUi(BasicViewRes basicViewRes) {
                if (basicViewRes.getState() == 0) {
                    ToastOnUi.bottomToast("头像设置成功");
                } else {
                    Error(basicViewRes.getState(), basicViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure only dismisses the progress dialog, while the image view already shows
                // the new avatar.
                dismissDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_self_message;
    }
    @Override
    public void onEventMainThread(EventBusRefreshUI loginState) {
        super.onEventMainThread(loginState);
        // Only this flag reloads the profile; other flags get nothing here beyond the base-class
        // call.
        if (loginState.getRefreshFlag().equals("Refresh basic information page")){
            personalInformation();
        }
    }


    /**
     * Reuses the camera/gallery sheet layout and relabels its first two rows as the two sex
     * options; tv_other is not touched here.
     */
    private void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);
        TextView tvMale = contentView.findViewById(R.id.tv_camera);
        TextView tvFemale = contentView.findViewById(R.id.tv_gallery);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvMale.setText("男");
        tvFemale.setText("女");

        tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The row is updated before the server replies. saveSex sends 0 for 男 and 1 for 女,
               // matching the codes personalInformation reads.
               tvSex.setMidText("男");
               saveSex(0);
                dialog.dismiss();
            }
        });
        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 tvSex.setMidText("女");
                saveSex(1);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Posts only the sex code with the user id to the same update endpoint used for residence and
     * avatar.
     */
    private void saveSex(int Sex) {
        //{"humanId":"1","humanSex":"1"}
        JSONObject object = new JSONObject();
        try {
            object.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            object.put("humanSex",Sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("修改个人基础信息","https://test-new.server.example/personal/homepage/basic/update",object.toString(),new GsonObjectCallback<BasicViewRes>(){
            @Override
            public void onUi(BasicViewRes basicViewRes) {
                if (basicViewRes.getState() == 0) {
                    ToastOnUi.bottomToast("保存成功");
                } else {
                    Error(basicViewRes.getState(), basicViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    @Override
    public void initJsonData() {//解析数据

        // Reads the region table from the province2.json asset and parses it into one JsonBean per
        // province.
        String JsonData = new GetJsonDataUtil().getJson(this,"province2.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                /**
                 * 添加地区数据
                 */
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city with no areas gets one empty string, so the third wheel has an entry
                    // and options3Items[o1][o2][0] exists; queryAssignmentID then receives that
                    // empty name.
                    City_AreaList.add("");
                }else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                }
                // Per province i, options2Items[i] holds its city names and options3Items[i][c]
                // holds the areas of city c.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the name-change count on every resume, including the return from the name
        // editor, so the gate on the name row follows the latest count.
        modify();
    }
}
