/*
 * An Android screen that loads, edits and saves a profile record. initViewAndData first builds the
 * region lists and the date pickers. initBoleInformation then fetches the record by the stored
 * boleId, fills the ItemView rows and wires each row to an editor screen, picker or dialog. Edits
 * come back through onActivityResult, the picker callbacks and onResume, which rereads the
 * position choice from preferences and refreshes the rename allowance. On save, uploadFiles
 * uploads a local avatar when needed and hands over to releaseDynamics, which checks the rows and
 * posts the whole record; fields such as allLabel, humanResidence, imagesUrl and CompressPath
 * carry choices between these steps.
 */
package com.beldara.circle.activity.myModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myselfModule.ChangePhoneNumberActivity;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.BoleresumeinformationRes;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.NameCountBean;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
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
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ItemView;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import de.greenrobot.event.EventBus;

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

public class NewBoleDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.avatar_edit)
    LinearLayout avatarEdit;
    @BindView(R.id.name)
    ItemView name;
    @BindView(R.id.worklife)
    ItemView worklife;
    @BindView(R.id.telephone)
    ItemView telephone;
    @BindView(R.id.email)
    ItemView email;
    @BindView(R.id.wechat)
    ItemView wechat;
    @BindView(R.id.humanIdentity)
    ItemView humanIdentity;
    @BindView(R.id.sex)
    ItemView sex;
    @BindView(R.id.age)
    ItemView age;
    @BindView(R.id.address)
    ItemView address;
    @BindView(R.id.positionName)
    ItemView positionName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    int eduId;
    /**
     * Local file path of the avatar picked from camera or gallery, set in onActivityResult;
     * uploadFiles uploads it only when no preset avatar URL is held in imagesUrl.
     */
    public String CompressPath;//头像本地临时存储地
    /**
     * Avatar URL of the record, taken from the loaded data or from the upload response, and passed
     * to refreshHead after an upload.
     */
    private String mIconUrl;
    private String nickName;

    /**
     * URL of a preset avatar chosen in choseOther; when non-empty, uploadFiles sends it as-is and
     * skips uploading CompressPath.
     */
    public String imagesUrl;//上传头像
    //权限Code
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * Permissions checked for both camera and gallery; CAMERA is kept at index 0 because the
     * camera branch of onRequestPermissionsResult reads grantResults[0].
     */
    public String[] mPermsGallery = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void initViewAndData() {
        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");

        // Reset so onResume does not reread the position choice from preferences until the
        // position row has actually been opened.
        editjob = false;
        // The region lists must be filled before showPickerView can be opened from the address
        // row.
        initJsonData();//初始化城市数据
        regionAll();
        // The date pickers are created before initBoleInformation attaches the row listeners, so
        // the age and worklife clicks always find a non-null picker.
        initSimpleDateFormat();

        initBoleInformation();
    }

    // 上传头像的时候，使用tim的方法   修改头像。
    private void refreshHead(final String path) {
        HashMap<String, Object> profileMap = new HashMap<>();
        if (!TextUtils.isEmpty(path)) {
            profileMap.put("Tag_Profile_IM_Image", path);
        }
        // Both callbacks only log, so a failed IM profile update does not affect the save flow or
        // the UI.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String errorMsg) {
                Log.d("im_login", "modifySelfProfile err code = " + code + ", desc = " + errorMsg);
            }

            @Override
            public void onSuccess() {
                Log.e("im_login", "modifySelfProfile success");
                Log.e("更新姓名和头像","NewBoleDetailsActivity----"+path+"-----"+nickName);
            }
        });
    }

    /**
     * Fetches how many renames remain for the stored humanId; the name row only opens its editor
     * when nameCount equals 1, and any non-zero state leaves the previous count in place.
     */
    private void modify() {
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取姓名修改次数",
                "https://api.example/UpdateName/getHumanUpdateNameCount", object.toString(), new GsonObjectCallback<NameCountBean>() {
            @Override
            public void onUi(NameCountBean bean) {
                // Until this response arrives nameCount keeps its default of 0, so a tap on the
                // name row shows the nameCount message instead of opening the editor.
                if (bean.getState() == 0) {
                    nameCount = bean.getData();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Month picker for the birth date, bounded from 1952-12 to 2005-12.
     */
    private CustomDatePicker datePicker;
    //工作生活年月
    private CustomDatePicker workdatePicker;

    /**
     * Builds both month pickers; each shows only year and month, lets the month wheel loop and
     * keeps the year wheel from looping.
     */
    private void initSimpleDateFormat() {
        //年月
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The current time becomes the upper bound of workdatePicker, so no future start date can
        // be picked.
        String now = sdf.format(new Date());
        datePicker = new CustomDatePicker(this, "出生年月", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口
                // The picker returns a full timestamp and only the first seven characters are
                // kept, e.g. "1990-05-01 00:00" becomes "1990-05"; releaseDynamics later appends
                // "-01" to turn it back into a full date.
                age.setMidText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", "2005-12-01 00:00");
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);
        datePicker.setYearIsLoop(false);

        workdatePicker = new CustomDatePicker(this, "参加工作时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口
                // Same trim as the birth date: "2016-03-01 00:00" is shown as "2016-03".
                worklife.setMidText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", now);
        workdatePicker.showDay(false);
        workdatePicker.setMonIsLoop(true);
        workdatePicker.setYearIsLoop(false);
    }

    /**
     * Chosen positions, at most three of which are sent; filled from the loaded record and
     * replaced in onResume by the list saved in preferences.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    /**
     * Set once the position row is opened, so later onResume calls copy the choice back from
     * preferences; nothing in the shown code clears it again.
     */
    boolean editjob = false;
    @OnClick({R.id.iv_back, R.id.tv_save, 2131297711, 2131298085, R.id.avatar_edit})
    public void onViewClicked(View view) {
        // The back button closes the screen only when isFastClick returns true; save starts
        // uploadFiles and the avatar row opens the camera/gallery/preset dialog.
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.avatar_edit:
                showCameraDialog();
                break;
            case R.id.tv_save:
                uploadFiles();
                break;
        }
    }
    /**
     * Picks the avatar source before saving. A preset URL wins and is saved directly; with no
     * preset and no local file, the record is saved without boleImage; otherwise the local file is
     * uploaded first and its returned URL is saved.
     */
    private void uploadFiles() {
        // imagesUrl is checked first, so once a preset avatar has been picked it is sent even if a
        // local photo is chosen afterwards.
        if (!StringUtils.isEmpty(imagesUrl)) {
            releaseDynamics(imagesUrl);
        } else  if (StringUtils.isEmpty(CompressPath)){
            releaseDynamics("");
        }else {
            // The progress dialog opened here stays up through releaseDynamics, which closes it on
            // a validation failure or when the save request ends.
            showDialog("");
            ArrayList<String> mTargetPath = new ArrayList<>();
            mTargetPath.add(CompressPath);
            OkHttp3Utils.getInstance().uploadPic("上传图片", "https://api.example/file/batch-upload", null, mTargetPath, new GsonObjectCallback<UploadPicRes>() {
                @Override
                public void onUi(UploadPicRes uploadPicRes) {
                    if (uploadPicRes.getState() == 0) {
                        // The upload endpoint returns a list of URLs; only one file is sent, so
                        // the first entry is the new avatar.
                        String imageUrl = uploadPicRes.getData().get(0);
                        mIconUrl = imageUrl;
                        // The IM profile gets the new URL before the record itself is saved,
                        // regardless of whether the save later succeeds.
                        refreshHead(mIconUrl);//更新IM资料头像
                        releaseDynamics(imageUrl);
                    } else {
                        Error(uploadPicRes.getState(), uploadPicRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Checks the rows, builds the JSON body from their current text and posts it; every failed
     * check closes any open progress dialog and returns with a toast, so nothing is sent.
     */
    private void releaseDynamics(String imageUrl) {
        String names = name.getMidText();
        // Rows hold placeholder text until filled, so text containing "请输入" counts as empty, the
        // same as a blank name.
        if (names.contains("请输入") || StringUtils.isEmpty(names)) {
            ToastOnUi.bottomToast("请输入姓名");
            dismissDialog();
            return;
        }

        if (worklife.getMidText().contains("请选择") || worklife.getMidText().isEmpty()) {
            ToastOnUi.bottomToast("请选择参加工作时间");
            dismissDialog();
            return;
        }

        if (age.getMidText().contains("请选择") || age.getMidText().isEmpty()) {
            ToastOnUi.bottomToast("请选择出生年月");
            dismissDialog();
            return;
        }
        // Any sex text other than "男" is sent as 1, and "男" as 0, matching how initBoleInformation
        // maps 0 back to "男".
        int SexStr = sex.getMidText().equals("男") ? 0 : 1;

        // The dialog is opened here only for the empty-URL case; the upload branch of uploadFiles
        // has already opened one.
        if (imageUrl.equals("")){
            showDialog("");
        }
        JSONObject object = new JSONObject();
        try {
            // An empty imageUrl leaves boleImage out of the body.
            if (!imageUrl.equals("")){
                object.put("boleImage", imageUrl);
            }
            // Rows hold "yyyy-MM", so "-01" is appended to send a full date, e.g. "1990-05" is
            // sent as "1990-05-01".
            object.put("humanBirthday", age.getMidText() + "-01");
            // Placeholder text containing "请" is sent as an empty string for email and WeChat.
            object.put("humanEmail", email.getMidText().contains("请") ? "" : email.getMidText());
            object.put("boleName", name.getMidText());
            object.put("humanWechat", wechat.getMidText().contains("请") ? "" : wechat.getMidText());
            object.put("worklife", worklife.getMidText() + "-01");
            object.put("humanSex", SexStr);
            // The residence is sent as a numeric area id, taken either from the loaded record or
            // from queryAssignmentID after an address pick.
            object.put("humanResidence", humanResidence);
            // Identity is left out entirely while its row still shows placeholder text; the
            // commons-lang contains returns false for null text.
            if (!org.apache.commons.lang.StringUtils.contains(humanIdentity.getMidText(), "请")) {
                object.put("humanIdentity", humanIdentity.getMidText());
            }
            object.put("boleId", PreferenceUtils.getString(context, "boleId", ""));

            // Positions are sent by slot from allLabel's order; with org.json, putting null
            // removes the key, so unused slots are left out of the body, and a list of size 0 or
            // over 3 matches no case and adds no position keys.
            if (allLabel != null) {
                switch (allLabel.size()) {
                    case 1:
                        object.put("positionOne", allLabel.get(0).getFunctionId());
                        object.put("positionTwo", null);
                        object.put("positionThree", null);
                        break;
                    case 2:
                        object.put("positionOne", allLabel.get(0).getFunctionId());
                        object.put("positionTwo", allLabel.get(1).getFunctionId());
                        object.put("positionThree", null);
                        break;
                    case 3:
                        object.put("positionOne", allLabel.get(0).getFunctionId());
                        object.put("positionTwo", allLabel.get(1).getFunctionId());
                        object.put("positionThree", allLabel.get(2).getFunctionId());
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("修改伯乐中心伯乐基础信息", "https://api.example/bole/homepage/basic/update", object.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
            @Override
            public void onUi(PersonalresumeinformationRes personalresumeinformationRes) {
                dismissDialog();
                if (personalresumeinformationRes.getState() == 0) {
                    ToastOnUi.bottomToast("保存成功");
                    updateProfileName(name.getMidText());
                    // A "save" event is posted on the greenrobot EventBus so other subscribed
                    // screens can refresh after a successful save.
                    EventBus.getDefault().post(new EventBusRefreshUI("save", true));
                } else {
                    Error(personalresumeinformationRes.getState(), personalresumeinformationRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * Rename allowance from modify(); only the value 1 lets the name editor open.
     */
    private int nameCount;

    /**
     * 解析后台给的伯乐信息
     */
    private void initBoleInformation() {
        // Loads the record for the stored boleId, copies each field into its row, then attaches
        // all row click listeners; the listeners are attached right away, not after the response.
        showDialog("");
        JSONObject object = new JSONObject();
        try {
            object.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看伯乐中心伯乐基础信息", "https://api.example/bole/homepage/basic/get", object.toString(), new GsonObjectCallback<BoleresumeinformationRes>() {
            @Override
            public void onUi(BoleresumeinformationRes boleresumeinformationRes) {
                dismissDialog();
                if (boleresumeinformationRes.getState() == 0) {
                    name.setMidText(boleresumeinformationRes.getData().getBoleName());
                    if (!StringUtils.isEmpty(boleresumeinformationRes.getData().getWorklife())){
                        // Dates arrive as longer strings and are cut to "yyyy-MM" for display, and
                        // only when present, so an empty value keeps the row's placeholder.
                        worklife.setMidText(boleresumeinformationRes.getData().getWorklife().substring(0, 7));
                    }
                    // Keeps the stored area id so a save without a new address pick still sends
                    // the current residence.
                    humanResidence = boleresumeinformationRes.getData().getHumanResidence();

                    telephone.setMidText(boleresumeinformationRes.getData().getHumanPhone());
                    email.setMidText(boleresumeinformationRes.getData().getHumanEmail());
                    wechat.setMidText(boleresumeinformationRes.getData().getHumanWechat());
                    address.setMidText(boleresumeinformationRes.getData().getHumanResidenceName());
                    humanIdentity.setMidText(boleresumeinformationRes.getData().getHumanIdentity());
                    // Joins up to three position names with commas, e.g. "A", "", "C" gives "A,C";
                    // when the first name is empty the whole text is empty, whatever the other two
                    // hold.
                    positionName.setMidText(
                            StringUtils.isEmpty(boleresumeinformationRes.getData().getPositionOneName()) ? ""
                                    : boleresumeinformationRes.getData().getPositionOneName()
                                    + (StringUtils.isEmpty(boleresumeinformationRes.getData().getPositionTwoName()) ? ""
                                            : "," + boleresumeinformationRes.getData().getPositionTwoName())
                                    + (StringUtils.isEmpty(boleresumeinformationRes.getData().getPositionThreeName()) ? ""
                                            : "," + boleresumeinformationRes.getData().getPositionThreeName()));
                    if (!StringUtils.isEmpty(boleresumeinformationRes.getData().getHumanBirthday())){
                        age.setMidText(boleresumeinformationRes.getData().getHumanBirthday().substring(0, 7));
                    }
                    // 0 is shown as "男" and any other value as "女".
                    sex.setMidText(boleresumeinformationRes.getData().getHumanSex() == 0 ? "男" : "女");
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    options.placeholder(R.mipmap.morentouxiang1);
                    // Glide is only called while the activity is still alive, since this callback
                    // can arrive after the screen has closed.
                    if (!isDestroy(NewBoleDetailsActivity.this)) {
                        Glide.with(context).load(boleresumeinformationRes.getData().getBoleImage()).apply(options).into(avatar);
                    }

                    // The loaded image and name are kept in fields, passed to updateProfile and
                    // written to preferences under "HumanImge" and "HumanName" for other code to
                    // read.
                    mIconUrl = boleresumeinformationRes.getData().getBoleImage();
                    nickName = boleresumeinformationRes.getData().getBoleName();
                    updateProfile(mIconUrl, nickName);
                    PreferenceUtils.putString(context, "HumanImge", mIconUrl);
                    PreferenceUtils.putString(context, "HumanName", nickName);

                    scrollView.smoothScrollTo(0, 0);

                    BoleresumeinformationRes.DataBean bolear = boleresumeinformationRes.getData();

                    // Rebuilds allLabel from the record so the position screen and a later save
                    // start from the stored choice; slots with an empty name are skipped.
                    allLabel = new ArrayList<>();
                    if (!StringUtils.isEmpty(bolear.getPositionOneName())) {
                        FunctionBeanRes one = new FunctionBeanRes(Integer.valueOf(bolear.getPositionOne()), bolear.getPositionOneName(), true);
                        allLabel.add(one);
                    }
                    if (!StringUtils.isEmpty(bolear.getPositionTwoName())) {
                        FunctionBeanRes two = new FunctionBeanRes(Integer.valueOf(bolear.getPositionTwo()), bolear.getPositionTwoName(), true);
                        allLabel.add(two);
                    }
                    if (!StringUtils.isEmpty(bolear.getPositionThreeName())) {
                        FunctionBeanRes three = new FunctionBeanRes(Integer.valueOf(bolear.getPositionThree()), bolear.getPositionThreeName(), true);
                        allLabel.add(three);
                    }

                } else {
                    Error(boleresumeinformationRes.getState(), boleresumeinformationRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });


        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a count of exactly 1 opens the name editor; request code 1 sends its result
                // back to the name row.
                if (nameCount==1){
                    startActivityForResult(new Intent(context, EditPersonalActivity.class)
                            .putExtra("data", name.getMidText()).putExtra("type", 1), 1);
                }else {
                    ToastOnUi.bottomToast(getResources().getString(R.string.nameCount));
                }

            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each editor gets the current text as "data" and a "type" value; request codes 2,
                // 3 and 4 route the result in onActivityResult to email, WeChat and identity.
                startActivityForResult(new Intent(context, EditPersonalActivity.class)
                        .putExtra("data", email.getMidText()).putExtra("type", 2), 2);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class)
                        .putExtra("data", wechat.getMidText()).putExtra("type", 3), 3);
            }
        });
        humanIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class)
                        .putExtra("data", (humanIdentity.getMidText()
                                .contains("请")?"":humanIdentity.getMidText())).putExtra("type", 15), 4);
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
                // The pickers open on a fixed starting date rather than on the row's current
                // value.
                datePicker.show("2003-01-01");
            }
        });

        worklife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workdatePicker.show("2016-01-01");
            }
        });

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        positionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current list is passed as "mList" only when non-empty; editjob makes
                // onResume read the result from preferences on return, as this screen is started
                // without a result code.
                if (isFastClick()) {
                    Intent intent = new Intent(context, BoleChoiceActivity.class);
                    if (allLabel != null && allLabel.size() > 0) {
                        intent.putExtra("mList", allLabel);
                    }
                    startActivity(intent);
                    editjob = true;
                }
            }
        });


        telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(ChangePhoneNumberActivity.class);
            }
        });

    }

    /**
     * Runs on every return to the screen: the rename count is refetched, and once the position
     * screen has been opened the chosen positions are reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        modify();
        if (editjob) {
            // The position screen's choice is read back as JSON from the "BOLE_MY_WORK_NAME"
            // preference.
            String my_work_name = PreferenceUtils.getString(context, "BOLE_MY_WORK_NAME", null);
            String str = "";
            // Text of five characters or fewer is not parsed, so allLabel and the row keep their
            // previous values.
            if (!StringUtils.isEmpty(my_work_name) && my_work_name.length() > 5) {
                Gson gson = new Gson();
                allLabel = gson.fromJson(my_work_name, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes a : allLabel) {
                    // Names are joined with "、" and the trailing separator cut off, e.g. ["A","B"]
                    // gives "A、B、" and then "A、B".
                    str += a.getFunctionName() + "、";
                }
            }
            if (!str.isEmpty()) {
                positionName.setMidText(str.substring(0, str.length() - 1));
            }
        }
    }

    /**
     * Area id sent as humanResidence on save.
     */
    private int humanResidence;

    // 根据"省  市  区"字符串查出区县ID
    private void queryAssignmentID(String str) {
        // The two-space separator matches how showPickerView joins the three names; the -1 limit
        // keeps a trailing empty area, so "P  C  " splits into ["P","C",""] and split[2] exists.
        String[] split = str.split("  ", -1);
        int provinceId = returnProvince(split[0]);
        int cityId = returnCity(split[1],  provinceId);
        humanResidence = returnCounty(split[2],  cityId);
    }

    /**
     * Opens the three-level region picker over the lists built in initJsonData; a selection
     * updates the address row and then humanResidence.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  "
                        + options2Items.get(options1).get(option2)
                        + "  "
                        + options3Items.get(options1).get(option2).get(options3);
                address.setMidText(tx);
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
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(26, 0, 4)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads the region data from the province2.json asset and builds three parallel lists for the
     * picker; entry i of each list belongs to province i, and entry c within it to city c.
     */
    @Override
    public void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province2.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Every province adds exactly one city list and one area list, so all three lists keep the
        // same indexing.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets a single empty string, so its third column still
                    // has one entry to select.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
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

    /**
     * Reuses the camera/gallery bottom sheet with its first two buttons relabelled as the two sex
     * options; a choice only updates the row, and nothing is sent until save.
     */
    private void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        //填充布局
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(view);

        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_gallery = view.findViewById(R.id.tv_gallery);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_camera.setText("男");
        tv_gallery.setText("女");

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setMidText("男");
                dialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setMidText("女");
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The sheet is stretched to the full screen width and pinned to the bottom of the window.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Bottom sheet with three avatar sources: a preset list from the server (choseOther), the
     * camera and the gallery, plus cancel.
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        //填充布局
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(view);

        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_gallery = view.findViewById(R.id.tv_gallery);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        TextView tv_other = view.findViewById(R.id.tv_other);
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseOther(avatar);
                dialog.dismiss();
            }
        });


        //进行拍照
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 on, permissions are checked at runtime; when missing, an explanation
                // dialog is shown first and the request is only made from its button, with
                // PERMISSIONS_CAMERA as the code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                        //执行相应操作
                        goCamera();
                    } else {
                        //被拒绝权限后再次申请权限
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(NewBoleDetailsActivity.this,
                                                "应用需访问你的相机权限,请同意授予权限！",
                                                PERMISSIONS_CAMERA,
                                                mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    //系统不高于6.0直接执行
                    goCamera();
                }
                // The sheet closes right away, whether the camera opened or a permission request
                // is still pending.
                dialog.dismiss();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission flow as the camera, but requested with PERMISSIONS_GALLERY so
                // the result reopens the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(context, mPermsGallery)) {
                        //执行相应操作
                        goGallery();
                    } else {
                        //被拒绝权限后再次申请权限
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(NewBoleDetailsActivity.this,
                                                "应用需访问你的图库,请同意授予权限!",
                                                PERMISSIONS_GALLERY,
                                                mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    //系统不高于6.0直接执行
                    goGallery();
                }
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Opens the gallery for images with both min and max set to one, so exactly one picture comes
     * back under CHOOSE_REQUEST.
     */
    private void goGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uses the same CHOOSE_REQUEST code as the gallery, so onActivityResult handles both sources
     * in one branch.
     */
    private void goCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //权限请求的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions is told of the result, and the request codes are also handled here. The
        // camera request checks the first grant result (CAMERA); the gallery request checks storage.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // An empty grantResults array skips both branches without a toast.
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_GALLERY:
                if (grantResults.length > 0) {
                    // The gallery branch rechecks only the two storage permissions, so it can
                    // proceed even if the camera was refused.
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the rows keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://名字
                    // Each editor returns its value under a key named after the field: "name",
                    // "email", "wechat" or "humanIdentity".
                    String name1 = data.getStringExtra("name");
                    name.setMidText(name1);
                    break;
                case 2://邮箱
                    String email1 = data.getStringExtra("email");
                    this.email.setMidText(email1);
                    break;
                case 3://微信
                    String wechat1 = data.getStringExtra("wechat");
                    this.wechat.setMidText(wechat1);
                    break;
                case 4://证件
                    String nature = data.getStringExtra("humanIdentity");
                    this.humanIdentity.setMidText(nature);

                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    LocalMedia media = selectList.get(0);
                    int mimeType = media.getMimeType();
                    String path = "";
                    // Path choice: cut but not compressed uses the cut path; compressed, with or
                    // without cutting, uses the compressed path; anything else uses the original,
                    // e.g. isCut and isCompressed both true give getCompressPath().
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    if (media.isCompressed()) {
                        Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                        Log.i("压缩地址::", media.getCompressPath());
                    }

                    Log.i("原图*::", media.getPath());

                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.isPictureType(pictureType);
                    if (media.isCut()) {
                        Log.i("裁剪地址::", media.getCutPath());
                    }
                    // Audio media only gets a placeholder image; for any other type the chosen
                    // path becomes CompressPath, which uploadFiles will upload on save, and is
                    // previewed in the avatar view.
                    if (mimeType == PictureMimeType.ofAudio())
                        avatar.setImageResource(R.drawable.audio_placeholder);
                    else {
                        CompressPath = path;
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context).load(path).apply(options).into(avatar);
                    }

                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_new_boledetails;
    }

    /**
     * Shows a bottom sheet listing preset avatars fetched from the server with an empty JSON body;
     * tapping one previews it in the avatar view, closes the sheet and stores its URL in
     * imagesUrl, so the next save uses it without an upload.
     */
    public void choseOther(CircleImageView avatar) {
        final Dialog dialogss = new Dialog(context, R.style.BottomDialog);
        //填充布局
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        dialogss.setContentView(view);

        MyGridView myGridView = view.findViewById(R.id.myGridView);
        JSONObject object = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("请求头像列表", "https://api.example/basic/list/avatar", object.toString(), new GsonObjectCallback<ListAvatar>() {
            @Override
            public void onUi(ListAvatar avatarListRes) {
                if (avatarListRes.getState() == 0) {
                    // The adapter and the click handler both read the same response list, so a
                    // grid position maps straight to its URL.
                    AvaratSelectAdapter adapter = new AvaratSelectAdapter(context, avatarListRes.getData());
                    myGridView.setAdapter(adapter);
                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // 获取当前点击的图片
                            String images = avatarListRes.getData().get(position);
                            Glide.with(context).load(avatarListRes.getData().get(position)).apply(options).into(avatar);
                            dialogss.dismiss();
                            imagesUrl = images;
                        }
                    });
                } else {
                    Error(avatarListRes.getState(), avatarListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

        // Cancel only closes the sheet; imagesUrl keeps any earlier choice.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogss.dismiss();
            }
        });

        // Same full-width, bottom-anchored layout as the other bottom sheets.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialogss.setCancelable(true);
        dialogss.setCanceledOnTouchOutside(true);
        dialogss.getWindow().setGravity(Gravity.BOTTOM);
        dialogss.show();
    }

}
