/*
 * Shows one question, named by the "ID" intent extra, with its author, text, images and topics
 * above a paged list of its answers. On start it sends the details request and a read request, and
 * autoRefresh loads the first answer page. The details response fills the header and sets the
 * shared question field, which the buttons, the follow toggle and the bottom menus read. Answers
 * collect in allRows, which the list adapter holds; current tracks the page and sort holds the tab
 * choice. Follow, hide and delete send requests and then restyle the follow button, post EventBus
 * refresh flags or close the screen, and incoming flags reload the details or the list.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.adapter.HomeAnswerAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.HomeAnswerRes;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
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

public class QuestionAnswerDetailsActivity extends BaseActivity {

    /**
     * Handles both pull-to-refresh, which reloads page 1, and load-more, which fetches the next
     * page. Every request path here closes the matching indicator with finishRefresh or
     * finishLoadMore.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionanswer;
    }

    /**
     * Rebuilt on each successful page-1 load, while load-more only notifies it, so it stays null
     * until the first page-1 response succeeds.
     */
    private HomeAnswerAdapter adapter;
    /**
     * The answers shown so far across pages. The adapter is built over this same list, so later
     * pages appear by appending here and calling notifyDataSetChanged.
     */
    private ArrayList<HomeAnswerRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Null until the details response succeeds; the click handlers that read it check for null
     * first.
     */
    QuestionAnswerRes.DataBean question;
    /**
     * The 1-based page number sent as current. Refresh resets it to 1 and load-more raises it by
     * one.
     */
    private int current = 1;
    /**
     * The question id from the "ID" intent extra, sent as questionId by the details, read and
     * answer-list requests.
     */
    private String ID;
    /**
     * The answer order sent to the list request, 0 or 1 as set by the sort0 and sort1 tabs.
     */
    private int sort=0;
    private int mType;
    @Override
    protected void initViewAndData() {
        // ID is read first because initData, read and every reF call send it.
        ID = getIntent().getStringExtra("ID");
        // The details and read requests go out alongside the first answer page, and their
        // responses may arrive in any order.
        initData();
        read();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork returns false, the indicator is stopped as failed and no request
                // is sent.
                if (!CheckWork()) {
                    QuestionAnswerDetailsActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    QuestionAnswerDetailsActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page number rises before the request, and onFailed lowers it again if the
                // request fails on the network.
                current++;
                reF(false);
            }
        });

        // autoRefresh fires the refresh listener set above, so both listeners have to be attached
        // before this call. This is how the first answer page gets loaded.
        refreshLayout.autoRefresh();
    }


    /**
     * Tells the server the question was viewed and ignores the response. Nothing is sent when ID
     * is null or empty.
     */
    private void read() {
        if (StringUtils.isEmpty(ID)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionId", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("问题阅读", "https://api.app.example/question/read", jsonObject.toString(), new GsonObjectCallback<QuestionAnswerRes>() {
            @Override
            public void onUi(QuestionAnswerRes result) {

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Loads the question header, stores it in question and fills the header views. Unlike read, it
     * sends the request even when ID is empty, together with the current user's id from
     * preferences (an empty string if none is stored).
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("questionId", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils
                .getInstance()
                .doPostJson("问题详情", "https://api.app.example/question/details", jsonObject.toString(), new GsonObjectCallback<QuestionAnswerRes>() {
                    @Override
                    public void onUi(QuestionAnswerRes result) {
                        // State 0 is success; any other state is passed to Error with the server's
                        // message.
                        if (result.getState() == 0) {
                            question = result.getData();
                            // When viewType is 1 the author is anonymous: a fixed name, the
                            // default avatar, no follow button, and tv_sign is left unchanged. The
                            // avatar and name clicks still open question.getHumanId().
                            if (question.getViewType()==1){
                                humanName.setText("匿名用户");
                                humanAvatar.setImageResource(R.mipmap.morentouxiang1);
                                look.setVisibility(View.GONE);
                            }else {
                                // On the user's own question the follow button is hidden but keeps
                                // its space (INVISIBLE), while the anonymous case removes it
                                // (GONE).
                                if (StringUtils.equals(PreferenceUtils.getString(context, "humanid", ""),question.getHumanId())) {
                                    look.setVisibility(View.INVISIBLE);
                                } else {
                                    look.setVisibility(View.VISIBLE);
                                }
                                RequestOptions options = new RequestOptions();
                                options.centerCrop();
                                options.placeholder(R.mipmap.morentouxiang1);
                                // Glide is skipped once the activity is destroyed, because this
                                // response can arrive after the screen is gone.
                                if (!isDestroy(QuestionAnswerDetailsActivity.this)) {
                                    Glide.with(context)
                                            .load(question.getHumanAvatar())
                                            .apply(options)
                                            .into(humanAvatar);
                                }
                                humanName.setText(question.getHumanName());
                                // Both the description here and the question name below go through
                                // StyleTexViewtUtils.getTextCode before display. The description
                                // is set only for questions that are not anonymous.
                                tv_sign.setText(StyleTexViewtUtils.getTextCode(question.getQuestionDesc()));
                            }

                            humanAvatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToHomePageActivity(question.getHumanId());
                                }
                            });
                            humanName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToHomePageActivity(question.getHumanId());
                                }
                            });
                            // Example: 3 answers and 120 reads give "3回答 | 120阅读".
                            readCount.setText(question.getAnswerCount() + "回答 | " + question.getReadCount() + "阅读");
                            createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(question.getCreateTime()));
                            // A follow value of 0 shows the gray "已关注" style, and any other value
                            // shows the blue "+ 关注" style. guanzhuOrnot uses the same mapping when
                            // it flips the value.
                            if (question.getFollow() == 0) {
                                look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                look.setText("已关注");
                                look.setTextColor(Color.parseColor("#B3B3B3"));
                            } else {
                                look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                look.setText("+ 关注");
                                look.setTextColor(Color.parseColor("#3C64F0"));
                            }
                            content.setText(StyleTexViewtUtils.getTextCode(question.getQuestionName()));

                            // mList holds one entry per image URL, and both the single-image
                            // viewer and the grid read from it.
                            final ArrayList<UserViewInfo> mList = new ArrayList<>();
                            for (QuestionAnswerRes.DataBean.ImagesBean ig : question.getImages()) {
                                mList.add(new UserViewInfo(ig.getImgPath()));
                            }
                            // With exactly four images, a fixed image is inserted at index 2, so
                            // A, B, C, D become A, B, fixed, C, D: five grid cells. Other counts
                            // are left as they are.
                            if (mList.size() == 4) {
                                mList.add(2, new UserViewInfo("https://images.example/icon/bai.png"));
                            }
                            // No images hides the grid, one image uses the large ImageView, and
                            // two or more use the grid. In the one-image case mList.get(0) is that
                            // image, because the insertion only happens at four.
                            if (question.getImages().size() != 0 ) {
                                 if (question.getImages().size() == 1){
                                    image.setVisibility(View.VISIBLE);
                                     RequestOptions options = new RequestOptions();
                                     options.fitCenter();
                                     options.placeholder(R.mipmap.jiazaishibai);
                                     Glide.with(context)
                                             .load(mList.get(0).getUrl())
                                             .thumbnail(0.25f)
                                             .apply(options)
                                             .into(image);
                                     image.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Opens the previewer on just this one picture,
                                             // starting at index 0.
                                             GPreviewBuilder.from(QuestionAnswerDetailsActivity.this)
                                                     .setSingleData(new UserViewInfo(mList.get(0).getUrl()))
                                                     .setType(GPreviewBuilder.IndicatorType.Number)
                                                     .setCurrentIndex(0)
                                                     .setSingleFling(true)
                                                     .setSingleShowType(false)
                                                     .start();
                                         }
                                     });
                                }else {
                                    imageList.setVisibility(View.VISIBLE);
                                     // GridAdapter receives mList, including the inserted fixed
                                     // entry when there were four images.
                                     Grid.setAdapter(new GridAdapter(QuestionAnswerDetailsActivity.this, null, context, mList));
                                }
                            } else {
                                imageList.setVisibility(View.GONE);
                            }
                            // Only the first two topic types are shown. With three or more,
                            // neither branch runs, and both topic rows keep whatever visibility
                            // and text the layout gave them.
                            if (question.getQuestionsTypes()!=null&&question.getQuestionsTypes().size()>0){
                                if (question.getQuestionsTypes().size()==1&&question.getQuestionsTypes()!=null){
                                    ll_topic_one.setVisibility(View.VISIBLE);
                                    tv_topic_one.setText(question.getQuestionsTypes().get(0).getQtName());
                                }else if (question.getQuestionsTypes().size()==2&&question.getQuestionsTypes()!=null){
                                    ll_topic_one.setVisibility(View.VISIBLE);
                                    tv_topic_one.setText(question.getQuestionsTypes().get(0).getQtName());

                                    ll_topic_two.setVisibility(View.VISIBLE);
                                    tv_topic_two.setText(question.getQuestionsTypes().get(1).getQtName());
                                }
                            }
                        } else {
                            Error(result.getState(), result.getMsg());
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure only shows a toast. question stays null, so the
                        // guarded buttons keep doing nothing.
                        ToastOnUi.bottomToast("网络异常，请稍后重试");
                    }
                });
    }


    /**
     * Loads one page of 20 answers at the current page and sort. With refresh true it restarts at
     * page 1, replaces allRows and builds a new adapter; with false it appends the returned
     * records. The final refresh flag is captured so the callback closes the matching indicator.
     */
    public void reF(final boolean refresh) {
        if (refresh) {
            current = 1;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("current", current);
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            params.put("questionId", ID);
            // size is sent as the string "20", while current and sort are sent as numbers.
            params.put("size", "20");
            params.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("回答列表", "https://api.app.example/question/answer/list", params.toString(), new GsonObjectCallback<HomeAnswerRes>() {
            @Override
            public void onUi(HomeAnswerRes result) {
                if (result.getState() == 0) {
                    List<HomeAnswerRes.DataBean.RecordsBean> list = result.getData().getRecords();
                    if (refresh) {
                        // Page 1 replaces the list contents instead of appending, so changing sort
                        // or pulling to refresh starts the list over.
                        allRows.clear();
                        allRows.addAll(list);
                        // The adapter receives question as it stands when this page arrives, which may
                        // be before the details response.
                        adapter = new HomeAnswerAdapter(ID, question, QuestionAnswerDetailsActivity.this, context, allRows);
                        listView.setAdapter(adapter);
                        // The refresh indicator is closed as successful only after the new adapter
                        // is in place.
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the end, so the footer stops offering more, and a
                        // non-empty page is appended. In both cases, if an adapter exists, it is
                        // notified and the load-more is closed as successful.
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(list);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    // A non-zero state closes the matching indicator as failed. Unlike onFailed,
                    // this path does not lower current after a load-more.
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
                    current--;
                }
            }
        });
    }


    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.humanAvatar)
    CircleImageView humanAvatar;
    @BindView(R.id.sort0)
    TextView sort0;
    @BindView(R.id.sort1)
    TextView sort1;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_topic_one)
    TextView tv_topic_one;
    @BindView(R.id.tv_topic_two)
    TextView tv_topic_two;
    @BindView(R.id.ll_topic_one)
    LinearLayout ll_topic_one;
    @BindView(R.id.ll_topic_two)
    LinearLayout ll_topic_two;
    @BindView(R.id.topDialog)
    LinearLayout topDialog;

    TextView questionDesc;
    @BindView(R.id.tv_sign)
    TextView tv_sign;


    /**
     * comeToAnswer, look and more all read question, so until the details have loaded they do nothing.
     */
    @OnClick({R.id.ivBack, R.id.sort0,R.id.sort1, R.id.look, R.id.more, R.id.comeToAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                removeCurrentActivity();
                break;
            case R.id.comeToAnswer:
                if (question == null) break;
                // Opens the reply screen with the question text as the "etText" extra and ID as
                // "questionId".
                startActivity(new Intent(context, MianReplyActivity.class).putExtra("etText", question.getQuestionName()).putExtra("questionId", ID));
                break;
            case R.id.look:
                if (question == null) break;
                guanzhuOrnot(question);
                break;
            case R.id.more:
                      if (question == null) break;
                      // Builds the menu with share, hide, report and delete actions. Each callback
                      // reads question, which the check above has already found non-null.
                      new ToReportDialog3(question.getHumanId(), context, 0).Builder()
                        .setShare(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShare(question);
                            }
                        })
                        .setJs(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hide(question);
                            }
                        })
                        .setReport(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The report screen gets fixed values for report and topicType
                                // (both 1), along with the question id and the current user's id.
                                startActivity(new Intent(context, ReportPageActivity.class).
                                        putExtra("report",1).
                                        putExtra("topicContentId",question.getQuestionId()).
                                        putExtra("topicType",1).
                                        putExtra("humanId",PreferenceUtils.getString(context, "humanid", "")));
                            }
                        })
                        .setDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                del(question.getQuestionId());
                            }
                        })
                        .show();
                break;
            case R.id.sort0:
                // Picking a sort colors the chosen tab with mainColor and the other with
                // color666666, then reloads page 1 directly, without the CheckWork test the pull
                // gestures use.
                sort=0;
                sort0.setTextColor(getResources().getColor(R.color.mainColor));
                sort1.setTextColor(getResources().getColor(R.color.color666666));
                reF(true);
                break;
            case R.id.sort1:
                sort=1;
                sort1.setTextColor(getResources().getColor(R.color.mainColor));
                sort0.setTextColor(getResources().getColor(R.color.color666666));
                reF(true);
                break;
        }
    }


    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.imageList)
    LinearLayout imageList;
    @BindView(R.id._grid)
    MyGridView Grid;
    @BindView(R.id.humanName)
    TextView humanName;
    @BindView(R.id.readCount)
    TextView readCount;
    @BindView(R.id.createTimeRecommendNumber)
    TextView createTimeRecommendNumber;
    @BindView(R.id.look)
    Button look;

    @BindView(R.id.image)
    ImageView image;


    /**
     * Hides the question with type 2, sending the owner's id as humanId and the current user's id
     * as myHumanId. On success it posts an "Answer" refresh event and stays on this screen; a
     * network failure is silent.
     */
    private void hide(final QuestionAnswerRes.DataBean bean) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", 2);
            params.put("humanId", bean.getHumanId()); //话题所属人id
            params.put("contentId", bean.getQuestionId());
            params.put("myHumanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://api.app.example/topic/content/hide", params.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                if (result.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                    EventBus.getDefault().post(new EventBusRefreshUI("Answer"));
                } else {
                    ToastOnUi.bottomToast(result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
    /**
     * Deletes the question by id. On success it posts both "Answer" and "Question" refresh events
     * but leaves this screen open, unlike the delete in topDialog, which closes it.
     */
    private void del(String questionId) {
        String url = "";
        JSONObject params = new JSONObject();
        try {
            params.put("questionId", questionId);
            url = "https://api.app.example/question/delete";

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils
                .getInstance()
                .doPostJson("删除问题", url, params.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes result) {
                        if (result.getState() == 0) {
                            ToastOnUi.bottomToast("操作成功");
                            EventBus.getDefault().post(new EventBusRefreshUI("Answer"));
                            EventBus.getDefault().post(new EventBusRefreshUI("Question"));
                        } else {
                            ToastOnUi.bottomToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }



    //分享
    public void showShare(QuestionAnswerRes.DataBean data) {
        // Builds a bottom sheet with two share targets, friends and chat, after hiding the savemip
        // and dongtai options of the shared layout. Both targets build the same page URL from the
        // question id and author id.
        String questionName = data.getQuestionName();
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);

        // Parsed once here and captured by both share handlers.
        String questionText = StyleTexViewtUtils.getTextCode(questionName);


        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: question id 42 by author 7 gives question.html?id=42&humanId=7&urls=2
                // on the share host.
                String ss = "http://www.share.example/bolequanquestion/question.html?id=" + data.getQuestionId() + "&humanId=" + data.getHumanId()+"&urls=2";
                // The title is the parsed question name with the 【伯乐圈】 prefix.
                ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, ss, questionText, "【伯乐圈】" + questionText);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ss = "http://www.share.example/bolequanquestion/question.html?id=" + data.getQuestionId() + "&humanId=" + data.getHumanId()+"&urls=2";
                ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, ss, questionText, "【伯乐圈】" + questionText);
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        // The layout params are read after setContentView has attached the view. The width is then
        // set to the full screen width so the sheet spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Picks one of three bottom sheets. If the question is the current user's own, it shows a
     * delete/cancel sheet. Otherwise a follow value of 0 shows removeConcernsDialog, and any other
     * value shows addConcernsDialog.
     */
    public void topDialog(final QuestionAnswerRes.DataBean data) {
        if (StringUtils.equals(PreferenceUtils.getString(context, "humanid", ""), data.getHumanId())) {
            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic_my, null);


            bottomDialog.setContentView(contentView);

            TextView tv4 = contentView.findViewById(R.id.tv4);

            TextView tv3 = contentView.findViewById(R.id.tv3);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "";
                    JSONObject params = new JSONObject();
                    try {
                        params.put("questionId", data.getQuestionId());
                        url = "https://api.app.example/question/delete";

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A delete from this sheet closes the screen on success, whereas del posts
                    // refresh events instead.
                    OkHttp3Utils.getInstance().doPostJson("删除提问", url, params.toString(), new GsonObjectCallback<GetRecommendRes>() {
                        @Override
                        public void onUi(GetRecommendRes result) {
                            if (result.getState() == 0) {
                                ToastOnUi.bottomToast("操作成功");
                                removeCurrentActivity();
                            } else {
                                Error(result.getState(), result.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });
                    // The sheet is dismissed right away, before the delete response arrives.
                    bottomDialog.dismiss();
                }
            });
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            // The sheet can be closed with back or by tapping outside it.
            bottomDialog.setCancelable(true);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.show();

        } else if (data.getFollow() == 0) {
            removeConcernsDialog(data);
        } else {
            addConcernsDialog(data);
        }

    }

    /**
     * Sheet for a question whose follow value is not 0. tv1 hides it for this user, tv2 calls
     * guanzhuOrnot, tv3 opens reporting and tv4 closes the sheet. tv2 is removed for anonymous
     * questions (viewType 1).
     */
    private void addConcernsDialog(final QuestionAnswerRes.DataBean data) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic, null);


        bottomDialog.setContentView(contentView);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        tv2.setText("关注" + data.getHumanName());
        if (data.getViewType()==1){
            tv2.setVisibility(View.GONE);
        }else {
            tv2.setVisibility(View.VISIBLE);
        }
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide(data);
                bottomDialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(data);
                bottomDialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the one in removeConcernsDialog, this report intent carries no reportType
                // extra.
                startActivity(new Intent(context, ReportMainActivity.class).putExtra("topicContentId", data.getQuestionId()));
                bottomDialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();

    }

    /**
     * Hides with type 1, sending only the current user's id, and closes the screen on success.
     * Compare hide, which uses type 2, also sends the owner's id and stays open.
     */
    private void Hide(final QuestionAnswerRes.DataBean bean) {
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            params.put("contentId", bean.getQuestionId());
            params.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://api.app.example/topic/content/hide", params.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                if (result.getState() == 0) {
                    ToastOnUi.bottomToast("操作成功");
                    removeCurrentActivity();
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Same layout and actions as addConcernsDialog, but tv2 carries the unfollow label and stays
     * visible whatever viewType is. The report intent adds reportType 1 and is started through
     * context.
     */
    private void removeConcernsDialog(final QuestionAnswerRes.DataBean data) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic, null);


        bottomDialog.setContentView(contentView);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);

        tv2.setText("取消关注" + data.getHumanName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide(data);
                bottomDialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhuOrnot(data);
                bottomDialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ReportMainActivity.class).putExtra("reportType", 1).putExtra("topicContentId", data.getQuestionId()));
                bottomDialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();

    }

    /**
     * Toggles following the question's author. followType depends on the stored role (1 when
     * unset) and on whether recommendNumber is empty: role 1 gives "3" when it is empty and "1"
     * otherwise; any other role gives "0" when empty and "2" otherwise. Example: role 2 with a
     * recommendNumber sends followType "2". type is "1" when follow is 0, else "0".
     */
    public void guanzhuOrnot(QuestionAnswerRes.DataBean data) {
        JSONObject params = new JSONObject();
        try {
            params.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            params.put("followHumanId", data.getHumanId());
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (org.apache.commons.lang.StringUtils.isEmpty(data.getRecommendNumber())) {
                    params.put("followType", "3");
                } else {
                    params.put("followType", "1");
                }
            } else {
                if (org.apache.commons.lang.StringUtils.isEmpty(data.getRecommendNumber())) {
                    params.put("followType", "0");
                } else {
                    params.put("followType", "2");
                }
            }
            if (data.getFollow() == 0) {
                params.put("type", "1");
            } else {
                params.put("type", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://api.app.example/bolecircle/follow-user", params.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                // On success the follow value on data is flipped and the look button restyled to
                // match, whichever object data is. A state error goes to Error, and a network
                // failure changes nothing.
                if (result.getState() == 0) {
                    if (data.getFollow() == 0) {
                        data.setFollow(1);
                        look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                        look.setText("+ 关注");
                        look.setTextColor(Color.parseColor("#3C64F0"));
                        ToastOnUi.bottomToast(context, "已取消关注");
                    } else {
                        data.setFollow(0);
                        look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        look.setText("已关注");
                        look.setTextColor(Color.parseColor("#B3B3B3"));
                        ToastOnUi.bottomToast(context, "已成功关注");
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

    @Override
    public void onEventMainThread(EventBusRefreshUI bean) {
        super.onEventMainThread(bean);
        // 更新列表状态和数据

        if (bean.isRefreshState() && bean.getRefreshFlag().equals("attention")) {
            reF(true);
        }

        if (bean.getRefreshFlag().equals("mAnswer")) {
            initData();
            reF(true);

        }
        if (bean.getRefreshFlag().equals("sus")) {
            reF(true);
        }
    }
}
