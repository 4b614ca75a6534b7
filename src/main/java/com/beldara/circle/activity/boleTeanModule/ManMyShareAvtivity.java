/*
 * Builds an invitation poster for the signed-in job seeker. onCreate posts the stored humanid and
 * an invite link to a poster service, decodes the Base64 image in the reply, shows it and opens a
 * bottom share sheet. The decoded image is kept in the bitmap field, which the share, save and
 * reopen paths all read, so none of them has an image until the reply has decoded. Saving first
 * checks the storage permission. If the permission is missing, a notice dialog asks for it, and
 * onRequestPermissionsResult re-enters saveImageToGallery once it is granted.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import pub.devrel.easypermissions.EasyPermissions;

@ContentView(R.layout.activity_bole_myshare)
/**
 * 求职者邀请海报：与伯乐邀请海报相同的流程，海报二维码指向求职者注册引导页。
 */
public class ManMyShareAvtivity extends XutilsBaseActivity {
    @ViewInject(R.id.title_biaoti)
    private TextView title_biaoti;//标题
    @ViewInject(R.id.myImg)
    private CircleImageView myImg;//分享头像
    @ViewInject(R.id.name)
    private TextView name;//名字
    @ViewInject(R.id.scv)
    private TextView scv;
    @ViewInject(R.id.erweima)
    private ImageView erweima;//二维码
    @ViewInject(R.id.sss)
    private LinearLayout sss;//生成图片的父布局
    @ViewInject(R.id.bgs)
    private ImageView bgs;//生成的图片
    /**
     * Stays null until the server reply decodes, and onClick checks it before reopening the share
     * sheet.
     */
    Bitmap bitmap;
    /**
     * Passed to requestPermissions so the system prompt asks only for write access.
     */
    public String[] mPermsSTORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the text NULL under LOGINTYPE every time this screen opens.
        PreferenceUtils.putString(context, "LOGINTYPE","NULL");
        ImmersionBar.with(this)//设置状态栏颜色
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        title_biaoti.setText("邀请好友");


        //        分享图片：
        String url = "http://www.share.example/bolequanGuide/guide.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2";
        showDialog("正在努力生成海报,请稍等...");
        // The request body carries humanId, content set to the invite link built above (the stored
        // humanid plus a fixed urls=2 parameter), and type 2. If no humanid is stored, both the
        // link and humanId hold an empty value.
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid",""));
            object.put("content", url);
            object.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks dismiss the loading dialog first, so it does not stay up after the
        // request ends, whether it succeeds or fails.
        OkHttp3Utils.getInstance().doPostJson("邀请好友","https://test-new.sharehost.example/bole/homepage/share-picture/view", object.toString(), new StringCallBack() {
            @Override
            public void onUi(String result) {
                dismissDialog();
                Bitmap bitmap=null;
                try {
                    // The image is read from the text after the first comma, so "head,AAAA"
                    // decodes "AAAA". A reply with no comma makes s[1] throw, and a null reply
                    // fails on split. The catch turns either case into a null bitmap and the early
                    // return below.
                    String[] s = result.split(",");
                    byte[] decode = Base64.decode(s[1], Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
                // 返回内容无法解码为图片时不继续
                if (bitmap == null) {
                    return;
                }
                // The field keeps a mutable ARGB_4444 copy, used for sharing and saving, while the
                // poster view shows the decoded original.
                ManMyShareAvtivity.this.bitmap = bitmap.copy(Bitmap.Config.ARGB_4444, true);
                bgs.setImageBitmap(bitmap);
                showqfenxiang();
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure no bitmap is stored, so the poster taps handled in onClick do
                // nothing.
                dismissDialog();
            }
        });
    }
    /**
     * Writes bmp only when write permission is already held. Otherwise it shows a notice whose
     * button starts the system request, and the save resumes from onRequestPermissionsResult.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先检查存储权限
        if (EasyPermissions.hasPermissions(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            writeToGallery(context,bmp);
        } else {
            new com.beldara.circle.view.AlertDialog(context).builder()
                    .setTitle("申请存储权限")
                    .setMsg(getResources().getString(R.string.PERMISSIONS_PHOTO_TEXT))
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EasyPermissions.requestPermissions(ManMyShareAvtivity.this,
                                    "安装app需要您勾选允许文件储存权限,请同意授予权限！",
                                    EXTERNAL_STORAGE_REQ_CODE,
                                    mPermsSTORAGE);

                        }
                    }).show();
        }
    }
    /**
     * Saves bmp as a full-quality JPEG named after the current time in milliseconds, inside
     * SHARED_PATH under the external storage root. It then registers the file with the media store
     * and asks the scanner to index it.
     */
    private void writeToGallery(Context context, Bitmap bmp) {
        showDialog("");
        File appDir = new File(Environment.getExternalStorageDirectory(), SHARED_PATH);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, which is enough here because the parent is
            // the storage root itself.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the media store. If it throws
            // FileNotFoundException, the failure toast is shown instead of the success one, and
            // the dialog is still dismissed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));
            ToastOnUi.bottomToast("保存成功");
            dismissDialog();
        } catch (FileNotFoundException e) {
            ToastOnUi.bottomToast("保存失败");
            dismissDialog();
            e.printStackTrace();
        }

    }
    /**
     * Folder name, under the external storage root, that writeToGallery creates and writes into.
     */
    public static String SHARED_PATH = "app_share";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Matches the EXTERNAL_STORAGE_REQ_CODE passed to requestPermissions in saveImageToGallery.
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            // An empty grantResults, as with a cancelled prompt, is treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Goes back through saveImageToGallery, which checks the permission again before
                // writing.
                saveImageToGallery(context,bitmap);
            } else {
                ToastOnUi.bottomToast("请手动打开文件访问的权限!!!");
            }
        }

    }


    /**
     * Opens a full-width bottom sheet with two WeChat share actions, save and cancel. Each action
     * reads the bitmap field at tap time, not when the sheet is built.
     */
    private void showqfenxiang() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View view) {
                // If WeChat is not installed, only a toast is shown and nothing is shared.
                if (BaseActivity.isWeixinAvilible(context)) {
                    WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.drawable.fenxiang, bitmap);
                    // The two share buttons differ only in this second argument: 1 here and 0 in
                    // the next handler.
                    mShareManager.shareByWebchat(shareContentPicture,
                            1);
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View view) {
                if (BaseActivity.isWeixinAvilible(context)) {
                    WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.drawable.fenxiang,  bitmap);
                    mShareManager.shareByWebchat(shareContentPicture,
                            0);
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }

        });
        contentView.findViewById(R.id.savemip).setOnClickListener(new View.OnClickListener() {//保存图片
            @Override
            public void onClick(View view) {
                // isFastClick gates the save so quick repeat taps do not start several writes; the
                // sheet closes either way.
                if (BaseActivity.isFastClick()){
                    saveImageToGallery(context,bitmap);
                }
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // setContentView has to come first. A view inflated with a null parent has no layout
        // params until the dialog's window assigns them, so getLayoutParams would return null
        // before this call.
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Forces the sheet to the full screen width before it is pinned to the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
    /**
     * Taps on the poster, its parent layout or rig_view reopen the share sheet, but only once the
     * bitmap has been decoded.
     */
    @Event(value = {R.id.back,R.id.bgs,R.id.sss,R.id.rig_view}, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.bgs:
            case R.id.sss:
            case R.id.rig_view:
                if (bitmap != null) {
                    showqfenxiang();
                }
                break;
        }
    }
    /**
     * Renders the layout id off-screen and returns its drawing cache. The UNSPECIFIED measure
     * specs, built with size 0, let the view take its natural width and height, and layout then
     * places it at exactly that size from the origin.
     */
    public Bitmap getViewBitmap(int id) {
        //使用inflater方式加载布局
        View v = getLayoutInflater().inflate(id, null);
        // 指定一个大小
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 进行布局
        v.measure(width, height);
        // 规定尺寸
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // 获得view的cache并且创建bitmap
        v.buildDrawingCache();
        return v.getDrawingCache();
    }
}
