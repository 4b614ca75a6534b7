/*
 * Shows a points and task screen that reloads from the server each time it resumes. initData posts
 * the stored humanid, caches the JifenRes reply in jifenRes, and paints the points total, the
 * sign-in button, five task buttons and a seven-day sign-in strip from the reply's integer codes.
 * onViewClicked reads that same cached reply to choose, per button, between opening the place
 * where the task is done and posting a claim through getJifen. Each successful sign-in or claim
 * calls initData again, so the screen is rebuilt from the server's new state. When isBole() is
 * false, the recommend row is hidden and the share button reads taskEleven instead of taskThree.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.bean.responseBean.HomepageviewRes;
import com.beldara.circle.bean.responseBean.JifenRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.H5Nowebview;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BoleJifenActivity extends BaseActivity {

    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.taskDay)
    Button taskDay;
    @BindView(R.id.taskOne)
    Button taskOne;
    @BindView(R.id.taskTwo)
    Button taskTwo;
    @BindView(R.id.taskThree)
    Button taskThree;
    @BindView(R.id.taskFour)
    Button taskFour;
    @BindView(R.id.taskFive)
    Button taskFive;
    @BindView(R.id.recommendNumber)
    TextView recommendNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_tuijianhoutxuanren)
    LinearLayout linearLayout;

    @BindView(R.id.day_one_ll)
    LinearLayout dayOneLl;

    @BindView(R.id.day_two_ll)
    LinearLayout dayTwoLl;

    @BindView(R.id.day_three_ll)
    LinearLayout dayThreeLl;

    @BindView(R.id.day_four_ll)
    LinearLayout dayFourLl;

    @BindView(R.id.day_five_ll)
    LinearLayout dayFiveLl;

    @BindView(R.id.day_six_ll)
    LinearLayout daySixLl;

    @BindView(R.id.day_seven_ll)
    LinearLayout daySevenLl;

    @BindView(R.id.day_one_tv)
    TextView dayOneTv;

    @BindView(R.id.day_two_tv)
    TextView dayTwoTv;

    @BindView(R.id.day_three_tv)
    TextView dayThreeTv;

    @BindView(R.id.day_four_tv)
    TextView dayFourTv;

    @BindView(R.id.day_five_tv)
    TextView dayFiveTv;

    @BindView(R.id.day_six_tv)
    TextView daySixTv;

    @BindView(R.id.day_seven_tv)
    TextView daySevenTv;

    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;

    @BindView(R.id.tv_fenxiang_topic)
    TextView tv_fenxiang_topic;

    /**
     * Last reply from initData, stored on every onUi call whatever its state; it stays null until
     * the first reply, and onViewClicked checks it before reading any task code.
     */
    JifenRes jifenRes;

    /**
     * Left empty: loading happens in onResume instead, so the screen also refreshes when the user
     * comes back from a task screen.
     */
    @Override
    protected void initViewAndData() {

    }

    private void initData() {
        // The loading dialog is closed by both callbacks below, so every request path ends it.
        showDialog("");
        // Only hides the recommend row and swaps the share label; no branch makes the row visible
        // again.
        if (!isBole()){
          linearLayout.setVisibility(View.GONE);
          tv_fenxiang_topic.setText("分享简历到动态");
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("积分主页", "https://test-new.datahost.example/integralAndRegister/home", obj.toString(), new GsonObjectCallback<JifenRes>() {
            @Override
            public void onUi(JifenRes res) {
                dismissDialog();
                jifenRes = res;
                // State 0 is success; any other state goes to Error with the server's state and
                // message. A success whose data is null changes no views.
                if (res.getState() == 0) {
                    if (res.getData() != null) {
                        integral.setText("" + res.getData().getIntegral());
                        //签到
                        if (res.getData().getRegister() == 0) {
                            register.setText("已签到");
                            register.setClickable(false);
                        } else {
                            register.setText("签到领积分");
                        }
                        // The daily task has three states. Code 0 shows a grey, unclickable claim
                        // label; code 1 shows the same label in yellow and clickable; any other
                        // code shows grey and claimed.
                        if (res.getData().getTaskDay() == 0) {
                            taskDay.setText("领取奖励");
                            taskDay.setClickable(false);
                            taskDay.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskDay.setTextColor(Color.parseColor("#ffcccccc"));
                        } else if (res.getData().getTaskDay() == 1) {
                            taskDay.setText("领取奖励");
                            taskDay.setClickable(true);
                            taskDay.setBackgroundResource(R.drawable.backbutton_bian_yellowbt);
                            taskDay.setTextColor(Color.parseColor("#fffc7229"));
                        } else {
                            taskDay.setText("已领取");
                            taskDay.setClickable(false);
                            taskDay.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskDay.setTextColor(Color.parseColor("#ffcccccc"));
                        }
                        //去邀请
                        if (res.getData().getTaskOne() == 0) {
                            taskOne.setText("去邀请");
                        } else if (res.getData().getTaskOne() == 1) {
                            taskOne.setText("领取");
                        } else {
                            taskOne.setText("已领取");
                            taskOne.setClickable(false);
                            taskOne.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskOne.setTextColor(Color.parseColor("#ffcccccc"));
                        }
                        // Shows the count out of four; for example, recommendNumber 2 gives the
                        // text ending in (2/4).
                        recommendNumber.setText("推荐候选人（" + res.getData().getRecommendNumber() + "/4）");
                        //去推荐
                        if (res.getData().getTaskTwo() == 0) {
                            taskTwo.setText("去推荐");
                        } else if (res.getData().getTaskTwo() == 1) {
                            taskTwo.setText("领取");
                        } else {
                            taskTwo.setText("已领取");
                            taskTwo.setClickable(false);
                            taskTwo.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskTwo.setTextColor(Color.parseColor("#ffcccccc"));
                        }
                        //去分享
                        if (isBole()){
                          if (res.getData().getTaskThree() == 0) {
                            taskThree.setText("去分享");
                          } else if (res.getData().getTaskThree() == 1) {
                            taskThree.setText("领取");
                          } else {
                            taskThree.setText("已领取");
                            taskThree.setClickable(false);
                            taskThree.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskThree.setTextColor(Color.parseColor("#ffcccccc"));
                          }
                        }else {
                          if (res.getData().getTaskEleven() == 0) {
                            taskThree.setText("去分享");
                          } else if (res.getData().getTaskEleven() == 1) {
                            taskThree.setText("领取");
                          } else {
                            taskThree.setText("已领取");
                            taskThree.setClickable(false);
                            taskThree.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskThree.setTextColor(Color.parseColor("#ffcccccc"));
                          }
                        }
                        //去发布
                        if (res.getData().getTaskFour() == 0) {
                            taskFour.setText("去发布");
                        } else if (res.getData().getTaskFour() == 1) {
                            taskFour.setText("领取");
                        } else {
                            taskFour.setText("已领取");
                            taskFour.setClickable(false);
                            taskFour.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskFour.setTextColor(Color.parseColor("#ffcccccc"));
                        }
                        //去回答
                        if (res.getData().getTaskFive() == 0) {
                            taskFive.setText("去回答");
                        } else if (res.getData().getTaskFive() == 1) {
                            taskFive.setText("领取");
                        } else {
                            taskFive.setText("已领取");
                            taskFive.setClickable(false);
                            taskFive.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            taskFive.setTextColor(Color.parseColor("#ffcccccc"));
                        }
                        /**
                         * 历史签到
                         */
                        switch (res.getData().getRegisterDays()){
                            case 1:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                break;
                            case 2:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                break;
                            case 3:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                dayThreeLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayThreeTv.setVisibility(View.GONE);
                                break;
                            case 4:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                dayThreeLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayThreeTv.setVisibility(View.GONE);
                                dayFourLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFourTv.setVisibility(View.GONE);
                                break;
                            case 5:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                dayThreeLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayThreeTv.setVisibility(View.GONE);
                                dayFourLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFourTv.setVisibility(View.GONE);
                                dayFiveLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFiveTv.setVisibility(View.GONE);
                                break;
                            case 6:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                dayThreeLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayThreeTv.setVisibility(View.GONE);
                                dayFourLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFourTv.setVisibility(View.GONE);
                                dayFiveLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFiveTv.setVisibility(View.GONE);
                                daySixLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                daySixTv.setVisibility(View.GONE);
                                break;
                            case 7:
                                dayOneLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayOneTv.setVisibility(View.GONE);
                                dayTwoLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayTwoTv.setVisibility(View.GONE);
                                dayThreeLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayThreeTv.setVisibility(View.GONE);
                                dayFourLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFourTv.setVisibility(View.GONE);
                                dayFiveLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                dayFiveTv.setVisibility(View.GONE);
                                daySixLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                daySixTv.setVisibility(View.GONE);
                                daySevenLl.setBackgroundResource(R.mipmap.jifenyiqiandao);
                                daySevenTv.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            // A network failure only closes the dialog; jifenRes keeps whatever reply it held
            // before.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so claims made on other screens appear here.
        initData();
    }
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }
    @OnClick({R.id.register, R.id.iv_back, R.id.tv_save, R.id.taskDay, R.id.taskOne, R.id.taskTwo, R.id.taskThree, R.id.taskFour, R.id.taskFive})
    public void onViewClicked(View view) {
        // Until a reply with data is cached, only back, sign-in and the details link respond. The
        // task buttons ignore taps, because their branches below read jifenRes.getData() without a
        // null check.
        if ((jifenRes == null || jifenRes.getData() == null) && view.getId() != R.id.iv_back && view.getId() != R.id.register && view.getId() != R.id.tv_save) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes this activity only when isFastClick() returns true.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.register:  //签到
                // Sign-in posts the stored humanid and, on state 0, reloads the whole screen; a
                // network failure is ignored with no message.
                JSONObject obj1 = new JSONObject();
                try {
                    obj1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("每日签到", "https://test-new.datahost.example/integralAndRegister/register", obj1.toString(), new GsonObjectCallback<HomepageviewRes>() {
                    @Override
                    public void onUi(HomepageviewRes res) {
                        if (res.getState() == 0) {
                            initData();
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
                break;
            case R.id.taskDay:
                // The daily reward is claimed as type 6, and only when its code is 1; other codes
                // do nothing.
                if (jifenRes.getData().getTaskDay() == 1) {
                    getJifen(6);
                }
                break;
            case R.id.taskOne:   //去邀请
                // Code 0 starts an invite. The stored role defaults to 1 when unset; role 1 opens
                // showqfenxiangYaoqing(1), and any other role opens the identity-selection dialog.
                // Any non-zero code posts a claim of type 1.
                if (jifenRes.getData().getTaskOne() == 0) {
                    if (PreferenceUtils.getInt(context, "role", 1)==1){
                        showqfenxiangYaoqing(1);
                    }else {
                        inviteFriendIdentitySelectionDialog();
                    }
                } else {
                    getJifen(1);
                }
                break;
            case R.id.taskTwo:  //去推荐
                // Code 0 opens MainActivity with extra index 1; otherwise a type 2 claim is
                // posted.
                if (jifenRes.getData().getTaskTwo() == 0) {
                    Intent intent2 = new Intent(this, MainActivity.class);
                    intent2.putExtra("index", 1);
                    startActivity(intent2);
                } else {
                    getJifen(2);
                }
                break;
            case R.id.taskThree://去分享
                // A claimable share posts type 3 when isBole() holds, or type 11 when it does not.
                // Every other case navigates instead: to MainActivity with index 1 when isBole()
                // holds, otherwise to NewResumeActivity.
                if (jifenRes.getData().getTaskThree() == 1&&isBole()) {
                    getJifen(3);
                }else if (jifenRes.getData().getTaskEleven() == 1&&!isBole()){
                  getJifen(11);
                } else {
                  if (isBole()){
                    Intent intent1 = new Intent(this, MainActivity.class);
                    intent1.putExtra("index", 1);
                    startActivity(intent1);
                  }else {
                    goToActivity(NewResumeActivity.class);
                  }
                }
                break;
            case R.id.taskFour://去发布
                // Code 0 opens showUpDialog; otherwise a type 4 claim is posted.
                if (jifenRes.getData().getTaskFour() == 0) {
                    showUpDialog();
                } else {
                    getJifen(4);
                }
                break;
            case R.id.taskFive://去回答
                // Code 0 opens MainActivity and then closes this screen through
                // removeCurrentActivity; otherwise a type 5 claim is posted.
                if (jifenRes.getData().getTaskFive() == 0) {
                    goToActivity(MainActivity.class);
                    removeCurrentActivity();
                } else {
                    getJifen(5);
                }
                break;
            case R.id.tv_save:
                // Opens H5Nowebview with a title and a details page address that carries the
                // stored humanid plus a fixed urls=2 parameter.
                startActivity(new Intent(context, H5Nowebview.class).putExtra("title","积分明细")
                        .putExtra("url",  "http://www.datahost.example/bolequanpointsDetails/CreditDetails.html?humanId="
                                + PreferenceUtils.getString(context, "humanid", "") + "&urls=2"));
                break;
        }
    }
    /**
     * 领取奖励
     */
    private void getJifen(int type) {
        // Posts a claim for one task. Type values sent from this class are 1 to 5 for the task
        // buttons, 6 for the daily task and 11 for the share task when isBole() is false.
        JSONObject obj1 = new JSONObject();
        try {
            obj1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            obj1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("领取奖励", "https://test-new.datahost.example/integralAndRegister/receiveAwards", obj1.toString(), new GsonObjectCallback<HomepageviewRes>() {
            @Override
            public void onUi(HomepageviewRes res) {
                // On state 0 the whole screen reloads, so button states come from the server, not
                // from local edits. A network failure is ignored.
                if (res.getState() == 0) {
                    initData();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by the @BindView fields above.
        return R.layout.activity_bole_jifen;
    }

}
