/*
 * Sends a job favourite request to the server. getInstance hands out one shared instance and
 * stores the given context in a static field on every call. collection then posts humanId,
 * jobWanfedId and jobType as JSON, and neither callback acts on the reply.
 */
package com.beldara.circle.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionHelper {

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static final CollectionHelper mInstance = new CollectionHelper();

    /**
     * Each call overwrites the stored context with the caller's; the returned instance is always
     * the same.
     */
    public static CollectionHelper getInstance(Context context){
        mContext = context;
        return mInstance;
    }


    /**
     * Returns as soon as the request is queued; the caller learns nothing of success or failure
     * because both callbacks are empty.
     */
    public void collection(String humanId, String jobWanfedId, int jobType) {
        //岗位收藏
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("jobType", jobType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("岗位收藏", "https://api.service.example/recruitment/position-collect", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean t) {

            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
}
