/*
 * Loads the current user's invite sign-up records once, during view setup, and shows them as a
 * fully expanded two-level list. The request body holds only the stored "humanid". Each response
 * data entry becomes a group, and that entry's list becomes its children, built by addData before
 * the adapter is created. An empty data list shows the empty view instead, a non-zero state goes
 * to Error, and a network failure leaves the screen unchanged.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.MyAdapter;
import com.beldara.circle.bean.responseBean.RecordRsp;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YaoqingListOneFragment extends BaseFragment {

    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    @BindView(R.id.help_listView)
    ExpandableListView help_listView;

    MyAdapter myAdapter;
    /**
     * Children per group, index-aligned with the data list given to MyAdapter; rebuilt by addData
     * on each successful load.
     */
    ArrayList<ArrayList<RecordRsp.DataBean.ListBean>> childList;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_yaoqing_list;
    }

    @Override
    protected void initViewAndData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context,"humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("邀请求职者注册记录", "https://test-new.recruit-api.example/personal-job/invite-signup-record", jsonObject.toString(), new StringCallBack() {
            @Override
            public void onUi(String result) {
                // The callback hands over the raw body, so it is parsed here with Gson.
                RecordRsp data = new Gson().fromJson(result, RecordRsp.class);
                if (data.getState() == 0) {
                    if (data.getData().size() == 0) {
                        help_listView.setVisibility(View.GONE);
                        kongtu.setVisibility(View.VISIBLE);
                    } else {
                        help_listView.setVisibility(View.VISIBLE);
                        kongtu.setVisibility(View.GONE);
                        // Must run before the adapter is built, since childList is passed to its
                        // constructor.
                        addData(data.getData());
                        myAdapter = new MyAdapter(context, data.getData(), childList);
                        help_listView.setAdapter(myAdapter);
                        // Expands every group so all children show without a tap.
                        for (int i = 0; i < data.getData().size(); i++) {
                            help_listView.expandGroup(i);
                        }
                    }

                } else {
                    Error(data.getState(), data.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Builds childList in the order of orgRows, so group i's children are entry i's list. For
     * example, entries with lists of 3 and 1 items give two child lists of sizes 3 and 1.
     */
    private void addData(List<RecordRsp.DataBean> orgRows) {
        childList = new ArrayList<>();
        for (int i = 0; i < orgRows.size(); i++) {
            childList.add(orgRows.get(i).getList());
        }
    }
}
