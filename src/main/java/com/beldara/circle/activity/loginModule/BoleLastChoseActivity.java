/*
 * Shows two recommendation lists, candidates and topics, and lets the user go on to the main
 * screen. initViewAndData sends two independent JSON POST requests, each asking for 2 items for
 * the stored humanid. Each response fills its own MyListView when its state is 0; otherwise its
 * state and message are passed to Error. Tapping tv_next opens MainActivity and then calls
 * removeCurrentActivity.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.adapter.HomeThreeVerticalAdapter;
import com.beldara.circle.adapter.HomeVertical_P_Adapter;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.MyListView;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BoleLastChoseActivity extends BaseActivity {

    /**
     * These fields are set by BoleLastChoseActivity_ViewBinding from the ids given here, and they
     * are null before binding and after unbind.
     */
    @BindView(R.id.listView_one)
    MyListView listViewOne;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lastone_choice;
    }

    @Override
    protected void initViewAndData() {
        //推荐求职者
        JSONObject jsonObject = new JSONObject();
        try {
            // The count is sent as the string "2", not a number; humanId falls back to an empty
            // string when no humanid is stored, and the request is still sent.
            jsonObject.put("number", "2");
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The two requests are not ordered, so either list can be filled first; each callback
        // touches only its own list view.
        OkHttp3Utils.getInstance().doPostJson("推荐求职者列表", "https://api.example/bolecircle/recommend/getCandidate", jsonObject.toString(), new GsonObjectCallback<GetCandidateRes>() {
            @Override
            public void onUi(GetCandidateRes o) {
                if (o.getState() == 0) {
                    // The candidate adapter receives the activity itself as well as the context.
                    listViewOne.setAdapter(new HomeVertical_P_Adapter(BoleLastChoseActivity.this, context, o.getData()));

                } else
                    Error(o.getState(), o.getMsg());
            }

            // A network failure is not handled here, so the list stays empty and no error is
            // shown.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
        //获取推荐话题
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("number", "2");
            jsonObject2.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题", "https://api.example/topic/getRecommend", jsonObject2.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes o) {
                if (o.getState() == 0) {
                    // Unlike the candidate list, the topic adapter receives null in the position
                    // where the activity is passed.
                    listView.setAdapter(new HomeThreeVerticalAdapter(null, context, o.getData()));

                } else
                    Error(o.getState(), o.getMsg());
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // isFastClick() gates the navigation; when it returns false, the tap does nothing.
                if (isFastClick()) {
                    goToActivity(MainActivity.class);
                    removeCurrentActivity();
                }
                break;
            default:
                break;
        }
    }
}
