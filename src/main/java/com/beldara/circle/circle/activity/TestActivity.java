/*
 * Shows topics in a horizontally paging ViewPager2 backed by a TopicAdapter, and posts a JSON
 * request for recommended topics once the screen is set up. initViewAndData attaches the adapter
 * before calling topic(), which builds the request body from the stored user id and a count, then
 * sends it through OkHttp3Utils with a TopicBean callback.
 */
package com.beldara.circle.circle.activity;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.circle.adapter.TopicAdapter;
import com.beldara.circle.circle.bean.TopicBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends BaseTwoActivity {

    /**
     * Assigned by TestActivity_ViewBinding from R.id.viewPager2, so it is null until binding has
     * run.
     */
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    TopicAdapter topicAdapter;
    @Override
    protected void initViewAndData() {
        topicAdapter = new TopicAdapter(R.layout.adapter_topic, mContext);
        viewPager2.setAdapter(topicAdapter);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        topic();
    }

    private void topic() {
        JSONObject paramsObject = new JSONObject();
        try {
            // Reads the "humanid" preference, sending an empty string when none is stored.
            paramsObject.put("humanId", PreferenceUtils.getString(mContext,"humanid",""));
            paramsObject.put("number", 9);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON body is the string form of paramsObject, so a key that failed to be put above
        // is simply absent from the request.
        OkHttp3Utils.getInstance().doPostJson("推荐话题","http://test-new.circle-api.example/topic/getRecommend",paramsObject.toString(),new GsonObjectCallback<TopicBean>(){

            @Override
            public void onUi(TopicBean topicBean) {
                topicBean.getState().intValue();
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_test;
    }
}
