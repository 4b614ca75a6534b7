/*
 * Lets the user publish a post to a topic that carries either a job card or a resume card, chosen
 * by which Serializable extra ("job" or "resume") the launching Intent holds; the same data-null
 * test picks the mode again when publishing. initViewAndData prefills the editor with a tagged
 * prompt, fills the card, and ties the send button's enabled look to whether the trimmed text is
 * empty. Sending publishes directly when no pictures are selected; otherwise it first uploads the
 * compressed picture paths and passes the server's returned list into the publish request, closing
 * the screen on success. Visibility and anonymity choices and a topic tag come back from other
 * screens through onActivityResult and are kept in fields that releaseDynamics reads.
 */
package com.beldara.circle.activity.homeModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.AddTopicsActivity;
import com.beldara.circle.activity.PublicOrPrivateActivity;
import com.beldara.circle.adapter.GridImageAdapter;
import com.beldara.circle.bean.requestBean.ContentPublishReq;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.bean.responseBean.ReleaseDynamicsRes;
import com.beldara.circle.bean.responseBean.TypeListRes;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FullyGridLayoutManager;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.AlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

// 职位发展动态
public class JobDevelopmentTrendActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_public_or_private)
    TextView tvPublicOrPrivate;
    @BindView(R.id.job)
    LinearLayout job;
    @BindView(R.id.positionName)
    TextView positionName;
    @BindView(R.id.salary)
    TextView salary;
    @BindView(R.id.enterName)
    TextView enterName;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.ll)
    LinearLayout ll;
    /*权限申请*/
    public static final int PERMISSIONS_CAMERA = 10001;
    /**
     * Request code for the gallery path; together with PERMISSIONS_CAMERA it tells
     * onRequestPermissionsResult which picker to open once the user grants access.
     */
    public static final int PERMISSIONS_GALLERY = 10002;
    /**
     * One permission set serves both the camera and the gallery actions, so either button asks for
     * camera and storage access together.
     */
    public String[] mPermsCamera = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private GridImageAdapter adapter;
    /**
     * Upper bound on selected pictures; goGallery subtracts the current count from it and the
     * iv_one click refuses to open the sheet when the count equals it.
     */
    private int maxSelectNum = 9;// 最多9张
    /**
     * Selected pictures in pick order; onActivityResult appends to it, the grid adapter is given
     * it, and uploadFiles reads it to build the upload list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GetHuaTiRes.DataBean.RecordsBean recordsBean;
    /**
     * 0 means post anonymously and -1 means not; releaseDynamics only sends the field when it is
     * 0.
     */
    private int viewAnonymous = -1;//非匿名
    /**
     * 0 for public and -1 for non-public, as set from the visibility screen's result and sent as a
     * string when publishing.
     */
    private int viewOpen = 0;// 可见范围
    /**
     * These three flags echo the last visibility choice back to PublicOrPrivateActivity so it
     * opens with the same options selected.
     */
    private boolean publicShow_new = true;//公开默认选中
    private boolean privateShow_new;//非公开
    private boolean noNameSend_new;//匿名
    private ArrayList<TypeListRes.DataBean> list = new ArrayList<>();
    /**
     * Exactly one of data and resumeData is expected from the Intent: the else branches below and
     * in releaseDynamics read resumeData whenever data is null.
     */
    Boledetailsget.DataBean data;
    MyResumeRes.DataBean resumeData;
    /**
     * Builds the whole screen from the Intent extras, so it has to run before any click or result
     * callback touches data, resumeData or adapter.
     */
    @Override
    protected void initViewAndData() {
        data = (Boledetailsget.DataBean) getIntent().getSerializableExtra("job");
        resumeData = (MyResumeRes.DataBean) getIntent().getSerializableExtra("resume");
        // Job mode gets this prompt and resume mode replaces it; both start with a tag wrapped in
        // two # characters, which the span logic below relies on.
        String s = "#推荐职位#该职位正在热招中~";
        if (resumeData != null) {
            s = "#分享简历#求推荐合适职位~";
        }
        if (!s.contains("#")){
            etText.setText(s);
        }else {
            // The span covers everything up to and including the last #; for "#推荐职位#该职位正在热招中~" the
            // last # is at index 5, so the span is 0 to 6 and highlights the six characters
            // "#推荐职位#".
            int i = s.lastIndexOf("#");
            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
            spannableStringBuilder.append(s);
            ClickableSpan clickableSpanOne = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID",2));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannableStringBuilder.setSpan(clickableSpanOne,0,i+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            etText.setText(spannableStringBuilder);
            // The colour span is added after the first setText and the text is set again, so the
            // shown text carries both the clickable and the colour spans.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), 0, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would not react to taps inside the
            // EditText.
            etText.setMovementMethod(LinkMovementMethod.getInstance());
            etText.setText(spannableStringBuilder);
        }
        // The picture grid and both icon buttons start hidden and the card is shown, so the screen
        // opens with only the prompt and the job or resume card.
        recycler.setVisibility(View.GONE);
        ivOne.setVisibility(View.GONE);
        ivTwo.setVisibility(View.GONE);
        job.setVisibility(View.VISIBLE);
        if (data != null) {
            positionName.setText(data.getJobPosition());
            // Salary reads as start and end names joined by "~", for example "A~B".
            salary.setText(data.getFullPayStartName() + "~" + data.getFullPayEndName());
            enterName.setText(data.getEnterName());
            // Each tag view is hidden when its text is empty and shown otherwise; the text is set
            // after this regardless.
            if (StringUtils.isEmpty(data.getWorkArdessName())) {
                t1.setVisibility(View.GONE);
            } else {
                t1.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(data.getWorkJobLifeName())) {
                t2.setVisibility(View.GONE);
            } else {
                t2.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(data.getEducationJobName())) {
                t3.setVisibility(View.GONE);
            } else {
                t3.setVisibility(View.VISIBLE);
            }
            t1.setText(data.getWorkArdessName());
            t2.setText(data.getWorkJobLifeName());
            t3.setText(data.getEducationJobName());
        }else {
            // Resume mode switches to the resume card background and hides the salary line,
            // reusing enterName for a one-line summary.
            job.setBackgroundResource(R.mipmap.jianlikapianbj);
            positionName.setText(resumeData.getName());
            salary.setVisibility(View.GONE);
            String worklife = "";
            // Work years are parsed as an integer, so "03" becomes " | 3年"; a value that is not a
            // number makes parseInt throw NumberFormatException.
            if (org.apache.commons.lang.StringUtils.isNotEmpty(resumeData.getWorklife())){
                worklife = " | "+Integer.parseInt(resumeData.getWorklife())+"年";
            }
            // For age 28, education name X and work life "3", the line reads "28岁 | X | 3年"; with
            // empty work life the last part is left out.
            enterName.setText(resumeData.getAge()+"岁 | "+resumeData.getEduName()+worklife);
            if (StringUtils.isEmpty(resumeData.getTitleFunName())) {
                t1.setVisibility(View.GONE);
            } else {
                t1.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(resumeData.getPositionTwoName())) {
                t2.setVisibility(View.GONE);
            } else {
                t2.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(resumeData.getPositionThreeName())) {
                t3.setVisibility(View.GONE);
            } else {
                t3.setVisibility(View.VISIBLE);
            }
            t1.setText(resumeData.getTitleFunName());
            t2.setText(resumeData.getPositionTwoName());
            t3.setText(resumeData.getPositionThreeName());
        }
        // The button starts enabled because the prefilled prompt is never empty; the watcher below
        // keeps it in step with later edits.
        tvSend.setBackgroundResource(R.drawable.dynamic_click_bac);
        tvSend.setTextColor(UIUtils.getColor(R.color.white));
        tvSend.setClickable(true);
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {
            }
            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }
            @Override
            public void afterTextChanged(final Editable s) {
                // Only whitespace counts as empty, so text made of spaces still disables sending
                // and greys the button.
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
        // Three-column grid; nested scrolling is turned off below so the grid scrolls with the
        // page instead of on its own.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(JobDevelopmentTrendActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                showCameraDialog();
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        // Tapping a tile previews the selection starting at that index; only the mime type the
        // switch matches as 1 opens the preview, and any other type does nothing.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    int mineType = PictureMimeType.pictureToVideo(selectList.get(position).getPictureType());
                    switch (mineType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(JobDevelopmentTrendActivity.this).externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }
        });
        // Focus goes to the editor first so the keyboard shown next types into it.
        etText.requestFocus();
        showInputMethod(etText);
    }

    /*底部弹出框*/
    private void showCameraDialog() {
        // Bottom sheet offering camera, gallery or cancel; it is dismissed after every choice,
        // including when a permission dialog is shown in its place.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera, null);
        bottomDialog.setContentView(contentView);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_gallery = contentView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below Android 6.0 runtime permissions do not exist, so the picker opens
                // directly; from 6.0 on the permissions are checked first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(JobDevelopmentTrendActivity.this, mPermsCamera)) {
                        goCamera();
                    } else {
                        // When permissions are missing, an explanation dialog is shown first, and
                        // only its button fires the system request; the grant result is handled in
                        // onRequestPermissionsResult with PERMISSIONS_CAMERA.
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        EasyPermissions.requestPermissions(JobDevelopmentTrendActivity.this, "应用需访问你的相机,请同意授予权限！", PERMISSIONS_CAMERA, mPermsCamera);
                                    }
                                }).show();
                    }
                } else {
                    goCamera();
                }

                bottomDialog.dismiss();
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(JobDevelopmentTrendActivity.this, mPermsCamera)) {
                        goGallery();
                    } else {
                        new AlertDialog(context).builder()
                                .setTitle("申请相机和存储权限")
                                .setMsg(getResources().getString(R.string.PERMISSIONS_CAMERA_TEXT))
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        EasyPermissions.requestPermissions(JobDevelopmentTrendActivity.this, "应用需访问你的图库,请同意授予权限!", PERMISSIONS_GALLERY, mPermsCamera);
                                    }
                                }).show();
                    }
                } else {
                    goGallery();
                }
                bottomDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // The sheet is stretched to the full screen width and pinned to the bottom edge of the
        // window.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /*打开相册*/
    private void goGallery() {
        // Multiple selection limited to the free slots, for example 3 already chosen leaves up to
        // 6 more; results return under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调 activityResult code
    }

    /*打开相机*/
    private void goCamera() {
        // A camera capture returns under the same CHOOSE_REQUEST code, so onActivityResult appends
        // it exactly like gallery picks.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /*回调权限判断*/
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // After EasyPermissions sees the result, the request code decides which picker to reopen;
        // only the first grant result, the camera permission, is checked.
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // An empty result array makes this step do nothing, neither opening the picker nor
                // showing a toast.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限允许
                        goCamera();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问相机的权限,请手动授予权限！");
                    }
                }
                break;
            case PERMISSIONS_GALLERY:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限允许
                        goGallery();
                    } else {
                        ToastOnUi.bottomToast("您拒绝了访问图库的权限,请手动授予权限！");
                    }
                }
                break;
        }
    }

    /*页面返回结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back as RESULT_OK, while the topic and visibility screens return
        // their own codes, so those are handled in the else branch.
        if (resultCode == RESULT_OK) {//相册
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                // New picks are appended, not replacing earlier ones. The nine-picture cap holds
                // only because goGallery asks for no more than the remaining slots.
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }else {
            // The topic screen must answer with result code 202, matching its request code; a
            // chosen topic replaces the whole editor text with "#name#", dropping the prompt and
            // its spans.
            if (requestCode == 202 && resultCode == 202) {
                recordsBean = data.getParcelableExtra("BoleQ_2");
                if (recordsBean != null) {
                    etText.setText("#" + recordsBean.getTopicName() + "#");
                }
            }else if (requestCode == 203 && resultCode == 203){
                if (data != null) {
                    // Builds the label from the returned flags in order: public gives "公开" and
                    // viewOpen 0, non-public clears the label to "非公开" and viewOpen -1, and
                    // anonymous appends "匿名".
                    StringBuffer stringBuffer = new StringBuffer();
                    publicShow_new = data.getBooleanExtra("publicShow_new", false);
                    if (publicShow_new) {
                        viewOpen = 0;
                        stringBuffer.append("公开");

                    }
                    // If both public and private come back true, private wins because it clears
                    // the label and sets viewOpen last; if neither is true the label ends up empty
                    // and viewOpen keeps its earlier value.
                    privateShow_new = data.getBooleanExtra("privateShow_new", false);
                    if (privateShow_new) {
                        viewOpen = -1;
                        stringBuffer.delete(0, stringBuffer.length());
                        stringBuffer.append("非公开");
                    }
                    // Anonymity is reset on every result, so an unchecked box returns
                    // viewAnonymous to -1; for example public plus anonymous gives "公开匿名",
                    // viewOpen 0 and viewAnonymous 0.
                    noNameSend_new = data.getBooleanExtra("noNameSend_new", false);
                    if (noNameSend_new) {
                        viewAnonymous = 0;
                        stringBuffer.append("匿名");
                    }else {
                        viewAnonymous = -1;
                    }
                    tvPublicOrPrivate.setText(stringBuffer);
                }
            }
        }
    }

    /**
     * Each action runs only when isFastClick() returns true; when it returns false the click is
     * ignored.
     */
    @OnClick({R.id.iv_back, R.id.iv_one, R.id.iv_two, R.id.tv_public_or_private, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // This back icon leaves without the unsaved-text prompt that onKeyDown shows for
                // the hardware back key.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
                //分享图片
            case R.id.iv_one:
                if (isFastClick()) {
                    // At the maxSelectNum cap, the sheet is not shown.
                    if (selectList != null && selectList.size() == maxSelectNum) {
                        ToastOnUi.bottomToast("您最多可以选择9张图片");
                        return;
                    }
                    showCameraDialog();
                }
                break;
                //话题
            case R.id.iv_two:
                if (isFastClick()) {
                    goToActivityForResult(AddTopicsActivity.class, 202);
                }
                break;
                //公开
            case R.id.tv_public_or_private:
                if (isFastClick()) {
                    // The flags are sent under keys without the _new suffix but come back under
                    // keys with it, as read in onActivityResult.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("publicShow", publicShow_new);
                    bundle.putBoolean("privateShow", privateShow_new);
                    bundle.putBoolean("noNameSend", noNameSend_new);
                    goToActivityForResult(PublicOrPrivateActivity.class, 203,bundle);
                }
                break;
                //发布
            case R.id.tv_send:
                if (isFastClick()) {
                    // With no pictures the post goes out at once with a null image list; otherwise
                    // pictures are uploaded first and publishing continues from the upload
                    // callback.
                    if (selectList == null || selectList.size() <= 0) {
                        releaseDynamics(null);
                        return;
                    }
                    uploadFiles();
                }
                break;
        }
    }

    /*动态图片上传*/
    private void uploadFiles() {
        // The loading dialog opened here is dismissed from releaseDynamics' callbacks once the
        // publish request answers.
        showDialog("");
        //创建一个ArrayList的对象
        ArrayList<String> arrayList = new ArrayList<>();
        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                // Only pictures that have a compressed file are collected, so uncompressed items
                // are left out of the upload and the list can end up empty.
                if (localMedia.isCompressed()) {//进行了压缩
                    arrayList.add(localMedia.getCompressPath());
                }
            }
        }
        // Batch upload of the collected paths; on state 0 the returned data list becomes the image
        // list of the post, and any other state goes to Error with the server message.
        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test-new.service.example/file/batch-upload", null, arrayList, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes uploadPicRes) {
                if (uploadPicRes.getState() == 0) {
                    releaseDynamics(uploadPicRes.getData());
                } else {
                    Error(uploadPicRes.getState(), uploadPicRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /*发布动态*/
    private void releaseDynamics(List<String> list) {
        // Builds the publish request from the trimmed editor text, the stored user id and the
        // visibility fields, then posts it as JSON.
        ContentPublishReq bean = new ContentPublishReq();
        bean.setDynamicContent(etText.getText().toString().trim());
        bean.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
        // Job mode posts to topic "2" as type 2 with the position id; resume mode posts to topic
        // "3" as type 3 with resume type "0" and the resume id as a string.
        if (data != null){
            bean.setTopicId("2");
            bean.setType(2);
            bean.setPositionId(data.getJobWanfedId());
        }else {
            bean.setTopicId("3");
            bean.setType(3);
            bean.setResumeType("0");
            bean.setResumeId(resumeData.getId()+"");
        }
        // The cast assumes the list is an ArrayList or null, which holds for the null passed with
        // no pictures.
        bean.setImages((ArrayList<String>) list);
        // Anonymity is sent only when chosen; in the non-anonymous case the field is left unset on
        // the request.
        if (viewAnonymous == 0){
            bean.setViewAnonymous(String.valueOf(viewAnonymous));
        }
        bean.setViewOpen(String.valueOf(viewOpen));
        // On state 0 a success toast is shown and the screen closes; otherwise Error handles the
        // state and message, and the dialog is dismissed in both cases.
        OkHttp3Utils.getInstance().doPostJson("发布话题下的内容", "https://test-new.service.example/topic/content/publish", GsonUtil.parseBeanToJson(bean), new GsonObjectCallback<ReleaseDynamicsRes>() {
            @Override
            public void onUi(ReleaseDynamicsRes releaseDynamicsRes) {
                dismissDialog();
                if (releaseDynamicsRes.getState() == 0) {
                    ToastOnUi.bottomToast(JobDevelopmentTrendActivity.this, "发布成功");
                    removeCurrentActivity();
                } else {
                    Error(releaseDynamicsRes.getState(), releaseDynamicsRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on key down is handled here; every other key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Because the prompt prefills the editor, leaving with the back key asks for
            // confirmation unless the user has cleared the text; "再想想" keeps the screen open.
            if (org.apache.commons.lang.StringUtils.isNotEmpty(etText.getText().toString().trim())) {
                new AlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg("是否退出此次编辑?")
                        .setPositiveButton("退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            } else {
                finish();
            }

            // Returning true consumes the back key so the default back handling does not also
            // finish the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource that holds every view bound with @BindView above.
        return R.layout.activity_development_trend;
    }

}
