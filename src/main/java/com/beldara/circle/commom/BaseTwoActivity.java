/*
 * Base for lightweight FragmentActivity screens. onCreate sets up the window, content view, view
 * binding, event subscription and system bars in a fixed order, then hands off to the subclass's
 * initViewAndData. It also offers navigation helpers, a bottom popup showing service rules whose
 * checkbox writes a preference, and a loading dialog created on first use. onDestroy undoes what
 * onCreate and the helpers left open: the dialog, the popup, the EventBus registration and the
 * entry in ActivityManager.
 */
package com.beldara.circle.commom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.beldara.circle.R;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.utils.ActivityManager;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * 轻量页面基类（启动页、引导页等）：设置布局、绑定 ButterKnife、注册 EventBus、沉浸式状态栏，
 * 然后调用 initViewAndData()
 */
public abstract class BaseTwoActivity extends FragmentActivity {

    /**
     * Both fields hold this activity itself; they are assigned in onCreate and are null before it.
     */
    public Context mContext;
    public Context context;
    /**
     * Holds the popup last opened by showGuiZeView so that onDestroy can dismiss it; it is public,
     * so subclasses can also close it from their own listeners.
     */
    public PopupWindow mPopupWindowsss;
    private AVLoadingIndicatorDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ActivityManager.getInstance().add(this);
        // Binding runs after setContentView so that the annotated views already exist in the
        // inflated layout.
        ButterKnife.bind(this);
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setNavigationOrStatusBar();
        // Runs last, so subclass code can rely on bound views, the EventBus subscription and the
        // system bar setup.
        initViewAndData();
    }

    public abstract int getLayoutId();

    protected abstract void initViewAndData();

    /**
     * 统一设置沉浸式状态栏和导航栏
     */
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * Empty default receiver for EventBusRefreshUI events, delivered on the main thread;
     * subclasses override it to refresh their UI.
     */
    public void onEventMainThread(EventBusRefreshUI msg) {

    }

    public void goToActivity(Class clz) {
        startActivity(new Intent(this, clz));
    }

    public void goToActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // The bundle is attached under the key "data" only when it has entries, so the target
        // activity must allow getBundleExtra("data") to return null.
        if (bundle != null && bundle.size() != 0) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    /**
     * 展示规则
     */
    public void showGuiZeView(View view, final View.OnClickListener onNextClick) {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout viewPic = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_imageview_gz, null);

        Button toNext = viewPic.findViewById(R.id.toNext);
        TextView guize = viewPic.findViewById(R.id.guize);
        ScrollView scrollView = viewPic.findViewById(R.id.scrollView);

        //条款内容
        guize.setText(Html.fromHtml("<b><tt>尊敬的用户，欢迎您成为伯乐圈用户。</tt></b>平台为保证招聘及职位质量，现设定双方机制规则，请您仔细阅读如下服务条款：本协议双方为伯乐圈及伯乐圈用户，本协议具有法律效力。请您务必在注册之前认真阅读全部服务规则，可向伯乐圈咨询，无论您是否认真阅读了本协议，只要您点击了协议正文下方的“已阅读并同意”，您的行为仍然表示同意并签署本协议。" + "\"\n"));
        CheckBox checkBox = viewPic.findViewById(R.id.b1);
        //宽度和高度设置 取屏幕的宽
        mPopupWindowsss = new PopupWindow(viewPic, width, ViewGroup.LayoutParams.MATCH_PARENT);
        //入场动画
        mPopupWindowsss.setAnimationStyle(R.style.AnimBottom);
        //透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindowsss.setBackgroundDrawable(dw);
        //设置背景灰暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window while the popup is up; the dismiss listener below sets
        // alpha back to 1.0.
        params.alpha = 0.4f; //设置透明度
        getWindow().setAttributes(params);

        //监听 设置外部是否能点击 消失
        mPopupWindowsss.setOutsideTouchable(false);
        mPopupWindowsss.setFocusable(true);
        //显示在底部
        mPopupWindowsss.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Resets the rules text to the top each time the popup opens.
        scrollView.scrollTo(0, 0);
        mPopupWindowsss.update();
        //监听消失后  清除透明度 回复
        mPopupWindowsss.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });


        // The popup is not dismissed here; closing it is left to onNextClick or to onDestroy.
        toNext.setOnClickListener(onNextClick);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the current checked state to the BOLE_ISSHOW preference, so
                // the last state the user leaves is what is stored.
                PreferenceUtils.putBoolean(context, "BOLE_ISSHOW", isChecked);
            }
        });

    }

    /**
     * 打开用户主页
     */
    public void ToHomePageActivity(String humanUrl) {
        // The value is sent to MatchResultActivity as the humanId extra.
        startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", humanUrl));
    }

    public void startAct(Class clz) {
        startActivity(new Intent(this, clz));
    }

    //加载框
    public void showDialog(String msg) {
        // The dialog is created once and reused; later calls only change its message.
        if (dialog == null) {
            dialog = new AVLoadingIndicatorDialog(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty message falls back to "Loading...".
        dialog.setMessage(TextUtils.isEmpty(msg) ? "Loading..." : msg);
        // Skips show() while the activity is finishing, so no dialog window is attached to a
        // screen that is going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog and the popup are closed before super.onDestroy so that no window outlives
        // this activity.
        dismissDialog();
        if (mPopupWindowsss != null && mPopupWindowsss.isShowing()) {
            mPopupWindowsss.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Takes this activity out of the ActivityManager list it joined in onCreate.
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }
}
