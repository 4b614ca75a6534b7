/*
 * Base for lightweight fragments. onCreateView inflates the subclass layout, binds views and
 * subscribes to EventBus, then calls initViewAndData before returning the root. It also provides
 * navigation helpers, a role check read from preferences, and a loading dialog. The dialog is
 * closed together with the view, while the EventBus subscription lasts until the fragment itself
 * is destroyed.
 */
package com.beldara.circle.commom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.AVLoadingIndicatorDialog;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * 轻量 Fragment 基类：加载 getLayoutId() 的布局、绑定 ButterKnife、注册 EventBus，然后调用 initViewAndData()
 */
public abstract class BaseTwoFragment extends Fragment {

    protected Context mContext;
    private View rootView;
    private AVLoadingIndicatorDialog dialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Falls back to the host activity if onAttach has not set mContext.
        if (mContext == null) {
            mContext = getActivity();
        }
        ButterKnife.bind(this, rootView);
        // onCreateView runs again when a fragment comes back from the back stack without being
        // destroyed; the guard keeps it subscribed only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called before the root is returned, so getView() is still null inside it; subclasses
        // should reach views through the bound fields.
        initViewAndData();
        return rootView;
    }

    public abstract int getLayoutId();

    protected abstract void initViewAndData();

    public void onEventMainThread(EventBusRefreshUI event) {

    }

    public void goToActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void goToActivity(Class clazz, Bundle data) {
        Intent intent = new Intent(getActivity(), clazz);
        if (data != null && data.size() != 0) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
    }

    /**
     * 当前身份是否伯乐（role 0 为伯乐）
     */
    public boolean isBole() {
        // A missing role preference reads as -1, so an unset role counts as not bole.
        return PreferenceUtils.getInt(mContext, "role", -1) == 0;
    }

    //加载框
    public void showDialog(String msg) {
        // Returns without doing anything when the fragment is not attached, because there is no
        // activity to host the dialog.
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new AVLoadingIndicatorDialog(getActivity());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(TextUtils.isEmpty(msg) ? "Loading..." : msg);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed with the view, but the EventBus registration remains until
        // onDestroy.
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
