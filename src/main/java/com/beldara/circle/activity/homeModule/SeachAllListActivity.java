/*
 * A search screen that sends the typed term and a role-based search type to a search endpoint,
 * then fills up to five result sections (users, topics, questions, content, positions) from the
 * one response. initViewAndData reads the stored role, sets the hint, the section visibility and
 * searchType, and wires the keyboard action to requestSearch. requestSearch posts a JSON body, and
 * its success callback builds one adapter per non-empty list, shows only the first few rows and
 * reveals a "more" link when a list was cut short. onViewClicked sends section headers and "more"
 * links to dedicated search activities, and only the "more" links carry the current text.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeRecommendListAdapterForActivity;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.adapter.SeacherFoueVerticalAdapter;
import com.beldara.circle.adapter.SeacherVerticalAdapter;
import com.beldara.circle.adapter.SearchVerticalAdapter;
import com.beldara.circle.bean.responseBean.AllSearchRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SeachAllListActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.one_lin)
    LinearLayout oneLin;
    @BindView(R.id.one_ll)
    LinearLayout one_ll;
    @BindView(R.id.one_listView)
    MyListView one_listView;
    /**
     * Adapter for the user section, rebuilt on every successful search.
     */
    SearchVerticalAdapter oneadapter;
    @BindView(R.id.two_ll)
    LinearLayout twoLl;
    @BindView(R.id.two_listView)
    MyListView twoListView;
    SeacherVerticalAdapter twoadapter;
    @BindView(R.id.two_lin)
    LinearLayout twoLin;
    @BindView(R.id.three_ll)
    LinearLayout threeLl;
    @BindView(R.id.three_listView)
    MyListView threeListView;
    HomeRecommendListAdapterForActivity adapter;
    @BindView(R.id.three_lin)
    LinearLayout threeLin;
    @BindView(R.id.more_one)
    TextView moreOne;
    @BindView(R.id.more_two)
    TextView moreTwo;
    @BindView(R.id.more_three)
    TextView moreThree;
    @BindView(R.id.more_four)
    TextView moreFour;
    @BindView(R.id.more_five)
    TextView moreFive;
    @BindView(R.id.four_ll)
    LinearLayout fourLl;
    @BindView(R.id.four_listView)
    MyListView fourListView;
    @BindView(R.id.four_lin)
    LinearLayout fourLin;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sex_ll)
    LinearLayout sexLl;
    @BindView(R.id.allType)
    LinearLayout allType;
    @BindView(R.id.five_ll)
    LinearLayout fiveLl;
    @BindView(R.id.five_listView)
    MyListView fiveListView;
    @BindView(R.id.five_lll)
    LinearLayout fiveLll;
    /**
     * Adapter for the position section, rebuilt only when searchType is 0 and positions came back.
     */
    MainMyAdapter fouradapter;
    /**
     * Adapter for the question section, rebuilt on every successful search that returns questions.
     */
    SeacherFoueVerticalAdapter fiveadapter;
    private ArrayList<JobRes.DataBean.RecordsBean> oneList = new ArrayList<>();
    /**
     * Last non-empty term submitted from the keyboard, sent as searchName; starts as an empty
     * string.
     */
    String srach = "";
    /**
     * Set to 1 for role 1 and 0 for any other role; only 0 makes the response's position list
     * appear on screen. Because the field is static, every instance shares it, and each call to
     * initViewAndData overwrites it.
     */
    private static int searchType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_seach;
    }

    @Override
    protected void initViewAndData() {
        // Role defaults to 1 when no value is stored. Role 1 hides the jobs header and sexLl;
        // other roles show the jobs header and make sexLl INVISIBLE, so it keeps its layout space.
        if (PreferenceUtils.getInt(context, "role", 1)==1){
            editName.setHint("搜索伯乐、用户、问答及更多内容");
            oneLin.setVisibility(View.GONE);
            sexLl.setVisibility(View.GONE);
            searchType = 1;
        }else {
            editName.setHint("搜索职位、用户、问答及更多内容");
            oneLin.setVisibility(View.VISIBLE);
            sexLl.setVisibility(View.INVISIBLE);
            searchType = 0;
        }
        // Handles every editor action without checking actionId, and returns true so the event
        // counts as handled.
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text leaves srach unchanged, so submitting an empty box repeats the
                // previous search, or sends an empty term if nothing was searched before.
                if (StringUtils.isNotEmpty(v.getText().toString())) {
                    srach = v.getText().toString();
                }
                // The dialog opened here is closed in both onUi and onFailed, so it does not stay
                // up after a reply or a network failure.
                showDialog("");
                requestSearch(true);
                Log.d("/////", "onEditorAction: 0000");
                //关闭输入法
                InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(editName.getWindowToken(), 0);
                return true;
            }
        });
        //设置搜索框获取焦点和软键盘弹出
        editName.requestFocus();
        showInputMethod(editName);
    }

    private void requestSearch(boolean flag) {
        // Builds the request body. A JSONException is only printed, and the request still goes out
        // with whatever keys were already put.
        JSONObject jsonObject = new JSONObject();
        try {
            // humanId comes from preferences and falls back to an empty string when none is
            // stored.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("searchType", searchType);
            jsonObject.put("searchName", srach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Results are handled in onUi and network errors in onFailed; the first string is a label
        // passed to doPostJson.
        OkHttp3Utils.getInstance().doPostJson("通用的搜索方法", "https://test-new.server.example/bolecircle/search/list", jsonObject.toString(), new GsonObjectCallback<AllSearchRes>() {
            @Override
            public void onUi(AllSearchRes allSearchRes) {
                dismissDialog();
                // State 0 is treated as success; any other state goes to Error together with the
                // server message.
                if (allSearchRes.getState() == 0) {
                    ///用户
                    if (allSearchRes.getData().getUserList().size() != 0) {
                        one_ll.setVisibility(View.VISIBLE);
                        // More than three users shows only the first three through a subList view
                        // and reveals moreOne. For example, 5 users gives 3 rows with the link
                        // visible, while 3 users gives all 3 rows with the link gone.
                        if (allSearchRes.getData().getUserList().size() > 3) {
                            oneadapter = new SearchVerticalAdapter(SeachAllListActivity.this, context, allSearchRes.getData().getUserList().subList(0, 3));
                            moreOne.setVisibility(View.VISIBLE);
                        } else {
                            moreOne.setVisibility(View.GONE);
                            oneadapter = new SearchVerticalAdapter(SeachAllListActivity.this, context, allSearchRes.getData().getUserList());
                        }
                        one_listView.setAdapter(oneadapter);
                    } else {
                        one_ll.setVisibility(View.GONE);
                    }
                    //话题
                    if (allSearchRes.getData().getTopicList().size() != 0) {
                        twoLl.setVisibility(View.VISIBLE);
                        // Topics use the same limit of three as users.
                        if (allSearchRes.getData().getTopicList().size() > 3) {
                            twoadapter = new SeacherVerticalAdapter(context, allSearchRes.getData().getTopicList().subList(0, 3));
                            moreTwo.setVisibility(View.VISIBLE);
                        } else {
                            moreTwo.setVisibility(View.GONE);
                            twoadapter = new SeacherVerticalAdapter(context, allSearchRes.getData().getTopicList());
                        }
                        twoListView.setAdapter(twoadapter);
                    } else {
                        twoLl.setVisibility(View.GONE);
                    }
                    ///问答
                    if (allSearchRes.getData().getQuestionList().size() != 0) {
                        fiveLll.setVisibility(View.VISIBLE);
                        // Questions are capped at two rows: 4 questions give 2 rows plus moreFive,
                        // and 2 questions give both rows with no link.
                        if (allSearchRes.getData().getQuestionList().size() > 2) {
                            fiveadapter = new SeacherFoueVerticalAdapter(context, allSearchRes.getData().getQuestionList().subList(0, 2));
                            moreFive.setVisibility(View.VISIBLE);
                        } else {
                            moreFive.setVisibility(View.GONE);
                            fiveadapter = new SeacherFoueVerticalAdapter(context, allSearchRes.getData().getQuestionList());
                        }
                        fiveListView.setAdapter(fiveadapter);
                    } else {
                        fiveLll.setVisibility(View.GONE);
                    }
                    ///动态
                    if (allSearchRes.getData().getContentList().size() != 0) {
                        // Each content item is converted with Utils.modelA2B into a
                        // RecommendListRes record, the element type of the list handed to the
                        // recommend adapter.
                        List<RecommendListRes.DataBean.RecordsBean> threeList = new ArrayList<>();
                        for (int i = 0; i< allSearchRes.getData().getContentList().size(); i++){
                            threeList.add(Utils.modelA2B(allSearchRes.getData().getContentList().get(i),RecommendListRes.DataBean.RecordsBean.class));
                        }

                        threeLl.setVisibility(View.VISIBLE);
                        // Content is capped at two rows, like questions.
                        if (threeList.size() > 2) {
                            moreThree.setVisibility(View.VISIBLE);
                            adapter = new HomeRecommendListAdapterForActivity(5, SeachAllListActivity.this, SeachAllListActivity.this, threeList.subList(0, 2));
                        } else {
                            moreThree.setVisibility(View.GONE);
                            adapter = new HomeRecommendListAdapterForActivity(5, SeachAllListActivity.this, SeachAllListActivity.this, threeList);
                        }
                        threeListView.setAdapter(adapter);
                    } else {
                        threeLl.setVisibility(View.GONE);
                    }

                    //当职位查询时返回职位，并显示
                    if (searchType == 0) {
                        ///职位
                        if (allSearchRes.getData().getPositionList().size() != 0) {
                            List<JobRes.DataBean.RecordsBean> positionList = new ArrayList<>();
                            for (int i = 0; i< allSearchRes.getData().getPositionList().size(); i++){
                                // Positions are converted to JobRes records, the element type of
                                // the list handed to MainMyAdapter.
                                positionList.add(Utils.modelA2B(allSearchRes.getData().getPositionList().get(i),JobRes.DataBean.RecordsBean.class));
                            }
                            fourLl.setVisibility(View.VISIBLE);
                            if (positionList.size() > 2) {
                                moreFour.setVisibility(View.VISIBLE);
                                fouradapter = new MainMyAdapter(SeachAllListActivity.this, positionList.subList(0, 2),"");
                            } else {
                                fouradapter = new MainMyAdapter(SeachAllListActivity.this, positionList,"");
                                moreFour.setVisibility(View.GONE);
                            }
                            fourListView.setAdapter(fouradapter);
                        } else {
                            fourLl.setVisibility(View.GONE);
                        }



                        ///无数据
                        if (allSearchRes.getData().getQuestionList().size() == 0 &&allSearchRes.getData().getPositionList().size() == 0 && allSearchRes.getData().getTopicList().size() == 0 && allSearchRes.getData().getUserList().size() == 0  && allSearchRes.getData().getContentList().size() == 0) {
                            scrollView.setVisibility(View.GONE);
                            allType.setVisibility(View.VISIBLE);
                            ToastOnUi.bottomToast("暂无查询数据");
                        } else {
                            scrollView.setVisibility(View.VISIBLE);
                            allType.setVisibility(View.GONE);
                        }
                    } else {
                        // Position results are never shown in this mode, so the empty check below
                        // leaves out the position list.
                        fourLl.setVisibility(View.GONE);
                        //无数据
                        if (allSearchRes.getData().getQuestionList().size() == 0 &&  allSearchRes.getData().getTopicList().size() == 0 && allSearchRes.getData().getUserList().size() == 0  && allSearchRes.getData().getContentList().size() == 0) {
                            scrollView.setVisibility(View.GONE);
                            allType.setVisibility(View.VISIBLE);
                            ToastOnUi.bottomToast("暂无查询数据");
                        } else {
                            scrollView.setVisibility(View.VISIBLE);
                            allType.setVisibility(View.GONE);
                        }
                    }
                } else {
                    Error(allSearchRes.getState(), allSearchRes.getMsg());
                }
            }
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Headers open their search activity through goToActivity without the term. "More" links start
     * the activity with the current box text under the "data" extra, which may differ from srach
     * if the text was edited after the last search.
     */
    @OnClick({R.id.back, R.id.two_lin, R.id.one_lin, R.id.three_lin, R.id.four_lin, R.id.more_one, R.id.more_two, R.id.more_three, R.id.more_four, R.id.more_five,R.id.five_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Only the back button is gated by isFastClick, so the screen closes only when
                // that check passes.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.two_lin:///伯乐
                goToActivity(SeachMansActivity.class);
                break;
            case R.id.one_lin://职位
                goToActivity(MoreSeachJobsActivity.class);
                break;
            case R.id.three_lin://动态
                goToActivity(SeachDongTaiActivity.class);
                break;
            case R.id.four_lin://话题
                goToActivity(SeachHuatiActivity.class);
                break;
            case R.id.more_four:
                // Passes editName's live text, not srach, so the target activity gets whatever is
                // in the box right now.
                startActivity(new Intent(context, MoreSeachJobsActivity.class).putExtra("data", editName.getText().toString()));
                break;
            case R.id.more_one:
                startActivity(new Intent(context, SeachMansActivity.class).putExtra("data", editName.getText().toString()));
                break;
            case R.id.more_three:
                startActivity(new Intent(context, SeachDongTaiActivity.class).putExtra("data", editName.getText().toString()));
                break;
            case R.id.more_two:
                startActivity(new Intent(context, SeachHuatiActivity.class).putExtra("data", editName.getText().toString()));
                break;
            case R.id.more_five:
                startActivity(new Intent(context, SeachWenDaActivity.class).putExtra("data", editName.getText().toString()));
                break;
            // The question section's outer container acts as its header and opens the question
            // search without a term.
            case R.id.five_ll://问答
                goToActivity(SeachWenDaActivity.class);
                break;

        }
    }

}
