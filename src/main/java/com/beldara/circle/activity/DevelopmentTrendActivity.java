/*
 * Composes and publishes a post made of text plus up to nine images or one short video, with
 * optional topics and visibility settings. In image mode, picked images collect in selectList,
 * which GridImageAdapter shows; sending batch-uploads them and passes the returned list to
 * releaseDynamics. In video mode (type == PERMISSIONS_CAMERA), a picked or recorded video is
 * checked against a 16000 ms limit and its first frame is saved as a thumbnail. Sending then
 * fetches STS credentials, uploads the video to OSS, uploads the thumbnail the same way, and
 * publishes. Permission requests come back through onRequestPermissionsResult and picker results
 * through onActivityResult, each keyed by request code, and both lead to the same launch and
 * preview steps. A successful publish posts an EventBus refresh and closes the screen.
 */
package com.beldara.circle.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.GridImageAdapter;
import com.beldara.circle.bean.requestBean.ContentPublishReq;
import com.beldara.circle.bean.requestBean.getSTS;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.bean.responseBean.ReleaseDynamicsRes;
import com.beldara.circle.bean.responseBean.TypeListRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.circle.adapter.TopicsAdapter2;
import com.beldara.circle.circle.bean.TimeAndPicBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.FullyGridLayoutManager;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cmcy.medialib.utils.MediaSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布动态 (选题)
 */
public class DevelopmentTrendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_public_or_private)
    TextView tvPublicOrPrivate;
    @BindView(R.id.iv_zero)
    ImageView iv_zero;
    /**
     * Created only in the image-mode branch of initViewAndData, so it stays null in video mode;
     * only image-mode paths such as showCameraDialog lead to the result branch that uses it.
     */
    private GridImageAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tag_recycler)
    RecyclerView tag_recycler;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_addVideo)
    ImageView addVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_videoImg)
    ImageView videoImg;
    @BindView(R.id.tv_video_time)
    TextView tv_video_time;

    /**
     * Equals PERMISSIONS_CAMERA only in video mode, set when the "video" extra is VIDEO; otherwise
     * it stays 0. It decides what iv_one and tv_send do and which request type is sent.
     */
    private int type;
    /**
     * path is the chosen local video file, and null or empty means no video, which tv_send checks
     * before uploading. imagePath is the saved first-frame thumbnail, uploaded right after the
     * video.
     */
    private String path, imagePath;
    /**
     * Chosen topics: seeded from the "bean" extra, replaced whole in onEventMainThread, shrunk by
     * tapping a chip. releaseDynamics turns only a one- or two-item list into a topic id.
     */
    private List<GetHuaTiRes.DataBean.RecordsBean> tagList;
    private GetHuaTiRes.DataBean.RecordsBean recordsBean;
    /**
     * Read from the "mTimeAndPicBean" extra; its topic id is set on the request first and is
     * overwritten when tagList holds one or two topics.
     */
    private TimeAndPicBean mTimeAndPicBean;
    /**
     * Built only in image mode; onEventMainThread and the chip click handler both refresh it with
     * tagList.
     */
    private TopicsAdapter2 tagAdapter;

    /**
     * 图片
     */
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Request code for the storage permission before opening the image gallery.
     */
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * 视频
     */
    public static final int PERMISSIONS_PHOTO = 10003;
    /**
     * Request code for the camera and microphone permissions before recording with shoot.
     */
    public static final int PERMISSIONS_VIDEO = 10004;

    public String[] mPermsCamera = {Manifest.permission.CAMERA};
    /**
     * Recording needs both camera and audio, so both are checked together in videoPermissions.
     */
    public String[] mPermsVideo = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public String[] mPermsGallery = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    //上传到相册的图
    private int maxSelectNum = 9;
    /**
     * Local images in pick order. onActivityResult appends to it, the grid shows it, and
     * uploadFiles sends its paths in this order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> videoList = new ArrayList<>();
    /**
     * viewAnonymous is 0 for anonymous and -1 otherwise, and is sent only when 0. viewOpen is 0
     * for public and -1 for non-public, and is always sent.
     */
    private int viewAnonymous = -1, viewOpen = 0;
    /**
     * Flags passed to and returned from PublicOrPrivateActivity; the post is public by default, so
     * publicShow_new starts true.
     */
    private boolean publicShow_new = true, privateShow_new, noNameSend_new;
    /**
     * Public URLs filled in by uploadVideo's success callback, video first and thumbnail second,
     * then read by releaseDynamics.
     */
    private String videoUrl, videoImageUrl;
    private ArrayList<TypeListRes.DataBean> list = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        // Send starts unclickable; the text watcher below turns it on once the text is non-blank.
        tvSend.setClickable(false);
        tagList = new ArrayList<>();
        // The saved "role" preference, defaulting to 1, picks one of two hint texts.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            etText.setHint("分享职场动态或帮找信息");
        } else {
            etText.setHint("分享职场动态或帮招信息");
        }
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming keeps whitespace-only text from turning send on; each edit restyles the
                // button and toggles whether it can be clicked.
                if (etText.getText().toString().trim().length() != 0) {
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
        // Video mode when the "video" extra equals VIDEO: the image grid is hidden, the add-video
        // button and iv_zero are shown, and type is set so send uploads a video.
        if (getIntent().getIntExtra("video", 0) == VIDEO) {
            type = PERMISSIONS_CAMERA;
            rl_recycler.setVisibility(View.GONE);
            addVideo.setVisibility(View.VISIBLE);
            iv_zero.setVisibility(View.VISIBLE);
            tvTitle.setText("发视频");
        } else {
            // An optional "filePath" extra pre-seeds one image into the grid, so the screen can
            // open with a photo already attached.
            if (getIntent().getStringExtra("filePath") != null && !getIntent().getStringExtra("filePath").equals("")) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(getIntent().getStringExtra("filePath"));
                selectList.add(localMedia);
            }

            // Three-column vertical grid for thumbnails and the add tile.
            recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    showCameraDialog();
                }
            });
            adapter.setList(selectList);
            adapter.setSelectMax(maxSelectNum);
            recycler.setNestedScrollingEnabled(false);
            recycler.setAdapter(adapter);
            // A tap previews the picked images starting at that position, but only when
            // pictureToVideo returns 1 for that item's picture type.
            adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (selectList.size() > 0) {
                        if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                            PictureSelector.create(DevelopmentTrendActivity.this).externalPicturePreview(position, selectList);//图片预览
                        }
                    }
                }
            });
            tagAdapter = new TopicsAdapter2(R.layout.adapter_tag2);
            tag_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            tag_recycler.setAdapter(tagAdapter);
            //删除选中
            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Tapping a topic chip removes that topic and redraws the chips.
                    tagList.remove(position);
                    tagAdapter.setList(tagList);
                }
            });

            //选话题跳转页面
            recordsBean = (GetHuaTiRes.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
            if (recordsBean != null) {
                tagList.add(recordsBean);
                tagAdapter.setList(tagList);
            }

            //职场凑单接收数据
            mTimeAndPicBean = (TimeAndPicBean) getIntent().getSerializableExtra("mTimeAndPicBean");
        }
    }

    /**
     * Bottom sheet with camera, gallery and cancel. On API 23 and above, a missing permission
     * shows an explanation dialog, and its button requests PERMISSIONS_CAMERA or
     * PERMISSIONS_GALLERY; onRequestPermissionsResult then starts the same action. Below API 23
     * the action starts at once. The sheet closes after either choice.
     */
    private void showCameraDialog() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        dialog.setContentView(contentView);

        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(DevelopmentTrendActivity.this, mPermsCamera)) {
                        goCamera();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请相机权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        EasyPermissions.requestPermissions(DevelopmentTrendActivity.this, "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsCamera);

                                    }
                                }).show();
                    }
                } else {
                    goCamera();
                }
                dialog.dismiss();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(DevelopmentTrendActivity.this, mPermsGallery)) {
                        goGallery();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_PHOTO_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        EasyPermissions.requestPermissions(DevelopmentTrendActivity.this, "应用需访问你的图库,请同意授予权限！", PERMISSIONS_GALLERY, mPermsGallery);
                                    }
                                }).show();
                    }
                } else {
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

        // Stretches the sheet's content to the full screen width; with BOTTOM gravity below, it
        // sits along the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Opens the multi-select image gallery for the remaining slots, e.g. 9 - 3 picked = 6 more,
     * with at least 1; results return under CHOOSE_REQUEST.
     */
    private void goGallery() {
        PictureSelector.create(DevelopmentTrendActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes one photo under the same CHOOSE_REQUEST code, so camera and gallery results share one
     * branch in onActivityResult.
     */
    private void goCamera() {
        PictureSelector.create(DevelopmentTrendActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions first, then starts whatever action the request code
        // was for. The first grant result decides, and an empty result array, as when the request
        // is cancelled, does nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_PHOTO:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        selectVideo();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_VIDEO:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        shoot();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问的权限,请手动授予权限！");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are keyed by request code: CHOOSE_REQUEST for images, 203 for the visibility
        // page, 16 for a picker returning a SELECT_RESULT list, and 102 for camera recording.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Appends, so earlier picks are kept; goGallery's limit keeps the total at or below
            // maxSelectNum.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
        // 可见范围设置返回
        else if (requestCode == 203) {
            // The visibility page reports back with result code 203 rather than RESULT_OK.
            if (resultCode == 203) {
                if (data != null) {
                    // Builds the label: public gives "公开", non-public clears it to "非公开", and
                    // anonymous adds "匿名", e.g. public plus anonymous shows "公开匿名". A missing flag
                    // reads as false.
                    StringBuffer stringBuffer = new StringBuffer();
                    publicShow_new = data.getBooleanExtra("publicShow_new", false);
                    if (publicShow_new) {
                        viewOpen = 0;
                        stringBuffer.append("公开");
                    }
                    privateShow_new = data.getBooleanExtra("privateShow_new", false);
                    if (privateShow_new) {
                        viewOpen = -1;
                        stringBuffer.delete(0, stringBuffer.length());
                        stringBuffer.append("非公开");
                    }
                    noNameSend_new = data.getBooleanExtra("noNameSend_new", false);
                    if (noNameSend_new) {
                        viewAnonymous = 0;
                        stringBuffer.append("匿名");
                    } else {
                        viewAnonymous = -1;
                    }
                    tvPublicOrPrivate.setText(stringBuffer);
                }
            }
        }
        else if (requestCode == 16 && resultCode == RESULT_OK) {
            // Only the first returned path is used; an empty path leaves the current video
            // unchanged.
            ArrayList<String> resultList = data.getStringArrayListExtra("SELECT_RESULT");
            Log.d("video", "resultList==" + resultList.get(0));
            //判断视频路径是否为空
            if (StringUtils.isEmpty(resultList.get(0))) {
                return;
            }
            //存储视频路径
            path = resultList.get(0);
            File file = new File(path);
            // Reads the file's first frame for the preview and saves it as a file, whose path
            // becomes the thumbnail uploaded after the video.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(file.getAbsolutePath());
            //获取视频第一帧
            Bitmap bitmap = media.getFrameAtTime();
            //bitmap转String路径
            imagePath = Utils.bitmapToStringPath(this, bitmap);
            //获取视频时长
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The retriever is released before the length check, so it is freed on both the accept
            // and reject paths.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("video", "duration==" + duration);
            // Duration metadata is in milliseconds as text.
            int videoDuration = Integer.parseInt(duration);
            //判断视频时长是否超过15秒
            if (videoDuration >= 16000) {
                path = null;
                //验证提示框
                Toast.makeText(getApplicationContext(), "视频时长已超过15秒，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            // Swaps the add button for the preview tile with the frame and its length.
            addVideo.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            videoImg.setImageBitmap(bitmap);
            tv_video_time.setText(timeParse(videoDuration));
        }

        //拍摄视频返回，同时处理拍摄结果
        else if (resultCode == RESULT_OK && data != null && requestCode == 102) {
            // The recorder returns a content URI. Path and duration come from its first row's DATA
            // and DURATION columns, and the retriever is used only for the frame.
            Uri uri = data.getData();
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    Log.d("video ", "视频路径 => " + filePath);
                    path = filePath;
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    Log.d("video ", "视频时长 => " + duration);
                    File file = new File(path);
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(file.getAbsolutePath());
                    //获取视频第一帧
                    Bitmap bitmap = media.getFrameAtTime();
                    //bitmap转String路径
                    imagePath = Utils.bitmapToStringPath(this, bitmap);
                    Log.d("video ", "视频缩略图路径 => " + imagePath);
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same 16000 ms limit as the picker branch, applied to the duration taken from
                    // the cursor.
                    if (duration >= 16000) {
                        path = null;
                        //验证提示框
                        Toast.makeText(getApplicationContext(), "视频时长已超过15秒，请重新选择", Toast.LENGTH_SHORT).show();
                        cursor.close();
                        return;
                    }
                    addVideo.setVisibility(View.GONE);
                    rl_video.setVisibility(View.VISIBLE);
                    videoImg.setImageBitmap(bitmap);
                    tv_video_time.setText(timeParse(duration));
                }
                // The cursor is closed here, or just before the early return above.
                cursor.close();
            }
        }
    }

    /**
     * Returns the DATA column of the URI's first row, or null when the query returns no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
        cursor.close();
        return path;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_development_trend;
    }


    /**
     * One handler for all buttons; most cases check isFastClick first so a quick double tap acts
     * once.
     */
    @OnClick({R.id.iv_back, R.id.iv_one, R.id.iv_two, R.id.tv_send, R.id.tv_public_or_private, R.id.iv_zero, R.id.iv_addVideo, R.id.iv_del_video, 2131298015})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.iv_one: {
                if (isFastClick()) {
                    // In video mode iv_one starts the storage check for picking a video; in image
                    // mode it opens the photo sheet unless all nine slots are full.
                    if (type == PERMISSIONS_CAMERA) {
                        photoPermissions();
                    } else {
                        if (selectList != null && selectList.size() == maxSelectNum) {
                            ToastOnUi.bottomToast("您最多可以选择9张图片");
                        } else {
                            showCameraDialog();
                        }
                    }
                }
            }
            break;
            case R.id.iv_two: {
                if (isFastClick()) {
                    // Opens topic selection with request code 202. onActivityResult has no 202
                    // branch, and tagList is replaced in onEventMainThread.
                    goToActivityForResult(AddTopicsActivity.class, 202);
                }
            }
            break;
            case R.id.tv_send: {
                if (isFastClick()) {
                    // Video send starts the two-step OSS chain with uploadVideo(path, 1). Image
                    // send uploads files first when any are picked, and otherwise publishes text
                    // only with a null image list.
                    if (type == PERMISSIONS_CAMERA) {
                        if (StringUtils.isNotEmpty(path)) {
                            uploadVideo(path, 1);
                        } else {
                            ToastOnUi.bottomToast("请添加视频！");
                        }

                    } else {
                        if (selectList != null && selectList.size() > 0) {
                            uploadFiles();
                        } else {
                            releaseDynamics(null);
                        }
                    }
                }
            }
            break;
            case R.id.tv_public_or_private: {
                if (isFastClick()) {
                    // Passes the current flags so the visibility page opens showing them; its
                    // answer returns under 203.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("publicShow", publicShow_new);//是否公开
                    bundle.putBoolean("privateShow", privateShow_new);//非公开
                    bundle.putBoolean("noNameSend", noNameSend_new);//匿名
                    goToActivityForResult(PublicOrPrivateActivity.class, 203, bundle);
                }
            }
            break;
            case R.id.iv_zero:
                videoPermissions();//相机
                break;
            case R.id.iv_addVideo:
                showVideoDialog();
                break;
            // Removes the chosen video and shows the add button again; send then asks for a video.
            case R.id.iv_del_video:
                path = null;
                addVideo.setVisibility(View.VISIBLE);
                rl_video.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Video source sheet: camera goes through videoPermissions to shoot, gallery through
     * photoPermissions to selectVideo, and either choice closes the sheet.
     */
    private void showVideoDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_video, null);
        bottomDialog.setContentView(contentView);

        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPermissions();//拍摄
                bottomDialog.dismiss();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPermissions();//相册
                bottomDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * 拍摄视频
     */
    private void videoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, mPermsVideo)) {
                shoot();
            } else {
                new AlertDialog(context).builder()
                        .setTitle("申请相机权限和麦克风")
                        .setMsg(getResources().getString(R.string.PERMISSIONS_RECORD_AUDIO_CAMERA))
                        .setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                EasyPermissions.requestPermissions(DevelopmentTrendActivity.this, "应用需访问你的相机和麦克风,请同意授予权限！", PERMISSIONS_VIDEO, mPermsVideo);
                            }
                        }).show();
            }
        } else {
            shoot();
        }
    }

    /**
     * 相册
     */
    private void photoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, mPermsGallery)) {
                selectVideo();
            } else {
                new AlertDialog(context).builder()
                        .setTitle("申请存储权限")
                        .setMsg(getResources().getString(R.string.PERMISSIONS_PHOTO_TEXT))
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                EasyPermissions.requestPermissions(DevelopmentTrendActivity.this, "应用需访问你的图库,请同意授予权限！", PERMISSIONS_PHOTO, mPermsGallery);
                            }
                        }).show();
            }
        } else {
            selectVideo();
        }
    }

    /**
     * 拍摄视频，并回调
     */
    private void shoot() {
        push_mp3 = true;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1);
        // This extra is in seconds, so recording stops at 15; onActivityResult still rejects 16000
        // ms or more.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);// 限制录制
        startActivityForResult(intent, 102);
    }

    private boolean push_mp3;

    /**
     * 选择视频
     * 选择视频并回调
     */
    private void selectVideo() {
        MediaSelector
                .get(this)
                .setSelectMode(0)
                .setMediaType(2)
                .jump();
    }

    /**
     * 上传视频 获取视频和封面图
     *
     * @param videoPath 文件路径
     */
    private void uploadVideo(final String videoPath, int type) {
        if (type == 1) {
            showDialog("");
        }
        OkHttp3Utils.getInstance().doPostJson("OSS上传视频", "https://test-new.server.example/file/getSts", "", new StringCallBack() {

            @Override
            public void onUi(String result) {
                // The STS reply carries the access key id, secret, security token, bucket and
                // object name used below.
                getSTS sts = new Gson().fromJson(result, getSTS.class);
                LogUtils.d("videoPath => " + videoPath);
                // Splits the path at its last dot; for "/a/b/clip.mp4", pathWithoutExtension is "/a/b/clip" and
                // extension is "mp4". The path must contain a dot, and this split runs before the try
                // block.
                String pathWithoutExtension = videoPath.substring(0, videoPath.lastIndexOf("."));
                LogUtils.d("str1 => " + pathWithoutExtension);
                String extension = videoPath.substring(pathWithoutExtension.length() + 1, videoPath.length());
                LogUtils.d("str2 => " + extension);
                try {
                    // State 0 means the credentials are good; any other state just closes the
                    // dialog.
                    if (sts.getState() == 0) {
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(sts.getData().getAccessKeyId(), sts.getData().getAccessKeySecret(), sts.getData().getSecurityToken());
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(25000); // 连接超时
                        conf.setSocketTimeout(25000); // socket超时
                        conf.setMaxConcurrentRequest(9); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
                        // Uploads the local file to the given bucket under the STS object name
                        // plus the file's own extension.
                        PutObjectRequest put = new PutObjectRequest(sts.getData().getBucketName(), sts.getData().getObjectName() + "." + extension, videoPath);
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                            }
                        });
                        // Asynchronous upload; its callbacks run on the OSS thread, not the main
                        // thread.
                        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                if (type == 1) {
                                    // Public URL: the bucket as a subdomain of the regional host,
                                    // then the object key, e.g. bucket "b", key "k", extension
                                    // "mp4" gives b.<host>/k.mp4.
                                    videoUrl = "https://" + sts.getData().getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + sts.getData().getObjectName() + "." + extension;
                                    LogUtils.d("videoUrl => " + videoUrl);
                                    // imagePath was set when the video was picked or recorded, so
                                    // the thumbnail upload follows directly.
                                    uploadVideo(imagePath, 0);
                                } else {
                                    videoImageUrl = "https://" + sts.getData().getBucketName() + ".oss-cn-beijing.aliyuncs.com/" + sts.getData().getObjectName() + "." + extension;
                                    LogUtils.d("videoImageUrl => " + videoImageUrl);
                                    // 回调在 OSS 的线程上，发布（弹框、提示、关闭界面）回到主线程
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            releaseDynamics(null);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                dismissDialog();
                                LogUtils.d("onFailure");
                                if (clientException != null) {
                                    // 本地异常如网络异常等。
                                    clientException.printStackTrace();
                                }
                            }
                        });
                    } else {
                        dismissDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 上传文件
     */
    private void uploadFiles() {
        ArrayList<String> pics = new ArrayList<>();

        if (type == PERMISSIONS_CAMERA) {
            pics = videoList;
        } else {
            showDialog("");
            for (int i = 0; i < selectList.size(); i++) {
                pics.add(selectList.get(i).getPath());
            }
        }
        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test-new.server.example/file/batch-upload", null, pics, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes uploadPicRes) {
                if (uploadPicRes.getState() == 0) {
                    releaseDynamics(uploadPicRes.getData());
                } else {
                    dismissDialog();
                    Error(uploadPicRes.getState(), uploadPicRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 发布动态下的内容
     */
    private void releaseDynamics(List<String> images) {
        showDialog("");
        ContentPublishReq req = new ContentPublishReq();
        String result = "";
        try {
            // The trimmed text is URL-encoded as UTF-8, e.g. "a b" becomes "a+b". UTF-8 is always
            // supported, so the catch does not run.
            result = URLEncoder.encode(etText.getText().toString().trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.setDynamicContent(result);
        // The user id is read from preferences, defaulting to an empty string.
        req.setHumanId(PreferenceUtils.getString(context, "humanid", ""));

        if (mTimeAndPicBean != null) {
            req.setTopicId(mTimeAndPicBean.getData().getTopicId());
        }

        // The anonymous field is set only for anonymous posts; viewOpen is always sent.
        if (viewAnonymous == 0) {
            req.setViewAnonymous(String.valueOf(viewAnonymous));
        }
        req.setViewOpen(String.valueOf(viewOpen));

        LogUtils.d("type => " + type);
        // Video posts use type 4 with both OSS URLs. Image or text posts use type 1 with topics
        // and 0 without, plus the image list.
        if (type == PERMISSIONS_CAMERA) {
            req.setType(4);
            req.setVideoUrl(videoUrl);
            req.setVideoThumbnailUrl(videoImageUrl);
            // One topic sends its id; two send "id1,id2", e.g. 7 and 9 give "7,9". Any other count
            // keeps the topic id already set from mTimeAndPicBean, if any.
            if (tagList != null && tagList.size() > 0) {
                if (tagList.size() == 1) {
                    req.setTopicId(tagList.get(0).getTopicId());
                } else if (tagList.size() == 2) {
                    req.setTopicId(tagList.get(0).getTopicId() + "," + tagList.get(1).getTopicId());
                }
            }
        } else {
            if (tagList != null && tagList.size() > 0) {
                req.setType(1);
                if (tagList.size() == 1) {
                    req.setTopicId(tagList.get(0).getTopicId());
                } else if (tagList.size() == 2) {
                    req.setTopicId(tagList.get(0).getTopicId() + "," + tagList.get(1).getTopicId());
                }
            } else {
                req.setType(0);
            }
            req.setImages(images);
        }

        String jsonParams = GsonUtil.parseBeanToJson(req);
        LogUtils.d("jsonParams => " + jsonParams);
        // The dialog closes first. Success shows a toast, posts "mTopic" when topics were chosen
        // or "attention_list" otherwise, and closes the screen. A non-zero state shows the
        // server's message and keeps the screen open.
        OkHttp3Utils.getInstance().doPostJson("发布话题下的内容", "https://test-new.server.example/topic/content/publish", jsonParams, new GsonObjectCallback<ReleaseDynamicsRes>() {
            @Override
            public void onUi(ReleaseDynamicsRes releaseDynamicsRes) {
                dismissDialog();
                if (releaseDynamicsRes.getState() == 0) {
                    ToastOnUi.bottomToast(DevelopmentTrendActivity.this, "发布成功");
                    if (tagList.size() > 0) {
                        EventBus.getDefault().post(new EventBusRefreshUI("mTopic"));
                    } else {
                        EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));
                    }
                    removeCurrentActivity();
                } else {
                    ToastOnUi.bottomToast(releaseDynamicsRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure keeps the screen and its input so the user can send again.
                ToastOnUi.bottomToast("发布失败，请重试！");
                dismissDialog();
            }
        });
    }

    //	重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (StringUtils.isNotEmpty(etText.getText().toString().trim())) {
                new AlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg("是否退出此次编辑?")
                        .setPositiveButton("退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 格式化时间
     *
     * @param duration 毫秒
     * @return mm:ss
     */
    public static String timeParse(int duration) {
        String time = "";
        int minute = duration / 60000;
        float seconds = duration % 60000 / (float) 1000;
        int second = Math.round(seconds);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;

    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (null != event.getRefreshMessage()) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<GetHuaTiRes.DataBean.RecordsBean>>() {
            }.getType();
            tagList = gson.fromJson(event.getRefreshMessage(), listType);
            tagAdapter.setList(tagList);
        }
    }
}
