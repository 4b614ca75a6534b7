package com.beldara.circle.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.circle.activity.MessageActivity;
import com.beldara.circle.circle.adapter.MsgAdapter;
import com.beldara.circle.circle.bean.DimensionMessageBean;
import com.beldara.circle.circle.bean.MsgBean;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息
 */
public class MsgFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MsgAdapter adapter;
    private static final int PAGE_SIZE = 20;
    @BindView(com.beldara.circle.R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(com.beldara.circle.R.id.tv_attention)
    TextView tv_attention;
    @BindView(com.beldara.circle.R.id.tv_pl)
    TextView tv_pl;
    @BindView(com.beldara.circle.R.id.tv_zan)
    TextView tv_zan;
    private int adviceType = -1;//-1：全部，0：关注，1：评论，2：点赞

    private int page = 1;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_msg;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MsgAdapter(com.beldara.circle.R.layout.adapter_pl);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ToastOnUi.bottomToast("position=" + position);
            }
        });
        getNumData();
        request();
        initRefreshLayout();
        initLoadMore();
    }

    @OnClick({com.beldara.circle.R.id.rl_attention, com.beldara.circle.R.id.rl_pl, com.beldara.circle.R.id.rl_zan})
    void OnClick(View view) {
        switch (view.getId()) {
            case com.beldara.circle.R.id.rl_attention:
                Intent intent = new Intent(mContext, MessageActivity.class);
                intent.putExtra("adviceType", 1);
                startActivity(intent);
                break;
            case com.beldara.circle.R.id.rl_pl:
                Intent intent2 = new Intent(mContext, MessageActivity.class);
                intent2.putExtra("adviceType", 2);
                startActivity(intent2);
                break;
            case com.beldara.circle.R.id.rl_zan:
                Intent intent3 = new Intent(mContext, MessageActivity.class);
                intent3.putExtra("adviceType", 3);
                startActivity(intent3);
                break;
        }
    }

    //未读消息
    private void getNumData() {
        JSONObject object = new JSONObject();
        try {
            object.put("adviceType", adviceType);
            object.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("未读消息", "https://test-new.example/messageNotice/unread-criclemessage", object.toString(), new GsonObjectCallback<DimensionMessageBean>() {
            @Override
            public void onUi(DimensionMessageBean bean) {
                if (bean.getState() == 0) {
                    if (bean.getData().getFocusCount() > 0) {
                        tv_attention.setVisibility(View.VISIBLE);
                        tv_attention.setText(String.valueOf(bean.getData().getFocusCount()));
                    }
                    if (bean.getData().getCommentCount() > 0) {
                        tv_pl.setVisibility(View.VISIBLE);
                        tv_pl.setText(String.valueOf(bean.getData().getCommentCount()));
                    }
                    if (bean.getData().getPraiseCount() > 0) {
                        tv_zan.setVisibility(View.VISIBLE);
                        tv_zan.setText(String.valueOf(bean.getData().getPraiseCount()));
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    private void request() {
        JSONObject object = new JSONObject();
        try {
            object.put("current", page);
            object.put("adviceType", adviceType);
            object.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            object.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("圈子-消息", "https://test-new.example/messageNotice/list", object.toString(), new GsonObjectCallback<MsgBean>() {
            @Override
            public void onUi(MsgBean bean) {
                if (requestPage != page) {
                    return;
                }
                if (bean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (page == 1) {
                        adapter.setList(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }

                    if (bean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (requestPage != page) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
                getNumData();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("clearMsg")) {
            tv_attention.setVisibility(View.INVISIBLE);
            tv_pl.setVisibility(View.INVISIBLE);
            tv_zan.setVisibility(View.INVISIBLE);
        }
    }
}
