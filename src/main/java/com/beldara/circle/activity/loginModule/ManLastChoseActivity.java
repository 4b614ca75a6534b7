/*
 * Screen that loads two recommendation lists and then lets the user continue to MainActivity.
 * During setup it posts two JSON requests with the same body shape. The first response fills the
 * upper list and the second fills the lower one. A tap on tv_next starts MainActivity and closes
 * this screen.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.adapter.HomeThreeVerticalAdapter;
import com.beldara.circle.adapter.HomeVerticalAdapter;
import com.beldara.circle.bean.responseBean.GetBoleRes;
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

public class ManLastChoseActivity extends BaseActivity {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.listView_one)
    MyListView listViewOne;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_man_lastone_choice;
    }

    @Override
    protected void initViewAndData() {

        //请求推荐伯乐列表
        JSONObject boleJson = new JSONObject();
        // The body carries number as the string "2" and humanId read from preferences under
        // "humanid", with an empty string when nothing is stored. A JSONException is only printed,
        // so the request is still sent with whatever keys were added.
        try {
            boleJson.put("number", "2");
            boleJson.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument is a tag string. The response is parsed into GetBoleRes and handed to
        // onUi.
        OkHttp3Utils.getInstance().doPostJson("\u63a8\u8350\u4f2f\u4e50\u5217\u8868", "https://api.example/bolecircle/recommend/getBole", boleJson.toString(), new GsonObjectCallback<GetBoleRes>() {
            @Override
            public void onUi(GetBoleRes result) {
                // State 0 counts as success and fills listViewOne with result.getData(). Any other
                // state goes to BaseActivity's Error with the state and message, and the list
                // stays without an adapter.
                if (result.getState() == 0) {
                    listViewOne.setAdapter(new HomeVerticalAdapter(ManLastChoseActivity.this, context, result.getData()));
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

        //获取推荐的话题
        JSONObject jsonObject = new JSONObject();
        // A separate JSONObject with the same keys is built for the second request. This request
        // is issued right after the first, without depending on its result.
        try {
            jsonObject.put("number", "2");
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("\u83b7\u53d6\u63a8\u8350\u8bdd\u9898", "https://api.example/topic/getRecommend", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                // Same state check as above. A non-zero state reports through Error and leaves
                // listView empty.
                if (result.getState() == 0) {
                    listView.setAdapter(new HomeThreeVerticalAdapter(null, context, result.getData()));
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
     * Only tv_next is handled. The switch ignores any other id.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Moves on only when isFastClick() returns true. Once MainActivity has been
                // started, removeCurrentActivity is called for this screen.
                if(isFastClick()){
                    goToActivity(MainActivity.class);
                    removeCurrentActivity();
                }
                break;
        }
    }
}
