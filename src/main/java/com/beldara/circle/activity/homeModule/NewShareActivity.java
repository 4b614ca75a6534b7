/*
 * Shows a two-tab share sheet for one job, where the first tab holds a job picture and the second
 * a job link, and every button acts on whichever tab is selected. initViewAndData wires the title
 * strip to the pager, reads the job from the intent extra "data" and reads the stored
 * "share_role". onPageSelected keeps titleIndex and the save button in step with the tab. The
 * picture path arrives later: an EventBus event with flag "url" starts a Glide download, and the
 * file's path is kept in filePath for the picture branches of onClick to decode, save or forward.
 * Sharing, saving the picture, posting and cancelling finish the activity, while copying the link
 * leaves it open.
 */
package com.beldara.circle.activity.homeModule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.ShareUriBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.fragment.homeModule.PosFragment;
import com.beldara.circle.fragment.homeModule.PosUrlFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class NewShareActivity extends BaseTwoActivity {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Set by tapping a title or swiping pages: 0 is the picture tab, any other value the link tab. Every
     * branch in onClick reads it.
     */
    private int titleIndex;
    @BindView(R.id.iv_saveImage)
    ImageView save_url;
    @BindView(R.id.dongtai)
    LinearLayout linearLayout_bole_circle;
    @BindView(R.id.tv_saveImage)
    TextView tv_saveImage;
    /**
     * Shared instance fetched in initViewAndData; it builds picture and webpage share payloads and
     * sends them with a scene flag, either WEIXIN_SHARE_TYPE_TALK or WEIXIN_SHARE_TYPE_FRENDS.
     */
    public WechatShareManager mShareManager;
    /**
     * Job read from the intent extra "data"; its id, pay range and position fill the share link
     * and text, and the whole object is forwarded to JobDevelopmentTrendActivity.
     */
    Boledetailsget.DataBean data;
    private String[] mTitles = {"职位图片", "职位链接"};
    /**
     * Title order must match getFragments, picture page first and link page second, because index
     * 0 means the picture tab in every branch of onClick.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    private String url;
    /**
     * Local path of the downloaded picture; it stays "" until a download succeeds, and each
     * picture branch reads whatever value it holds at tap time.
     */
    private String filePath = "";
    /**
     * Read from "share_role" with default 0; the value 1 hides the post-to-feed button and takes
     * the boleId for the link from the intent instead of preferences.
     */
    private int role;

    @Override
    public int getLayoutId() {
        return R.layout.diaolog_recommed_friends;
    }

    @Override
    protected void initViewAndData() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false switches pages with no scroll animation. The page
                        // change listener below makes the save button follow the selected tab.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null draws no underline indicator, so the selected tab shows only
                // through its title colour changing from grey to white.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scrolling and selection to the indicator, so swiping also moves the
        // highlighted title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // titleIndex keeps its default 0 until the first page change, which matches the
                // picture page shown first.
                titleIndex = position;
                if (position == 0){
                    save_url.setImageResource(R.mipmap.share_baocun);
                    tv_saveImage.setText("保存图片");
                }else {
                    save_url.setImageResource(R.mipmap.share_lianjie);
                    tv_saveImage.setText("复制链接");
                }
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mShareManager = WechatShareManager.getInstance(mContext);
        // The caller must store the job under extra "data"; any other type there fails this cast.
        data = (Boledetailsget.DataBean) getIntent().getExtras().get("data");
        role = PreferenceUtils.getInt(mContext, "share_role", 0);
        if (role == 1) {
            // Hiding the layout also removes the only way to reach the dongtai branch of onClick.
            linearLayout_bole_circle.setVisibility(View.GONE);
        }

    }

    /**
     * One handler for the five buttons bound in NewShareActivity_ViewBinding; the share, save and
     * post branches choose picture or link behaviour from titleIndex.
     */
    @OnClick({R.id.blfxquxiao,R.id.blfxpengyouquan,R.id.blfxweixin,R.id.savemip,R.id.dongtai})
    void onClick(View view) {
        Bitmap shareBitMapLoge;
        switch (view.getId()) {
            case R.id.blfxquxiao://分享取消
                finish();
                break;
            case R.id.blfxpengyouquan://分享朋友圈

                // Returns without finishing, so the sheet stays open after the toast.
                if (!isWeixinAvilible(mContext)) {
                    Toast.makeText(mContext, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (titleIndex == 0) {
                    // The decoded picture is handed to the share manager together with the
                    // fenxiang drawable.
                    shareBitMapLoge = BitmapFactory.decodeFile(filePath);
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(R.drawable.fenxiang, shareBitMapLoge), WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS);
                }else {
                    // boleId comes from the intent extra when role is 1, otherwise from
                    // preferences. For example, a pay start of "5k" and end of "8k" give the text
                    // "薪资:5k~8k正在热招中!!!", and the job position follows "招聘" in the title.
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.jobshare.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + (role == 1 ? getIntent().getStringExtra("boleId") : PreferenceUtils.getString(mContext, "boleId", "")) + "&urls=2",
                            "薪资:" + data.getFullPayStartName()+"~"+data.getFullPayEndName()+"正在热招中!!!", "招聘" + data.getJobPosition());
                }
                // The share is only handed off before finishing; no result is awaited here.
                finish();
                break;
            case R.id.blfxweixin://分享到微信好友

                if (!isWeixinAvilible(mContext)) {
                    Toast.makeText(mContext, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (titleIndex == 0) {
                    shareBitMapLoge = BitmapFactory.decodeFile(filePath);
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(R.drawable.fenxiang, shareBitMapLoge), WechatShareManager.WEIXIN_SHARE_TYPE_TALK);
                }else {
                    // Builds the same link, text and title as the friends branch, with the boleId
                    // choice written out as if/else.
                    if (role == 1){
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.jobshare.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2",
                                "薪资:" + data.getFullPayStartName()+"~"+data.getFullPayEndName()+"正在热招中!!!", "招聘" + data.getJobPosition());
                    }else {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.jobshare.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(mContext, "boleId", "") + "&urls=2",
                                "薪资:" + data.getFullPayStartName()+"~"+data.getFullPayEndName()+"正在热招中!!!", "招聘" + data.getJobPosition());
                    }
                }
                finish();
                break;
            case R.id.savemip://保存图片或复制链接
                if (titleIndex == 0){
                    // Saves synchronously; the toast inside saveImageToGallery reports the result
                    // before the sheet closes.
                    saveImageToGallery(mContext, filePath);
                    finish();
                }else {
                    String boleId = PreferenceUtils.getString(mContext, "boleId", "");
                    String boleHumanId = PreferenceUtils.getString(mContext, "boleId_humanId", "");
                    String humanid = PreferenceUtils.getString(mContext, "humanid", "");
                    // For example, jobWanfedId 12, boleId "b1", boleHumanId "h1" and humanid "u1"
                    // give "jobWanfedId=12&boleId=b1&boleHuman=h1&shareHumanId=u1"; preferences
                    // that are not set contribute empty values.
                    String query = "jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + boleId + "&boleHuman=" + boleHumanId + "&shareHumanId=" + humanid;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("path", "/user/jobDetails/jobDetails");
                        jsonObject.put("query", query);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posts the path and query as a JSON body and receives a link for the mini
                    // program page; onUi gets the parsed ShareUriBean, and onFailed shows a retry
                    // toast on an IO failure.
                    OkHttp3Utils.getInstance().doPostJson("获取小程序页面的分享链接", "https://test-new.jobshare.example/wechat/get/urllink", jsonObject.toString(), new GsonObjectCallback<ShareUriBean>() {
                        @Override
                        public void onUi(ShareUriBean uriBean) {
                            // The link is copied only when state is 0. Other states end silently
                            // with nothing copied.
                            if (uriBean.getState() == 0){
                                copyContentToClipboard(uriBean.getData().getUrlLink(), mContext);
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            ToastOnUi.bottomToast("获取分享链接失败，请重试");
                        }
                    });
                }
                // No finish here, so the activity stays open while the request is in flight and
                // can copy the link when it returns.
                break;
            case R.id.dongtai://动态分享
                if (titleIndex == 0){
                    Intent intent = new Intent(mContext, DevelopmentTrendActivity.class);
                    // The picture goes forward only as its path, under the key "filePath".
                    intent.putExtra("filePath", filePath);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(mContext, JobDevelopmentTrendActivity.class).putExtra("job", data));
                }

                finish();
                break;
        }

    }


    /**
     * List order fixes tab meaning: position 0 is PosFragment (picture), position 1 is
     * PosUrlFragment (link).
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PosFragment());
        fragmentList.add(new PosUrlFragment());
        return fragmentList;
    }

    /**
     * Stores LOGINTYPE=SHARE before sending. StringUtils.isNotEmpty is false for null or "", so
     * for example an empty title becomes "伯乐圈" and an empty content becomes "让人才与工作高效连接".
     */
    public void ToShare(int flag, String url, String content, String title) {
        PreferenceUtils.putString(mContext, "LOGINTYPE", "SHARE");
        WechatShareManager.ShareContent shareContentWebpag = mShareManager.getShareContentWebpag(StringUtils.isNotEmpty(title) ? title : "伯乐圈", StringUtils.isNotEmpty(content) ? content : "让人才与工作高效连接", url, R.drawable.fenxiang);
        mShareManager.shareByWebchat(shareContentWebpag, flag);
    }

    /**
     * Walks every installed package and returns true on the first exact package-name match; a null
     * list or no match gives false.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        if (eventBusRefreshUI.getRefreshFlag().equals("url")) {
            url = eventBusRefreshUI.getRefreshMessage();
            saveImgToLocal(mContext, url);

        }

    }

    /**
     * downloadOnly fetches the image to a local file without showing it, and preload starts the
     * request with no view attached. On success the file's absolute path replaces filePath; on
     * failure a toast is shown and filePath keeps its old value. Both callbacks return false, so
     * Glide continues its own handling.
     */
    private void saveImgToLocal(Context context, String path) {
        Glide.with(context)
                .downloadOnly()
                .load(path)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                        Log.d("position", "path => " + file.getAbsolutePath());
                        // Later taps on the picture buttons read this value; taps made before the
                        // download finishes see the earlier value.
                        filePath = file.getAbsolutePath();
                        return false;
                    }
                }).preload();
    }


    /**
     * The saved title is the last path segment, e.g. "/cache/x/abc.jpg" gives "abc.jpg". The
     * success toast is shown only when the insert does not throw.
     */
    public static void saveImageToGallery(Context context, String filePath) {
        File file = new File(filePath);
        try {
            // Copies the file into the media store under the derived title, with no description; a
            // missing file raises FileNotFoundException and ends the method after the failure
            // toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), filePath.substring(filePath.lastIndexOf("/") + 1), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastOnUi.bottomToast("保存失败");
            return;
        }

        ToastOnUi.bottomToast("保存成功 ");
        // From KitKat on, the file is scanned, and the resulting content URI is broadcast with
        // ACTION_MEDIA_SCANNER_SCAN_FILE once the scan completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            // Before KitKat, a media-mounted broadcast for the file's parent folder is sent
            // instead.
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

    public void copyContentToClipboard(String content, Context context) {
        // The clip is stored under the label "Label" as plain text, replacing the current primary
        // clip, and the toast is shown after it is set.
        ClipboardManager cmbs = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        cmbs.setPrimaryClip(clipData);
        ToastOnUi.bottomToast("复制成功！快去发送给微信好友或者朋友圈吧！");
    }
}
