// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.impl.BaseMsgParseImpl;
import com.alibaba.sdk.android.push.register.ThirdPushManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The screen a vendor channel opens when its system notification is tapped. Once the screen is up,
 * the registered parsers read the push from the intent and onSysNoticeOpened gets it.
 */
public abstract class AndroidPopupActivity extends Activity {
    private Intent mHandledIntent;

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Intent intent = getIntent();
        if (intent == null || intent == mHandledIntent) {
            return;
        }
        mHandledIntent = intent;
        for (BaseMsgParseImpl impl : ThirdPushManager.getRegisteredImpls()) {
            String msg = impl.parseMsgFromIntent(intent);
            if (msg == null) {
                continue;
            }
            try {
                JSONObject object = new JSONObject(msg);
                JSONObject ext = object.optJSONObject("ext");
                onSysNoticeOpened(object.optString("title"), object.optString("summary"),
                        MessageReceiver.toMap(ext == null ? null : ext.toString()));
            } catch (JSONException e) {
                // 内容无法解析时不回调
            }
            return;
        }
    }
}
