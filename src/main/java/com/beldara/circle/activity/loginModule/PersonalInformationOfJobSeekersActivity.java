/*
 * Collects a job seeker's profile (avatar, name, sex, birth month, expected jobs, job-hunting
 * status, salary range and work area) and submits it. When the page opens it fetches the current
 * profile, the salary options and the status options, and builds the province/city/area lists.
 * Each picker or dialog writes its choice into a TextView or a field. goBoleQ reads these back,
 * checks them and posts them. On success the flow continues through IMLogin, loginVideoCall and an
 * IM profile update, and only then opens MainActivity. Fields such as url, allLabel, salaryData,
 * data and jobHuntingStatus are filled by callbacks, so their values depend on which request or
 * dialog finished last.
 */
package com.beldara.circle.activity.loginModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.adapter.AvaratSelectAdapter;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.HomepageviewRes;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.JobHuntingStatusRes;
import com.beldara.circle.bean.responseBean.ListAvatar;
import com.beldara.circle.bean.responseBean.ListIndustryRes;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.RollingSelector;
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
 * @description 求职者--个人信息
 */

public class PersonalInformationOfJobSeekersActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Holds only the year and month (yyyy-MM) set by the date picker; goBoleQ appends "-01" before
     * sending it.
     */
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_expect_job)
    TextView tvExpectJob;
    /**
     * Its text is only tested for emptiness in goBoleQ; the value sent comes from the
     * jobHuntingStatus field.
     */
    @BindView(R.id.tv_job_hunting_status)
    TextView tvJobHuntingStatus;
    @BindView(R.id.ll_job_hunting_status)
    LinearLayout llJobHuntingStatus;
    /**
     * Its text is split on the last "~" in goBoleQ and each half is mapped back to a salary id, so
     * it must keep the "low~high" form.
     */
    @BindView(R.id.tv_salary_ask)
    TextView tvSalaryAsk;
    @BindView(R.id.ll_salary_ask)
    LinearLayout llSalaryAsk;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.ll_work_address)
    LinearLayout llWorkAddress;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Avatar URL sent on submit and pushed to the IM profile; set either by picking a preset
     * avatar in choseOther or by a finished upload in uploadFiles, whichever happens last.
     */
    private String url;

    // 相机功能所需权限
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Checked before opening the camera and requested with PERMISSIONS_CAMERA, which
     * onRequestPermissionsResult matches to retry goCamera.
     */
    public String[] mPermsCamera = {Manifest.permission.CAMERA};

    // 存储相册所需权限
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * Both storage permissions are requested together under PERMISSIONS_GALLERY.
     */
    public String[] mPermsGallery = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Built in initSimpleDateFormat during initViewAndData, so it exists before the birthday row
     * can be tapped.
     */
    private CustomDatePicker datePicker;
    /**
     * Salary options from netWorkSalaryList; stays null until the response arrives, and the salary
     * row does nothing while it is null.
     */
    private List<SalaryListRes.DataBean> salaryData;
    /**
     * Job-hunting status options from jobHuntingStatus(); showJobStatusDialog reads its first four
     * entries by position.
     */
    private List<JobHuntingStatusRes.DataBean> data;
    /**
     * Expected jobs parsed in onResume from the MY_WORK_NAME preference; goBoleQ requires it to be
     * non-empty and sends the first one to three ids.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    /**
     * Set when the expected-job screen is opened so that onResume reloads the chosen jobs on
     * return.
     */
    private boolean editjob = false;
    private boolean editarea = false;
    /**
     * Local path of the last picked image; uploadFiles sends it, despite the name it can be the
     * cropped or original path.
     */
    private String CompressPath;
    /**
     * Row position (0 to 3) chosen in showJobStatusDialog, sent as a string; stays 0 until a row
     * is tapped.
     */
    private int jobHuntingStatus;
    /**
     * IM user id built in IMLogin and used by loginVideoCall, so IMLogin must run first.
     */
    private String ID = "";

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    /**
     * Builds three parallel lists for the area picker: options1Items holds provinces,
     * options2Items[i] the city names of province i, and options3Items[i][c] the area names of
     * city c. Every city gets at least one area entry, so all three levels can be indexed with the
     * same positions. For example, a province whose second city has no areas yields
     * options3Items[i] = [[areas of city 0], [""]].
     */
    @Override
    public void initJsonData() {
        //  获取json文件数据
        String JsonData = new GetJsonDataUtil().getJson(context, "province2.json");
        //   解析json字符串
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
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

    @Override
    protected void initViewAndData() {
        // Runs the setup in sequence; the three network calls return asynchronously, so
        // salaryData, data and the form fields fill in later.
        checkUrl(false);
        // Stores false under a key equal to the current humanid value.
        PreferenceUtils.putBoolean(this, PreferenceUtils.getString(context, "humanid", ""),
                false);
        // The area lists from initJsonData must be filled before showPickerView is used.
        initData();
        initSimpleDateFormat();
        netWorkSalaryList();
        jobHuntingStatus();
        initJsonData();
        regionAll();

    }

    private void initData() {
        //页面数据查询
        JSONObject object = new JSONObject();
        try {
            // The stored humanid identifies the user in this and every later request on this page.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人中心信息数量",
                "https://api.service.example/personal/homepage/core/view", object.toString(), new GsonObjectCallback<HomepageviewRes>() {
                    @Override
                    public void onUi(HomepageviewRes res) {
                        if (res.getState() == 0) {
                            // A returned name that contains "用户" is not copied into the name
                            // field, leaving it empty for the user to fill.
                            if (!res.getData().getHumanName().contains("用户"))
                                etName.setText(res.getData().getHumanName());
                            RequestOptions options = new RequestOptions();
                            options.centerCrop();
                            options.placeholder(R.mipmap.morentouxiang1);
                            // Only displays the current avatar; url is not set here, so submitting
                            // without choosing a new avatar sends no avatar value.
                            Glide.with(context).load(res.getData().getHumanImage()).apply(options)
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

    @Override
    protected void onResume() {
        super.onResume();
        // Only runs after the expected-job screen was opened from this page, not on the first
        // resume.
        if (editjob) {
            //更新期望职位
            String label1 = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String jobNames = "";
            if (!StringUtils.isEmpty(label1)) {
                // JSON strings of five characters or fewer (such as "[]") are skipped, so allLabel
                // keeps its previous value.
                if (label1.length() > 5) {
                    Gson gson = new Gson();
                    allLabel = gson.fromJson(label1, new TypeToken<ArrayList<FunctionBeanRes>>() {
                    }.getType());
                    for (FunctionBeanRes label : allLabel) {
                        String name = label.getFunctionName();//将元素里面的数据放到字符串
                        // Each name is followed by "、", e.g. ["A","B"] gives "A、B、".
                        jobNames += name + "、";
                    }
                }

            }

            if (!jobNames.isEmpty()) {
                // Drops the trailing "、", so "A、B、" is shown as "A、B".
                tvExpectJob.setText(jobNames.substring(0, jobNames.length() - 1));
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information_of_job_seekers;
    }


    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consuming the back key's down event stops the framework from leaving the page, so the
        // form must be completed; other keys go to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 弹出地区选择
     */
    private void showPickerView() {// 弹出选择器

        // Reads options1Items, options2Items and options3Items at the chosen positions, so those
        // lists must already be filled by initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  "
                        + options3Items.get(options1).get(options2).get(options3);
                // Only the area name is shown, while the full "province  city  area" string is
                // used to look up the id.
                tvWorkAddress.setText(options3Items.get(options1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        })
                .setTitleText("工作地点")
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

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void queryAssignmentID(String tx) {
        // Splitting on the double-space separator with limit -1 keeps a trailing empty area, e.g.
        // "P  C  " gives ["P","C",""], so split[2] exists even for the "" area added in
        // initJsonData.
        String[] split = tx.split("  ", -1);
        // Each id lookup is narrowed by the id of the level above it, so the calls must run in
        // this order.
        int province = returnProvince(split[0]);
        int city = returnCity(split[1], province);
        int county = returnCounty(split[2], city);
        // Only the area-level id is stored; goBoleQ reads it back as expectedLocation.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", county + "");
    }


    @OnClick({R.id.iv_head, R.id.tv_sex, R.id.tv_birthday, R.id.tv_expect_job, R.id.tv_next, R.id.ll_job_hunting_status, R.id.ll_salary_ask
    , R.id.ll_work_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                showCameraDialog();
                break;
            case R.id.tv_sex:
                showSexDialog();
                break;
            case R.id.tv_birthday:
                // Opens with a fixed initial date inside the range set in initSimpleDateFormat.
                datePicker.show("2003-01-01");
                break;
            case R.id.ll_job_hunting_status://求职状态
                // isFastClick filters repeated taps; the dialog opens only after the status list
                // has loaded.
                if (isFastClick()) {
                    if (data != null && data.size() > 0) {
                        showJobStatusDialog(data);
                    }

                }
                break;
            case R.id.tv_expect_job:
                goToActivity(SelectJobActivity.class);
                // Set after launching so that the onResume on return picks up the new MY_WORK_NAME
                // selection.
                editjob = true;
                break;
            case R.id.ll_salary_ask:
                if (isFastClick() && salaryData != null) {
                    ArrayList<String> salaryNames = new ArrayList<>();
                    for (SalaryListRes.DataBean l : salaryData) {
                        salaryNames.add(l.getBasicName());
                    }
                    // The same name list feeds both columns, so low and high salaries come from
                    // one list, both starting at index 0; the chosen text goes into tvSalaryAsk.
                    RollingSelector.showChoiceDoubleDDialog(PersonalInformationOfJobSeekersActivity.this, tvSalaryAsk, salaryNames, salaryNames,
                            0, 0, "薪资要求");

                }
                break;
            case R.id.ll_work_address:
                if (isFastClick()) {
                    showPickerView();
                    // Set only when the picker is actually shown.
                    editarea = true;
                }
                break;

            case R.id.tv_next:
                goBoleQ();
                break;
        }
    }

    /**
     * Bottom sheet of preset avatars; the grid starts empty and fills only when the avatar list
     * request succeeds. Tapping an image sets url directly to that URL and uploads nothing.
     */
    public void choseOther(CircleImageView iv_head1) {
        /*弹出选择窗口*/
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_other, null);
        dialog.setContentView(contentView);

        MyGridView mgv = contentView.findViewById(R.id.myGridView);
        JSONObject object = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("请求头像列表",
                "https://api.service.example/basic/list/avatar", object.toString(),
                new GsonObjectCallback<ListAvatar>() {
                    @Override
                    public void onUi(ListAvatar avatarRes) {
                        if (avatarRes.getState() == 0) {
                            // The adapter and the click handler both read avatarRes.getData(), so
                            // a grid position maps straight to the URL at the same index.
                            mgv.setAdapter(new AvaratSelectAdapter(context, avatarRes.getData()));
                            mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    String urlone = avatarRes.getData().get(position);
                                    Glide.with(context).load(avatarRes.getData().get(position)).apply(options).into(iv_head1);
                                    //关闭弹窗
                                    dialog.dismiss();
                                    // A preset avatar replaces any url from an earlier upload; a
                                    // later upload would replace it again.
                                    url = urlone;
                                }
                            });
                        } else {
                            Error(avatarRes.getState(), avatarRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

        //dialog关闭
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                dialog.dismiss();
            }
        });

        // Layout params exist only after setContentView has attached the view, which is why the
        // width is set here; it makes the sheet span the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Anchors the sheet to the bottom of the screen; the same setup is used by every bottom
        // dialog on this page.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * 弹调用系统相机相册
     */
    private void showCameraDialog() {
        /*弹出选择拍照还是相册的弹出框*/
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);

        TextView tvCamera = contentView.findViewById(R.id.tv_camera);
        TextView tvGallery = contentView.findViewById(R.id.tv_gallery);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvOther = contentView.findViewById(R.id.tv_other);
        // The third option opens the preset avatar grid, and this dialog closes right after it
        // opens.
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
                // Below API 23 permissions are granted at install time, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(PersonalInformationOfJobSeekersActivity.this, mPermsCamera)) {
                        //已获得相机权限
                        goCamera();
                    } else {
                        // When the request returns, onRequestPermissionsResult opens the camera if
                        // it was granted.
                        EasyPermissions.requestPermissions(PersonalInformationOfJobSeekersActivity.this
                                , "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsCamera);
                    }
                } else {
                    goCamera();
                }
                dialog.dismiss();
            }
        });

        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*相册*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Both read and write storage permissions must already be held to skip the
                    // explanation dialog.
                    if (EasyPermissions.hasPermissions(PersonalInformationOfJobSeekersActivity.this, mPermsGallery)) {
                        //已获得存储权限
                        goGallery();
                    } else {
                        //未获取权限，申请读写权限
                        new AlertDialog(context).builder()
                                .setTitle("申请存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_PHOTO_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请读写权限
                                        EasyPermissions.requestPermissions(PersonalInformationOfJobSeekersActivity.this, "应用需访问你的图库,请同意授予权限!", PERMISSIONS_GALLERY, mPermsGallery);

                                    }
                                }).show();
                    }
                } else {
                    goGallery();
                }
                dialog.dismiss();
            }
        });

        //点击取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    /**
     * 调用相册
     */
    private void goGallery() {
        // Single-image pick with compression; the result returns under CHOOSE_REQUEST and is
        // handled in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调起相机
     */
    private void goCamera() {
        // Uses the same request code as the gallery, so onActivityResult treats both sources the
        // same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    /**
     * 权限获取结果监听方法
     *
     * @param requestCode  使用权限码，匹配所需权限
     * @param permissions  权限数组
     * @param grantResults 授权结果
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is forwarded to EasyPermissions first and then checked here, and the matching
        // picker opens again on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // An empty result array (request interrupted) does nothing; otherwise only the
                // first entry is read.
                if (grantResults.length > 0) {
                    //权限获取成功
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_GALLERY:
                // For the two storage permissions only the first result is checked.
                if (grantResults.length > 0) {
                    //权限获取成功
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
        }
    }


    /**
     * 选图结果回调，显示所选图片并上传
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        PictureSelector返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the avatar and url unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used; the gallery is limited to one image.
                    LocalMedia media = selectList.get(0);
                    String path;
                    int pictureType = media.getMimeType();
                    // Path priority: a compressed file whenever one exists, else the cropped file,
                    // else the original; e.g. cropped and compressed gives the compressed path.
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

                    PictureMimeType.isPictureType(media.getPictureType());
                    if (media.isCut()) {
                        Log.i("裁剪地址::", media.getCutPath());
                    }
                    // Non-image media only shows a placeholder and is not uploaded.
                    if (pictureType == PictureMimeType.ofAudio()) {
                        ivHead.setImageResource(R.drawable.audio_placeholder);
                    } else {
                        // Stored so uploadFiles can send it; the preview loads from the same path.
                        CompressPath = path;
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context)
                                .load(path)
                                .apply(options)
                                .into(ivHead);
                        // The upload runs asynchronously, so url changes only when it succeeds; a
                        // submit before then still sends the earlier url.
                        uploadFiles();
                    }
                    break;
            }
        }
    }

    private void uploadFiles() {
        // An empty path makes no request.
        if (!StringUtils.isEmpty(CompressPath)) {
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add(CompressPath);
            // Sends a single file; the response list is expected to hold its URL first.
            OkHttp3Utils.getInstance().uploadPic("上传图片",
                    "https://api.service.example/file/batch-upload", null, filePaths,
                    new GsonObjectCallback<UploadPicRes>() {
                        @Override
                        public void onUi(UploadPicRes res) {
                            if (res.getState() == 0) {
                                List<String> list = res.getData();
                                // The uploaded file's URL replaces url, including one chosen from
                                // the preset grid.
                                url = list.get(0);
                            } else {
                                Error(res.getState(), res.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                        }
                    });
        }
    }


    /**
     * 选择性别
     */
    private void showSexDialog() {
        /*弹出选择性别的弹出框*/
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        // Reuses the camera/gallery sheet layout and relabels its first two rows as male and
        // female.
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
                // goBoleQ maps this exact text to gender "0" and any other text to "1".
                tvSex.setText("男");
                dialog.dismiss();
            }
        });

        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                dialog.dismiss();
            }
        });

        //点击取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 选择出生年月
     */
    private void initSimpleDateFormat() {
        // The formatted current time is not passed to the picker; the range is fixed by the two
        // date strings below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picker limits choices to the range between its two date arguments.
        datePicker = new CustomDatePicker(this, "出生年月", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, e.g. "1990-05-01 00:00" becomes "1990-05".
                tvBirthday.setText(time.substring(0,7));

            }
        }, "1952-12-01 00:00", "2005-12-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        datePicker.showDay(false);  //不显示天
        datePicker.setMonIsLoop(true); //允许月循环
        datePicker.setYearIsLoop(false); //禁用年循环
    }

    /**
     * 薪资状态列表
     */
    private void netWorkSalaryList() {
        JSONObject object = new JSONObject();
        try {
            // The salary list is requested with a fixed basicId.
            object.put("basicId", "37");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求薪资状态列表", "https://api.service.example/basic/list-basic",
                object.toString(), new GsonObjectCallback<SalaryListRes>() {
                    @Override
                    public void onUi(SalaryListRes res) {
                        if (res.getState() == 0) {
                            // Stored only; the salary dialog reads basicName from it and goBoleQ
                            // maps names back to basicId.
                            salaryData = res.getData();
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /**
     * 求职状态列表
     */
    private void jobHuntingStatus() {
        JSONObject object = new JSONObject();
        // Sends an empty JSON body.
        OkHttp3Utils.getInstance().doPostJson("获取求职状态列表", "https://api.service.example/bolecircle/get/job-hunting-status",
                object.toString(), new GsonObjectCallback<JobHuntingStatusRes>() {
                    @Override
                    public void onUi(JobHuntingStatusRes res) {
                        if (res.getState() == 0) {
                            // Kept for showJobStatusDialog, which indexes entries 0 to 3.
                            data = res.getData();
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /**
     * 选择求职状态
     *
     * @param data
     */
    private void showJobStatusDialog(List<JobHuntingStatusRes.DataBean> data) {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_job_hunting_status, null);
        dialog.setContentView(contentView);

        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        TextView tv5 = contentView.findViewById(R.id.tv5);
        // Reads entries 0 to 3 by position, so the list needs at least four items; the caller only
        // checks that it is non-empty.
        tv1.setText(data.get(0).getName());
        tv2.setText(data.get(1).getName());
        tv3.setText(data.get(2).getName());
        tv4.setText(data.get(3).getName());


        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(0).getName());
                // Stores the row position rather than an id from the response; tv2 to tv4 store 1
                // to 3 the same way.
                jobHuntingStatus = 0;
                dialog.dismiss();
            }
        });


        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(1).getName());
                jobHuntingStatus = 1;
                dialog.dismiss();
            }
        });


        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(2).getName());
                jobHuntingStatus = 2;
                dialog.dismiss();
            }
        });


        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(3).getName());
                jobHuntingStatus = 3;
                dialog.dismiss();
            }
        });

        //取消选择

        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    //完善信息
    private void goBoleQ() {
        //判断输入
        if (StringUtils.isEmpty(etName.getText().toString().trim())){
            ToastOnUi.bottomToast("请输入姓名");
            return;
        }
        // Like the name check above, each check shows one toast and returns, so only the first
        // missing field in this order is reported and nothing is sent.
        if (StringUtils.isEmpty(tvSex.getText().toString())) {
            ToastOnUi.bottomToast("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastOnUi.bottomToast("请选择出生年月");
            return;
        }
        // Expected jobs are checked through allLabel rather than the text view, because the ids to
        // send come from allLabel.
        if (allLabel ==null||allLabel.size()==0) {
            ToastOnUi.bottomToast("请选择期望职位");
            return;
        }
        if (StringUtils.isEmpty(tvJobHuntingStatus.getText().toString())) {
            ToastOnUi.bottomToast("请选择求职状态");
            return;
        }
        if (StringUtils.isEmpty(tvSalaryAsk.getText().toString())) {
            ToastOnUi.bottomToast("请选择薪资要求");
            return;
        }
        if (StringUtils.isEmpty(tvWorkAddress.getText().toString())) {
            ToastOnUi.bottomToast("请选择工作地点");
            return;
        }

        if (allLabel == null || allLabel.size() == 0) {
            ToastOnUi.bottomToast("请选择至少一项");
        } else {
            //提交求职意向
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                // Sizes 1 to 3 fill that many position slots; org.json's put with a null value
                // removes the key, so unused slots are left out of the body; a list of four or
                // more items sets no position keys.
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
                // If url is still null (no new avatar chosen or uploaded yet), put removes the key
                // and no avatar is sent.
                object.put("avatar",url);
                // Turns the stored "yyyy-MM" into a full date, e.g. "1990-05" becomes
                // "1990-05-01".
                object.put("brage", tvBirthday.getText().toString()+"-01");
                object.put("gender", StringUtils.equals(tvSex.getText().toString(),"男")?"0":"1");
                object.put("name",etName.getText().toString().trim());
                // Falls back to a fixed default id when no work area was picked on this device.
                object.put("expectedLocation", PreferenceUtils.getString(context, "MY_WORKAREA_ID", "610100"));

                object.put("jobHuntingStatus", "" + jobHuntingStatus);
                // Salary ids default to 0 and stay 0 when a side's name matches no entry in
                // salaryData.
                int start = 0, end = 0;
                if (org.apache.commons.lang.StringUtils.isNotEmpty(tvSalaryAsk.getText().toString())) {
                    // Splits on the last "~", e.g. "A~B" gives down "A" and high "B"; each half is
                    // then matched against basicName.
                    int index = tvSalaryAsk.getText().toString().lastIndexOf("~");
                    String down = tvSalaryAsk.getText().toString().substring(0, index);
                    String high = tvSalaryAsk.getText().toString().substring(index + 1, tvSalaryAsk.getText().length());
                    // 薪资名称转换为对应的id
                    for (int i = 0; i < salaryData.size(); i++) {
                        if (down.equals(salaryData.get(i).getBasicName())) {
                            start = salaryData.get(i).getBasicId();
                        }
                        if (high.equals(salaryData.get(i).getBasicName())) {
                            end = salaryData.get(i).getBasicId();
                        }
                    }

                }
                object.put("expectedSalaryEnd", end);
                object.put("expectedSalaryStart", start);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The loading dialog stays up through IMLogin and loginVideoCall and is dismissed by
            // whichever step ends the chain.
            showDialog("");
            OkHttp3Utils.getInstance().doPostJson("求职者", "https://api.service.example/bolecircle/candidate/choose-jobIntention",
                    object.toString(), new GsonObjectCallback<ListIndustryRes>() {
                        @Override
                        public void onUi(ListIndustryRes res) {
                            if (res.getState() == 0) {
                                // Only after the profile is saved does the IM login start; the
                                // next screen opens only at the end of that chain.
                                IMLogin();
                            } else {
                                Error(res.getState(), res.getMsg());

                            }

                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            dismissDialog();
                        }
                    });
        }
    }

    private void IMLogin() {
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Requests IM credentials with a fixed type value of 2.
            object.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://api.service.example/im/login",
                object.toString(), new GsonObjectCallback<IMLoginRes>() {
                    @Override
                    public void onUi(IMLoginRes res) {
                        if (res.getState() == 0) {
                            // The IM user id is the humanid with the "_qiuzhi" suffix;
                            // loginVideoCall reads it from this field.
                            ID = PreferenceUtils.getString(context, "humanid", "") + "_qiuzhi";
                            // The returned data is kept through setUserSig and also passed as the
                            // credential to the video-call login.
                            setUserSig(res.getData());
                            loginVideoCall(res);


                        } else {
                            Error(res.getState(), res.getMsg());
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                        ToastOnUi.bottomToast("登录出错,请再次重试!");
                    }
                });
    }

    private void loginVideoCall(IMLoginRes res) {
        // Gets the shared video-call instance and initialises it before logging in.
        ITRTCVideoCall mTRTCVideoCall = TRTCVideoCallImpl.sharedInstance(context);
        mTRTCVideoCall.init();
        //IM的登录，第一个参数为IM服务的SDKAppID
        mTRTCVideoCall.login(0, ID, res.getData(),
                new ITRTCVideoCall.ActionCallBack() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        dismissDialog();
                        ToastOnUi.bottomToast("登录出错,请再次重试!");
                    }

                    @Override
                    public void onSuccess() {
                        //更新头像和姓名
                        Log.e("sss", "TRTC  login  suss");
                        // Runs only after the video-call login succeeds, and pushes the form's
                        // name and avatar to the IM profile.
                        final String name = etName.getText().toString().trim();
                        Log.e("up befor", "up befor img+name" + url + "    " + name);
                        HashMap<String, Object> profile = new HashMap<>();
                        // Without a url the IM profile gets a fixed default face image instead.
                        if (!TextUtils.isEmpty(url)) {
                            profile.put(TIMFriendshipManager.TIM_PROFILE_TYPE_KEY_FACEURL, url);
                        } else {
                            profile.put(TIMFriendshipManager.TIM_PROFILE_TYPE_KEY_FACEURL, "https://images.service.example/2019/apk/impng.png");
                        }
                        // An empty name leaves the existing nickname unchanged.
                        if (!TextUtils.isEmpty(name)) {
                            profile.put(TIMFriendshipManager.TIM_PROFILE_TYPE_KEY_NICK, name);
                        }
                        // The location tag is a fixed value for every user.
                        profile.put("Tag_Profile_IM_Location", "China-XiAn");
                        // The page is left only if this profile update succeeds; on error the
                        // dialog closes and the user stays on the form.
                        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                dismissDialog();
                                Log.d("im_login", "modifySelfProfile err code = " + code + ", desc = " + desc);
                            }

                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                Log.d("im_login", "modifySelfProfile success");
                                Log.e("更新姓名和头像", "LoginBoleQActivity----" + url + "-----" + name);
                                // Marks the user's role as 1 and clears the stored job selection
                                // before opening the main screen.
                                PreferenceUtils.putInt(context, "role", 1);
                                PreferenceUtils.remove(context, "MY_WORK_NAME");
                                goToActivity(MainActivity.class);
                                // Removes this page so the profile form is not returned to.
                                removeCurrentActivity();

                            }

                        });
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // super finishes the page before the reminder toast is shown.
        super.onBackPressed();
        ToastOnUi.bottomToast("请完善信息");
    }
}
