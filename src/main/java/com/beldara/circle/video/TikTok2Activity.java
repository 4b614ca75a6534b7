/*
 * Shows a vertically paged feed of videos fetched from the server and plays one at a time with a
 * single shared VideoView, which is moved into whichever page is selected. The list request is
 * built from intent extras. On success the pages are filled and playback starts at page 0 once the
 * pager has laid them out. Page changes call startPlay and pause or resume the PreloadManager
 * according to scroll direction. Buttons on each page open share, comment-input and comment-list
 * dialogs. Comment counts live on the video beans and are copied into the count views of attached
 * pages, with pl_num holding counts gathered while a comment list is open.
 */
package com.beldara.circle.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.adapter.VideoPlAdapter;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.VideoListBean;
import com.beldara.circle.circle.bean.PopularVideosBean;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.video.cache.PreloadManager;
import com.beldara.circle.view.MyListView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.gyf.immersionbar.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 类似抖音、Tiktok短视频上下无限切换效果
 */
public class TikTok2Activity extends BaseActivity<VideoView> {

    private VerticalViewPager mViewPager;
    private Tiktok2Adapter mTiktok2Adapter;
    /**
     * The adapter is given this same list instance, so appending to it and calling
     * notifyDataSetChanged is how pages are added.
     */
    private List<VideoListBean.DataBean> mVideoList = new ArrayList<>();
    private TikTokController mController;
    /**
     * Position whose page currently holds the VideoView. It starts at 0, so onPageSelected(0)
     * never replays, and the first video is started explicitly after the list loads.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    public WechatShareManager mShareManager;
    private MyListView myListView;
    private TextView plTextView;
    /**
     * Video whose comment list was opened last; reply dialogs and the list's dismiss handler act
     * on this bean.
     */
    VideoListBean.DataBean pl_list_bean;
    /**
     * Comment-list adapter, cleared each time a list opens so that reF builds a new one bound to
     * the new dialog's list view.
     */
    private VideoPlAdapter adapter;
    /**
     * commentId of the comment last tapped in the list, read when the reply is sent.
     */
    private String replyId;
    /**
     * Comments counted by reF while a comment list is open; added to the video's count on dismiss,
     * then reset to 0.
     */
    private int pl_num;
    private String topicId;           //话题id
    /**
     * Stays -1 when a "bean" extra is passed; otherwise read from the intent with default 0.
     * personHumanId is sent only when this is not 1.
     */
    private int isAuto = -1;
    /**
     * Stays -1 unless a "bean" extra supplies it.
     */
    private int groupType=-1;           //查询当前的作品是哪个分组的
    private String personHumanId;

    private PopularVideosBean.DataBean.RecordsBean recordsBean;
    private String contentId;


    @Override
    protected void initView() {
        // The pager and adapter are created before the request is sent because its callback uses
        // both. startPlay also needs mPreloadManager, which is set right after the request is
        // sent.
        super.initView();
        setNavigationOrStatusBar();
        initViewPager();
        initVideoView();
        videoData();
        mPreloadManager = PreloadManager.getInstance(this);
        mShareManager = WechatShareManager.getInstance(this);

    }


    private void videoData() {

        //获取传递过来的参数
        if ( getIntent()!=null){
            // A serializable "bean" extra takes priority: it supplies contentId and groupType,
            // while topicId and personHumanId stay null.
            if (getIntent().getSerializableExtra("bean")!=null){
                recordsBean = (PopularVideosBean.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
                contentId = recordsBean.getContentId();
                groupType = recordsBean.getGroupType();
            }else {
                contentId = getIntent().getStringExtra("contentId");
                topicId = getIntent().getStringExtra("topicId");
                isAuto = getIntent().getIntExtra("isAuto",0);
                personHumanId = getIntent().getStringExtra("personHumanId");
            }
        }

        // JSONObject.put with a null value removes the key, so a null topicId or personHumanId is
        // simply left out of the body.
        JSONObject object = new JSONObject();
        try {
            object.put("contentId", contentId);
            object.put("current", 1);
            object.put("humanId", PreferenceUtils.getString(this,"humanid",""));
            object.put("isAuto", isAuto);
            // Only the first page of up to 100 videos is ever requested.
            object.put("size", 100);
            object.put("topicId", topicId);
            object.put("groupType", groupType);
            if (isAuto!=1){
                object.put("personHumanId", personHumanId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("获取视频列表", "https://test-new.api.example/topic/content/video/list" ,object.toString() , new GsonObjectCallback<VideoListBean>() {
            @Override
            public void onUi(VideoListBean videoListBean) {
                // State 0 means success; any other state shows the server's message.
                if (videoListBean.getState()==0){
                    mVideoList.addAll(videoListBean.getData());
                    mTiktok2Adapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(0);

                    // Posted so startPlay runs after the pager has attached its page views.
                    // startPlay finds the page by scanning attached children, so without them
                    // nothing would play.
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(0);
                        }
                    });

                }else {
                    ToastOnUi.bottomToast(videoListBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("加载失败，请检查网络");
            }
        });
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok2;
    }

    /**
     * One VideoView is reused for every page, looping the current video, with a controller that
     * pages attach their own views to.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }


    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to four pages on each side attached, so startPlay and the comment-count updates
        // can find them among the pager's children.
        mViewPager.setOffscreenPageLimit(4);

        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // mCurItem is the page at the start of a drag. mIsReverseScroll becomes true when the
            // reported position falls below it. For example, dragging back from page 5 reports
            // position 4, so reverse is true; dragging forward reports 5 and returns early.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that already plays does nothing, so its video is not
                // restarted.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading is paused around mCurPos for the whole drag and settle, and resumes
                // in the scroll's direction only once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

        //分享按钮
        mTiktok2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, Object object) {
                // 已安装微信时才分享
                if (isWeixinAvilible(TikTok2Activity.this)){
                    showShare((VideoListBean.DataBean) object);
                }
            }

            @Override
            public boolean onLongClick(View view, int pos, Object object) {
                return false;
            }
        });

        //评论输入
        mTiktok2Adapter.setOnInputClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, Object object) {
                // Mode 10 marks input from the video page itself.
                showInputDialog((VideoListBean.DataBean) object,10);
            }

            @Override
            public boolean onLongClick(View view, int pos, Object object) {
                return false;
            }
        });

        //评论列表
        mTiktok2Adapter.setOnPlClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, Object object) {
                // Cleared so that reF's first load builds a fresh adapter for this dialog's list
                // view instead of updating the previous one.
                adapter = null;
                pl_list_bean = (VideoListBean.DataBean) object;
                //整个评论列表
                final Dialog bottomDialog = new Dialog(TikTok2Activity.this, R.style.BottomDialog);
                View contentView  = LayoutInflater.from(TikTok2Activity.this).inflate(R.layout.act_video_pl, null);
                bottomDialog.setContentView(contentView);
                 // The field is overwritten on each opening, so reF always fills the most recently
                 // opened list.
                 myListView = contentView.findViewById(R.id.listView);

                 TextView et_pl = contentView.findViewById(R.id.et_pl);
                 //弹出输入框，写评论
                et_pl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mode 20 makes a successful comment reload this list through reF instead
                        // of bumping the count directly.
                        showInputDialog(pl_list_bean,20);
                    }
                });


                 plTextView = contentView.findViewById(R.id.tv_pl_num);
                ImageView blfxClose = contentView.findViewById(R.id.tv_pl_close);
                // 关闭评论列表
                blfxClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                    }
                });
                // However the list closes (close button, back key, tap outside), the comments and
                // replies sent while it was open, counted in pl_num, are added to the page's count.
                bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        pl_list_bean.setCommentCount(pl_list_bean.getCommentCount() + pl_num);
                        pl_num = 0;
                        for (int i = 0; i < mViewPager.getChildCount(); i++) {
                            // Each attached page carries its ViewHolder as its tag. Only a page
                            // whose bean is this same instance gets its count text rewritten.
                            Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
                            if (mVideoList.get(page.mPosition) == pl_list_bean) page.tv_pl.setText(pl_list_bean.getCommentCount() + "");
                        }
                        mTiktok2Adapter.notifyDataSetChanged();
                    }
                });

                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                // Full screen width and 80% of its height; for example, a 2000 px tall display
                // gives a 1600 px list.
                layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.show();

                //加载评论列表
                reF(pl_list_bean);


            }

            @Override
            public boolean onLongClick(View view, int pos, Object object) {
                return false;
            }
        });

        //返回按钮
        mTiktok2Adapter.setOnBackClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, Object object) {
                onBackPressed();
            }

            @Override
            public boolean onLongClick(View view, int pos, Object object) {
                return false;
            }
        });

    }


    /**
     * 评论输入框
     */

    private void showInputDialog(VideoListBean.DataBean c,int mode) {

        final Dialog dialog = new Dialog(TikTok2Activity.this, R.style.dialog_soft_input);
        View contentView  = LayoutInflater.from(TikTok2Activity.this).inflate(R.layout.bottom_dialog_edit, null);
        dialog.setContentView(contentView);

        EditText editText = contentView.findViewById(R.id.edit_spinner_edit);
        // Focuses the field and raises the keyboard as the dialog opens.
        showInputMethod(editText);

        // Any editor action, such as the keyboard's send key, closes the dialog and posts the
        // trimmed text. Returning false leaves the event to default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                dialog.dismiss();

                // No replyId is sent, so this posts a top-level comment on the video.
                JSONObject object = new JSONObject();
                try {
                    object.put("humanId", PreferenceUtils.getString(TikTok2Activity.this,"humanid",""));
                    object.put("contentId", c.getContentId());
                    object.put("commentContent", textView.getText().toString().trim());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                OkHttp3Utils.getInstance().doPostJson("评论话题下的内容", "https://test-new.api.example/topic/content/comment", object.toString(), new GsonObjectCallback<GetRecommendRes>() {

                    @Override
                    public void onUi(GetRecommendRes res) {
                        if (res.getState()==0){
                            // 10 comes from the video page and bumps the count on the bean and on
                            // its page and posts an EventBus refresh; any other value, such as 20
                            // from the comment list, reloads that list instead.
                            if (mode==10){
                                c.setCommentCount(c.getCommentCount()+1);
                                for (int i = 0; i < mViewPager.getChildCount(); i++) {
                                    Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
                                    if (mVideoList.get(page.mPosition) == c) page.tv_pl.setText(c.getCommentCount() + "");
                                }
                                EventBus.getDefault().post(new EventBusRefreshUI("comment"));
                                ToastOnUi.bottomToast("评论成功");
                            }else {
                                reF(c);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast("评论失败，请检查网络");
                    }
                });

                return false;
            }
        });

        // Transparent, full-width window pinned to the bottom edge of the screen with no vertical
        // offset.
        Window w = dialog.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = w.getWindowManager().getDefaultDisplay().getWidth();
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        w.setAttributes(lp);


        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    /**
     * 回复输入框
     */
    private void showHuiFuDialog(VideoListBean.DataBean c,int position) {

        // Same layout and sending flow as showInputDialog, but the body carries replyId so the
        // comment is a reply.
        final Dialog mDialog = new Dialog(TikTok2Activity.this, R.style.dialog_soft_input);
        View contentView  = LayoutInflater.from(TikTok2Activity.this).inflate(R.layout.bottom_dialog_edit, null);
        mDialog.setContentView(contentView);

        EditText editText = contentView.findViewById(R.id.edit_spinner_edit);
        showInputMethod(editText);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {


                mDialog.dismiss();

                JSONObject object = new JSONObject();
                try {
                    object.put("humanId", PreferenceUtils.getString(TikTok2Activity.this,"humanid",""));
                    object.put("contentId", c.getContentId());
                    // Taken from the field set when a comment in the list was tapped.
                    object.put("replyId", replyId);
                    object.put("commentContent", textView.getText().toString().trim());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                OkHttp3Utils.getInstance().doPostJson("评论话题下的内容", "https://test-new.api.example/topic/content/comment", object.toString(), new GsonObjectCallback<GetRecommendRes>() {

                    @Override
                    public void onUi(GetRecommendRes res) {
                        if (res.getState()==0){
                            // A successful reply reloads the list; reF then counts the reply
                            // through pl_num while the list is open.
                            reF(c);
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast("评论失败，请检查网络");
                    }
                });

                return false;
            }
        });

        Window w = mDialog.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = w.getWindowManager().getDefaultDisplay().getWidth();
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        w.setAttributes(lp);


        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }




    //加载评论
    public void reF(VideoListBean.DataBean c) {

        JSONObject object = new JSONObject();
        try {
            object.put("current", 1);
            object.put("contentId", c.getContentId());
            object.put("humanId", PreferenceUtils.getString(this,"humanid",""));
            object.put("size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("内容详情的评论列表", "https://test-new.api.example/topic/content/details/comments", object.toString(), new GsonObjectCallback<DetailscommentsRes>() {

            @Override
            public void onUi(DetailscommentsRes res) {
                if (res.getState() == 0){
                    List<DetailscommentsRes.DataBean.RecordsBean> temBeans = res.getData().getRecords();
                    // An empty result still goes on to fill the list, after showing the "no
                    // comments" toast.
                    if (temBeans.size()==0){
                        ToastOnUi.bottomToast("暂无评论");
                    }
                    if (adapter==null){
                        adapter=new VideoPlAdapter(c.getContentId(),TikTok2Activity.this,temBeans);
                        myListView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onClick(View view, int position, Object object) {
                                // Tapping a comment remembers its id and opens the reply dialog
                                // for the video whose list is open.
                                replyId = ((DetailscommentsRes.DataBean.RecordsBean) object).getCommentId();
                                showHuiFuDialog(pl_list_bean,position);
                            }

                            @Override
                            public boolean onLongClick(View view, int position, Object object) {
                                return false;
                            }
                        });
                    }else {
                        adapter.setmDatas(temBeans);
                        adapter.notifyDataSetChanged();
                        // While the list is still open, the dismiss handler adds pl_num to the
                        // count; once it is closed, the count is updated here directly.
                        if (c == pl_list_bean && myListView.getWindowToken() != null) {
                            pl_num++;
                        } else {
                            c.setCommentCount(c.getCommentCount() + 1);
                            for (int i = 0; i < mViewPager.getChildCount(); i++) {
                                Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
                                if (mVideoList.get(page.mPosition) == c) page.tv_pl.setText(c.getCommentCount() + "");
                            }
                        }

                    }

                }
            }

            // A failed load shows no message and leaves the list and counts unchanged.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }




    private void startPlay(int position) {

        // Only attached page views are searched. If the page for position is not among them,
        // nothing plays and mCurPos stays as it was.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Stops the previous video and detaches the view from its old page, since a view
                // can have only one parent and addView would otherwise throw.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                // The stored video URL is resolved through the preload manager before it is handed
                // to the player.
                mVideoView.setUrl(mPreloadManager.getPlayUrl(mVideoList.get(position).getVideoUrl()));
                //把视频控制器添加到itemView上
                mController.addControlComponent(viewHolder.mTikTokView, true);
                //把视频view添加到自定义监听列表loading页的后面
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                // Recorded only after playback starts, so onPageSelected and the preload calls use
                // the page that actually plays.
                mCurPos = position;
                break;
            }
        }
    }


    public void showShare(VideoListBean.DataBean c) {
        final Dialog blfxDialog  = new Dialog(TikTok2Activity.this, R.style.BottomDialog);
        View contentView  = LayoutInflater.from(TikTok2Activity.this).inflate(R.layout.sharing_pop, null);

        // Two of the sheet's options are hidden here; only Moments, chat and cancel remain.
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        //点击分享到朋友圈
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both share targets build the same page link from contentId, the stored humanId
                // and urls=2, with the title prefixed. Only the share flag passed to ToShare
                // differs.
                String media = "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + c.getContentId() + "&humanId="
                        + PreferenceUtils.getString(TikTok2Activity.this,"humanid","") + "&urls=2";
                String title = "【伯乐圈】" + StyleTexViewtUtils.getTextCode(c.getContent());
                String msgContent = StyleTexViewtUtils.getTextCode(c.getContent());
                ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS,media,msgContent,title);
                blfxDialog.dismiss();
            }
        });

        //微信好友
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String media = "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + c.getContentId() + "&humanId="
                        + PreferenceUtils.getString(TikTok2Activity.this,"humanid","") + "&urls=2";
                String title = "【伯乐圈】" + StyleTexViewtUtils.getTextCode(c.getContent());
                String msgContent = StyleTexViewtUtils.getTextCode(c.getContent());
                ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK,media,msgContent,title);
                blfxDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blfxDialog.dismiss();
            }
        });

        // The content view is set before its layout params are read, so they are available to
        // widen to full screen.
        blfxDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        blfxDialog.getWindow().setGravity(Gravity.BOTTOM);
        blfxDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        blfxDialog.show();
    }

    /**
     * flag WEIXIN_SHARE_TYPE_FRENDS shares to Moments and WEIXIN_SHARE_TYPE_TALK to a chat, as
     * chosen in showShare.
     */
    public  void ToShare(int flag, String url, String shareContent, String shareTitle) {
        // Stores LOGINTYPE=SHARE in preferences before sharing. An empty or null title or content
        // falls back to a default text.
        PreferenceUtils.putString(TikTok2Activity.this,"LOGINTYPE","SHARE");
        WechatShareManager.ShareContent share = mShareManager.getShareContentWebpag(!StringUtils.isNotEmpty(shareTitle)? "伯乐圈" : shareTitle,
                !StringUtils.isNotEmpty(shareContent) ? "让人才与工作高效连接" : shareContent, url, R.drawable.fenxiang);
        mShareManager.shareByWebchat(share, flag);
    }


    /**检查手机上是否安装了微信
     *
     * @param context
     * @return 判断结果
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for WeChat's package name; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 显示输入法
     */
    public void showInputMethod(View view) {
        // When the input service is unavailable the field is neither focused nor shown a keyboard.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view,0);
        }
    }

    /**
     * 状态栏
     */
    public void setNavigationOrStatusBar() {
        // Black status bar with light icons; fitsSystemWindows keeps the content below it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels preload work still queued for this feed once the screen is gone.
        mPreloadManager.removeAllPreloadTask();
    }
}
