/*
 * Shows the details of one team member, whose id comes from the "boleId" intent extra, above a
 * paged and searchable list of that member's lower members, and lets the viewer recommend the
 * member for a higher role. Each onResume calls initss, which builds a new adapter, wires
 * pull-to-refresh and load-more, and posts a details request whose response fills the header and
 * the promote button. onResume then calls initData for page one. initData posts the list request
 * after a 200 ms timer delay, and its response passes rows to the adapter or shows the empty
 * image. The static CURPAGE and the curSearch field carry the page number and search term between
 * refresh, load-more and search calls.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.adapter.BoleTeamlowAdapter;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.Childboledetails;
import com.beldara.circle.bean.responseBean.Lowerbole;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_team_bole_details)
public class TeamBoleDetailsActivity extends XutilsBaseActivity {
    /**
     * Static, so every instance of this activity shares one counter and it outlives the activity;
     * load-more increments it before requesting, and pull-to-refresh resets it to 1.
     */
    private static int CURPAGE = 1;
    private BoleTeamlowAdapter adapter;
    @ViewInject(R.id.allChildBole) TextView allChildBole;
    @ViewInject(R.id.allSettlemet) TextView allSettlemet;
    @ViewInject(R.id.boleImage) public CircleImageView boleImage;
    @ViewInject(R.id.boleName) TextView boleName;
    @ViewInject(R.id.createTime) TextView createTime;
    @ViewInject(R.id.humanPhone) TextView humanPhone;
    @ViewInject(R.id.humanWechat) TextView humanWechat;
    /**
     * Set from the details response and read again by the rig_view click to choose the target
     * role.
     */
    Childboledetails boleDetails;
    @ViewInject(R.id.kongtu) LinearLayout kongtu;
    @ViewInject(R.id.lastMonthSettlemet) TextView lastMonthSettlemet;
    @ViewInject(R.id.list) ListView list;
    @ViewInject(R.id.orderBole) TextView orderBole;
    @ViewInject(R.id.refreshLayout) private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.rig_view) Button rig_view;
    @ViewInject(R.id.seach) LinearLayout seach;
    @ViewInject(R.id.seachName) ContainsEmojiEditText seachName;
    @ViewInject(R.id.thisMonthPredict) TextView thisMonthPredict;
    @ViewInject(R.id.title_biaoti) TextView title_biaoti;
    /**
     * Target role text, derived from the member's role; the button label, the confirmation dialog
     * and the success dialog all read it.
     */
    String type;
    @ViewInject(R.id.userRole) ImageView userRole;
    /**
     * Member id from the intent; sent as boleId in the details and list requests and as teamBoleId
     * in the recommendation.
     */
    String boleId = "";
    /**
     * Passed to each new adapter in initss, then replaced by the rows of every non-empty page.
     */
    ArrayList<Lowerbole.DataBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * Search term of the last refresh or search; load-more passes it on so later pages keep the
     * same filter.
     */
    private String curSearch = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("团队伯乐详情");
        boleId = getIntent().getStringExtra("boleId");
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        // The stored role defaults to the same value it is compared with, so a user with no stored
        // role also loses the promote button row.
        if (StringUtils.equals(PreferenceUtils.getString(context, "userRole", "伯乐"), "伯乐")) {
            findViewById(R.id.rig_view_ll).setVisibility(View.GONE);
        }
        // Send or Enter reloads page one with the typed text as the search term and then hides the
        // soft keyboard.
        seachName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Enter arrives as a down and an up event; only ACTION_DOWN triggers a
                    // request, and returning true also consumes the up event so one press sends
                    // one request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    initData(1, true, v.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(seachName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on every return to the screen, so the adapter, listeners and header are rebuilt and
     * page one is reloaded each time.
     */
    protected void onResume() {
        super.onResume();
        initss();
        // Passing an empty search with refresh true also clears curSearch, so a search typed
        // earlier is dropped on resume.
        initData(1, true, "");
    }

    /**
     * The CURPAGE parameter shadows the static field; Isrefresh true is the first-page path and
     * false is the load-more path, and only the first-page path stores search into curSearch.
     */
    private void initData(final int CURPAGE, final boolean Isrefresh, String search) {
        if (Isrefresh) {
            curSearch = search;
        }
        // A one-shot Timer delays the request by 200 ms; its task body runs on the Timer's own
        // thread, and the UI changes happen inside the callbacks.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("boleId", boleId);
                    jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                    // Page number and page size go as strings; each page asks for 20 rows.
                    jsonObject.put("current", String.valueOf(CURPAGE));
                    jsonObject.put("seachName", search);
                    jsonObject.put("size", "20");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("伯乐团队根据属性获取下级伯乐信息列表", "https://test-new.example/team/lowerteam/modify", jsonObject.toString(), new StringCallBack() {
                    public void onUi(String result) {
                        Lowerbole modleT =  new Gson().fromJson(result, Lowerbole.class);
                        // The spinner is stopped before the state is checked, so it ends whether
                        // the server succeeds or returns an error.
                        if (Isrefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // State 0 means success; any other state goes to Error with the numeric
                        // state turned into a string.
                        if (modleT.getState() == 0) {
                            if (modleT.getData().getRows().size() != 0) {
                                if (Isrefresh) {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    seach.setVisibility(View.VISIBLE);
                                    kongtu.setVisibility(View.GONE);
                                }
                                // The parameter hides the static field, so the class name is
                                // needed here to record the loaded page in the shared counter.
                                TeamBoleDetailsActivity.CURPAGE = CURPAGE;
                                // The rows are cast to ArrayList, and mDatas now refers to this
                                // page's rows rather than the list the adapter was built with.
                                mDatas = (ArrayList<Lowerbole.DataBean.RowsBean>) modleT.getData().getRows();
                                if (Isrefresh) {
                                    // First-page rows go to adapter.add, while load-more rows go
                                    // to adapter.update with false.
                                    adapter.add(mDatas);
                                } else {
                                    adapter.update(mDatas, Isrefresh);
                                }
                            } else {
                                // An empty first page shows the empty image and hides the list,
                                // and also the search bar when no search was made. An empty later
                                // page only shows a toast.
                                if (Isrefresh) {
                                    //如果没有数据显示空图
                                    kongtu.setVisibility(View.VISIBLE);
                                    seach.setVisibility(StringUtils.isEmpty(search) ? View.GONE : View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    // Clearing and notifying removes rows left from an earlier
                                    // load, so the empty image is not shown above stale data.
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastOnUi.bottomToast("暂无数据");
                                }
                            }
                        } else {
                            Error(modleT.getState() + "", modleT.getMsg());
                        }
                    }

                    // Passing false marks the refresh or load-more as failed; the list and the
                    // page counter are left as they were.
                    public void onFailed(Call call, IOException e) {
                        if (Isrefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
                // Cancelling after posting ends the timer's thread, since the task runs only once.
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 200);
    }

    /**
     * The loading dialog shown here is dismissed only by the details response or its failure.
     */
    private void initss() {
        showDialog("");
        adapter = new BoleTeamlowAdapter(context, mDatas);
        // Pull-to-refresh resets the page to 1 and reloads with an empty search; with no network,
        // CheckWork fails and the spinner stops as failed.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                if (CheckWork()) {
                    CURPAGE = 1;
                    initData(CURPAGE, true, "");
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        // Load-more increments the shared counter first, e.g. after page 1 it becomes 2 and page 2
        // is requested with curSearch.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (CheckWork()) {
                    CURPAGE++;
                    initData(CURPAGE, false, curSearch);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
        list.setAdapter(adapter);
        JSONObject object = new JSONObject();

        try {
            object.put("boleId", boleId);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Details of the member; the response fills the header views and decides the promote
        // button's label and visibility.
        OkHttp3Utils.getInstance().doPostJson("伯乐团队列表详情", "https://test-new.example/team/boleteam/datails", object.toString(), new StringCallBack() {
            public void onUi(String result) {
                dismissDialog();
                boleDetails = new Gson().fromJson(result, Childboledetails.class);
                Glide.with(context)
                        .load(boleDetails.getData().getBoleImage())
                        .placeholder(R.mipmap.morentouxiang1)
                        .into(boleImage);
                // Role mapping for the button: first role to second, second to third, third stays
                // third and hides the button; e.g. role "合伙人" gives "推荐TA成为高级合伙人", and any other
                // role leaves type empty.
                type = "";
                if (boleDetails.getData().getUserRole().equals("伯乐")) {
                    type = "合伙人";
                }
                if (boleDetails.getData().getUserRole().equals("合伙人")) {
                    type = "高级合伙人";
                }
                if (boleDetails.getData().getUserRole().equals("高级合伙人")) {
                    type = "高级合伙人";
                    findViewById(R.id.rig_view_ll).setVisibility(View.GONE);
                }
                // The button is also hidden when the member has the same role as the current user,
                // read from preferences with the same default as in onCreate.
                if (PreferenceUtils.getString(context, "userRole", "伯乐").equals(boleDetails.getData().getUserRole())) {
                    findViewById(R.id.rig_view_ll).setVisibility(View.GONE);
                }
                rig_view.setText("推荐TA成为" + type);
                boleName.setText(boleDetails.getData().getBoleName());
                humanPhone.setText(boleDetails.getData().getHumanPhone());
                // An empty WeChat id shows "暂无", which the click handler compares against to skip
                // copying.
                humanWechat.setText(StringUtils.isEmpty(boleDetails.getData().getHumanWechat()) ? "暂无" : boleDetails.getData().getHumanWechat());
                allChildBole.setText(boleDetails.getData().getAllChildBole());
                orderBole.setText(boleDetails.getData().getOrderBole());
                // Only the first ten characters of createTime are kept, followed by the joined
                // label.
                createTime.setText(boleDetails.getData().getCreateTime().substring(0, 10) + " 加入");
                // Empty money fields show "0.00" instead of a blank.
                thisMonthPredict.setText(StringUtils.isEmpty(boleDetails.getData().getThisMonthPredict()) ? "0.00" : boleDetails.getData().getThisMonthPredict());
                lastMonthSettlemet.setText(StringUtils.isEmpty(boleDetails.getData().getLastMonthSettlemet()) ? "0.00" : boleDetails.getData().getLastMonthSettlemet());
                allSettlemet.setText(!StringUtils.isEmpty(boleDetails.getData().getAllSettlemet()) ? boleDetails.getData().getAllSettlemet() : "0.00");
                // Only two roles set an icon; any other role keeps the image from the layout.
                if (boleDetails.getData().getUserRole().equals("合伙人")) {
                    userRole.setImageResource(R.mipmap.shenfenhehuoren);
                }
                if (boleDetails.getData().getUserRole().equals("伯乐")) {
                    userRole.setImageResource(R.mipmap.shenfenbole);
                }
            }

            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * xUtils binds clicks on these four view ids to this method.
     */
    @Event({R.id.back, R.id.humanPhone, R.id.humanWechat, R.id.rig_view})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.humanPhone:
                // Copy is inherited; an empty phone text is not copied.
                if (StringUtils.isNotEmpty(humanPhone.getText().toString())) {
                    Copy(humanPhone.getText().toString());
                }
                break;
            case R.id.humanWechat:
                if (!StringUtils.equals(humanWechat.getText().toString(), "暂无")) {
                    Copy(humanWechat.getText().toString());
                }
                break;
            case R.id.rig_view:
                // Recomputes type the same way as the details response; at the top role it shows a
                // toast and returns, so no dialog is opened.
                type = "";
                if (boleDetails.getData().getUserRole().equals("伯乐")) {
                    type = "合伙人";
                }
                if (boleDetails.getData().getUserRole().equals("合伙人")) {
                    type = "高级合伙人";
                }
                if (boleDetails.getData().getUserRole().equals("高级合伙人")) {
                    type = "高级合伙人";
                    ToastOnUi.bottomToast("已是最高等级!");
                    return;
                }
                // Asks for confirmation first; only the positive button sends the recommendation,
                // naming the member as teamBoleId and the current user through the stored humanid
                // and boleId.
                new AlertDialog(context).builder().setTitle("温馨提示").setMsg("审核成功后TA的身份将会切换成" + type).setPositiveButton("确定", new View.OnClickListener() {
                    public void onClick(View v) {
                        showDialog("");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("teamBoleId", boleId);
                            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId"  , ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance().doPostJson("伯乐团队列表中推荐成为合伙人", "https://test-new.example/team/recommendteam", jsonObject.toString(), new StringCallBack() {
                            public void onUi(String result) {
                                dismissDialog();
                                AllNewMoudel modleT = new Gson().fromJson(result, AllNewMoudel.class);
                                // State 0 opens the success dialog; any other state shows the
                                // server's message.
                                if (modleT.getState() == 0) {
                                    showTouDiChenggongs();
                                } else {
                                    ToastOnUi.bottomToast(modleT.getMsg());
                                }
                            }

                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                                ToastOnUi.bottomToast("请求失败");
                            }
                        });
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    // The empty handler means cancelling sends no request.
                    public void onClick(View v) {
                    }
                }).show();
                break;
        }
    }

    /**
     * Centered success dialog whose text view shows the target role; its button cancels the dialog
     * and finishes the activity, returning to the previous screen.
     */
    private void showTouDiChenggongs() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.helpme_success_, null);
        ((TextView) contentView.findViewById(R.id.img)).setText("审核成功后TA的身份就会切换成" + type);
        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomDialog.cancel();
                finish();
            }
        });
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
