/*
 * Turns a job posting, passed in the intent as a Boledetailsget.DataBean under "data", into a
 * shareable card: text views and two avatars are filled locally, while the bole's success count
 * and a position code image arrive from two asynchronous HTTP posts. Sharing and saving both use a
 * bitmap taken from the window's decor-view drawing cache. That bitmap goes either to the
 * inherited mShareManager with one of two share types, or to the gallery writer. A bottom share
 * sheet opens once on entry and again on each long press of the card. Saving needs the
 * write-storage permission, and if that is missing, an explanation dialog leads to a request whose
 * result callback takes a fresh capture and retries.
 */
package com.beldara.circle.activity.homeModule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.CodeBean;
import com.beldara.circle.bean.responseBean.GetBoleInfo;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ShareImageActivity extends BaseActivity {
    @BindView(R.id.ll_linear)
    LinearLayout linearLayout;
    @BindView(R.id.hr_headImage)
    CircleImageView hrHeadImage;
    @BindView(R.id.bole_headImage)
    CircleImageView bole_headImage;
    @BindView(R.id.hr_name)
    TextView hrTextView;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_positionName)
    TextView tv_positionName;
    @BindView(R.id.tv_xizi)
    TextView tv_xizi;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_gongling)
    TextView tv_gongling;
    @BindView(R.id.tv_boleName)
    TextView tv_boleName;
    @BindView(R.id.tv_find_num)
    TextView tv_find_num;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Set once in initViewAndData and read again by getShareImage for the positionId, so both
     * steps assume the "data" extra was supplied.
     */
    Boledetailsget.DataBean data;
    private View view;
    private boolean isEnd = false;
    /**
     * Name of the folder under the external storage root where writeToGallery writes its JPEG
     * files.
     */
    private static String SHARED_PATH = "app_share";

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Colours the status bar and uses light icons on it, so the captured card sits under a
        // blue bar.
        ImmersionBar.with(this).statusBarColor(R.color.blue_3355f3)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_share_image;
    }

    @Override
    protected void initViewAndData() {
        // The cast expects a serialized Boledetailsget.DataBean; no null check follows, so every
        // later getter call depends on the caller having put this extra.
        data = (Boledetailsget.DataBean) getIntent().getSerializableExtra("data");

        Glide.with(context).load(data.getEnterHrImage()).placeholder(R.mipmap.morentouxiang1).into(hrHeadImage);
        // The bole's own avatar and name come from stored preferences, not the intent, so the card
        // mixes posting data with the signed-in user's profile.
        Glide.with(context).load(PreferenceUtils.getString(context, "BoleImage", "")).placeholder(R.mipmap.morentouxiang1).into(bole_headImage);
        hrTextView.setText(data.getEnterHrName());
        tvCompanyName.setText(data.getEnterName());
        // An empty or null position falls back to the fixed label, so this line is never left
        // blank.
        if (StringUtils.isEmpty(data.getEnterHrPosition())) {
            tv_pos.setText("HR");
        } else {
            tv_pos.setText(data.getEnterHrPosition());
        }
        tv_positionName.setText(data.getJobPosition());
        // Joins the two pay names with a hyphen; for example, a start of "5k" and an end of "8k"
        // show as "5k-8k".
        tv_xizi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
        tv_address.setText(data.getWorkArdessName());
        tv_xueli.setText(data.getEducationJobName());
        tv_gongling.setText(data.getWorkJobLifeName());
        tv_boleName.setText(PreferenceUtils.getString(context, "BoleName", ""));
        linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showShareDialog();
                return false;
            }
        });
        // Both requests run asynchronously, so the sheet from showShareDialog appears before their
        // results fill the count and the code image.
        getBoleData();
        getShareImage();
        showShareDialog();
    }

    //画布转化为bitmap
    public static Bitmap capture(Activity activity) {
        // 1.开启Cache
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        // 2.获取Cache
        return activity.getWindow().getDecorView().getDrawingCache();
    }


    /**
     * Posts the posting's id as "positionId" and shows the returned code URL in ivCode; the
     * loading dialog opened here is closed in both callbacks.
     */
    private void getShareImage() {
        showDialog("");
        JSONObject object = new JSONObject();
        try {
            object.put("positionId", data.getJobWanfedId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("生成分享跳入微信小程序图片", "https://api.example/recruitment/share/code", object.toString(), new GsonObjectCallback<CodeBean>() {
            @Override
            public void onUi(CodeBean codeBean) {
                dismissDialog();
                // A state of 0 is treated as success; any other state only shows the server's
                // message, and ivCode keeps its placeholder.
                if (codeBean.getState() == 0) {
                    Glide.with(context).load(codeBean.getData().getCodeUrl()).placeholder(R.mipmap.share_ma).into(ivCode);
                } else {
                    ToastOnUi.bottomToast(codeBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure closes the dialog without any message.
                dismissDialog();
            }
        });
    }

    /**
     * Posts the stored "humanid" and writes the returned recommendation count into a sentence; a
     * non-zero state or a failure leaves tv_find_num unchanged.
     */
    private void getBoleData() {
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取伯乐信息", "https://api.example/bolecircle/getBoleInfo", object.toString(), new GsonObjectCallback<GetBoleInfo>() {
            @Override
            public void onUi(GetBoleInfo info) {
                if (info.getState() == 0) {
                    tv_find_num.setText("已帮助" + info.getData().getRecommendSucceedNum() + "人找到工作机会");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Builds a new bottom sheet on each call, with two share targets, save and cancel; only cancel
     * dismisses it, so the sheet stays open after a share or a save.
     */
    private void showShareDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The installed-client check comes before the capture, so no bitmap is taken when
                // sharing cannot happen.
                if (isWeixinAvilible(context)) {
                    // The sheet is a Dialog with its own window, so the activity's decor view
                    // captured here does not include it.
                    Bitmap bitmap = capture(ShareImageActivity.this);
                    Log.d("bitmap", "bitmap => " + bitmap);
                    // Same picture payload as the other share button; only the share type constant
                    // differs (FRENDS here, TALK there).
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(R.drawable.fenxiang, bitmap), WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS);
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWeixinAvilible(context)) {
                    Bitmap bitmap = capture(ShareImageActivity.this);
                    Log.d("bitmap", "bitmap => " + bitmap);
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(R.drawable.fenxiang, bitmap), WechatShareManager.WEIXIN_SHARE_TYPE_TALK);
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.savemip).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Bitmap bitmap = capture(ShareImageActivity.this);
                Log.d("bitmap", "bitmap => " + bitmap);
                // Goes through the permission gate rather than writing directly.
                saveImageToGallery(ShareImageActivity.this.context, bitmap);
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Layout params exist only after setContentView has attached the inflated view, so this
        // must follow it; the width is set to the full screen width.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchors the sheet to the bottom edge and applies the slide style before showing it.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }


    /**
     * Writes the bitmap as a quality-100 JPEG named by epoch milliseconds into the app folder,
     * then registers it with the media store and asks for a media scan; any write failure shows a
     * toast and returns early.
     */
    private void writeToGallery(Context context, Bitmap bmp) {
        showDialog("");
        File appDir = new File(Environment.getExternalStorageDirectory(), SHARED_PATH);
        if (!appDir.exists()) {
            // The result of mkdir is ignored; if the folder can't be created, the FileOutputStream
            // below throws FileNotFoundException, which leads to the same failure toast.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                // A false return from compress becomes an IOException, so a failed encode takes
                // the same failure path as an I/O error.
                throw new IOException("compress returned false");
            }
            // Flushes before try-with-resources closes the stream, so the file is complete before
            // the media store reads it.
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dismissDialog();
            ToastOnUi.bottomToast("保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            dismissDialog();
            ToastOnUi.bottomToast("保存失败");
            return;
        }
        //把文件插入到系统图库
        try {
            // insertImage registers a copy under the title fileName; its checked
            // FileNotFoundException is handled by the catch below.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //保存图片后发送广播通知更新数据库
            // Asks the media scanner to index the file in app_share itself.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            ToastOnUi.bottomToast("保存成功");
            dismissDialog();
        } catch (FileNotFoundException e) {
            dismissDialog();
            ToastOnUi.bottomToast("保存失败");
            e.printStackTrace();
        }
    }

    //保存分享图片到相册，无存储权限时先申请
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Saves immediately when permission is held. Otherwise it explains first, then requests
        // with EXTERNAL_STORAGE_REQ_CODE, which onRequestPermissionsResult matches.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With the permission already held, the bitmap is written straight away.
            writeToGallery(context, bmp);
        } else {
            // The system request is made only after the user taps the positive button; the bmp
            // given here is not kept, so the result callback captures the screen again.
            new AlertDialog(context).builder().setTitle("申请存储权限").setMsg(getResources().getString(R.string.PERMISSIONS_PHOTO_TEXT))
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EasyPermissions.requestPermissions(ShareImageActivity.this, "安装app需要您勾选允许文件储存权限,请同意授予权限！", EXTERNAL_STORAGE_REQ_CODE, mPermsSTORAGE);
                        }
                    }).show();
        }
    }

    //EasyPermission 权限返回回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to EasyPermissions so its own callbacks run before this activity
        // handles the storage request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            // A request that is interrupted gives empty arrays, which fall to the else branch;
            // index 0 matches the first permission in mPermsSTORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Bitmap bitmap = capture(ShareImageActivity.this);
                Log.d("bitmap", "bitmap => " + bitmap);
                // Now that the permission is granted, saveImageToGallery passes its check and
                // calls writeToGallery with this new capture.
                saveImageToGallery(context, bitmap);
            } else {
                ToastOnUi.bottomToast("请手动打开文件访问的权限!!!");
            }
        }
    }
}
