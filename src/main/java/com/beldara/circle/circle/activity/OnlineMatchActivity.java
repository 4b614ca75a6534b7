/*
 * Shows a waiting screen, then after a two-second delay asks the server for an online match using
 * the stored user id. A state 0 response opens the matched user's home page and finishes this
 * screen. Any other state or a network failure leaves the screen open with no message. The delayed
 * task is kept in mMatchTask so onDestroy can cancel it, which keeps the request from being sent
 * after the screen is gone.
 */
package com.beldara.circle.circle.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.OnlineMatchBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class OnlineMatchActivity extends BaseTwoActivity {
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.act_onlin_match;
    }

    @BindView(R.id.gifImage)
    GifImageView gifImageView;

    /**
     * Created with the activity on the main thread, so the delayed task runs there and can touch
     * views.
     */
    private final Handler mHandler = new Handler();
    private Runnable mMatchTask;

    @Override
    protected void initViewAndData() {
        title.setText("在线匹配");
        // The runnable is stored as it is posted, so onDestroy can remove that same instance.
        mHandler.postDelayed(mMatchTask = new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 2000);

    }

    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logeId", PreferenceUtils.getString(mContext, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("在线匹配", "https://test-new.example/boleCircle/circle/recommend/mateOnline", jsonObject.toString(), new GsonObjectCallback<OnlineMatchBean>() {
            @Override
            public void onUi(OnlineMatchBean bean) {
                if (bean.getState() == 0) {
                    ToHomePageActivity(bean.getData().getHumanId());
                    finish();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks only stops a match that has not started yet; a request already
        // sent still calls back.
        if (mMatchTask != null) {
            mHandler.removeCallbacks(mMatchTask);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_left_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }
}
