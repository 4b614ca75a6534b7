package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtLabelAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.MyLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 伯乐选择擅长职位（最多 3 个）。下方列表逐级展开职能，点到没有下级的职能时选中或取消；
 * 上方是已选标签，点一下移除。保存时写入偏好 BOLE_MY_WORK_NAME 并发出 EventBus（refreshMessage 为已选 JSON）。
 * 调用方可用 extra "mList" 带入当前已选。
 */
public class BoleChoiceActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_save)
    TextView tvNext;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerViewTwo)
    RecyclerView mRecyclerViewTwo;

    private ArrayList<FunctionBeanRes> allLabel = new ArrayList<>();
    private ArrayList<FunctionBeanRes> data = new ArrayList<>();
    /**
     * 已展开的上级职能，返回时逐级退回
     */
    private ArrayList<Integer> parents = new ArrayList<>();
    private FunctionAdapter functionAdapter;
    private GoodAtLabelAdapter goodAtLabelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_choice;
    }

    @Override
    protected void initViewAndData() {
        tvIntroduce.setText("请选择您擅长的职位，最多可选3个");
        Object mList = getIntent().getSerializableExtra("mList");
        if (mList != null) {
            allLabel = (ArrayList<FunctionBeanRes>) mList;
        } else {
            String workName = PreferenceUtils.getString(context, "BOLE_MY_WORK_NAME", "");
            if (!StringUtils.isEmpty(workName) && workName.length() > 5) {
                allLabel = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
            }
        }
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(myLayoutManager);
        goodAtLabelAdapter = new GoodAtLabelAdapter(allLabel, this);
        mRecyclerView.setAdapter(goodAtLabelAdapter);
        goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                for (FunctionBeanRes bean : data) {
                    if (bean.getFunctionId() == allLabel.get(position).getFunctionId()) {
                        bean.setShowing(false);
                    }
                }
                allLabel.remove(position);
                refreshLabel();
            }
        });

        mRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(data, this, true);
        mRecyclerViewTwo.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (isFastClick()) {
                    loadList(data.get(position));
                }
            }
        });
        refreshLabel();
        loadList(null);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (parents.size() > 0) {
                    //退回上一级
                    FunctionBeanRes parent = null;
                    if (parents.size() > 1) {
                        parent = new FunctionBeanRes(parents.get(parents.size() - 2), "", false);
                    }
                    loadList(parent);
                } else {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save:
                if (isFastClick()) {
                    if (allLabel.isEmpty()) {
                        ToastOnUi.bottomToast(this, "请至少选择一个职位");
                        return;
                    }
                    String array = new Gson().toJson(allLabel);
                    PreferenceUtils.putString(context, "BOLE_MY_WORK_NAME", array);
                    EventBus.getDefault().post(new EventBusRefreshUI("BoleChoice", true, array));
                    finish();
                }
                break;
        }
    }

    /**
     * 查询 parent 的下级职能（parent 为空时查第一级）。没有下级时 parent 本身就是可选的职能：选中或取消。
     */
    private void loadList(final FunctionBeanRes parent) {
        JSONObject object = new JSONObject();
        if (parent != null) {
            try {
                object.put("functionId", parent.getFunctionId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test-new.backend.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
            @Override
            public void onUi(FunctionRes res) {
                dismissDialog();
                if (res.getState() != 0) {
                    Error(res.getState(), res.getMsg());
                    return;
                }
                ArrayList<FunctionBeanRes> list = res.getData() == null ? new ArrayList<FunctionBeanRes>() : new ArrayList<FunctionBeanRes>(res.getData());
                if (parent != null && list.isEmpty()) {
                    toggle(parent);
                    return;
                }
                if (parent != null) {
                    int index = parents.indexOf(parent.getFunctionId());
                    if (index >= 0) {
                        parents.subList(index + 1, parents.size()).clear();
                    } else {
                        parents.add(parent.getFunctionId());
                    }
                } else {
                    parents.clear();
                }
                for (FunctionBeanRes bean : list) {
                    bean.setShowing(allLabel.contains(bean));
                }
                data.clear();
                data.addAll(list);
                functionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    private void toggle(FunctionBeanRes bean) {
        if (allLabel.contains(bean)) {
            allLabel.remove(bean);
            bean.setShowing(false);
        } else {
            if (allLabel.size() >= 3) {
                ToastOnUi.bottomToast(this, "最多可以选择3个职位");
                return;
            }
            bean.setShowing(true);
            allLabel.add(bean);
        }
        refreshLabel();
    }

    private void refreshLabel() {
        tvCount.setText(allLabel.size() + "/3");
        mRecyclerView.setVisibility(allLabel.isEmpty() ? View.GONE : View.VISIBLE);
        goodAtLabelAdapter.notifyDataSetChanged();
        functionAdapter.notifyDataSetChanged();
    }
}
