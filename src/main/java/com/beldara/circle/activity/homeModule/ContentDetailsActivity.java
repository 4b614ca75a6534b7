/*
 * Shows one topic post in full, with its author, text, images, tags, counters and a paged comment
 * list, and lets the viewer like, follow, comment on, share, hide, report or delete it. The post
 * id comes from the launching intent. initViewAndData records a read, loads the header through
 * initD and wires pull-to-refresh and load-more onto reF. The details land in detailData, which
 * the click handlers read and which praise and guanzhuOrnot update in place after each successful
 * toggle. Comment pages build up in allRows, and current tracks the page number across refresh,
 * load-more and rollback after a failed load. Every request is a JSON POST through OkHttp3Utils
 * whose callbacks work on the views.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.utils.WechatShareManager;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.adapter.HomeContentDetailsAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.bean.responseBean.RecommendRes;
import com.beldara.circle.circle.adapter.TopicsAdapter3;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.MyListView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The unqualified helpers used below (context, CheckWork, Error, isDestroy, showInputMethod,
 * ToShare, ToHomePageActivity, removeCurrentActivity, isWeixinAvilible) are not declared here, so
 * they come from BaseActivity or its ancestors.
 */
public class ContentDetailsActivity extends BaseActivity {
  @BindView(R.id._grid) MyGridView Grid;
  @BindView(R.id.edit_spinner_edit) TextView editSpinnerEdit;
  @BindView(R.id.comment_txt) TextView commentTxt;
  @BindView(R.id.praise_img) ImageView praiseImg;
  @BindView(R.id.praise_txt) TextView praiseTxt;
  @BindView(R.id.dongtaifenxiang_img) ImageView dongtaifenxiangImg;
  @BindView(R.id.topDialog) LinearLayout topDialog;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  @BindView(R.id.listView) MyListView listView;
  /**
   * Post id from the "bean" intent extra; it keys the read, details, comments, comment-post and
   * like requests.
   */
  String contentID;
  private HomeContentDetailsAdapter adapter;
  @BindView(R.id.layout) LinearLayout layout;
  @BindView(R.id.more) ImageView more;
  @BindView(R.id.image) ImageView image;
  /**
   * Follow button; initD sets its look from the follow field and guanzhuOrnot flips it after each
   * successful request.
   */
  @BindView(R.id.look) Button look;
  /**
   * Container for the multi-image grid; shown only when a post has two or more images.
   */
  @BindView(R.id.imageList) LinearLayout imageList;
  /**
   * One-based page index for the comments request. It is reset to 1 on refresh and raised by one
   * before each load-more. It is lowered again when that load-more fails at the network level.
   */
  private int current = 1;
  private int mType;
  /**
   * Viewer's own id, read from preferences at start; hide and del send it as their "humanId"
   * field.
   */
  private String humanId;
  /**
   * Author id, copied from each successful details response.
   */
  String followHumanId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.createTimeRecommendNumber)
    TextView createTimeRecommendNumber;
    @BindView(R.id.readCount)
    TextView readCount;
    /**
     * Every comment record loaded so far: cleared and refilled by a refresh, extended by each
     * non-empty load-more page.
     */
    private ArrayList<DetailscommentsRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    @BindView(R.id.humanName)
    TextView humanName;
    @BindView(R.id.humanAvatar)
    CircleImageView humanAvatar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;

     @Override
    public int getLayoutId() {
        return R.layout.activity_concentdetails;
    }

    /**
     * Last successful details response, null until the first one arrives. praise and guanzhuOrnot
     * change its praise and follow fields after a successful toggle, so the next tap sends the
     * opposite request.
     */
    RecommendRes detailData;

    /**
     * Runs once at setup. With no "bean" extra nothing is requested and the refresh listeners are
     * never set, so the page stays empty.
     */
    @Override
    protected void initViewAndData() {
        contentID = getIntent().getStringExtra("bean");
        humanId = PreferenceUtils.getString(context, "humanid", "");
        if (contentID != null) {
            JSONObject jb = new JSONObject();
            try {
                jb.put("contentId", contentID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Records a read of the post. The answer is only logged and a failure is ignored, so
            // nothing on the page waits on it.
            OkHttp3Utils.getInstance().doPostJson("话题阅读", "https://test-api.example/topic/content/read", jb.toString(), new GsonObjectCallback<QuestionAnswerRes>() {
                @Override
                public void onUi(QuestionAnswerRes result) {
                    Log.e("questionread",result.toString());
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
            // Fills the header at once. It runs again through reF(true) when autoRefresh fires, so
            // the details are requested twice on open.
            initD();
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // When CheckWork() returns false, the spinner is closed as failed without
                    // sending anything or touching current.
                    if (CheckWork()) {
                        current = 1;
                        reF(true);
                    } else {
                        ContentDetailsActivity.this.refreshLayout.finishRefresh(false);
                    }
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (CheckWork()) {
                        // Raised before the request so reF(false) asks for the next page. The
                        // network-failure callback in reF lowers it back, so a retry asks for the
                        // same page.
                        current++;
                        reF(false);
                    } else {
                        ContentDetailsActivity.this.refreshLayout.finishLoadMore(false);
                    }
                }
            });
            // Plays the refresh animation and triggers the refresh listener above, which loads
            // comment page 1.
            refreshLayout.autoRefresh();
        }

    }


    /**
     * Requests the post details and paints the header from them. Only a response with state 0
     * changes the views. Other states go to Error, and network failures are ignored, so earlier
     * values stay on screen.
     */
    public void initD() {
        JSONObject jj = new JSONObject();
        try {
            jj.put("contentId", contentID);
            jj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("内容详情", "https://test-api.example/topic/content/details", jj.toString(), new GsonObjectCallback<RecommendRes>() {
            @Override
            public void onUi(RecommendRes res) {
                if (res.getState() == 0) {
                    // Stored first so the click handlers can use it, and so praise and follow
                    // toggles later edit this same object.
                    detailData = res;

                    followHumanId = res.getData().getHumanId();
                    // Topic tags shown as a horizontal row.
                    TopicsAdapter3 adp = new TopicsAdapter3(R.layout.adapter_tag, res.getData().getTopics(), context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(adp);
                    // praise 1 means the viewer already liked the post and shows the filled icon;
                    // any other value shows the empty one. This matches praise(), which sets 1
                    // after a like and 0 after an unlike.
                    if (res.getData().getPraise() == 1) {
                        praiseImg.setImageResource(R.mipmap.dianzan1);
                    } else {
                        praiseImg.setImageResource(R.mipmap.dianzan);
                    }
                    // viewType 1 hides the author: the top area is removed, the name and avatar
                    // get fixed placeholders, and no click listeners are set.
                    if (res.getData().getViewType() == 1) {
                        //匿名
                        topDialog.setVisibility(View.GONE);
                        humanName.setText("匿名用户");
                        humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                    } else {
                        //公开
                        if (StringUtils.equals(PreferenceUtils.getString(context, "humanid", ""), res.getHumanId())) {
                            // When the viewer is the author, the area is INVISIBLE rather than
                            // GONE, so it keeps its space but offers no follow to oneself. The
                            // comparison uses the response's top-level humanId, not the one under
                            // getData().
                            topDialog.setVisibility(View.INVISIBLE);
                        } else {
                            topDialog.setVisibility(View.VISIBLE);
                        }

                        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.morentouxiang1);
                        // Glide refuses an activity that is already destroyed, so the load is
                        // skipped when the page closed while the request was in flight.
                        if (! isDestroy(ContentDetailsActivity.this))
                        Glide.with(context).load(res.getData().getHumanAvatar()).apply(options).into(humanAvatar);


                        humanName.setText(res.getData().getHumanName());
                        // A tap on the avatar is taken and does nothing; only the name opens the
                        // author's home page, using the top-level humanId.
                        humanAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        humanName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToHomePageActivity(res.getHumanId());
                            }
                        });
                    }
                    readCount.setText(res.getData().getReadCount()+"阅读");
                    // The recommender count is appended only when present. A recommendNumber of
                    // "3" gives the formatted time followed by "·推荐人数3"; null or "" gives the time
                    // alone.
                    createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(res.getData().getCreateTime()) +(org.apache.commons.lang.StringUtils.isEmpty(res.getData().getRecommendNumber())?"":"·推荐人数"+res.getData().getRecommendNumber()));
                    praiseTxt.setText("赞" + res.getData().getPraiseCount());
                    commentTxt.setText("评论" + res.getData().getCommentCount());
                    // On this page a follow value of 0 is drawn as already followed (grey) and any
                    // other value as the blue follow button; guanzhuOrnot flips the value the same
                    // way.
                    if (res.getData().getFollow() == 0) {
                        look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        look.setText("已关注");
                        look.setTextColor(Color.parseColor("#B3B3B3"));
                    } else {
                        look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                        look.setText("+ 关注");
                        look.setTextColor(Color.parseColor("#3C64F0"));
                    }
                    content.setText(StyleTexViewtUtils.getTextCode(res.getData().getContent()));
                    // Each image path is wrapped in a UserViewInfo for the grid adapter and the
                    // preview viewer.
                    ArrayList<UserViewInfo> mList = new ArrayList<>();
                    for (RecommendRes.DataBean.ImagesBean str : res.getData().getImages()) {
                        mList.add(new UserViewInfo(str.getImgPath()));
                    }

                    // four images are laid out with a blank filler in the middle
                    if (mList.size()==4){
                        // With four images a, b, c, d the list becomes a, b, filler, c, d. The
                        // branch below still counts the response's images (4), so the grid path is
                        // chosen and the filler only shifts the cells.
                        mList.add(2,new UserViewInfo("https://images.example/icon/bai.png"));
                    }

                    // Zero images hide the grid area. One image uses the large single view with
                    // tap-to-preview, and two or more go to the grid.
                    if (res.getData().getImages().size() != 0) {
                        if (res.getData().getImages().size() == 1) {
                            image.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions().fitCenter().placeholder(R.mipmap.jiazaishibai);
                            // Same destroyed-activity guard as the avatar; thumbnail(0.25f) first
                            // shows the image at a quarter of its size while the full one loads.
                            if (! isDestroy(ContentDetailsActivity.this))
                            Glide.with(context).load(mList.get(0).getUrl())
                                    .thumbnail(0.25f)
                                    .apply(options).into(image);
                            image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the full-screen viewer on the single image, starting
                                    // at index 0.
                                    GPreviewBuilder.from(ContentDetailsActivity.this)
                                            .setSingleData(new UserViewInfo(mList.get(0).getUrl()))
                                            .setType(GPreviewBuilder.IndicatorType.Number)
                                            .setCurrentIndex(0)
                                            .setSingleFling(true)
                                            .setSingleShowType(false)//设置非背景透明的查看大图效果
                                            .start();
                                }
                            });

                        } else {

                            imageList.setVisibility(View.VISIBLE);
                            // The grid adapter receives mList with any filler already inserted.
                            Grid.setAdapter(new GridAdapter(ContentDetailsActivity.this, null, context, mList));
                        }
                    } else {
                        imageList.setVisibility(View.GONE);
                    }

                } else {
                    // Error handles the non-zero code and message; the header keeps whatever it
                    // showed before.
                    Error(res.getState(), res.getMsg());

                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Loads one page of comments. A refresh also reloads the details and starts again at page 1; a
     * load-more asks for the page in current. The page size goes out as the string "100".
     */
    public void reF(final boolean refresh) {

        if (refresh) {
            // The details come back on their own callback, so the header and the comments update
            // separately and in either order.
            initD();
            // Reset here as well as in the refresh listener, because reF(true) is also called
            // after a new comment and on a "delContent" event, when current may be past 1.
            current = 1;
        }
        JSONObject jb = new JSONObject();
        try {
            jb.put("current", current);
            jb.put("contentId", contentID);
            jb.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jb.put("size", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("内容详情的评论列表", "https://test-api.example/topic/content/details/comments", jb.toString(), new GsonObjectCallback<DetailscommentsRes>() {
            @Override
            public void onUi(DetailscommentsRes result) {
                if (result.getState() == 0) {
                    List<DetailscommentsRes.DataBean.RecordsBean> rows = result.getData().getRecords();
                    // A refresh replaces the records and builds a fresh adapter, so a comment list
                    // that shrank on the server shows its new length.
                    if (refresh) {
                        allRows.clear();
                        allRows.addAll(rows);
                        adapter = new HomeContentDetailsAdapter(contentID,ContentDetailsActivity.this, context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page ends paging: the footer switches to its no-more-data state
                        // instead of adding rows.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // The adapter is created only by a successful refresh, so a load-more
                        // redraws and closes its spinner only once one exists.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }

                    }

                } else {
                    // A non-zero state closes whichever spinner is running as failed; current is
                    // left as it is, unlike on the network-failure path below.
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the increment from the load-more listener. For example, with page 2
                    // loaded, a pull-up sets current to 3; if the request fails, current returns
                    // to 2 and the next pull asks for 3 again.
                    current--;
                }
            }
        });
    }


    /**
     * Handles taps on back, the more menu, share, the comment box, like and follow. Back and the
     * comment box work without the details.
     */
    @OnClick({R.id.iv_back,R.id.more,R.id.dongtaifenxiang_img, R.id.edit_spinner_edit, R.id.praise_img, R.id.look})
    public void onViewClicked(View view) {


            switch (view.getId()) {
                case R.id.iv_back:
                    removeCurrentActivity();
                    break;
                case R.id.more:
                        // These handlers read detailData, which is set only once the details
                        // request has answered with success; until then the tap does nothing.
                        if (detailData == null) break;
                        // Opens the report dialog for the post's author in mode 0. Its four
                        // actions are share as a content link, hide, report and delete, and each
                        // reads detailData when tapped.
                        new ToReportDialog3(detailData.getData().getHumanId(),context,0).Builder()
                                .setShare(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showShare(1, detailData.getData());
                                    }
                                })
                                .setJs(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hide(detailData.getData());
                                    }
                                })
                                .setReport(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The report page receives report 1, the post id,
                                        // topicType 0 and the viewer's id.
                                        Intent intent = new Intent(context, ReportPageActivity.class);
                                        intent.putExtra("report", 1);
                                        intent.putExtra("topicContentId", detailData.getData().getContentId());
                                        intent.putExtra("topicType", 0);
                                        intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
                                        context.startActivity(intent);
                                    }
                                })
                                .setDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        del(detailData.getData().getContentId());
                                    }
                                })
                                .show();
                    break;

                case R.id.dongtaifenxiang_img:
                    if (detailData == null) break;
                    // Type 1 shares the post as a content link.
                    showShare(1, detailData.getData());
                    break;
                case R.id.look:
                   if (detailData == null) break;
                   guanzhuOrnot(detailData.getData());
                    break;
                case R.id.edit_spinner_edit:
                    // Opens a bottom dialog with its own EditText and brings up the keyboard; the
                    // comment is sent when the keyboard's action key is pressed.
                    final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_edit, null);
                    dialog.setContentView(dialogView);
                    EditText editText = dialogView.findViewById(R.id.edit_spinner_edit);
                    showInputMethod(editText);
                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                            // The dialog closes first; then the trimmed text is sent as
                            // commentContent with the viewer and post ids.
                            dialog.dismiss();
                            JSONObject jb = new JSONObject();
                            try {
                                jb.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                                jb.put("contentId", contentID);
                                jb.put("commentContent", v.getText().toString().trim());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            OkHttp3Utils.getInstance().doPostJson("评论话题下的内容", "https://test-api.example/topic/content/comment", jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
                                @Override
                                public void onUi(GetRecommendRes res) {
                                    if (res.getState() == 0) {
                                        ToastOnUi.bottomToast("回复成功");
                                        // A successful post reloads the details and the first
                                        // comment page, so the new comment and the new count both
                                        // show.
                                        reF(true);
                                    } else {
                                        Error(res.getState(), res.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                    ToastOnUi.bottomToast("回复失败");
                                }
                            });
                            // Returning false lets the editor's default handling of the action run
                            // as well.
                            return false;
                        }
                    });

                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // The dialog window is stretched to the full display width and pinned to the
                    // bottom edge with no offset.
                    lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
                    lp.gravity = Gravity.BOTTOM;
                    if (lp.gravity == Gravity.BOTTOM) {
                        lp.y = 0; //设置dialog到屏幕底部的距离
                    }
                    dialogWindow.setAttributes(lp);

                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.show();
                    break;
                case R.id.praise_img:
                    if (detailData == null) break;
                    // Passes the like state as it stands; praise() sends the opposite action and
                    // updates detailData on success.
                    praise(contentID, praiseImg, detailData.getData().getPraise(),detailData);
                    break;
            }
        }

    /**
     * 关注按钮
     */
    public void guanzhuOrnot(RecommendRes.DataBean f) {
        // Sends a follow or unfollow for the post's author. followType comes from the viewer's
        // stored role (1 if unset) and from whether the post has a recommender count. Role 1 gives
        // "3" without a count and "1" with one; any other role gives "0" without and "2" with.
        JSONObject jb = new JSONObject();
        try {
            jb.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jb.put("followHumanId", f.getHumanId());
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {

                if (org.apache.commons.lang.StringUtils.isEmpty(f.getRecommendNumber())) {
                    jb.put("followType", "3");
                } else {
                    jb.put("followType", "1");
                }
            } else {
                if (org.apache.commons.lang.StringUtils.isEmpty(f.getRecommendNumber())) {
                    jb.put("followType", "0");
                } else {
                    jb.put("followType", "2");
                }
            }


            // type "1" is sent when follow is 0 (shown as followed) and "0" otherwise, so each tap
            // asks for the opposite of what the button shows.
            if (f.getFollow() == 0) {
                jb.put("type", "1");
            } else {
                jb.put("type", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-api.example/bolecircle/follow-user", jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    // Tells other screens listening for "attention_list" to reload.
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));

                    // Flips the stored follow value and repaints the button to match. A 0 becomes
                    // 1 with the blue follow button and an unfollow toast; otherwise it becomes 0
                    // with the grey followed state. It reads detailData, not the argument f, which
                    // is the same object when called from onViewClicked.
                    if (detailData.getData().getFollow() == 0) {
                        detailData.getData().setFollow(1);
                        look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                        look.setText("+ 关注");
                        look.setTextColor(Color.parseColor("#3C64F0"));

                        ToastOnUi.bottomToast(context, "已取消关注");
                    } else {
                        detailData.getData().setFollow(0);
                        look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        look.setText("已关注");
                        look.setTextColor(Color.parseColor("#B3B3B3"));
                        ToastOnUi.bottomToast(context, "已成功关注");
                    }

                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Likes or unlikes the post based on type, the like state passed in: 0 sends "0" and anything
     * else sends "1". On success it updates res in place and the counter. For example, an unliked
     * post with 5 likes becomes praise 1 and shows "赞6"; the next tap sends "1" and returns it to
     * 5. Failures change nothing.
     */
    public void praise(String praiseid, final ImageView praise_img, final int type, RecommendRes res) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("contentId", praiseid);
            jb.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            if (type == 0) {
                //点赞
                jb.put("type", "0");
            } else {
                jb.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容", "https://test-api.example/topic/content/praise-publish", jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                if (result.getState() == 0) {
                    if (type == 0) {
                        res.getData().setPraise(1);
                        res.getData().setPraiseCount(res.getData().getPraiseCount() + 1);
                        praise_img.setImageResource(R.mipmap.dianzan1);
                        praiseTxt.setText("赞" + res.getData().getPraiseCount());
                    } else {
                        res.getData().setPraise(0);

                        res.getData().setPraiseCount(res.getData().getPraiseCount() - 1);
                        praise_img.setImageResource(R.mipmap.dianzan);
                        praiseTxt.setText("赞" + res.getData().getPraiseCount());
                    }
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    private void Hide(RecommendRes.DataBean bean) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("type", 0);
            jb.put("humanId", bean.getHumanId());
            jb.put("contentId", bean.getContentId());
            jb.put("myHumanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {

                    ToastOnUi.bottomToast("操作成功");
                    removeCurrentActivity();
                } else {
                    Error(res.getState(), res.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * 分享展示的方法
     */
    public void showShare(final int type, final RecommendRes.DataBean c) {
        // type picks the link and text; this page only passes 1, the content link. ToShare gets
        // WEIXIN_SHARE_TYPE_FRENDS from the Moments button and WEIXIN_SHARE_TYPE_TALK from the
        // chat button.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        // The save and dynamic entries of the share sheet are hidden, leaving the two share
        // targets and cancel.
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        //微信朋友圈
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each target first checks isWeixinAvilible; if that is false, only a toast shows
                // and the sheet stays open.
                if (isWeixinAvilible(context)) {
                    switch (type) {
                        case 1:
                            // The link carries the post id, the viewer's id and urls=2; the post
                            // text is the description, and the title is that text behind the
                            // bracketed app tag.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS,  "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + c.getContentId() + "&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", c.getContent(),"【伯乐圈】"+c.getContent());
                            break;
                        case 2:
                            // Cases 2 to 4 build job, résumé and answer links from the position,
                            // human, answer and question fields of c.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS,  "http://www.share.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + c.getPosition().getPositionId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2", "薪资:" + c.getPosition().getSalaryStart() + "~" + c.getPosition().getSalaryEnd() + "正在热招中!!!", "招聘" + c.getPosition().getPositionName());
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/boleResumues/resumes.html?judge=1&humanId=" + c.getHumanId() + "&urls=2" , "求推荐合适职位~", "分享简历");
                            break;
                        case 4:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanquestion/question.html?id=" + c.getAnswerId() + "&humanId=" + c.getHumanId() + "&urls=2" , c.getAnswerContent(), "【伯乐圈】"+c.getQuestionName());
                            break;

                    }
                    // The sheet closes after any type, including one with no matching case, where
                    // nothing is shared.
                    bottomDialog.dismiss();

                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //微信
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {

                    switch (type) {
                        case 1:
                            // Same link and texts as the Moments branch, sent to the chat target.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequandynamic/dynamic.html?contentId=" + c.getContentId() + "&humanId=" + PreferenceUtils.getString(context, "humanid", "")+"&urls=2", c.getContent(), "【伯乐圈】"+c.getContent());
                            break;
                        case 2:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + c.getPosition().getPositionId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "")+"&urls=2", "薪资:" + c.getPosition().getSalaryStart() + "~" + c.getPosition().getSalaryEnd() + "正在热招中!!!", "招聘" + c.getPosition().getPositionName());
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/boleResumues/resumes.html?judge=1&humanId=" + c.getHumanId() + "&urls=2", "求推荐合适职位~", "分享简历");
                            break;
                        case 4:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanquestion/question.html?id=" + c.getAnswerId() + "&humanId=" + c.getHumanId() + "&urls=2", c.getAnswerContent(), "【伯乐圈】"+c.getQuestionName());
                            break;
                    }
                    bottomDialog.dismiss();

                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //取消
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Read after setContentView, which gives the view layout params; an inflate with a null
        // root leaves none, so reading them earlier would return null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // The sheet sits at the bottom edge and uses the bottom-dialog animation.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Keeps the base class handling and adds one case: a "delContent" event reloads the details
     * and the first comment page.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI newInfo) {
        super.onEventMainThread(newInfo);
        if (newInfo.getRefreshFlag().equals("delContent")) {
            reF(true);
        }
    }
    /**
     * Sends a hide request of type 2 for the post. On success the attention list elsewhere is told
     * to reload, and this page stays open. A server error message is shown as a toast rather than
     * passed to Error.
     */
    private void hide(RecommendRes.DataBean con) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("type", 2);
            // humanId and myHumanId both carry the viewer's id here.
            jb.put("humanId", humanId);
            jb.put("myHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jb.put("contentId", con.getContentId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));

                    ToastOnUi.bottomToast("操作成功");
                } else {
                    ToastOnUi.bottomToast(res.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }




    /**
     * Deletes the post, sending the viewer's id from the humanId field. On success the attention
     * list is told to reload and this page closes with finish(); a server error only shows its
     * message.
     */
    private void del(String contentId) {
        JSONObject jb = new JSONObject();
        String url = "";
        try {
            jb.put("humanId", humanId);
            jb.put("contentId", contentId);
            url = "https://test-api.example/topic/content/delete";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("删除动态", url, jb.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {
                if (res.getState() == 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_list"));
                    ToastOnUi.bottomToast("操作成功");
                    finish();
                } else {
                    ToastOnUi.bottomToast(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

}
