/*
 * Drives the user-centre tab: each time it resumes or becomes visible, it posts the stored humanid
 * to the centre-info endpoint. On success it caches the returned invitation code, ids, name, image
 * and grade in preferences, then fills the header, counters and grade badge. The grade kept in
 * boleGrade then decides whether the two upgrade buttons show and which variant of the upgrade
 * popup appears. One ButterKnife click handler routes every tappable view to another screen, a web
 * page, a QR-code popup, an upgrade popup, a copy-invitation dialog or an invite-identity dialog.
 * Both popups dim the host window to 0.4 alpha and restore it to 1 when dismissed.
 */
package com.beldara.circle.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.PostCollectionActivity;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.boleTeanModule.BoleMyShareAvtivity;
import com.beldara.circle.activity.boleTeanModule.BoleTeanActivity;
import com.beldara.circle.activity.boleTeanModule.ManMyShareAvtivity;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.myModule.MoneyMainActivity;
import com.beldara.circle.activity.myModule.NewBoleDetailsActivity;
import com.beldara.circle.activity.myModule.SetUpActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.activity.myselfModule.BoleintroduceActivity;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.activity.myselfModule.FansActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.EventBusBean;
import com.beldara.circle.bean.responseBean.HomepageviewcoreRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.DescriptionDialog;
import com.beldara.circle.view.H5webview;
import com.bumptech.glide.Glide;
import com.xuexiang.xqrcode.XQRCode;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：我的模块
 */
public class ModuleFourBoleFragment extends BaseFragment {

    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Though named like a text view, this is an ImageView: setBoleBigBg draws the grade badge into
     * it, and tapping it opens the grade-rules page.
     */
    @BindView(R.id.tv_resume_integrity)
    ImageView tvResumeIntegrity;
    /**
     * Holds the invitation code from the last successful response; its text is read back later for
     * the QR link and the clipboard, so those use whatever it currently shows.
     */
    @BindView(R.id.invitationCode)
    TextView invitationCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.toResume)
    LinearLayout toResume;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    /**
     * upBole and upBole2 always change visibility together: shown only while boleGrade is 0,
     * hidden for any other grade.
     */
    @BindView(R.id.upBole)
    Button upBole;
    @BindView(R.id.upBole2)
    Button upBole2;
    @BindView(R.id.tuijian)
    LinearLayout tuijian;
    @BindView(R.id.pass)
    LinearLayout pass;
    @BindView(R.id.mianshi)
    LinearLayout mianshi;
    @BindView(R.id.queren)
    LinearLayout queren;
    @BindView(R.id.end)
    LinearLayout end;
    @BindView(R.id.ll_invitationCode)
    LinearLayout llInvitationCode;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_become_bole)
    LinearLayout llBecomeBole;
    @BindView(R.id.ll_personal_homepage)
    LinearLayout llPersonalHomepage;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_credit_center)
    LinearLayout llCreditCenter;
    /**
     * Grade from the last successful centre response, also stored in preferences under boleGrade.
     * It stays 0 until a response with state 0 arrives, so before the first load the upgrade popup
     * shows its grade-0 variant.
     */
    int boleGrade = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_module_four_bole;
    }

    /**
     * Left empty; all loading happens in initViewCore, which onResume and setUserVisibleHint
     * trigger instead of setup.
     */
    @Override
    protected void initViewAndData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        //显示说明弹窗
        if (!PreUtils.getBoolean(getContext(), "ModuleFourBoleFragment", false)) {
            // The flag under key ModuleFourBoleFragment is set only from the positive button, so
            // closing the dialog any other way leaves it false and the dialog appears again on the
            // next resume.
            new DescriptionDialog(getContext()).builder().setImage(R.mipmap.bole_shuoming).setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreUtils.putBoolean(getContext(), "ModuleFourBoleFragment", true);
                }
            }).show();
        }
        // Runs right after show() returns, not after the dialog closes, so the data loads behind
        // the dialog.
        initViewCore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible reloads; becoming hidden does nothing. Together with
        // onResume, a fragment that resumes while visible can send the request twice.
        if (isVisibleToUser) {
            initViewCore();
        }
    }

    /**
     * Fetches the centre data asynchronously and applies it in onUi. If CheckWork reports no
     * connection, nothing is sent and the views keep their previous values.
     */
    private void initViewCore() {
        // 判断网络是否连接
        if (!CheckWork()) {
            return;
        }
        JSONObject personJson = new JSONObject();
        try {
            // The body is a one-field JSON object, e.g. {"humanId":"123"}; with no stored id it
            // still sends the key, with an empty string.
            personJson.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument is a label handed to the request helper; onUi receives the response
        // as a HomepageviewcoreRes.
        OkHttp3Utils.getInstance().doPostJson("查看伯乐中心信息", "https://test-new.recruit.example/bole/homepage/core/view", personJson.toString(), new GsonObjectCallback<HomepageviewcoreRes>() {
            @Override
            public void onUi(HomepageviewcoreRes data) {
                // State 0 is success; any other state goes to the shared Error handler with the
                // server's message.
                if (data.getState() == 0) {
                    // These values are cached for screens that read them from preferences, and
                    // they are written before any view is touched.
                    PreferenceUtils.putString(context, "invitationCode", data.getData().getInvitationCode());
                    PreferenceUtils.putString(context, "boleId", data.getData().getBoleId());
                    PreferenceUtils.putString(context, "BoleName", data.getData().getBoleName());
                    PreferenceUtils.putString(context, "BoleImage", data.getData().getBoleImage());
                    boleGrade = data.getData().getBoleGrade();

                    PreferenceUtils.putInt(context, "boleGrade", boleGrade);

                    // Grade 0 shows both upgrade entry points; any other value, including a
                    // negative one, hides them.
                    if (boleGrade == 0) {
                        upBole.setVisibility(View.VISIBLE);
                        upBole2.setVisibility(View.VISIBLE);
                    } else {
                        upBole.setVisibility(View.GONE);
                        upBole2.setVisibility(View.GONE);
                    }

                    tvName.setText(data.getData().getBoleName());
                    // A null or empty balance leaves tv1's previous text in place instead of
                    // blanking it.
                    if (StringUtils.isNotEmpty(data.getData().getBalance())) {
                        tv1.setText(data.getData().getBalance());
                    }

                    // Concatenating with an empty string turns each number into a String; passing
                    // a raw int to TextView.setText would be read as a string resource id. For
                    // example, an integral of 35 becomes the text "35".
                    tv2.setText("" + data.getData().getIntegral());
                    tv3.setText("" + data.getData().getFollowNumber());
                    tv4.setText("" + data.getData().getFansNumber());
                    invitationCode.setText("" + data.getData().getInvitationCode());

                    // The grade goes in as text, e.g. grade 2 becomes "2", so setBoleBigBg can
                    // choose the badge for the image view.
                    setBoleBigBg("" + data.getData().getBoleGrade(), tvResumeIntegrity);


                    // Loads the avatar URL into the round head view, using the options2 request
                    // options.
                    Glide.with(context).load(data.getData().getBoleImage()).apply(options2).into(ivHead);
                } else {
                    Error(data.getState(), data.getMsg());
                }
            }

            // Transport failures do nothing here, so the screen keeps whatever it showed before.
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    @OnClick({R.id.ll_invitationCode, R.id.ll_show_all, R.id.post_collection, R.id.iv_QRcode, R.id.toResume, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.upBole2,
            R.id.upBole, R.id.tuijian, R.id.pass, R.id.mianshi, R.id.queren, R.id.end, R.id.wantMan, R.id.ll_setting, R.id.ll_customer_service, R.id.ll_become_bole,
            R.id.ll_personal_homepage, R.id.ll_team, R.id.ll_friends, R.id.banner, R.id.ll_credit_center,R.id.newBTN,R.id.tv_resume_integrity})
    public void onViewClicked(View view) {
        // The switch runs only when isFastClick returns true; otherwise the tap is dropped.
        if (isFastClick()) {
            // Only the recommendation-list cases fill this bundle, each with a FLAG value that
            // selects the list.
            Bundle bundle = null;
            switch (view.getId()) {
                case R.id.banner://别问，问就是查看邀请好友分享
                    inviteFriendIdentitySelectionDialog();
                    break;
                case R.id.ll_setting:
                    goToActivity(SetUpActivity.class);
                    break;
                // Needs a BaseActivity host; the cast throws for any other activity type.
                case R.id.ll_customer_service:
                    ((BaseActivity) getActivity()).goContactCustomerService("");
                    break;
                case R.id.ll_become_bole:
                    goToActivity(BoleintroduceActivity.class);
                    break;
                case R.id.ll_personal_homepage:
                    // The app-wide isAuto flag is set to 1 before ToHomePageActivity is called, so
                    // it already holds 1 when that runs.
                    BoleCircleApp.getInstance().isAuto = 1;
                    ToHomePageActivity(PreferenceUtils.getString(context, "humanid", ""));
                    break;
                case R.id.ll_friends:
                    goToActivity(ConnectionsActivity.class);
                    break;
                case R.id.ll_team:
                    goToActivity(BoleTeanActivity.class);
                    break;
                case R.id.ll_credit_center:
                    // Opens the credit page in the in-app H5webview, passing the humanid and the
                    // fixed query parameters urls=2 and type=2.
                    context.startActivity(new Intent(context, H5webview.class).putExtra("title", "信用中心")
                            .putExtra("url", "http://www.recruit.example/bolequanintegral/integral.html?humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2&type=2"));//信用中心
                    break;
                // newBTN and ll2 both open BoleJifenActivity.
                case R.id.newBTN:
                    goToActivity(BoleJifenActivity.class);
                    break;
                case R.id.ll_invitationCode:
                    invitationCode();
                    break;
                // FLAG values map rows to lists: ll_show_all and tuijian send 0, queren 1, mianshi
                // 2, pass 3 and end 4.
                case R.id.ll_show_all:
                case R.id.tuijian:
                    bundle = new Bundle();
                    bundle.putInt("FLAG", 0);
                    goToActivity(MyRecommendationActivity.class, bundle);
                    break;
                case R.id.post_collection:
                    goToActivity(PostCollectionActivity.class);
                    break;
                case R.id.iv_QRcode:
                    // The popup spans the full display width, read through the shared wm window
                    // manager; its height wraps its content.
                    int screenWidth = wm.getDefaultDisplay().getWidth();
                    LinearLayout qrContentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_erweima, null);
                    final PopupWindow qrPopupWindow = new PopupWindow(qrContentView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    qrPopupWindow.setAnimationStyle(R.style.AnimBottom);
                    qrPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams qrWindowParams = getActivity().getWindow().getAttributes();
                    // Dims the host window behind the popup. The dismiss listener set below
                    // restores alpha 1, so every way the popup closes undims the window.
                    qrWindowParams.alpha = 0.4f;
                    getActivity().getWindow().setAttributes(qrWindowParams);
                    qrPopupWindow.setOutsideTouchable(false);
                    // Focusable so the popup takes key events such as back, while outside touches
                    // are not passed through.
                    qrPopupWindow.setFocusable(true);
                    qrPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    qrPopupWindow.update();
                    qrPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 1f;
                            getActivity().getWindow().setAttributes(lp);
                        }
                    });
                    ImageView qrImage = qrContentView.findViewById(R.id.erweima);

                    // trans_bg becomes the centre logo of a 400 by 400 pixel QR image. The QR
                    // encodes the register page with inviteHumanId set to the stored humanid,
                    // urls=2, and invite set to the code invitationCode currently shows.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.trans_bg);
                    // 参数顺序分别是：内容、二维码宽度、二维码高度、中间logo
                    final Bitmap mBitmap = XQRCode.createQRCodeWithLogo("http://www.recruit.example/bolequanregistereds/register.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2&invite=" + invitationCode.getText().toString(), 400, 400, bitmap);
                    qrImage.setImageBitmap(mBitmap);
                    qrContentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            qrPopupWindow.dismiss();
                        }
                    });
                    // mBitmap is final so this listener can share the same QR bitmap. When
                    // isWeixinAvilible fails, a toast asks the user to install the client; the
                    // popup closes in both branches.
                    qrContentView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isWeixinAvilible(context)) {
                                // The share content wraps the fenxiang drawable and the QR bitmap,
                                // and is sent with the talk share type.
                                WechatShareManager.ShareContentPicture picture = (WechatShareManager.ShareContentPicture)
                                        mShareManager.getShareContentPicture(R.drawable.fenxiang, mBitmap);
                                mShareManager.shareByWebchat(picture, WechatShareManager.WEIXIN_SHARE_TYPE_TALK);
                            } else {
                                Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                            }
                            qrPopupWindow.dismiss();
                        }
                    });
                    break;
                case R.id.toResume:
                    goToActivity(NewBoleDetailsActivity.class);
                    break;
                case R.id.ll1:
                    goToActivity(MoneyMainActivity.class);
                    break;
                case R.id.ll2:
                    goToActivity(BoleJifenActivity.class);
                    break;
                case R.id.ll3:
                    goToActivity(ConcernedPeopleActivity.class);
                    break;
                case R.id.ll4:
                    goToActivity(FansActivity.class);
                    break;
                // upBole2 and tv_resume_integrity both open the grade-rules page; only the badge
                // adds urls=2, and it starts through context while this case uses the fragment's
                // startActivity.
                case R.id.upBole2:
                    startActivity(new Intent(context, H5webview.class).putExtra("title", "伯乐等级规则").putExtra("url", "http://www.recruit.example/bolequanbolerule/bolerule.html?humanId=" + PreferenceUtils.getString(context, "humanid", "")));
                    break;
                case R.id.tv_resume_integrity:
                    context.startActivity(new Intent(context, H5webview.class).putExtra("title", "伯乐等级规则")
                            .putExtra("url", "http://www.recruit.example/bolequanbolerule/bolerule.html?humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2"));//伯乐
                    break;
                case R.id.upBole:

                    // Same dim-and-restore pattern as the QR popup, but anchored to the bottom and
                    // full width.
                    LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_upbole, null);


                    final Button button = contentView.findViewById(R.id.toShare);
                    final PopupWindow mPopupWindows = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPopupWindows.setAnimationStyle(R.style.AnimBottom);
                    mPopupWindows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getActivity().getWindow().setAttributes(lp);
                    mPopupWindows.setOutsideTouchable(false);
                    mPopupWindows.setFocusable(true);
                    mPopupWindows.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    mPopupWindows.update();
                    mPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 1f;
                            getActivity().getWindow().setAttributes(lp);
                        }
                    });
                    // Only grade 0 forces ooo_lin, toShare and toNext2 visible and hides toNext;
                    // for any other grade the layout's own visibility stays.
                    if (boleGrade == 0) {
                        contentView.findViewById(R.id.ooo_lin).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.toShare).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.toNext2).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.toNext).setVisibility(View.GONE);
                    }

                    // Needs a MainActivity host. In order, it switches to tab 1, stores WORK_PAGE
                    // as 0 and posts an EventBusBean carrying true and the label for all, then
                    // closes the popup.
                    contentView.findViewById(R.id.toNext2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getActivity()).setTabSelection(1);
                            PreferenceUtils.putInt(context, "WORK_PAGE", 0);
                            EventBus.getDefault().post(new EventBusBean(true, "全部"));

                            mPopupWindows.dismiss();
                        }
                    });
                    // button is the same toShare view made visible above; it passes 1 to
                    // showqfenxiangYaoqing, while the invitation dialog passes 2.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseActivity) getActivity()).showqfenxiangYaoqing(1);
                            mPopupWindows.dismiss();
                        }
                    });

                    break;
                case R.id.wantMan:
                    // Unlike the other pages, this one opens outside the app: ACTION_VIEW hands
                    // the link to whatever handles http URLs.
                    Uri uri = Uri.parse("http://www.recruit.example/bolequanqiyeCertification/certification.html?urls=2");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    break;
                case R.id.pass:
                    bundle = new Bundle();
                    bundle.putInt("FLAG", 3);
                    goToActivity(MyRecommendationActivity.class, bundle);
                    break;
                case R.id.mianshi:
                    bundle = new Bundle();
                    bundle.putInt("FLAG", 2);
                    goToActivity(MyRecommendationActivity.class, bundle);

                    break;
                case R.id.queren:
                    bundle = new Bundle();
                    bundle.putInt("FLAG", 1);
                    goToActivity(MyRecommendationActivity.class, bundle);
                    break;
                case R.id.end:
                    bundle = new Bundle();
                    bundle.putInt("FLAG", 4);
                    goToActivity(MyRecommendationActivity.class, bundle);
                    break;
            }
        }

    }

    /**
     * The message is built from the code shown when the dialog opens, but the clipboard is written
     * only inside the positive button's handler.
     */
    private void invitationCode() {
        new AlertDialog(context).builder()
                .setTitle("提示")
                .setMsg("邀请码 " + invitationCode.getText().toString() + " 已复制到粘贴板")
                .setPositiveButton("邀请好友加入", new View.OnClickListener() {
                    // An empty code copies an empty string. After copying, the host BaseActivity's
                    // invite share runs with argument 2.
                    @Override
                    public void onClick(View v) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("text", StringUtils.isNotEmpty(invitationCode.getText().toString()) ? invitationCode.getText().toString() : "");
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        ((BaseActivity) getActivity()).showqfenxiangYaoqing(2);
                    }
                }).show();


    }

    /**
     * 邀请好友身份选择对话框
     */
    private void inviteFriendIdentitySelectionDialog() {
        // A BottomDialog-styled dialog centred on screen: each identity image opens its own share
        // screen and then dismisses, and the cancel image only dismisses.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_center_invite_friend_identity_selection, null);


        dialog.setContentView(inflate);
        ImageView iv_job_seeker = inflate.findViewById(R.id.iv_job_seeker);
        ImageView iv_bole = inflate.findViewById(R.id.iv_bole);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);

        iv_job_seeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(ManMyShareAvtivity.class);
                dialog.dismiss();
            }
        });
        iv_bole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(BoleMyShareAvtivity.class);
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Params are read after setContentView because the view was inflated with a null parent
        // and gets layout params only once attached. Before that, the call would return null. The
        // width is then set to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        // Back and taps outside the dialog both dismiss it without opening any screen.
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕外Dialog消失
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();

    }


}
