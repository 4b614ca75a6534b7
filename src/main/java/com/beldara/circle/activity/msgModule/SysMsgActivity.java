/*
 * Lists system notices in a pull-to-refresh RecyclerView that pages through a JSON POST endpoint,
 * SIZE rows at a time, and on opening asks the server to mark them read. initViewAndData sets the
 * title and back button, registers the refresh and load-more listeners, requests the first page
 * and then calls clearMsg without waiting for the list reply. Every page request runs through
 * initData, whose callback rebuilds or extends allList and ends the pending pull. The field
 * current is shared by the listeners and callbacks: load-more raises it, and a failed load-more
 * lowers it again.
 */
package com.beldara.circle.activity.msgModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.SysMsgAdapter;
import com.beldara.circle.bean.responseBean.MsgRes;
import com.beldara.circle.bean.responseBean.SysMessageBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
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

public class SysMsgActivity extends BaseActivity {
    @BindView(R.id.sys_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    LinearLayout ivBack;
    @BindView(R.id.title_biaoti)
    TextView title;
    /**
     * Number of the last page requested. Refresh resets it to 1, load-more raises it, and a failed
     * load-more lowers it.
     */
    private int current = 1;
    /**
     * Null until a refresh returns rows, and replaced on each later non-empty refresh.
     */
    private SysMsgAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows on screen. A refresh replaces them in place and a load-more appends, so every new
     * adapter gets the same list object.
     */
    private List<SysMessageBean.DataBean.RecordsBean> allList = new ArrayList<>();
    /**
     * Rows per page. For example, 45 notices come back as 20, 20 and 5, so the fourth request
     * returns none and ends paging.
     */
    private static final int SIZE = 20;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    @Override
    protected void initViewAndData() {
        title.setText("系统通知");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork returns false, the pull is closed as failed, no request is sent
                // and current stays as it is.
                if (!CheckWork()) {
                    SysMsgActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }

                current = 1;
                initData(true, current);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SysMsgActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }

                // The counter advances before the request, so the next load-more asks for the
                // following page; a failed request gives it back.
                current++;
                initData(false, current);
            }
        });

        initData(true, current);
        // Sent right after the list request without waiting for it. Nothing in this code fixes
        // which request the server handles first.
        clearMsg();// 系统消息标记为已读
    }

    /**
     * Posts the stored humanId to mark system messages read. Neither the reply's state nor a
     * transport failure changes the screen.
     */
    private void clearMsg() {
        JSONObject param = new JSONObject();
        try {
            param.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("全部已读", "https://service.example/messageNotice/sysMsg-pushRead",
                param.toString(), new GsonObjectCallback<MsgRes>() {
                    @Override
                    public void onUi(MsgRes msgRes) {
                        msgRes.getState();
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }


    /**
     * The parameter current shadows the field, so the callbacks write SysMsgActivity.this.current
     * to change the shared counter.
     */
    private void initData(boolean isRefresh, int current) {
        if (isRefresh) {
            current = 1;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("current", current);
            param.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // size and type go out as numbers, and type is fixed at 0.
            param.put("size", SIZE);
            param.put("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("系统消息列表", "https://service.example/system/notice/list",
                param.toString(), new GsonObjectCallback<SysMessageBean>() {
                    @Override
                    public void onUi(SysMessageBean sysMessageBean) {
                        if (sysMessageBean.getState() == 0) {
                            List<SysMessageBean.DataBean.RecordsBean> list = sysMessageBean.getData().getRecords();
                            if (isRefresh) {
                                // An empty first page ends the refresh, sets EMPTY_DATA and leaves
                                // the rows already shown.
                                if (list.size() == 0) {
                                    refreshLayout.finishRefresh(true);
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);

                                } else {
                                    refreshLayout.finishRefresh(true);
                                    allList.clear();
                                    allList.addAll(list);
                                    // A new LinearLayoutManager and adapter are set on each
                                    // refresh that brings rows.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                    adapter = new SysMsgAdapter(allList, context);
                                    recyclerView.setAdapter(adapter);
                                }
                            } else {
                                if (list.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allList.addAll(list);
                                }
                                // adapter is null if no refresh has returned rows yet. Appended
                                // rows then wait in allList until the next non-empty refresh
                                // clears them.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Gives back the page that load-more claimed, so the next
                                // load-more asks for the same page again.
                                SysMsgActivity.this.current--;
                                refreshLayout.finishLoadMore(false);
                            }
                            Error(sysMessageBean.getState(), sysMessageBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A transport failure calls no Error and leaves the page status and the
                        // shown rows unchanged.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            SysMsgActivity.this.current--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class's onDestroy.
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sys_msg;
    }
}
