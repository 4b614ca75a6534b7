/*
 * Shows the question-and-answer tab: a horizontal list of question types above a paged,
 * pull-to-refresh list of questions. initViewAndData first posts for the type list and puts an
 * "all" entry with id "0" in front of it. Only after that does it wire the type clicks and the
 * refresh and load-more listeners that call getQ. getQ posts the page in current, the stored
 * humanid, an optional type filter taken from id, and a page size of 20, then either replaces
 * allRows or appends to it. current and id are shared between the listeners and getQ, so a failed
 * load-more steps current back to keep the pages contiguous.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.adapter.HomeFourHorizontalAdapter;
import com.beldara.circle.adapter.HomeFourVerticalAdapter;
import com.beldara.circle.bean.responseBean.QuestionListRes;
import com.beldara.circle.bean.responseBean.QuestionTypeRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.HorizontalListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * 问答
 */
public class HomeFourFragment extends BaseFragment {

    @BindView(R.id.horizontalListView)
    HorizontalListView horizontalListView;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.myAnswer)
    LinearLayout myAnswer;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * This is the selected question type. "0" means all types, and in that case getQ sends no
     * questionType.
     */
    private String id = "0";

    /**
     * This is the one-based page number sent as current. A refresh resets it to 1 and each
     * load-more raises it by one before the request.
     */
    private int current = 1;

    /**
     * Holds every record loaded since the last successful refresh. The vertical adapter is built
     * on this same list, so appending to it and notifying the adapter is enough to show a new
     * page.
     */
    private ArrayList<QuestionListRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    private HomeFourVerticalAdapter adapter;


    /**
     * The refresh and load-more listeners are installed only after the type list returns state 0.
     * Until then the question list is never requested; after a network failure a pull asks for the
     * type list again.
     */
    @Override
    protected void initViewAndData() {

        JSONObject jsonObject = new JSONObject();
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("问答类型列表", "https://api.example/question/type/list", jsonObject.toString(), new GsonObjectCallback<QuestionTypeRes>() {


            @Override
            public void onUi(final QuestionTypeRes questionTypeRes) {

                if (questionTypeRes.getState() == 0) {

                    // Inserting at index 0 shifts the server types down by one, so a click
                    // position maps straight to a getData() index, with position 0 meaning all
                    // types.
                    questionTypeRes.getData().add(0, new QuestionTypeRes.DataBean("0", "全部问答"));//为数据列表添加全部菜单

                    final HomeFourHorizontalAdapter adapter = new HomeFourHorizontalAdapter(getActivity(), questionTypeRes.getData());
                    horizontalListView.setAdapter(adapter);
                    horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The type is stored before autoRefresh, so the getQ started by that
                            // refresh already sends the new filter.
                            HomeFourFragment.this.id = questionTypeRes.getData().get(position).getQuestionId(); //获取当前选中的id
                            refreshLayout.autoRefresh();
                            adapter.setSelectedPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });


                    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            // When CheckWork returns false, the pull ends as failed and no request
                            // is made.
                            if (!CheckWork()) {
                                HomeFourFragment.this.refreshLayout.finishRefresh(false);
                                return;
                            }
                            current = 1;
                            getQ(true);
                        }
                    });

                    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            if (!CheckWork()) {
                                HomeFourFragment.this.refreshLayout.finishLoadMore(false);
                                return;
                            }
                            // The page is raised before the request is sent. If the load fails,
                            // getQ lowers it again: from page 3 a load-more asks for 4, and on
                            // failure current goes back to 3.
                            current = current + 1;
                            getQ(false);
                        }

                    });

                    // After a pull that asked for the type list again the layout is already
                    // refreshing, so autoRefresh does nothing and the list is asked for here.
                    if (!refreshLayout.autoRefresh()) {
                        getQ(true);
                    }


                } else {
                    // A non-zero state ends the pull as failed and passes the state and message to
                    // Error. No list listeners are installed in that case.
                    refreshLayout.finishRefresh(false);
                    Error(questionTypeRes.getState(), questionTypeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                refreshLayout.finishRefresh(false);
                // Replaces the refresh listener so that the next pull retries the type list. A
                // later success installs the normal refresh listener again.
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        initViewAndData();
                    }
                });
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_four;
    }


    /**
     * upOrDown set to true means a refresh that replaces the list from page 1; false means a
     * load-more that appends the page in current.
     */
    public void getQ(boolean upOrDown) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context,"humanid", ""));
            if (!id.equals("0")) {
                jsonObject.put("questionType", id);
            }
            // The page size is sent as the string "20", not as a number.
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("回答列表", "https://api.example/question/list", jsonObject.toString(), new GsonObjectCallback<QuestionListRes>() {


            @Override
            public void onUi(QuestionListRes res) {

                if (res.getState() == 0) {

                    List<QuestionListRes.DataBean.RecordsBean> records = res.getData().getRecords();

                    if (upOrDown) {
                        allRows.clear();
                        allRows.addAll(records);
                        // A new adapter is set on every refresh. Load-more notifies this one, or
                        // builds it if no refresh has succeeded yet.
                        adapter = new HomeFourVerticalAdapter(HomeFourFragment.this, getActivity(), allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);

                    } else {
                        // An empty page tells the layout that there is no more data; current is
                        // not stepped back in this case.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }

                        if (adapter == null) {
                            adapter = new HomeFourVerticalAdapter(HomeFourFragment.this, getActivity(), allRows);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }

                } else {
                    if (upOrDown) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again.
                        current = current - 1;
                    }
                    Error(res.getState(), res.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure shows no message, unlike a bad state. It only ends the pull
                // and, for load-more, undoes the page increment.
                if (upOrDown) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    current = current - 1;
                }

            }
        });


    }

    @OnClick(R.id.myAnswer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myAnswer:
                // The activity opens only when isFastClick returns true. It receives page 3 and
                // the stored humanid as extras.
                if (isFastClick()){
                    startActivity(new Intent(context, HomePageActivity.class).
                            putExtra("page", 3).putExtra("humanId", PreferenceUtils.getString(context,"humanid","")));
                }

                break;
        }
    }
}
