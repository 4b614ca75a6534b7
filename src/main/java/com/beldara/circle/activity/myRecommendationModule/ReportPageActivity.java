/*
 * Builds and sends a report about a position, topic content, comment or chat. The kind of report
 * comes from the "report" int extra, which sets mType. initViewAndData creates just the nested
 * object in akkReport that matches mType, and the reason dialog and submitReport later write into
 * that same object. The user must pick a reason, fetched from the server by chatReportReportList,
 * before Submit does anything. Submit then either uploads the picked images and passes the
 * returned list to submitReport, or calls submitReport with no images. Images come from a
 * camera/gallery sheet that checks permissions and appends results to selectList, the list the
 * grid adapter also shows.
 */
package com.beldara.circle.activity.myRecommendationModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.GridImageAdapter;
import com.beldara.circle.bean.requestBean.AkkReport;
import com.beldara.circle.bean.responseBean.ReleaseDynamicsRes;
import com.beldara.circle.bean.responseBean.ReportListRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.circle.adapter.ReportTypeListAdapter;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FullyGridLayoutManager;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ReportPageActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_report_page;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.ll_reason_for_reporting)
    LinearLayout llReasonForReporting;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_please)
    TextView tvPlease;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Cap on the total number of images. goGallery subtracts the images already chosen, so
     * repeated picks together stay within this count.
     */
    private int maxSelectNum = 4;
    /**
     * Request codes for EasyPermissions; onRequestPermissionsResult switches on them to decide
     * whether to retry the camera or the gallery.
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * The camera path and the gallery path both check and request this same set of three
     * permissions.
     */
    public String[] mPermsGallery = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private GridImageAdapter adapter;
    /**
     * The same list instance is handed to GridImageAdapter, so items appended in onActivityResult
     * show in the grid. Its paths are what uploadFiles sends.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Request body for submitReport. Only the nested object matching mType is created and filled.
     */
    private AkkReport akkReport;
    /**
     * Read from the "report" extra, defaulting to -1. Only 0, 1, 2 and 4 have branches here; any
     * other value leaves akkReport without a nested object.
     */
    private int mType;

    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("举报");

        akkReport = new AkkReport();

        //统计文字长度
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed text, while submitReport trims it. For example "ab " shows
                // 3 here but sends "ab".
                tvCount.setText(etText.getText().toString().length() + "");
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("report", -1);
            // The type goes onto the top-level object as well as deciding which nested object is
            // built below.
            akkReport.setComplaintType(mType);
            // Each branch creates only its own nested object. The reason dialog and submitReport
            // call the matching getter for the same mType, so they depend on this object having
            // been created here.
            if (mType == 0) {//职岗
                akkReport.setPositionComplaintVO(new AkkReport.PositionComplaintVOBean());
                akkReport.getPositionComplaintVO().setComplaintsId(intent.getStringExtra("complaintsId"));
                akkReport.getPositionComplaintVO().setHumanId(intent.getStringExtra("humanId"));
            } else if (mType == 1) {//动态
                akkReport.setReportTopicContentSaveVO(new AkkReport.ReportTopicContentSaveVOBean());
                akkReport.getReportTopicContentSaveVO().setHumanId(intent.getStringExtra("humanId"));
                // topicType falls back to -1 when the extra is missing.
                akkReport.getReportTopicContentSaveVO().setTopicType(intent.getIntExtra("topicType", -1));
                akkReport.getReportTopicContentSaveVO().setTopicContentId(intent.getStringExtra("topicContentId"));
            } else if (mType == 2) {//评论
                akkReport.setProcessComplaintsSaveVO(new AkkReport.ProcessComplaintsSaveVOBean());
                akkReport.getProcessComplaintsSaveVO().setHumanId(intent.getStringExtra("humanId"));
                akkReport.getProcessComplaintsSaveVO().setComplaintsId(intent.getStringExtra("complaintsId"));
                // Comment reports always carry jobId 1 rather than a value from the intent.
                akkReport.getProcessComplaintsSaveVO().setJobId(1);
            } else if (mType == 4) {//聊天
                akkReport.setReportChatContentSaveVO(new AkkReport.ReportChatContentSaveVOBean());
                akkReport.getReportChatContentSaveVO().setComplaintHumanId(intent.getStringExtra("complaintHumanId"));
                akkReport.getReportChatContentSaveVO().setHumanId(intent.getStringExtra("humanId"));
            }
        }

        initSelectPicture();
    }

    @OnClick({R.id.iv_back, R.id.ll_reason_for_reporting, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.ll_reason_for_reporting://举报原因
                // The reason list is requested from the server on every tap; the dialog opens only
                // after the response arrives.
                chatReportReportList();
                break;
            case R.id.tv_submit:
                // Submission goes ahead only when isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!isFastClick()) {
                    return;
                }
                String s = tvPlease.getText().toString();

                // tvPlease keeps its placeholder "请选择" until a reason is chosen in the dialog, so
                // this text is the only check that a reason, and with it the type, was set.
                if (StringUtils.isEmpty(s) || StringUtils.equals("请选择", s)) {
                    ToastOnUi.bottomToast("请选择举报原因");
                    return;
                }

                // With images, submitReport runs later from the upload callback with the returned
                // list. Without images, it runs now with null images.
                if (selectList != null && selectList.size() > 0) {
                    uploadFiles();
                } else {
                    submitReport(null);
                }

                break;
        }
    }

    /**
     * Bottom sheet of report reasons. A pick writes the reason's name into tvPlease, which Submit
     * checks, and its id as the type on the nested object for mType, then closes the sheet.
     */
    private void showReportListDialog(List<ReportListRes.DataBean> data) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_report, null);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        //设置间隔
        LinearItemDecoration itemDecoration = new LinearItemDecoration.Builder(context)
                //设置分割线大小
                .setSpan(2)
                //设置分割线颜色
                .setColorResource(R.color.colorFFF8F8FA)
                //显示最后一条分割线
                .setShowLastLine(true)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ReportTypeListAdapter reportTypeListAdapter = new ReportTypeListAdapter(R.layout.item_report_type, data);
        recyclerView.setAdapter(reportTypeListAdapter);
        reportTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The shown name also acts as the "reason chosen" marker that Submit reads.
                tvPlease.setText(data.get(position).getName());

                // The server id of the reason is what gets sent as the report type.
                int type = data.get(position).getId();
                if (mType == 0) {//职岗
                    akkReport.getPositionComplaintVO().setType(type);
                } else if (mType == 1) {//动态
                    akkReport.getReportTopicContentSaveVO().setType(type);
                } else if (mType == 2) {//评论
                    akkReport.getProcessComplaintsSaveVO().setType(type);
                } else if (mType == 4) {//聊天
                    akkReport.getReportChatContentSaveVO().setType(type);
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
        //设置底部弹出
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Together with the bottom gravity set below, this makes the sheet span the full screen
        // width at the bottom.
        params.width = getResources().getDisplayMetrics().widthPixels;// 设置dialog的宽度为当前手机屏幕的宽度
        view.setLayoutParams(params);
        dialog.setCancelable(true);// 可按返回键取消
        dialog.setCanceledOnTouchOutside(true);// 点击空白部分取消
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * Sets up a three-column image grid. The adapter's add action opens the camera/gallery sheet,
     * and it shares selectList with this activity.
     */
    private void initSelectPicture() {
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showCameraDialog();
            }
        });
        // The same list object is passed, so later appends only need a notify to show up.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setNestedScrollingEnabled(false);//禁止嵌套滚动
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only media type 1 opens the preview; every other value falls through the switch
                // with no action.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ReportPageActivity.this).externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Camera/gallery chooser. On API 23+ it checks all three permissions. If any is missing, an
     * explanation dialog appears whose button requests them under PERMISSIONS_CAMERA or
     * PERMISSIONS_GALLERY. The retry then happens in onRequestPermissionsResult.
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(view);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvGallery = view.findViewById(R.id.tv_gallery);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        //摄像头的拍摄
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(ReportPageActivity.this, mPermsGallery)) {
                        goCamera();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(ReportPageActivity.this, "应用需访问你的相机权限,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
                    goCamera();
                }

                // The sheet closes whether the camera opened or the explanation dialog was shown;
                // that dialog is a separate window.
                dialog.dismiss();
            }
        });

        //打开相册
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(ReportPageActivity.this, mPermsGallery)) {
                        goGallery();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyPermissions.requestPermissions(ReportPageActivity.this, "应用需访问你的图库,请同意授予权限!",  PERMISSIONS_GALLERY, mPermsGallery);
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
        //设置底部弹出
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;// 设置dialog的宽度为当前手机屏幕的宽度
        view.setLayoutParams(params);
        dialog.setCancelable(true);// 可按返回键取消
        dialog.setCanceledOnTouchOutside(true);// 点击空白部分取消
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    //打开相册
    private void goGallery() {

        // Limits one pick to the free slots. For example, with maxSelectNum 4 and 1 image already
        // chosen, at most 3 can be picked, and at least 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //去拍摄
    private void goCamera() {
        // Uses the same CHOOSE_REQUEST code as the gallery, so onActivityResult handles a photo
        // and a gallery pick the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * EasyPermissions is notified first. For the camera request only grantResults[0], the CAMERA
     * entry, decides the retry; the gallery request retries only when both storage permissions are
     * held. An empty array, as from an interrupted request, does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // android 6.0以上动态授权的回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //拿到权限了
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;

            case PERMISSIONS_GALLERY:
                if (grantResults.length > 0) {
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //拿到权限了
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

        // A cancelled pick or any other request code leaves selectList unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //多选的结果集
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // New picks are appended, not replaced. For example, 1 existing plus 3 picked gives 4
            // items.
            selectList.addAll(result);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Uploads every selected file and passes the returned list to submitReport. The progress
     * dialog shown here is dismissed here only on an error state or a network failure.
     */
    private void uploadFiles() {
        showDialog("");
        ArrayList<String> fileList = new ArrayList<>();

        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                // Sends the local file paths from LocalMedia.getPath, in the order the images were
                // picked.
                fileList.add(selectList.get(i).getPath());
            }
        }

        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test-new.service.example/file/batch-upload", null, fileList, new GsonObjectCallback<UploadPicRes>() {


            @Override
            public void onUi(UploadPicRes response) {
                // Only state 0 continues to submitReport, with the response data as the image
                // list. Any other state dismisses the dialog and goes to Error with the server's
                // state and message.
                if (response.getState() == 0) {
                    List<String> data = response.getData();
                    submitReport(data);

                } else {
                    dismissDialog();
                    Error(response.getState(), response.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only hides the progress dialog; the user gets no message.
                dismissDialog();
            }
        });
    }

    /**
     * Writes the trimmed text and the image list (null when no images) into the nested object for
     * mType. It then serializes the whole akkReport and posts it. A response with state 0 shows a
     * toast and closes the screen.
     */
    private void submitReport(List<String> data) {
        showDialog("");
        // Trimming turns whitespace-only input into an empty string. No check requires any text
        // before sending.
        String s = etText.getText().toString().trim();

        if (mType == 0) {//职岗
            akkReport.getPositionComplaintVO().setImages(data);
            akkReport.getPositionComplaintVO().setContent(s);
            // Position reports always carry an empty title.
            akkReport.getPositionComplaintVO().setTitle("");

        } else if (mType == 1) {//动态
            akkReport.getReportTopicContentSaveVO().setImages(data);
            // Topic reports carry their text in topicContent instead of content.
            akkReport.getReportTopicContentSaveVO().setTopicContent(s);

        } else if (mType == 2) {//评论
            akkReport.getProcessComplaintsSaveVO().setImages(data);
            akkReport.getProcessComplaintsSaveVO().setContent(s);

        } else if (mType == 4) {//聊天
            akkReport.getReportChatContentSaveVO().setImages(data);
            akkReport.getReportChatContentSaveVO().setContent(s);
        }

        // The whole akkReport is serialized, including complaintType and the one nested object
        // filled for mType.
        String jsonString = GsonUtil.parseBeanToJson(akkReport);


        OkHttp3Utils.getInstance().doPostJson("投诉", "https://test-new.service.example/system/base/report-list", jsonString, new GsonObjectCallback<ReleaseDynamicsRes>() {
            @Override
            public void onUi(ReleaseDynamicsRes response) {
                dismissDialog();
                if (response.getState() == 0) {
                    ToastOnUi.bottomToast(ReportPageActivity.this, "举报成功");
                    removeCurrentActivity();

                } else {
                    Error(response.getState(), response.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On network failure the progress dialog is hidden and the screen stays open so
                // the user can submit again.
                dismissDialog();
            }
        });


    }

    /**
     * 各类举报类型列表
     */
    private void chatReportReportList() {
        // The request body carries mType as "type", so the server returns the reasons for this
        // kind of report.
        JSONObject jsonObject = new JSONObject();

        try {
            // 0职岗投诉 1圈子投诉 2圈子评论投诉 3动态评论投诉 4聊天投诉
            jsonObject.put("type", mType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("各类举报类型列表", "https://test-new.service.example/system/base/typelist", jsonObject.toString(), new GsonObjectCallback<ReportListRes>() {
            @Override
            public void onUi(ReportListRes response) {
                // The dialog opens only for state 0; other states go to Error with the server's
                // state and message.
                if (response.getState() == 0) {
                    List<ReportListRes.DataBean> data = response.getData();

                    // Each successful response builds a new dialog, so repeated taps open fresh
                    // lists.
                    showReportListDialog(data);

                } else {
                    Error(response.getState(), response.getMsg());
                }
            }

            // No progress dialog was shown for this request, so a failure leaves nothing to
            // dismiss, and the tap has no visible result.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

}
