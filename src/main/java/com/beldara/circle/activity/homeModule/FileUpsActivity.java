/*
 * Lets the user pick a local document from external storage and upload it as a resume. Once
 * storage permission is held, an AsyncTask scans external storage while any list cached under
 * "listStr" is shown first through a Handler message; a non-empty scan result then replaces
 * allList and the adapter. A text watcher filters allList by file name into newlist. setUp and
 * uploadResume are public entry points that take the chosen file's name, path, size and type;
 * setUp posts the file to upload-resume and passes the reply to NewResumeFileActivity, while
 * uploadResume uploads the file and then registers its returned URL as an attachment resume.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.FileListsAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.FileBean;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.bean.responseBean.UploadPicRes;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleProgressBar;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

@ContentView(R.layout.activity_fileup)
public class FileUpsActivity extends XutilsBaseActivity {

    @ViewInject(R.id.title_biaoti) TextView titleBiaoti;
    @ViewInject(R.id.kongtu) LinearLayout kongtu;
    @ViewInject(R.id.file_listview) ListView file_listview;
    @ViewInject(R.id.edit_query) ContainsEmojiEditText edit_query;
    /**
     * Holds the current search matches; it is cleared and refilled on every non-empty query, so
     * the adapter built from it shares this one list.
     */
    public List<FileBean> newlist = new ArrayList<>();
    /**
     * Full file list shown when the query is empty, first filled from the cached JSON and later
     * replaced by a non-empty scan result.
     */
    public List<FileBean> allList = new ArrayList<>();
    FileListsAdapter fileListAdapter;
    private static final String TAG = "FileUpsActivity";
    /**
     * Set only from the "qiuzhi" intent extra and passed to every adapter built here.
     */
    private boolean isQiuZhi;
    @ViewInject(R.id.txt_msg)
    TextView tv_UploadDialog;
    private static final int COMPLETED = 0;
    /**
     * Created on the activity's thread, so handleMessage runs there even when the message is sent
     * from the Work thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 缓存的文件列表已就绪，刷新列表
            if (msg.what == COMPLETED) {
                // This dismisses whatever dialog is showing, including the scanning dialog opened
                // by QAsyncTasks.onPreExecute.
                if (dialog!=null&&dialog.isShowing()) {
                    dismissDialog();
                }
                // A new adapter is built over allList rather than updating the old one, so the
                // view always reflects the list allList currently points to.
                fileListAdapter = new FileListsAdapter(context, FileUpsActivity.this, allList, isQiuZhi);
                fileListAdapter.notifyDataSetChanged();
                file_listview.setAdapter(fileListAdapter);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
        titleBiaoti.setText("本地文档上传");
        initdata();
    }

    public void initdata(){
        // The flag is only ever set to true here; a missing extra leaves it false.
        if(getIntent().getBooleanExtra("qiuzhi",false)){
            isQiuZhi=true;
        }
        // execute() runs onPreExecute on this thread before returning, so the scanning dialog is
        // already up when the cache is read below.
        if (EasyPermissions.hasPermissions(this,mPerms)) {
            // 已经申请过权限，做想做的事
            new QAsyncTasks().execute();
            String listStr = userSettings.getString("listStr", "");
            // An empty or absent cache leaves allList as the empty list it was created with.
            if (StringUtils.isNotEmpty(listStr)) {
                allList = new Gson().fromJson(listStr, new TypeToken<List<FileBean>>() {}.getType());
            }
            //判断是否有缓存上次扫描到的本地数据
            if (allList.size() != 0) {
                // The cached list is posted to the handler through a short-lived thread instead of
                // being set directly.
                new Work().start();
            } else {
                // With no cache the empty view stays until the scan, in onPostExecute, finds
                // files.
                kongtu.setVisibility(View.VISIBLE);
                file_listview.setVisibility(View.GONE);
            }

            edit_query.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showDialog("");
                    // Clearing the query restores the full list without scanning paths again.
                    if (s.length() == 0) {
                        fileListAdapter = new FileListsAdapter(context, FileUpsActivity.this, allList, isQiuZhi);
                        fileListAdapter.notifyDataSetChanged();
                        file_listview.setAdapter(fileListAdapter);
                    } else {
                        newlist.clear();
                        String str = s.toString();
                        for (int i = 0; i < allList.size(); i++) {
                            // Only the text after the last "/" is matched, case-sensitively; for a
                            // path such as /storage/emulated/0/Download/cv.pdf and query "cv", the
                            // name "cv.pdf" matches.
                            String[] s1 = allList.get(i).path.split("/");
                            String filename = s1[s1.length - 1];
                            if (filename.contains(str)) {
                                newlist.add(allList.get(i));
                            }
                        }
                        fileListAdapter = new FileListsAdapter(context, FileUpsActivity.this, newlist, isQiuZhi);
                        fileListAdapter.notifyDataSetChanged();
                        file_listview.setAdapter(fileListAdapter);

                    }
                    dismissDialog();
                }
            });

        }else{
            // Without permission no scan, cache load or search listener is set up; the explanation
            // dialog leads to the request with code 101, which onRequestPermissionsResult checks
            // before calling initdata again.
            new AlertDialog(context).builder().setTitle("申请存储权限").setMsg(getResources().getString(R.string.PERMISSIONS_RESUME_TEXT)).setPositiveButton("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EasyPermissions.requestPermissions(FileUpsActivity.this, "应用需访问存储权限,请同意授予权限！", 101, mPerms);
                }
            }).show();
        }
    }

    //回调方法，将结果转给EasyPermissions解析
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // 101 matches the request code used in initdata. Once the permission is granted, this
        // screen is initialized, which also starts the scan.
        if (requestCode == 101 && EasyPermissions.hasPermissions(this, mPerms)) {
            initdata();
        }
    }

    /**
     * xUtils binds these two view ids to this handler; the right-hand title view starts a fresh
     * scan.
     */
    @Event({R.id.back, R.id.rig_view})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rig_view:
                new QAsyncTasks().execute();
                break;
        }
    }
    /**
     * Scans external storage off the main thread through getFileName and shows the result, showing
     * a progress dialog for the duration.
     */
    public class QAsyncTasks extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute");
            super.onPreExecute();
            // The result lists are reset before each scan, so an unmounted storage state leaves
            // list empty and the displayed list unchanged.
            list = new ArrayList<>();
            alllist = new ArrayList<>();
            filess = new ArrayList<>();
            showDialog("正在扫描本地文件，请稍后...");
        }

        @Override
        protected String doInBackground(String... params) {
            Log.d(TAG, "doInBackground");
            // When storage is not mounted nothing is scanned and null is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File[] files = Environment.getExternalStorageDirectory().listFiles();
                alllist = getFileName(files);
                list = alllist;
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            Log.d(TAG, "onPostExecute => "+list.size());
            // An empty scan keeps whatever list, cached or empty view, is already displayed.
            if (list.size() > 0) {
                kongtu.setVisibility(View.GONE);
                file_listview.setVisibility(View.VISIBLE);
                // From here on allList and list refer to the same list object.
                allList = list;
                fileListAdapter = new FileListsAdapter(context, FileUpsActivity.this, allList, isQiuZhi);
                file_listview.setAdapter(fileListAdapter);
                fileListAdapter.notifyDataSetChanged();
            }
            dismissDialog();
        }
    }

    // 进度条
    public void setUp(final String resumeName, final String resumePath, final String size, final String ty) {
        // Builds a centred progress dialog for the chosen file, then uploads the file and animates
        // the progress bar on an xUtils background task.
        final Dialog bottomDialog = new Dialog(this.context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.sharing_pop_up_file, null);
        final CircleProgressBar circleProgressBar = contentView.findViewById(R.id.circleProgressBar);
        TextView mTextView = contentView.findViewById(R.id.text);
        mTextView.setText(resumeName);
        // The dialog cannot be dismissed by the user; each callback path below (code 0, other
        // codes, error) closes it.
        bottomDialog.setCancelable(false);
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        if (!bottomDialog.isShowing()){
            bottomDialog.show();
        }
        // Both the request and the progress animation run inside this task, and the post call
        // returns before the animation loop starts.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                RequestParams requestParams = new RequestParams("https://test-new.sample-host.example/file/upload-resume");
                Log.e("resumeFile", resumePath);
                requestParams.setMultipart(true);
                // The file is sent as multipart field "uploadFile", authenticated by the stored
                // "token" preference, with a 60 second connect timeout.
                requestParams.addBodyParameter("uploadFile", new File(resumePath));
                requestParams.setHeader("token", PreferenceUtils.getString(BoleCircleApp.mContext, "token", ""));
                requestParams.setConnectTimeout(60000);
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The reply is parsed into UpResume and its nested code decides success, 0
                        // meaning success.
                        UpResume up = new Gson().fromJson(result, UpResume.class);
                        int code = up.getData().getCode();
                        if (code == 0) {
                            // Only this call brings the bar to 360 and "100%"; the timed loop
                            // stops short of it.
                            circleProgressBar.update(360, "100%");
                            Intent intent = new Intent(FileUpsActivity.this.context, NewResumeFileActivity.class);
                            // The raw JSON reply and the file details are forwarded so the next
                            // screen can use the upload result.
                            intent.putExtra("UpResume", result);
                            intent.putExtra("resumeName", resumeName);
                            intent.putExtra("resumePath", resumePath);
                            intent.putExtra("size", size);
                            intent.putExtra("ty", ty);
                            startActivity(intent);
                            bottomDialog.dismiss();
                            finish();
                        } else {
                            // Other codes show the server message and leave this screen open for
                            // another try.
                            ToastOnUi.bottomToast(up.getData().getMsg());
                            bottomDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        bottomDialog.dismiss();
                        ToastOnUi.bottomToast("上传失败，请重试");
                    }
                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }
                    @Override
                    public void onFinished() {
                    }
                });
                // Fake progress: every 20 ms a rises by one until it reaches 350, about 7 seconds;
                // the label is 100*a/360 in integer division, so a=180 shows "50%" and a=350 shows
                // "97%".
                int a = 0;
                while (0 < 10000) {
                    try {
                        Thread.sleep(20);
                        a++;
                        circleProgressBar.update(a, 100 * a / 360 + "%");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        continue;
                    }
                    // Returning here ends the background task; an interrupted sleep skips this
                    // check for that step but a still increases before the sleep only on success,
                    // so the count resumes on the next pass.
                    if (a == 350) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * First of two requests: the file is sent as a one-item list to batch-upload, and on state 0
     * the first returned URL goes to AttachmentUpload.
     */
    public void uploadResume(final String resumeName, final String resumePath, final String size, final String ty) {
        showDialog("");
        ArrayList<String> mListPic = new ArrayList<>();
        mListPic.add(resumePath);
        // The loading dialog opened above is closed on every path: on failure here, or in
        // AttachmentUpload's callbacks.
        OkHttp3Utils.getInstance().uploadPic("上传图片", "https://test-new.sample-host.example/file/batch-upload", null, mListPic, new GsonObjectCallback<UploadPicRes>() {
            @Override
            public void onUi(UploadPicRes picRes) {
                if (picRes.getState() == 0) {
                    // Only the first entry of the returned data is used, matching the single file
                    // sent.
                    AttachmentUpload(size, picRes.getData().get(0), resumeName, resumePath, ty);
                } else {
                    dismissDialog();
                    ToastOnUi.bottomToast(picRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });

    }
    /**
     * Second request: registers the uploaded file URL with its name and size as the user's
     * attachment resume.
     */
    private void AttachmentUpload(String size, String imageUrl, final String resumeName, final String resumePath,
        final String ty) {
        // Keys cvName, cvSize and cv carry the display name, size string and uploaded URL.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cvName", resumeName);
            jsonObject.put("cvSize", size);
            jsonObject.put("cv", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("上传求职者附件简历", "https://test-new.sample-host.example/personalresume/attachment/upload", jsonObject
            .toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean data) {
                dismissDialog();
                if (data.getState() == 0) {
                    // On success the stored flags record that an attachment resume exists, with
                    // its local path and type, before AttachedResumeActivity opens and this screen
                    // finishes.
                    PreferenceUtils.putBoolean(FileUpsActivity.this.context, "mResume",true);
                    PreferenceUtils.putString(FileUpsActivity.this.context, "resumePath",resumePath);
                    PreferenceUtils.putString(FileUpsActivity.this.context, "resumeType",ty);
                    startActivity(new Intent(FileUpsActivity.this.context,AttachedResumeActivity.class));
                    finish();
                } else {
                    ToastOnUi.bottomToast(data.getMsg());
                }
            }

             @Override
                public void onFailed(Call call, IOException e) {
                     dismissDialog();
                }
            });
    }
    /**
     * Sends one COMPLETED message so the handler rebuilds the list on the activity's thread.
     */
    private class Work extends Thread {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = COMPLETED;
            handler.sendMessage(msg);
        }
    }
}
