/*
 * Loads the current user's invite records in one request when the screen is created and shows them
 * in an expandable list. Each returned data item becomes a group whose children are that item's
 * own record list, and every group is expanded. An empty result shows the empty image, a non-zero
 * state goes to Error, and a network failure changes nothing.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.adapter.MyAdapter;
import com.beldara.circle.bean.responseBean.RecordRsp;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_yaoqing_list)
public class YaoqingListActivity extends XutilsBaseActivity {
    /**
     * Children per group: entry i holds the records of group i, and addData rebuilds it before
     * each adapter is created.
     */
    private ArrayList<ArrayList<RecordRsp.DataBean.ListBean>> childList;
    private List<String> groupList;
    @ViewInject(R.id.help_listView) private ExpandableListView help_listView;
    @ViewInject(R.id.kongtu) LinearLayout kongtu;
    private MyAdapter myAdapter;
    @ViewInject(R.id.title_biaoti) TextView title_biaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("邀请记录");
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("邀请记录", "https://test-new.example/personal/invite-signup-record", jsonObject.toString(), new StringCallBack() {
            public void onUi(String result) {
                RecordRsp modleT = new Gson().fromJson(result, RecordRsp.class);
                if (modleT.getState() == 0) {
                    if (modleT.getData().size() != 0) {
                        help_listView.setVisibility(View.VISIBLE);
                        kongtu.setVisibility(View.GONE);
                        // addData must run before the adapter is built, because the adapter
                        // receives childList.
                        addData(modleT.getData());
                        myAdapter = new MyAdapter(context, modleT.getData(), childList);
                        help_listView.setAdapter(myAdapter);
                        // Expands every group so all records are visible without tapping a header.
                        for (int i = 0; i < modleT.getData().size(); i++) {
                            help_listView.expandGroup(i);
                        }
                    } else {
                        help_listView.setVisibility(View.GONE);
                        kongtu.setVisibility(View.VISIBLE);
                    }
                } else {
                    Error(modleT.getState()+"", modleT.getMsg());
                }
            }

            // A failed request leaves the screen as laid out, with no message.
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Collects each item's child list in the same order as the groups; e.g. two items holding 3
     * and 1 records give a childList of two entries sized 3 and 1.
     */
    private void addData(List<RecordRsp.DataBean> data) {
        childList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            childList.add(data.get(i).getList());
        }
    }

    @Event({R.id.back})
    private void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
