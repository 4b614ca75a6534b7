/*
 * Shows a team home screen: it posts the stored human and bole ids as JSON to the team home
 * endpoint and, on a zero state, writes the invitation code, role, name and image into preferences
 * and fills the counters, grade and role badges, and avatar. The response is kept in teamHomeRes,
 * which the upgrade-button branch reads later. One click handler either opens other activities or
 * builds bottom or centered popups (upgrade options, invitation QR code). Each popup dims the
 * window to 0.4 alpha and restores it on dismiss. A "save" refresh event reruns the whole load.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.myModule.NewBoleDetailsActivity;
import com.beldara.circle.bean.requestBean.EventBusBean;
import com.beldara.circle.bean.responseBean.TeamhomebasicRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.H5webview;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xqrcode.XQRCode;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class BoleTeanActivity extends BaseActivity {
    @BindView(R.id.myshenfen)
    ImageView myshenfen;
    @BindView(2131297144)
    ImageView ivBack;
    @BindView(2131298617)
    TextView tvTitle;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.upBole)
    Button upBole;
    @BindView(R.id.mylv)
    ImageView mylv;
    @BindView(R.id.boleName)
    TextView boleName;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.upBole2)
    Button upBole2;


    @BindView(2131298501)
    TextView tvOne;
    @BindView(2131298637)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_yaoqing)
    ImageView llYaoqing;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    @BindView(R.id.ll_upme)
    LinearLayout llUpme;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    /**
     * Held as a field, not a local, so the anonymous listeners in the upBole branch can dismiss
     * it; the ll_upme and upBole branches each overwrite it with a new popup.
     */
    PopupWindow mPopupWindows;


    @Override
    public int getLayoutId() {
        return R.layout.activity_boleteam;
    }

    @Override
    protected void initViewAndData() {

        JSONObject object = new JSONObject();

        try {
            // Missing preferences are sent as empty strings; a JSONException is only printed and
            // the request still goes out with whatever was put.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐团队首页", "https://test-new.circle-app.example/team/home-basic", object.toString(), new GsonObjectCallback<TeamhomebasicRes>() {
            @Override
            public void onUi(TeamhomebasicRes baseUserRes) {
                // Stored before the state check, so a failed response also replaces teamHomeRes.
                teamHomeRes = baseUserRes;
                // State 0 is treated as success; any other state goes to Error with the server
                // message.
                if (baseUserRes.getState() == 0) {
                    PreferenceUtils.putString(context, "invitationCode", baseUserRes.getData().getInvitationCode());
                    // The ll_upme branch later reads this role string to decide whether an upgrade
                    // popup is shown and which section it reveals.
                    PreferenceUtils.putString(context, "userRole", baseUserRes.getData().getUserRole());
                    PreferenceUtils.putString(context, "BoleName", baseUserRes.getData().getBoleName());
                    PreferenceUtils.putString(context, "BoleImage", baseUserRes.getData().getBoleImage());
                    boleName.setText(baseUserRes.getData().getBoleName());
                    tvOne.setText(baseUserRes.getData().getAllSubBole());
                    tvTwo.setText(baseUserRes.getData().getAllOderNumber());

                    // StringUtils.isNotEmpty is false for both null and "", so either case shows
                    // "0.00".
                    tvThree.setText(StringUtils.isNotEmpty(baseUserRes.getData().getClinchAmount()) ? baseUserRes.getData().getClinchAmount() : "0.00");
                    // The int grade is turned into a string by concatenation, e.g. grade 2 becomes
                    // "2", before choosing the badge.
                    setBoleSmallBg(baseUserRes.getData().getBoleGrade() + "", mylv);
                    setBoleuserRoleBg(baseUserRes.getData().getUserRole() + "", myshenfen);
                    // Grade 0 shows both upgrade buttons and hides the level badge; any nonzero
                    // grade does the reverse.
                    if (baseUserRes.getData().getBoleGrade() != 0) {
                        upBole.setVisibility(View.GONE);
                        upBole2.setVisibility(View.GONE);
                        mylv.setVisibility(View.VISIBLE);
                    } else {
                        upBole.setVisibility(View.VISIBLE);
                        upBole2.setVisibility(View.VISIBLE);
                        mylv.setVisibility(View.GONE);
                    }

                    // The avatar is loaded from the returned image address with the shared request
                    // options.
                    Glide.with(context)
                            .load(baseUserRes.getData().getBoleImage())
                            .apply(options)
                            .into(avatar);


                } else {
                    Error(baseUserRes.getState(), baseUserRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }

    /**
     * Null until the first response arrives, which is why the upBole branch checks it and its data
     * before use.
     */
    TeamhomebasicRes teamHomeRes;

    /**
     * Dispatches on the clicked view's id; ll_dingdan and ll_two open the same order list, and
     * ll_one and ll_team open the same team screen.
     */
    @OnClick({2131298698, 2131297709, 2131297144, 2131296820, 2131298562, 2131296862, 2131297464, 2131297530,
            2131297517, 2131297538, 2131297516, 2131297409, 2131297531
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dingdan:
                goToActivity(OrderteamListActivity.class);
                break;
            case R.id.tv_save:
                goToActivity(BoleLookActivity.class);
                break;
            case R.id.ll_one:
            case R.id.ll_team:
                goToActivity(TeamBoleActivity.class);
                break;

            case R.id.ll_two:
                goToActivity(OrderteamListActivity.class);
                break;
            case R.id.ll_yaoqing:
                goToActivity(BoleMyShareAvtivity.class);
                break;
            case R.id.ll_upme:

                // The role comes from preferences written at load time; before any load the
                // default "伯乐" applies. The top role "高级合伙人" gets a message through Error with
                // state 0 instead of a popup.
                if (PreferenceUtils.getString(context, "userRole", "伯乐").equals("高级合伙人")) {
                    Error(0, "您当前身份为最高等级,无需升级");
                } else {
                    // The popup is sized to the default display's full width and wraps its content
                    // in height.
                    int width = wm.getDefaultDisplay().getWidth();
                    LinearLayout linear = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_upbole, null);
                    Button item_share = linear.findViewById(R.id.toNext);
                    //绑定布局
                    mPopupWindows = new PopupWindow(linear, width, WRAP_CONTENT);
                    mPopupWindows.setAnimationStyle(R.style.AnimBottom);
                    // The background is fully transparent, so only the popup layout itself is drawn.
                    ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
                    mPopupWindows.setBackgroundDrawable(dw);
                    //弹窗显示时背景变暗
                    WindowManager.LayoutParams lp4 = getWindow().getAttributes();
                    // Alpha 0.4 dims the whole activity window behind the popup; the dismiss
                    // listener sets it back to 1, otherwise the screen would stay dim.
                    lp4.alpha = 0.4f;
                    getWindow().setAttributes(lp4);

                    mPopupWindows.setOutsideTouchable(false);
                    // Focusable so the popup takes key input while shown; outside touches are set
                    // not to be passed on.
                    mPopupWindows.setFocusable(true);
                    mPopupWindows.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    mPopupWindows.update();

                    mPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp4 = getWindow().getAttributes();
                            lp4.alpha = 1f;
                            getWindow().setAttributes(lp4);
                        }
                    });
                    // Exactly one section is revealed per role: one_lin for "伯乐", two_lin for
                    // "合伙人".
                    if (PreferenceUtils.getString(context, "userRole", "伯乐").equals("伯乐")) {
                        linear.findViewById(R.id.one_lin).setVisibility(View.VISIBLE);
                    } else if (PreferenceUtils.getString(context, "userRole", "伯乐").equals("合伙人")) {
                        linear.findViewById(R.id.two_lin).setVisibility(View.VISIBLE);
                    } else if (PreferenceUtils.getString(context, "userRole", "").equals("合伙人")) {
                        linear.findViewById(R.id.ooo_lin).setVisibility(View.VISIBLE);
                    }

                    // The toNext button opens customer service with an empty argument.
                    item_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goContactCustomerService("");
                        }
                    });
                }

                break;
            case R.id.erweima:
                int width = wm.getDefaultDisplay().getWidth();
                LinearLayout linear = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_erweima, null);
                // A local popup, unlike mPopupWindows, so the close and share listeners below
                // capture this instance only.
                PopupWindow qrPopupWindow = new PopupWindow(linear, width, WRAP_CONTENT);
                qrPopupWindow.setAnimationStyle(R.style.AnimBottom);
                ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
                qrPopupWindow.setBackgroundDrawable(dw);
                WindowManager.LayoutParams lp4 = getWindow().getAttributes();
                lp4.alpha = 0.4f;
                getWindow().setAttributes(lp4);
                qrPopupWindow.setOutsideTouchable(false);
                qrPopupWindow.setFocusable(true);
                qrPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                qrPopupWindow.update();

                qrPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp4 = getWindow().getAttributes();
                        lp4.alpha = 1f;
                        getWindow().setAttributes(lp4);
                    }
                });

                ImageView imageView = linear.findViewById(R.id.erweima);
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.trans_bg);
                // The QR code encodes the registration page with the stored humanid appended as
                // the inviteHumanId parameter, drawn 400 by 400 with the trans_bg image as its
                // logo; it is final because the share listener uses it.
                final Bitmap mBitmap = XQRCode.createQRCodeWithLogo("http://www.circle-app.example/bolequanregister/register.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", ""), 400, 400, logo);

                imageView.setImageBitmap(mBitmap);
                linear.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        qrPopupWindow.dismiss();
                    }
                });
                linear.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Shares the QR bitmap to a WeChat chat when the app is installed,
                        // otherwise shows a toast; the popup is dismissed in both cases.
                        if (isWeixinAvilible(context)) {
                            WechatShareManager.ShareContentPicture content = (WechatShareManager.ShareContentPicture) mShareManager.getShareContentPicture(R.drawable.fenxiang, mBitmap);
                            mShareManager.shareByWebchat(content, WechatShareManager.WEIXIN_SHARE_TYPE_TALK);
                        } else {
                            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                        qrPopupWindow.dismiss();
                    }
                });


                break;
            case R.id.upBole:
                // The popup is built only when isFastClick returns true, which throttles repeated
                // taps.
                if (isFastClick()) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_upbole, null);
                    Button toShare = inflate.findViewById(R.id.toShare);
                    // Same popup layout as the ll_upme branch, but sized with MATCH_PARENT instead
                    // of the measured display width.
                    mPopupWindows = new PopupWindow(inflate, MATCH_PARENT, WRAP_CONTENT);
                    mPopupWindows.setAnimationStyle(R.style.AnimBottom);
                    ColorDrawable dws = new ColorDrawable(Color.TRANSPARENT);
                    mPopupWindows.setBackgroundDrawable(dws);
                    WindowManager.LayoutParams lps4 = getWindow().getAttributes();
                    lps4.alpha = 0.4f;
                    getWindow().setAttributes(lps4);
                    mPopupWindows.setOutsideTouchable(false);
                    mPopupWindows.setFocusable(true);
                    mPopupWindows.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    mPopupWindows.update();

                    mPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp4 = getWindow().getAttributes();
                            lp4.alpha = 1f;
                            getWindow().setAttributes(lp4);
                        }
                    });
                    // Only for a loaded grade of 0, the popup swaps the toNext button for toShare
                    // and toNext2; with no response yet, the layout's default visibility stays.
                    if (teamHomeRes != null && teamHomeRes.getData() != null && teamHomeRes.getData().getBoleGrade() == 0) {
                        inflate.findViewById(R.id.ooo_lin).setVisibility(View.VISIBLE);
                        inflate.findViewById(R.id.ooo_lin).setVisibility(View.VISIBLE);
                        inflate.findViewById(R.id.toShare).setVisibility(View.VISIBLE);
                        inflate.findViewById(R.id.toNext2).setVisibility(View.VISIBLE);
                        inflate.findViewById(R.id.toNext).setVisibility(View.GONE);
                    }
                    inflate.findViewById(R.id.toNext2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes this screen, stores WORK_PAGE 0 and posts an EventBusBean
                            // carrying "资源" for its subscribers, then dismisses the popup.
                            finish();
                            PreferenceUtils.putInt(context, "WORK_PAGE", 0);
                            EventBus.getDefault().post(new EventBusBean(true, "资源"));
                            mPopupWindows.dismiss();
                        }
                    });


                    toShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Role 1, also the default when unset, goes straight to
                            // showqfenxiangYaoqing(1); any other role first gets the identity
                            // selection dialog.
                            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                                showqfenxiangYaoqing(1);
                            } else {
                                inviteFriendIdentitySelectionDialog();
                            }
                            mPopupWindows.dismiss();
                        }
                    });


                }
                break;
            case R.id.mylv:
                if (isFastClick()) {
                    // Opens the in-app web view on the grade rules page, passing the stored
                    // humanid in the URL.
                    context.startActivity(new Intent(context, H5webview.class).putExtra("title", "伯乐等级规则").putExtra("url", "http://www.circle-app.example/bolequanbolerule/bolerule.html?humanId=" + PreferenceUtils.getString(context, "humanid", "")));

                }
                break;

            case R.id.edit_my:

                goToActivity(NewBoleDetailsActivity.class);
                break;
            case R.id.iv_back:

                if (isFastClick()) {
                    // The back icon removes this activity, throttled like the other guarded taps.
                    removeCurrentActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setNavigationOrStatusBar() {

        // Black status bar with fitsSystemWindows so content is laid out below it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true).init();
    }

    @Override
    public void onBackPressed() {
        // Back navigates to MainActivity instead of the default back behavior.
        goToActivity(MainActivity.class);
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI ui) {
        super.onEventMainThread(ui);
        // Only the "save" flag reloads the data; other flags are handled by the base class alone.
        if (ui.getRefreshFlag().equals("save")) {
            initViewAndData();
        }
    }
}
