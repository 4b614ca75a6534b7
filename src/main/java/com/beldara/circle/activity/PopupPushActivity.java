/*
 * Handles a tapped system push notification by parsing its summary as JSON into a XiaoxiMoudel and
 * opening a screen chosen by its state and stateType. One branch also depends on the role stored
 * in preferences. A shared "isback" preference flag links the steps: onCreate clears it,
 * receivingNotification sets it just before starting the chosen screen, and onResume, once it sees
 * the flag set, opens MainActivity and finishes this activity. The back key also leads to
 * MainActivity rather than simply closing.
 */
package com.beldara.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.beldara.circle.activity.boleTeanModule.BoleTeanActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.msgModule.ManMianshiDetilsActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.activity.msgModule.MsgActivity;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.bean.responseBean.XiaoxiMoudel;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.H5Nowebview;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 通知弹窗样式Activity
 */
public class PopupPushActivity extends AndroidPopupActivity {
  static final String TAG = "PopupPushActivity";
  Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    // Reset so that a flag left by an earlier routed notification does not make onResume jump to
    // MainActivity before this notification is handled.
    PreferenceUtils.putBoolean(context, "isback", false);
  }

  @Override
  protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
    Log.d(TAG, "OnMiPushSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extMap);
    // summary, not title, carries the JSON payload that is passed on as message.
    receivingNotification(PopupPushActivity.this, summary, title);
  }


  /**
   * 接收 阿里云推送通知后的响应接口
   * @param message  后台传来的推送内容
   * @param title 标题
   */
  private void receivingNotification(Context context, String message, String title) {
    Gson gson = new Gson();
    // message must be JSON with a non-null state, since switching on a null String throws
    // NullPointerException.
    XiaoxiMoudel moudel = gson.fromJson(message, XiaoxiMoudel.class);
    Intent intent = new Intent();
    // States not listed fall through to MainActivity; for example, state "5" opens MainActivity
    // with no extras.
    switch (moudel.getState()){
      case "3":
        if(moudel.getStateType().equals("1")){
          //跳到人脉处理列表页面
          intent.setClass(context, ManHelpListActivity.class);
        }else{
          //跳到人脉帮我处理列表页面
          intent.setClass(context, BoleHelpListActivity.class);
        }
        break;
      case "2":

        intent.setClass(context, BoleTeanActivity.class);
        break;
      case "7":
        intent.setClass(context, BoleTeanActivity.class);
        break;
      case "4":

        // Role defaults to 1 when unset, so only a stored 0 takes the TechnologicalProcessActivity
        // branch.
        if (PreferenceUtils.getInt(context, "role", 1)==0){
          //伯乐身份 跳到伯乐已推荐人才详情
          intent.setClass(context, TechnologicalProcessActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("bole_help_id", moudel.getTypeId());
          // stateType must parse as an integer here: "2" gives resume_type 2, while a non-numeric
          // value throws NumberFormatException.
          bundle.putInt("resume_type", Integer.parseInt(moudel.getStateType()));
          intent.putExtra("data", bundle);
        }else {
            if (moudel.getStateType().equals("1")) {
              //显示待面试相关界面
                intent.setClass(context, MianshiMsgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("FLAG", 1);
                intent.putExtra("data",bundle);
            } else {
              //跳到雇主已推荐的详情
              intent.setClass(context, ManMianshiDetilsActivity.class)
                      .putExtra("boleHelpId", moudel.getTypeId());
            }
        }
        break;
      case "8":
        // In this state, stateType carries the job id rather than a type flag.
        intent.setClass(context, BoleJobDetailsActivity.class)
              .putExtra("jobWanfedId", moudel.getStateType());

        break;

      case "20":
        intent.setClass(context, MsgActivity.class);

        break;
      case "999":
        intent.setClass(context, H5Nowebview.class)
                .putExtra("title","").putExtra("url",moudel.getContent());
        break;
      default:
        intent.setClass(context, MainActivity.class);
        break;
    }
    // Set before starting, so that when this activity resumes again, onResume forwards to
    // MainActivity and finishes.
    PreferenceUtils.putBoolean(context,"isback",true);
    startActivity(intent);

  }
  @Override
  protected void onResume() {
    super.onResume();
    if(PreferenceUtils.getBoolean(context,"isback",false)){
      startActivity(new Intent(getApplicationContext(), MainActivity.class));
      finish();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed on ACTION_DOWN and redirected to MainActivity; other keys keep their
    // default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      startActivity(new Intent(getApplicationContext(), MainActivity.class));
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }
}
