/*
 * Screen for viewing and editing the personal basic information of the user's resume: name,
 * avatar, sex, birth month, start of work, education, email and WeChat. On setup it loads the
 * education list and the stored profile from the backend and fills the item views. Each resume
 * visit also refreshes how many name changes remain. Edits land in the views: from date pickers,
 * bottom dialogs, the picture selector or EditPersonalActivity results. Saving reads everything
 * back from the views, uploads a new local avatar first if needed, posts the save request,
 * broadcasts a refresh event and finishes.
 */
package com.beldara.circle.activity.myModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myselfModule.ChangePhoneNumberActivity;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.NameCountBean;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ItemView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.WheelListDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds all form state in the bound views plus a few fields. Saving reads the views' current text,
 * so placeholder strings containing "请输入" or "请选择" double as the "not yet filled" marker.
 */
public class NewPersonalDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(2131298617)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * One permission set covering camera and both storage permissions. It is checked and requested
     * for both the camera and the gallery path, so either choice asks for all three.
     */
    public String[] mPermsGallery = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_edg)
    TextView educationText;
    @BindView(R.id.telephone)
    ItemView telephone;
    @BindView(R.id.sex)
    ItemView sex;
    @BindView(R.id.email)
    ItemView email;
    @BindView(R.id.wechat)
    ItemView wechat;
    @BindView(R.id.age)
    ItemView age;
    @BindView(R.id.name)
    ItemView name;

    @BindView(R.id.worklife)
    ItemView worklife;
    /**
     * Birth-month picker; its handler keeps only the "yyyy-MM" part of the picked time.
     */
    private CustomDatePicker datePicker;
    /**
     * Start-of-work picker; its upper bound is the current time, set in initViewAndData.
     */
    private CustomDatePicker workdatePicker;
    /**
     * Education names in server order, filled by initDataXueLi and shown by the wheel dialog.
     */
    private ArrayList<String> educationNameList = new ArrayList<>();
    /**
     * Full education list response, kept so a chosen education name can be mapped back to its
     * basicId when saving; null until that request succeeds.
     */
    SalaryListRes salaryListRess;
    /**
     * Education id sent on save. It is first set from the loaded profile, then overwritten in
     * releaseDynamics if the displayed name matches a list entry.
     */
    int eduId;
    /**
     * Name-change count from the server. It stays 0 until modify() gets a successful reply, and
     * the name editor opens only when it equals 1.
     */
    private int nameCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_personaldetails;
    }

    /**
     * Runs modify() on every resume, not just once, so the count is fetched again after returning
     * from another screen such as the name editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        modify();
    }

    /**
     * Sets up the pickers, starts the education-list request, then loads the profile behind a
     * loading dialog. Finally it wires each item view to its editor. The two requests run
     * independently, so the profile may arrive before the education list.
     */
    @Override
    protected void initViewAndData() {
        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");
        // The current time becomes the work picker's end bound, so a start date after today cannot
        // be picked.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String nowTime = simpleDateFormat.format(new Date());

        datePicker = new CustomDatePicker(this, "出生年月", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Picker times look like "1990-05-01 00:00"; substring(0, 7) keeps "1990-05", the
                // month format used throughout the form.
                age.setMidText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", "2005-12-01 00:00");
        // Month-only pickers: no day column, months wrap around, years do not.
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);
        datePicker.setYearIsLoop(false);
        workdatePicker = new CustomDatePicker(this, "参加工作时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                worklife.setMidText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", nowTime);
        workdatePicker.showDay(false);
        workdatePicker.setMonIsLoop(true);
        workdatePicker.setYearIsLoop(false);


        initDataXueLi();

        showDialog("");
        JSONObject object = new JSONObject();
        try {
            // Identifies the resume by the stored human id and resume id. Missing preferences
            // become empty strings, so the request is still sent.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("id", PreferenceUtils.getString(context, "MY_RESUME_ID", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("查看简历中个人基础信息", "https://test-new.backend.example/personalresume/information/view", object.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
            @Override
            public void onUi(PersonalresumeinformationRes res) {
                dismissDialog();
                // State 0 means success; any other state goes to the base class Error handler with
                // the server message.
                if (res.getState() == 0) {
                    // The shared profile is updated only when the server returns a non-empty name,
                    // so a blank resume does not clear it.
                    if (!StringUtils.isEmpty(res.getData().getName())) {
                        updateProfile(res.getData().getAvatar(), res.getData().getName());
                    }
                    name.setMidText(res.getData().getName());
                    if (!StringUtils.isEmpty(res.getData().getWorklife())) {
                        // Stored dates carry a day part; only "yyyy-MM" is shown, and "-01" is
                        // appended back on save.
                        worklife.setMidText(res.getData().getWorklife().substring(0, 7));
                    }
                    telephone.setMidText(res.getData().getTelephone());
                    email.setMidText(res.getData().getEmail());
                    educationText.setText(res.getData().getEduName());
                    wechat.setMidText(res.getData().getWechat());
                    if (!StringUtils.isEmpty(res.getData().getAge())) {
                        age.setMidText(res.getData().getAge().substring(0, 7));
                    }
                    // Gender 0 is shown as "男" and anything else as "女". This mirrors the mapping
                    // in releaseDynamics, so an unchanged value saves back the same number.
                    sex.setMidText(res.getData().getGender() == 0 ? "男" : "女");
                    eduId = res.getData().getEduId();
                    Glide.with(context).load(res.getData().getAvatar()).apply(options).into(avatar);
                    // Scrolls to the top after the views are filled.
                    scrollView.smoothScrollTo(0, 0);
                } else Error(res.getState(), res.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a count of exactly 1 lets the name be edited; 0 (including before modify()
                // replies) or any other value shows the nameCount message. The request codes 1, 2
                // and 3 here and below match the cases in onActivityResult.
                if (nameCount == 1)
                    startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", name.getMidText()).putExtra("type", 1), 1);
                else ToastOnUi.bottomToast(getResources().getString(R.string.nameCount));
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", email.getMidText()).putExtra("type", 2), 2);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", wechat.getMidText()).putExtra("type", 3), 3);
            }
        });
        telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is changed on its own screen and is not returned here through
                // onActivityResult.
                goToActivity(ChangePhoneNumberActivity.class);
            }
        });
        sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string passed to show() is the date the picker opens on, not a limit.
                datePicker.show("2003-01-01");
            }
        });
        worklife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workdatePicker.show("2016-01-01");
            }
        });
    }


    /**
     * Fetches the remaining name-change count into nameCount. Failures and non-zero states are
     * ignored, leaving the previous value in place.
     */
    private void modify() {
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取姓名修改次数", "https://test-new.backend.example/UpdateName/getHumanUpdateNameCount", object.toString(), new GsonObjectCallback<NameCountBean>() {
            @Override
            public void onUi(NameCountBean nameCountBean) {
                if (nameCountBean.getState() == 0) {
                    nameCount = nameCountBean.getData();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Picks the avatar source for the save, in priority order. First an already-known remote URL
     * in imagesUrl, from a preset avatar or an earlier upload, is reused. Next, with no local
     * image at all, the save goes ahead with "" and no avatar field. Otherwise the local file in
     * CompressPath is uploaded and its URL is used.
     */
    private void uploadFiles() {
        if (!StringUtils.isEmpty(imagesUrl)) {
            releaseDynamics(imagesUrl);
        } else if (StringUtils.isEmpty(CompressPath)) {
            releaseDynamics("");
        } else {
            // The loading dialog opened here stays up through the save request; releaseDynamics
            // only dismisses it on a validation failure or when the save returns.
            showDialog("");
            ArrayList<String> files = new ArrayList<>();
            files.add(CompressPath);
            OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test-new.backend.example/file/batch-upload", null, files, new GsonObjectCallback<UploadPicRes>() {
                @Override
                public void onUi(UploadPicRes res) {
                    if (res.getState() == 0) {
                        // Storing the uploaded URL means a second tap on save after a failed save
                        // reuses it instead of uploading the same file again.
                        imagesUrl = res.getData().get(0);
                        releaseDynamics(imagesUrl);
                    } else {
                        dismissDialog();
                        Error(res.getState(), res.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                    ToastOnUi.bottomToast("图片上传失败");
                }
            });
        }
    }

    /**
     * Validates the form, then posts the save. Checks run in a fixed order: name, education, start
     * of work, birth month. Only the first failure is reported, and each failure dismisses any
     * loading dialog opened by uploadFiles. A field counts as missing when empty or when it still
     * shows its placeholder text.
     */
    private void releaseDynamics(String iconUrl) {
        String s = name.getMidText();
        if (s.contains("请输入") || StringUtils.isEmpty(s)) {
            dismissDialog();
            ToastOnUi.bottomToast("请输入姓名");
        } else if (educationText.getText().toString().contains("请选择") || (educationText.getText().toString().isEmpty())) {
            dismissDialog();
            ToastOnUi.bottomToast("请选择最高学历");
        } else if (worklife.getMidText().contains("请选择") || worklife.getMidText().isEmpty()) {
            dismissDialog();
            ToastOnUi.bottomToast("请选择参加工作时间");
        } else if (age.getMidText().contains("请选择") || (age.getMidText().isEmpty())) {
            dismissDialog();
            ToastOnUi.bottomToast("请选择出生年月");
        } else {
            int gender;

            // Any text other than "男", including an untouched placeholder, is sent as 1.
            gender = sex.getMidText().equals("男") ? 0 : 1;

            // With a non-empty iconUrl from an upload, the dialog from uploadFiles is already
            // showing, so one is opened here only for the no-avatar case.
            if (iconUrl.equals("")) {
                showDialog("");
            }

            JSONObject jsonObject = new JSONObject();
            // Maps the displayed education name back to its id by exact match against the loaded
            // list. The last matching entry wins, and with no match or no list the eduId from the
            // profile is kept.
            if (!educationText.getText().toString().isEmpty() && salaryListRess != null) {
                for (int m = 0; m < salaryListRess.getData().size(); m++) {
                    if (educationText.getText().toString().equals(salaryListRess.getData().get(m).getBasicName())) {
                        eduId = salaryListRess.getData().get(m).getBasicId();
                    }
                }
            }
            try {
                // The avatar key is left out entirely when there is no new image, rather than sent
                // empty.
                if (!iconUrl.equals("")) {
                    jsonObject.put("avatar", iconUrl);
                }
                jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                // Restores the day part stripped for display, for example "1990-05" becomes
                // "1990-05-01"; worklife is handled the same way below.
                jsonObject.put("age", age.getMidText() + "-01");
                // Email and WeChat are optional. A value still showing the "请输入" placeholder is
                // sent as an empty string instead of failing validation.
                jsonObject.put("email", email.getMidText().contains("请输入") ? "" : email.getMidText());
                jsonObject.put("name", name.getMidText());
                jsonObject.put("wechat", wechat.getMidText().contains("请输入") ? "" : wechat.getMidText());
                jsonObject.put("worklife", worklife.getMidText() + "-01");
                jsonObject.put("gender", gender);
                jsonObject.put("eduId", eduId);
                jsonObject.put("id", PreferenceUtils.getString(context, "MY_RESUME_ID", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OkHttp3Utils.getInstance().doPostJson("保存简历中个人基础信息", "https://test-new.backend.example/personalresume/information/save", jsonObject.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
                @Override
                public void onUi(PersonalresumeinformationRes res) {
                    dismissDialog();
                    if (res.getState() == 0) {
                        ToastOnUi.bottomToast("保存成功");
                        // 发送EventBus，更新UI,带标记参数
                        EventBus.getDefault().post(new EventBusRefreshUI("headImage", true));
                        finish();
                    } else Error(res.getState(), res.getMsg());
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Routes the bound header and form clicks. Save goes through uploadFiles so the avatar is
     * resolved before validation, and education uses the wheel dialog fed by educationNameList.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, 2131297711, R.id.edg_lin, R.id.avatar_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only closes the screen when isFastClick() returns true.
                if (isFastClick())
                    removeCurrentActivity();
                break;
            case R.id.tv_save:
                uploadFiles();
                break;
            case R.id.avatar_edit:
                showCameraDialog();
                break;
            case R.id.edg_lin:
                showChoiceDialog(educationText, educationNameList, 2);
                break;
        }
    }

    /**
     * Reuses the camera/gallery bottom-sheet layout as a two-option sex picker by relabelling its
     * first two rows. Only the item view text changes; the value reaches the server only when
     * saved.
     */
    private void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_camera.setText("男");
        tv_gallery.setText("女");
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex.setMidText("男");
                dialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    sex.setMidText("女");
                    dialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Stretches the sheet to the full screen width and pins the window to the bottom, the same
        // setup used by the other bottom dialogs here.
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Bottom sheet with three avatar sources. The extra row opens the preset avatar grid. Camera
     * and gallery each run a permission gate on Android 6.0 and later.
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_other = contentView.findViewById(R.id.tv_other);
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseOther(avatar);
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When permissions are missing, an explanation dialog appears first, and the
                    // system request starts only from its button. The result comes back in
                    // onRequestPermissionsResult under PERMISSIONS_CAMERA, which then opens the
                    // camera.
                    if (EasyPermissions.hasPermissions(NewPersonalDetailsActivity.this.context, mPermsGallery)) {
                        goCamera();
                    } else {
                        new AlertDialog(NewPersonalDetailsActivity.this.context).builder()
                                .setTitle("申请相机和图库权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(NewPersonalDetailsActivity.this, "应用需访问你的相机权限,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                                    }
                                }).show();
                    }
                } else goCamera();
                // The sheet closes right after the tap, whether the camera opened or the
                // permission flow started.
                dialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(NewPersonalDetailsActivity.this.context, mPermsGallery)) {
                        goGallery();
                    } else {
                        new AlertDialog(NewPersonalDetailsActivity.this.context).builder()
                                .setTitle("申请相机和图库权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses PERMISSIONS_GALLERY so the grant result reopens the
                                        // gallery rather than the camera.
                                        EasyPermissions.requestPermissions(NewPersonalDetailsActivity.this, "应用需访问图库权限,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                    }
                                }).show();
                    }
                } else goGallery();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Opens the gallery for exactly one compressed image. Both the min and max select count are 1,
     * so selectList in onActivityResult holds a single item.
     */
    private void goGallery() {
        PictureSelector.create(NewPersonalDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Camera capture with compression; it shares CHOOSE_REQUEST with the gallery, so both results
     * go through the same branch.
     */
    private void goCamera() {
        PictureSelector.create(NewPersonalDetailsActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Request codes that tell the two permission flows apart in onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * Local file path of the most recently picked image. uploadFiles uploads it on save unless
     * imagesUrl is already set.
     */
    private String CompressPath;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions gets the result first; the switch then resumes the action that triggered
        // the request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // The camera path looks only at the first grant result, while the gallery path
                // rechecks both storage permissions directly.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    goCamera();
                break;
            case PERMISSIONS_GALLERY:
                if (grantResults.length > 0 && EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                    goGallery();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the views keep their values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    int pictureType = media.getMimeType();
                    String path;
                    // Chooses the best available file. A crop without compression uses the cut
                    // path, any compressed image uses the compressed path, and otherwise the
                    // original path is used. For example, a gallery pick with compress(true)
                    // normally ends with the compressed path.
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else {
                        if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    if (media.isCompressed()) {
                        // Logs the compressed size in KB with integer division, so a 1500-byte
                        // file logs as "1k".
                        Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                        Log.i("压缩地址::", media.getCompressPath());
                    }
                    Log.i("原图*::", media.getPath());
                    PictureMimeType.isPictureType(media.getPictureType());
                    if (media.isCut()) {
                        Log.i("裁剪地址::", media.getCutPath());
                    }
                    // An audio item only shows a placeholder and leaves CompressPath unchanged, so
                    // nothing new is uploaded.
                    if (pictureType == PictureMimeType.ofAudio())
                        avatar.setImageResource(R.drawable.audio_placeholder);
                    else {
                        // Only the local path is kept here; the upload waits until save, and the
                        // preview is drawn straight from the file.
                        CompressPath = path;
                        RequestOptions mOptions = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context).load(path).apply(mOptions).into(avatar);
                    }
                    break;
                // Cases 1 to 3 are the editor request codes from the click listeners; each reads
                // back its own extra key ("name", "email", "wechat").
                case 1:
                    String stringExtra = data.getStringExtra("name");
                    name.setMidText(stringExtra);
                    break;
                case 2:
                    String stringExtra1 = data.getStringExtra("email");
                    email.setMidText(stringExtra1);
                    break;
                case 3:
                    String stringExtra2 = data.getStringExtra("wechat");
                    wechat.setMidText(stringExtra2);
                    break;
            }
        }
    }

    /**
     * Loads the education options, queried with basicId "2", into educationNameList and keeps the
     * full response for the id lookup on save. The list is cleared first so a repeat call does not
     * add duplicates.
     */
    private void initDataXueLi() {
        educationNameList.clear();
        JSONObject object = new JSONObject();
        try {
            object.put("basicId", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求学历列表", "https://test-new.backend.example/basic/list-basic", object.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes salaryListRes) {
                if (salaryListRes.getState() == 0) {
                    for (int j = 0; j < salaryListRes.getData().size(); j++) {
                        educationNameList.add(salaryListRes.getData().get(j).getBasicName());
                    }
                    // Set only on success; while it stays null, releaseDynamics keeps the eduId
                    // from the profile.
                    salaryListRess = salaryListRes;
                } else Error(salaryListRes.getState(), salaryListRes.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Shows the wheel list at the bottom with a slide animation. Both buttons only dismiss here,
     * and this code writes nothing to tv; tv, the list and ids are handed to WheelListDialog.
     */
    private void showChoiceDialog(TextView tv, ArrayList<String> list, int ids) {
        WheelListDialog dialog = new WheelListDialog(context, list, ids, tv, "选择学历");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:
                        dialog.dismiss();
                        break;
                }
            }
        });
        Window form = dialog.getWindow();
        form.setGravity(Gravity.BOTTOM);
        form.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Remote avatar URL, set either by picking a preset avatar or by a successful upload. Once
     * set, uploadFiles uses it before any local image.
     */
    public String imagesUrl;

    // 选择快捷头像
    public void choseOther(final CircleImageView avatar) {
        // The sheet is shown right away, and its grid is filled only when the avatar list response
        // arrives; on failure it stays empty.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        dialog.setContentView(contentView);
        MyGridView myGridView = contentView.findViewById(R.id.myGridView);
        final JSONObject object = new JSONObject();
        // Posts an empty JSON body; the list request takes no filter.
        OkHttp3Utils.getInstance().doPostJson("请求头像列表", "https://test-new.backend.example/basic/list/avatar", object.toString(), new GsonObjectCallback<ListAvatar>() {
            @Override
            public void onUi(ListAvatar listAvatar) {
                if (listAvatar.getState() == 0) {
                    myGridView.setAdapter(new AvaratSelectAdapter(context, listAvatar.getData()));
                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int m, long l) {
                            // Picking a preset shows it at once and stores its URL in imagesUrl,
                            // so the next save sends this URL without an upload.
                            final String imagesUrl1 = listAvatar.getData().get(m);
                            Glide.with(context).load(listAvatar.getData().get(m)).apply(options).into(avatar);
                            dialog.dismiss();
                            imagesUrl = imagesUrl1;
                        }
                    });
                } else Error(listAvatar.getState(), listAvatar.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

}
