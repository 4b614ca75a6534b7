/*
 * Shows the user's uploaded attachment résumé and lets them preview, replace or delete it. Every
 * onResume fetches the attachment again, so returning from the upload screen shows the new file.
 * The fetched record is kept in resume, and the preview tap reads it. Delete asks for
 * confirmation, posts the delete request, clears the locally stored résumé keys on success and
 * closes the screen.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.JlBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.H5Nowebview;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 我的附件简历：显示已上传的附件（名称、大小、更新时间），可预览、重新上传或删除。
 */
public class AttachedResumeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_file_type)
    ImageView ivFileType;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_info)
    TextView tvFileInfo;
    @BindView(R.id.ll_file)
    LinearLayout llFile;

    /**
     * Null until a fetch returns a record with a cv path. It is reset to null when the server
     * reports none.
     */
    private JlBean.ResumeBaen resume;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attached_resume;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("附件简历");
    }

    /**
     * Fetches on first display and again on every return, for example after FileUpsActivity
     * finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAttachment();
    }

    @OnClick({R.id.iv_back, R.id.ll_file, R.id.tv_reupload, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Every tap, including back, is dropped when isFastClick() returns false.
        if (!isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.ll_file://预览
                // Preview opens only when a cv path is known. The page URL carries that cv value
                // as its path parameter.
                if (resume != null && resume.getCv() != null) {
                    startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "附件预览")
                            .putExtra("url", "http://www.app-backend.example/file/file.html?path=" + resume.getCv()));
                }
                break;
            case R.id.tv_reupload://重新上传
                Intent intent = new Intent(context, FileUpsActivity.class);
                intent.putExtra("qiuzhi", true);
                startActivity(intent);
                break;
            case R.id.tv_delete://删除
                // Deletion runs only from the confirm button. The cancel button's handler is
                // empty.
                new AlertDialog(context).builder().setTitle("提示").setMsg("确定删除附件简历吗？").setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAttachment();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
    }

    private void getAttachment() {
        showDialog("");
        // Posts an empty JSON object. The request carries no humanId.
        OkHttp3Utils.getInstance().doPostJson("获取求职者附件简历", "https://test-api.example/personalresume/attachment/get", new JSONObject().toString(), new GsonObjectCallback<JlBean>() {
            @Override
            public void onUi(JlBean bean) {
                dismissDialog();
                // Three outcomes are possible. State 0 with a cv shows the file. State 0 with no
                // data or no cv hides the row and shows a toast. Any other state goes to Error.
                if (bean.getState() == 0 && bean.getData() != null && bean.getData().getCv() != null) {
                    resume = bean.getData();
                    tvFileName.setText(resume.getName());
                    // Joins size and update time with two spaces, treating a null part as empty.
                    // For example, size "320KB" with a null time gives "320KB  ".
                    tvFileInfo.setText((resume.getCvSize() == null ? "" : resume.getCvSize()) + "  " + (resume.getUpdateTime() == null ? "" : resume.getUpdateTime()));
                    // Falls back to the cv path when the name is null. The extension test is
                    // case-insensitive, so "CV.PDF" gets the pdf icon, ".docx" gets the docx icon,
                    // and anything else, including ".doc" or no extension, gets the doc icon.
                    String name = resume.getName() == null ? resume.getCv() : resume.getName();
                    if (name.toLowerCase().endsWith(".pdf")) {
                        ivFileType.setImageResource(R.mipmap.pdf);
                    } else if (name.toLowerCase().endsWith(".docx")) {
                        ivFileType.setImageResource(R.mipmap.docx);
                    } else {
                        ivFileType.setImageResource(R.mipmap.doc);
                    }
                    llFile.setVisibility(View.VISIBLE);
                } else if (bean.getState() == 0) {
                    //没有附件简历
                    resume = null;
                    llFile.setVisibility(View.GONE);
                    ToastOnUi.bottomToast(AttachedResumeActivity.this, "还没有上传附件简历");
                } else {
                    Error(bean.getState(), bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure the previous display and record stay as they were.
                dismissDialog();
            }
        });
    }

    private void deleteAttachment() {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("删除求职者附件简历", "https://test-api.example/personalresume/attachment/delete", new JSONObject().toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean data) {
                dismissDialog();
                if (data.getState() == 0) {
                    // On success the locally stored mResume flag is set to false and resumePath
                    // and resumeType are removed.
                    PreferenceUtils.putBoolean(context, "mResume", false);
                    PreferenceUtils.remove(context, "resumePath");
                    PreferenceUtils.remove(context, "resumeType");
                    ToastOnUi.bottomToast(AttachedResumeActivity.this, "删除成功");
                    // Closes the screen after a successful delete, instead of refreshing to an
                    // empty row.
                    finish();
                } else {
                    Error(data.getState(), data.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // A network failure keeps the screen open and tells the user to check the
                // connection.
                ToastOnUi.bottomToast(AttachedResumeActivity.this, "删除失败，请检查网络");
            }
        });
    }
}
