/*
 * Serves as the abstract base for fragments: onCreateView inflates the layout from getLayoutId,
 * binds views, opens the "setting" preferences and registers with EventBus, then calls
 * initImmersionBar, initViewAndData and detectionSystemNet before setting up image options and
 * services. Connectivity is tracked by a receiver registered in detectionSystemNet and a static
 * INetEvent slot, with changes flowing through onNetChange into the onNetChanged hook. onDestroy
 * undoes the receiver, the slot and the EventBus registration. Other helpers cover loading and
 * error dialogs, navigation, click throttling, the soft keyboard and level icons. regionAll
 * fetches the server region list into addressData for the returnProvince, returnCity and
 * returnCounty lookups, while initJsonData builds three index-aligned picker lists from a bundled
 * asset.
 */
package com.beldara.circle.commom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.Interface.INetEvent;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.RegionAllRes;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.receiver.NetStateReceiver;
import com.beldara.circle.utils.ActivityManager;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.NetWorkUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.AlertDialog;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.components.ImmersionFragment;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends ImmersionFragment implements INetEvent {
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView relies on onCreateView
     * having run.
     */
    private Unbinder unbinder;
    public SharedPreferences userSettings;
    public SharedPreferences.Editor editor = null;
    /**
     * Created by the first showDialog call and reused by later calls.
     */
    protected AVLoadingIndicatorDialog dialog;
    /**
     * The host activity, captured in onCreateView; it is null before that.
     */
    protected Context context;
    /**
     * Registered on the host activity by detectionSystemNet and unregistered in onDestroy.
     */
    private NetStateReceiver mNetStateReceiver;
    // 获取到的网络状态
    protected int netWorkState;
    /**
     * Root view built in onCreateView; getView returns this field instead of the framework's own
     * reference.
     */
    View view;
    /**
     * Static, so each fragment that runs detectionSystemNet overwrites it with itself, and
     * onDestroy sets it back to null only while it still points at that fragment.
     */
    public static INetEvent mINetEvent;
    /**
     * Glide options with center crop and a default placeholder. They are built after
     * initViewAndData, so they are still null inside it.
     */
    public RequestOptions options2;
    public WindowManager wm;
    public WechatShareManager mShareManager;
    // 省市区
    public ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the city names of province i, and options3Items
     * entry i holds one area list per city; initJsonData appends to both.
     */
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Server region list stored by regionAll; it stays null until a successful response, so the
     * lookups return 0 before then.
     */
    public List<RegionAllRes.DataBean> addressData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: context must be set before the preferences are opened, views are bound
        // before initViewAndData uses them, and netWorkState is only filled by detectionSystemNet
        // after initViewAndData returns.
        view = UIUtils.getView(getLayoutId());
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        userSettings = context.getSharedPreferences("setting", context.MODE_PRIVATE);
        editor = userSettings.edit();
        // EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        initViewAndData();
        detectionSystemNet();
        //2.设置图片加载的样式
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mShareManager = WechatShareManager.getInstance(context);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    public abstract int getLayoutId();

    protected abstract void initViewAndData();

    //判断当前的网络状态
    public boolean CheckWork() {
        // Uses the application context, so the result does not depend on the fragment being
        // attached.
        if (!NetWorkUtils.isNetworkConnected(BoleCircleApp.mContext)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同的属性
        setNavigationOrStatusBar();
    }


    /**
     * Empty hook called from initImmersionBar during onCreateView; subclasses override it to style
     * the status and navigation bars.
     */
    public void setNavigationOrStatusBar() {

    }

    /**
     * 检查是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact match on the fixed package name, and returns
        // false when the list is null or nothing matches.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager   
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息   
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 提示错误对话框
     */
    public void Error(int state, String msg) {
        // State 30001 ignores msg and shows a fixed login-expired text. Otherwise msg is cut to
        // its first 19 characters when it has 20 or more, so a 25-character msg shows 19 and a
        // 19-character one shows whole. msg is only read in the second branch, so it may be null
        // for 30001 but not for other states. The dialog cannot be cancelled, so the button is the
        // only way out.
        new AlertDialog(context).builder()
                .setTitle("提示").setCancelable(false).setMsg(state == 30001 ? "您的账号登录信息已过期，请重新登录！" : msg.length() >= 20 ? msg.substring(0, 19) : msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, 30001 opens LoginBoleQActivity and 100 removes the current
                        // activity through ActivityManager; any other state takes no further
                        // action.
                        if (state == 30001) {
                            goToActivity(LoginBoleQActivity.class);
                        } else if (state == 100) {
                            removeCurrentActivity();
                        }
                    }
                }).show();
    }

    //加载框
    public void showDialog(String msg) {
        // The dialog is built once and reused, so its cancel settings are fixed on the first call:
        // the back key cancels it, but touching outside does not.
        if (dialog == null) {
            dialog = new AVLoadingIndicatorDialog(context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty msg falls back to the default text.
        if (!StringUtils.isEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading...");
        }

        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when showDialog was never called or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }

    /**
     * 程序一启动检查网络状态
     */
    protected void detectionSystemNet() {

        // Static slot: it points at whichever fragment ran this method last, replacing any earlier
        // one.
        mINetEvent = this;
        checkNet(); // 立刻锁定当前的网络状态
        // Drops the receiver from an earlier call first, so repeated calls keep only one
        // registration on the activity.
        if (mNetStateReceiver != null) {
            getActivity().unregisterReceiver(mNetStateReceiver);
        }
        mNetStateReceiver = new NetStateReceiver();
        IntentFilter filter = new IntentFilter();// intent过滤器
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 设置过滤的动作名字
        // Needs an attached activity; onDestroy unregisters from the same activity.
        getActivity().registerReceiver(mNetStateReceiver, filter);
    }

    /**
     * 检测网络
     */
    public void checkNet() {
        // Snapshot of the current state, so netWorkState is valid before the first broadcast
        // arrives.
        netWorkState = NetWorkUtils.getNetWorkState(getActivity());// 立刻锁定当前的网络状态
    }

    @Override
    public void onNetChange(int netMobile) {
        // Stores the new state before calling the onNetChanged hook, so an override can read
        // either the argument or the field.
        netWorkState = netMobile;
        onNetChanged(netMobile);
    }

    public void onNetChanged(int netMobile) {

    }

    /**
     * EventBus delivers EventBusRefreshUI events to this method on the main thread, because of its
     * onEventMainThread name and the registration in onCreateView. The base does nothing, so
     * subclasses override it.
     */
    public void onEventMainThread(EventBusRefreshUI event) {

    }

    /**
     * 跳转到对应activity
     *
     * @param clazz 要跳转的Activity
     */
    public void goToActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * 跳转到对应activity
     *
     * @param clazz 要跳转的Activity
     * @param data  intent传值 bundle
     */
    public void goToActivity(Class clazz, Bundle data) {
        Intent intent = new Intent(getActivity(), clazz);
        // The bundle goes under the extra key "data" only when it is non-null and non-empty, so
        // the target must cope with that extra being absent.
        if (data != null && data.size() != 0) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
    }

    /**
     * 带返回值跳转
     *
     * @param clazz
     * @param requestCode
     */
    public void goToActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    /**
     * 带返回值跳转
     *
     * @param clazz
     * @param requestCode
     */
    public void goToActivityForResult(Class clazz, int requestCode, Bundle data) {
        Intent intent = new Intent(getActivity(), clazz);
        // Same "data" rule as goToActivity; the result comes back to this fragment's
        // onActivityResult with requestCode.
        if (data != null && data.size() != 0) {
            intent.putExtra("data", data);
        }
        startActivityForResult(intent, requestCode);
    }

    /*
     * 移除Activity
     */

    public void removeCurrentActivity() {
        ActivityManager.getInstance().removeCurrent();
    }

    public void removeAll() {
        ActivityManager.getInstance().removeAll();
    }

    /*
     * 移除Activity
     */

    public void removeCurrentActivityCls(Class<?> cls) {
        ActivityManager.getInstance().finishActivity(cls);
    }

    /**
     * 当前Activity栈中存在Activity的数目
     */
    public int backStackSize() {
        return ActivityManager.getInstance().size(); // 当前Activity栈中存在Activity的数目
    }


    /**
     * Static, so the throttle in isFastClick is shared by every fragment rather than kept per
     * instance.
     */
    private static long lastClickTime;
    /*--------------------------------------------防止按钮重复点击------------------------------------------------*/

    // 两次点击按钮之间的点击间隔不能少于300毫秒
    private static final int MIN_CLICK_DELAY_TIME = 300;

    private boolean fastClick() {
        long lastClick = 0;
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }


    /**
     * 弹出软键盘
     */
    public void showInputMethod() {
        // Only acts when the activity has a focused view to receive input.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getActivity().getCurrentFocus(), 0);
        }
    }

    /**
     * 关闭输入法键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts when a view has focus, because its window token is needed to hide the
        // keyboard.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 检查是否快速按钮
     *
     * @return
     */
    public static boolean isFastClick() {
        // Returns true, meaning the click may proceed, only when the network is connected and at
        // least 300 ms have passed since the previous call. Every call updates lastClickTime,
        // rejected ones too: calls at 0, 200, 450 and 800 ms give true if the earlier call was
        // long ago, then false for the 200 ms gap, false for the 250 ms gap and true for the 350
        // ms gap. While offline it always returns false.
        boolean b = NetWorkUtils.isNetworkConnected(BoleCircleApp.mContext);
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME && b) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the view field itself is kept, and onCreateView binds
        // the next view it builds.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static slot only if it still points here, so a newer fragment that took it
        // over keeps receiving changes.
        if (mINetEvent == this) {
            mINetEvent = null;
        }
        // Uses getActivity(), so the fragment must still be attached; this matches the
        // registration made in detectionSystemNet.
        getActivity().unregisterReceiver(mNetStateReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 根据等级设置大图标
     */
    public void setBoleBigBg(String type, ImageView img_type_icon) {
        // Maps level strings "0" to "13" to icons, where "0" gives a plain white fill. Any other
        // string leaves the image unchanged, and a null type throws NullPointerException from the
        // string switch.
        switch (type) {
            case "0":
                img_type_icon.setImageResource(R.color.white);
                break;
            //业余
            case "1":
                img_type_icon.setImageResource(R.mipmap.yeyuicon3);
                break;
            case "2":
                img_type_icon.setImageResource(R.mipmap.yeyuicon2);
                break;
            case "3":
                img_type_icon.setImageResource(R.mipmap.yeyuicon1);
                break;
            //职业
            case "4":
                img_type_icon.setImageResource(R.mipmap.zhiyeicon3);
                break;
            case "5":
                img_type_icon.setImageResource(R.mipmap.zhiyeicon2);
                break;
            case "6":
                img_type_icon.setImageResource(R.mipmap.zhiyeicon1);
                break;
            //大师
            case "7":
                img_type_icon.setImageResource(R.mipmap.dashiicon3);
                break;
            case "8":
                img_type_icon.setImageResource(R.mipmap.dashiicon2);
                break;
            case "9":
                img_type_icon.setImageResource(R.mipmap.dashiicon1);
                break;
            //传奇
            case "10":
                img_type_icon.setImageResource(R.mipmap.chuanqiicon2);
                break;
            case "11":
                img_type_icon.setImageResource(R.mipmap.chuanqiicon1);
                break;
            case "12":
                img_type_icon.setImageResource(R.mipmap.chuanqiicon3);
                break;
            //最强波乐
            case "13":
                img_type_icon.setImageResource(R.mipmap.zuiqiangboleicon);
                break;
            default:
                break;
        }

    }


    /**
     * 根据等级设置小图标
     */
    public void setBoleSmallBg(String type, ImageView img_type_icon) {
        // Uses the same level keys as setBoleBigBg, with the small icon set.
        switch (type) {
            case "0":
                img_type_icon.setImageResource(R.color.white);
                break;
            //业余
            case "1":
                img_type_icon.setImageResource(R.mipmap.yeyu3);
                break;
            case "2":
                img_type_icon.setImageResource(R.mipmap.yeyu2);
                break;
            case "3":
                img_type_icon.setImageResource(R.mipmap.yeyu1);
                break;
            //职业
            case "4":
                img_type_icon.setImageResource(R.mipmap.zhiye3);
                break;
            case "5":
                img_type_icon.setImageResource(R.mipmap.zhiye2);
                break;
            case "6":
                img_type_icon.setImageResource(R.mipmap.zhiye1);
                break;
            //大师
            case "7":
                img_type_icon.setImageResource(R.mipmap.dashi3);
                break;
            case "8":
                img_type_icon.setImageResource(R.mipmap.dashi2);
                break;
            case "9":
                img_type_icon.setImageResource(R.mipmap.dashi1);
                break;
            //传奇
            case "10":
                img_type_icon.setImageResource(R.mipmap.chuanqi3);
                break;
            case "11":
                img_type_icon.setImageResource(R.mipmap.chuanqi2);
                break;
            case "12":
                img_type_icon.setImageResource(R.mipmap.chuanqi1);
                break;
            //最强波乐
            case "13":
                img_type_icon.setImageResource(R.mipmap.zuiqiangbole);
                break;
            default:
                break;
        }

    }

    /**
     * 判断是否BOLE
     *
     * @return
     */
    public boolean isBole() {
        // A missing "role" key reads as -1, so only a stored 0 counts.
        return PreferenceUtils.getInt(context, "role", -1) == 0;
    }


    /**
     * 跳转选手详情
     */
    public void ToHomePageActivity(String humanId) {
        startActivity(new Intent(context, MatchResultActivity.class)
                .putExtra("humanId", humanId));
    }

    public int returnProvince(String provinceName) {

        // Substring match in list order: the first region whose name appears inside provinceName
        // wins, so a full name with a suffix still matches the bare region name. Returns 0 when
        // nothing matches or regionAll has not yet filled addressData.
        if (addressData != null) {
            for (RegionAllRes.DataBean addressDatum : addressData) {
                if (provinceName.contains(addressDatum.getRegionName())) {
                    return addressDatum.getRegionId();
                }
            }
        }

        return 0;
    }

    public int returnCity(String cityName, int parentld) {
        if (addressData != null) {
            for (RegionAllRes.DataBean addressDatum : addressData) {
                // Like returnProvince, but the region's parent id must also equal parentld, so a
                // city only matches under the given province.
                if (cityName.contains(addressDatum.getRegionName()) && parentld == addressDatum.getParentId()) {
                    return addressDatum.getRegionId();
                }
            }
        }
        return 0;
    }

    public int returnCounty(String cityName, int parentld) {
        if (addressData != null) {
            for (RegionAllRes.DataBean addressDatum : addressData) {
                // A name containing "市" returns parentld unchanged as soon as the list has any
                // entry, so the caller gets the given id back; other names are matched as in
                // returnCity.
                if (org.apache.commons.lang.StringUtils.contains(cityName, "市")) {
                    return parentld;
                } else if (cityName.contains(addressDatum.getRegionName()) && parentld == addressDatum.getParentId()) {
                    return addressDatum.getRegionId();
                }
            }
        }
        return 0;
    }


    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Expects a JSON array of objects, each converted to JsonBean by Gson. Any failure,
            // such as a null or malformed string, is caught and logged, and the entries parsed
            // before it are returned, so the result may be empty but is never null.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the bundled asset province2.json, whose text parseData turns into province
        // entries.
        String JsonData = getJsonDataUtil.getJson(context, "province2.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // options1Items is replaced, but options2Items and options3Items are appended to, so
        // calling this twice leaves the two nested lists twice as long as options1Items.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // For example, a province with two cities, the first with areas a, b and c and the
            // second with none, adds one options2Items entry of two names and one options3Items
            // entry of [[a, b, c], [""]].
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */
            options2Items.add(CityList);

        /*
         * 添加地区数据
         */
            options3Items.add(Province_AreaList);
        }


    }


    /**
     * Same steps and same asset as initJsonData, with the same append behavior for the nested
     * lists.
     */
    public void initJsonDataElse() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(context, "province2.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */
            options2Items.add(CityList);

        /*
         * 添加地区数据
         */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 地区
     */
    public void regionAll() {
        // Fetches only while addressData is null or empty, so once the list is loaded, later calls
        // make no request. The request body is an empty JSON object.
        if (addressData == null || addressData.size() == 0) {
            JSONObject jsb = new JSONObject();
            OkHttp3Utils instance = OkHttp3Utils.getInstance();
            instance.doPostJson("地区列表(省市县所有数据)", "https://api.example/basic/list-region-all", jsb.toString(), new GsonObjectCallback<RegionAllRes>() {
                @Override
                public void onUi(RegionAllRes o) {
                    // State 0 stores the list; any other state goes to Error with the server's
                    // state and message.
                    if (o.getState() == 0) {
                        addressData = o.getData();
                    } else {
                        Error(o.getState(), o.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

        }

    }
}
