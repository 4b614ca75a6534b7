/*
 * Application subclass that sets up the app's libraries once at process start and then holds
 * process-wide state. onCreate first stores itself and its application Context in static fields.
 * It then initialises xUtils and its OkHttp routing, XUI, toasts, the page-status defaults, the
 * image preview loader, the default pull-to-refresh header and footer, logging and the two
 * preference helpers. Other classes reach this state through getInstance, mContext and the public
 * fields, which any caller can read or overwrite. Nothing here synchronises access to them.
 */
package com.beldara.circle.app;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TestImageLoader;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xuexiang.xui.XUI;

import org.xutils.x;

public class BoleCircleApp extends MultiDexApplication {
	private Activity mActivity = null;

	public String addressId;
	public String addressName;
	public String humanId;
	public String mac;
	public static String chitchat;

	public int pos_zero;
	public int pos_one;
	public int pos_two;
	public int pos_three;
	public int pos_four;

	/**
	 * Both start at -1 instead of Java's default 0, so a value that was never set can be told
	 * apart from a real 0.
	 */
	public int recommendNowType = -1;
	public int isAuto = -1;

	public static BoleCircleApp mInstance;

	public static Context mContext;

	public static BoleCircleApp getInstance() {
		if (mInstance != null) {
			return mInstance;
		}
		mInstance = new BoleCircleApp();
		mInstance.onCreate();
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// These are set first so that mContext is ready when it is handed to the preference
		// helpers at the end, and so that getInstance returns this object from here on.
		mInstance = this;
		mContext = this.getApplicationContext();

		x.Ext.init(this);
		OkHttp3Utils.routeXutils();
		XUI.init(this);
		XUI.debug(false);
		//初始化Toast框架
		ToastUtils.init(BoleCircleApp.this);
		initPageStatus();
		//初始化图片查看器
		ZoomMediaLoader.getInstance().init(new TestImageLoader());
		//初始化智能刷新
		initRefresh();
		//初始化日志打印
		initLog();
		PreUtils.getSharedPreference(mContext);
		PreferenceUtils.getSharedPreference(mContext);
	}

	private void initRefresh() {
		//设置全局的Header构建器
		SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
			@Override
			public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
				// The Translate style makes the header move down with the content as it is pulled.
				// Because it is set here, every refresh layout created later gets this header
				// unless it is given its own.
				return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
			}
		});
		//设置全局的Footer构建器
		SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
			@Override
			public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
				return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
			}
		});
	}

	private void initLog() {
		//初始化日志打印,用于打印OkHttp网络请求信息
		PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
				.showThreadInfo(false)  //（可选）是否显示线程信息
				.methodCount(0)         //（可选）要显示的方法行数
				.methodOffset(5)        //（可选）隐藏内部方法调用到偏移量
				.tag("OkHttp")          //（可选）每个日志的全局标记
				.build();
		Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
	}

	private void initPageStatus() {
		//初始化PageStatus状态框架
		new PageStatus
				.Builder()
				.setLoadingTipText("加载中...")                        //加载中的提示语
				.setProgressBarTipTextColor(R.color.color999999)      //加载中的字体颜色
				.setEmptyDataTipText("什么也没有哦")                    //无数据的提示语
				.setEmptyDataTipTextColor(R.color.color999999)        //无数据的字体颜色
				.setNetworkErrorTipText("什么也没有哦")                 //网络错误的提示语
				.setNetworkErrorTipTextFlag("")                       //网络错误提示的标识
				.setNetworkErrorTextColor(R.color.color999999)        //网络错误的字体颜色
				.setBtnRetryTextColor(R.color.white);                 //重试按钮的字体颜色
	}

	/**
	 * 获取当前activity
	 */
	public Activity getCurrentActivity() {
		return mActivity;
	}
}
