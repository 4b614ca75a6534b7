/*
 * Lets the user answer a question. The question text comes in through the intent, and the user
 * writes a reply and may attach up to nine images taken with the camera or picked from the
 * gallery. Taps on the add-image tile open a bottom dialog that checks permissions and then starts
 * PictureSelector; the picked images are appended to selectList in onActivityResult. The grid
 * adapter shares that same list and shows it. On send, uploadFiles first uploads any images and
 * passes the returned list to releaseDynamics, which posts the answer. On success releaseDynamics
 * broadcasts an EventBusRefreshUI with the tag "mAnswer" and finishes the activity. The send
 * button is only made clickable while the trimmed reply has at least eight characters.
 */
package com.beldara.circle.activity.homeModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.AskingQuestionsAdapter;
import com.beldara.circle.adapter.GridImageAdapter;
import com.beldara.circle.bean.requestBean.QuestionReplyReq;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FullyGridLayoutManager;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：在面问题回答
 */
public class MianReplyActivity extends BaseActivity {
    /**
     * Question text from the "etText" extra; it is styled through StyleTexViewtUtils before being
     * shown.
     */
    String etTexts;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(2131298617)
    TextView tvTitle;
    @BindView(2131297144)
    ImageView ivBack;
    @BindView(R.id.et_text)
    TextView etText;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_text_two)
    EditText etTextTwo;
    @BindView(R.id.image_list)
    RelativeLayout image_list;
    @BindView(R.id.iv_one)
    ImageView ivOne;

    private GridImageAdapter adapter;
    private AskingQuestionsAdapter askingQuestionsAdapter;
    /**
     * Request codes that route the permission results back to the matching branch in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_CAMERA = 10001;//拍照权限码
    public static final int PERMISSIONS_GALLERY = 10002;//存储权限码
    /**
     * Both the camera and the gallery path check and request this same set of three permissions.
     */
    public String[] mPermsGallery = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Total image cap. It goes to the adapter and into goGallery's remaining-count calculation.
     */
    private int maxSelectNum = 9;
    /**
     * Accumulates every image picked so far; the grid adapter shares this instance, and
     * uploadFiles reads it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Id of the question being answered, read from the intent and sent with the answer; it is null
     * when the extra is missing.
     */
    String questionId;

    @Override
    protected void initViewAndData() {


        questionId = getIntent().getStringExtra("questionId");
        etTexts = getIntent().getStringExtra("etText");
        tvTitle.setText("回答问题");
        tvSend.setText("回答");

        etText.setText(StyleTexViewtUtils.getTextCode(etTexts));


        // The button starts disabled; the text watcher below enables it once the reply is long
        // enough.
        tvSend.setClickable(false);

        //网格布局
        // Three columns. The adapter below shares the selectList instance, so items appended in
        // onActivityResult appear after notifyDataSetChanged.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        /* 添加图片的事件监听 */
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showCameraDialog();
            }
        });
        /*集合填充*/
        adapter.setList(selectList);
        /*最大张数*/
        adapter.setSelectMax(maxSelectNum);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes straight into selectList, so the empty-list guard avoids a
                // lookup in an empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    // Only mime type 1 opens the external preview; taps on items of any other type
                    // do nothing.
                    switch (mimeType) {
                        case 1:
                            PictureSelector.create(MianReplyActivity.this).externalPicturePreview(position, selectList);
                            break;
                        default:
                            break;
                    }
                }
            }
        });


        etTextTwo.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims before counting: "  abcdefg " trims to 7 characters and keeps the button
                // disabled, while "abcdefgh" has 8 and enables it.
                if (editable.toString().trim().length() >= 8) {
                    tvSend.setBackgroundResource(R.drawable.dynamic_click_bac);
                    tvSend.setTextColor(UIUtils.getColor(R.color.white));
                    tvSend.setClickable(true);
                } else {
                    tvSend.setBackgroundResource(R.drawable.dynamic_bac);
                    tvSend.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvSend.setClickable(false);
                }
            }
        });
        //滑动desc文字组件
        editTextSlide(etTextTwo);

        // Lets a long reply scroll inside the field.
        etTextTwo.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    private void showCameraDialog() {
        // The bottom sheet offers camera, gallery or cancel; each choice dismisses it.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(inflate);
        TextView takePhotoBtn = inflate.findViewById(R.id.tv_camera);
        TextView pickPhotoBtn = inflate.findViewById(R.id.tv_gallery);
        TextView cancelBtn = inflate.findViewById(R.id.tv_cancel);
        //点击监听
        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before Android 6.0 the permissions are granted at install, so the camera opens
                // without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(MianReplyActivity.this, mPermsGallery)) {
                        //系统版本大于6.0,且已经申请了权限
                        goCamera();
                    } else {
                        //系统版本大于6.0,但是未申请权限
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The system request is sent only after the user taps the
                                        // positive button; the outcome arrives in
                                        // onRequestPermissionsResult under PERMISSIONS_CAMERA.
                                        EasyPermissions.requestPermissions(MianReplyActivity.this, "应用需访问你的相机权限,请同意授予权限！", PERMISSIONS_CAMERA, mPermsGallery);
                                    }
                                })
                                .show();
                    }

                } else {
                    //系统版本低于6.0
                    goCamera();
                }
                // The sheet closes at once, whether the camera opened or the permission prompt was
                // shown instead.
                dialog.dismiss();
            }
        });


        pickPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(MianReplyActivity.this, mPermsGallery)) {
                        //系统版本大于6.0,且已经申请了权限
                        goGallery();
                    } else {
                        //系统版本大于6.0,但是未申请权限
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same flow as the camera branch, but under
                                        // PERMISSIONS_GALLERY, so the result reopens the gallery
                                        // rather than the camera.
                                        EasyPermissions.requestPermissions(MianReplyActivity.this, "应用需访问你的图库,请同意授予权限!", PERMISSIONS_GALLERY, mPermsGallery);
                                    }
                                })
                                .show();
                    }

                } else {
                    //系统版本低于6.0
                    goGallery();
                }
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Read after setContentView has attached the view, and widened to the screen width so the
        // sheet spans the full bottom edge.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    private void goGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()和音频.ofAudio()
                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void goCamera() {
        // Uses the same CHOOSE_REQUEST code as the gallery, so onActivityResult treats a photo
        // from the camera like a gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on to EasyPermissions before this activity's own handling below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // Looks only at the first grant result, which belongs to CAMERA, the first entry
                // of mPermsGallery.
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
                    // Asks EasyPermissions again about the two storage permissions instead of
                    // reading grantResults, so the gallery opens only when both are held.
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
        // A cancelled pick leaves selectList and the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Appends rather than replaces, so picks add up: 3 images already chosen plus
                    // 2 new ones give 5.
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    adapter.setList(selectList);
                    // The image area is shown while at least one image is selected.
                    if (selectList.size() != 0) {
                        image_list.setVisibility(View.VISIBLE);
                    } else {
                        image_list.setVisibility(View.GONE);
                    }

                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({2131297144, 2131298568, 2131297359})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view; every branch acts only when isFastClick returns
        // true.
        switch (view.getId()) {
            case R.id.ll:
                if (isFastClick()) {
                    showCameraDialog();
                }
                break;
            case 2131297144:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_send:
                //发送数据到后台
                if (isFastClick()) {
                    uploadFiles();
                }
                break;
        }
    }

    private void uploadFiles() {
        // The progress dialog stays up through the image upload and the answer post; the callbacks
        // dismiss it.
        showDialog("");
        ArrayList<String> strings = new ArrayList<>();

        //有图片数据就去上传在传数据
        if (selectList != null && selectList.size() != 0) {
            // Builds one local path per selected image, in selection order.
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                // Compressed images are uploaded by their compressed path. Any other image is
                // uploaded by its original path.
                if (localMedia.isCompressed()) {
                    strings.add(localMedia.getCompressPath());
                } else {
                    strings.add(localMedia.getPath());
                }
            }
            //图片上传后获取图片地址
            OkHttp3Utils.getInstance();
            // On state 0 the returned image list goes on to releaseDynamics, which keeps the
            // dialog open until the answer post returns; any other state or a network failure ends
            // here with a message.
            OkHttp3Utils.uploadPic("上传图片", "https://test-new.example/file/batch-upload", null, strings, new GsonObjectCallback<UploadPicRes>() {
                @Override
                public void onUi(UploadPicRes uploadPicRes) {
                    if (uploadPicRes.getState() == 0) {
                        //发布动态操作
                        releaseDynamics(uploadPicRes.getData());
                    } else {
                        dismissDialog();
                        Error(uploadPicRes.getState(), uploadPicRes.getMsg());//网络错误捕捉
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                    ToastOnUi.bottomToast("网络错误,回答未发送,请稍后重试");
                }
            });
        } else {
            // With no images the answer is posted directly, with null for the image list.
            releaseDynamics(null);
        }
    }

    private void releaseDynamics(List<String> images) {
        // Posts only when the raw reply is longer than six characters; otherwise nothing is sent.
        if (etTextTwo.getText().length()>6) {
            QuestionReplyReq questionReplyReq = new QuestionReplyReq();
            // The image list is left unset when there are no images.
            if (images != null) {
                questionReplyReq.setImages(images);
            }
            questionReplyReq.setAnswerContent(etTextTwo.getText().toString().trim());
            // The user id is read from the "humanid" preference, and an empty string is sent when
            // it is missing.
            questionReplyReq.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
            questionReplyReq.setQuestionId(questionId);
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("回答问题", "https://test-new.example/question/answer", GsonUtil.parseBeanToJson(questionReplyReq), new GsonObjectCallback<QuestionAnswerRes>() {
                @Override
                public void onUi(QuestionAnswerRes res) {
                    dismissDialog();
                    if (res.getState() == 0) {
                        ToastOnUi.bottomToast("回答成功");
                        // Tells subscribers, tagged "mAnswer", to refresh before this screen
                        // closes.
                        EventBus.getDefault().post(new EventBusRefreshUI("mAnswer"));
                        finish();
                    } else {
                        Error(res.getState(), res.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                    ToastOnUi.bottomToast("网络错误,回答未发送,请稍后重试");
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that the BaseActivity inflates for this screen.
        return R.layout.activity_reply;
    }
}
