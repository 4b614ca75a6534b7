/*
 * Builds an advanced-search filter for position, region, industry, years of work and graduation
 * school, then hands the filled AdSearchBean back through EventBus and closes. On start it loads a
 * three-level province/city/area list from a bundled JSON asset for the picker, and asynchronously
 * fetches a flat server region list and the user's job-position list. Each row opens its own
 * chooser: a popup list for positions, a three-level picker for region, a two-level popup for
 * industry loaded level by level from the network, and a bottom dialog of years. Each chooser
 * writes both the visible text and the matching id into the shared adSearchBean, and the search
 * button requires every text field to be non-empty before posting.
 */
package com.beldara.circle.circle.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.AllJobAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.RecruitmentProcessListReq;
import com.beldara.circle.bean.responseBean.RegionAllRes;
import com.beldara.circle.circle.adapter.JobsAdapter;
import com.beldara.circle.circle.bean.AdSearchBean;
import com.beldara.circle.circle.bean.JobsYearBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 高级搜索
 */
public class AdvancedSearchActivity extends BaseTwoActivity {
    //地区集合
    public ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, index-aligned with options1Items so options2Items.get(p) lists the
     * cities of province p.
     */
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per province and city, aligned with options2Items so options3Items.get(p).get(c)
     * lists the areas of city c; a city with no areas holds a single "" entry.
     */
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Flat server region list with regionId and parentId, used to turn picked names into codes;
     * stays null until the regionAll request succeeds.
     */
    public List<RegionAllRes.DataBean> addressData;
    private AllJobAdapter allJobAdapter;
    /**
     * Industry popup, replaced on every jobList call and dismissed from its list callbacks.
     */
    private PopupWindowCompat allJobPop;
    /**
     * Job positions from the server with a "全部职位" entry at index 0; null until the request
     * succeeds.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    /**
     * Id of the last picked position; null when "全部职位" is chosen.
     */
    private String jobWanfedId = null;
    /**
     * Accumulates the chosen ids and the school name; this one instance is posted when the search
     * is submitted.
     */
    private AdSearchBean adSearchBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_sdvanced_search;
    }

    @BindView(R.id.page_title_layout)
    LinearLayout titleLayout;

    @BindView(R.id.page_title)
    TextView title;

    /**
     * Both network calls started here return later, so their lists may still be empty if the user
     * opens a chooser right away.
     */
    @Override
    protected void initViewAndData() {
        title.setText("高级搜索");
        adSearchBean = new AdSearchBean();
        // Runs synchronously from assets, so the region picker has data before any network reply.
        initJsonData();
        //地区列表(省市县所有数据)
        regionAll();
        // The position list loaded here is what selectJob shows; until it arrives that popup has
        // no adapter.
        getAllJobForNetWork();
    }

    @BindView(R.id.tv_pos)
    TextView tv_pos;         //职位
    @BindView(R.id.tv_address)
    TextView tv_address;     //所在地区
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;      //所在行业
    @BindView(R.id.tv_gongling)
    TextView tv_gongling;    //工龄
    @BindView(R.id.tv_school)
    EditText school;         //毕业学校

    /**
     * Routes every clickable row and button of the form to its chooser or action.
     */
    @OnClick({R.id.bt_search, R.id.ll_pos, R.id.ll_address, R.id.ll_hangye, R.id.ll_gongling, R.id.bt_clear, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_pos:
                selectJob();
                break;
            case R.id.ll_address:
                showPickerView();
                break;
            case R.id.ll_hangye:
                // The clicked row view is passed on and made visible again by the sub-list
                // callback.
                jobList(v);
                break;
            case R.id.ll_gongling:
                jobs();
                break;
            // Only the visible texts are cleared; ids already stored in adSearchBean remain, but
            // the empty texts make the search check fail until each field is picked again, which
            // overwrites them.
            case R.id.bt_clear:
                tv_pos.setText("");
                tv_address.setText("");
                tv_hangye.setText("");
                tv_gongling.setText("");
                school.setText("");
                break;
            // Checks run in form order and stop at the first empty field with a toast, so nothing
            // is posted unless all five fields are filled.
            case R.id.bt_search:
                if (StringUtil.isEmpty(tv_pos.getText().toString())) {
                    ToastOnUi.bottomToast("请选择职位");
                    return;
                }
                if (StringUtil.isEmpty(tv_address.getText().toString())) {
                    ToastOnUi.bottomToast("请选择所在地区");
                    return;
                }
                if (StringUtil.isEmpty(tv_hangye.getText().toString())) {
                    ToastOnUi.bottomToast("请选择所在行业");
                    return;
                }
                if (StringUtil.isEmpty(tv_gongling.getText().toString())) {
                    ToastOnUi.bottomToast("请选择工作年限");
                    return;
                }
                if (StringUtil.isEmpty(school.getText().toString())) {
                    ToastOnUi.bottomToast("请输入学校名称");
                    return;
                }

                // The school is read only at submit time, unlike the other fields which are stored
                // when picked.
                adSearchBean.setGraduatedSchool(school.getText().toString());

                // Receivers subscribed to EventBusRefreshUI get the whole filter object, then this
                // screen closes.
                EventBus.getDefault().post(new EventBusRefreshUI(adSearchBean));
                onBackPressed();
                break;
        }
    }


    /**
     * Shows a half-screen bottom dialog listing work lengths from 1 to 60 years.
     */
    private void jobs() {
        List<JobsYearBean> data = new ArrayList<>();
        // Index i yields the label (i+1) + "年", so i = 0 gives "1年" and i = 59 gives "60年".
        for (int i = 0; i < 60; i++) {
            JobsYearBean jobsYearBean = new JobsYearBean();
            jobsYearBean.setJob((i+1) + "年");
            data.add(jobsYearBean);
        }

        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jobs, null);
        mDialog.setContentView(contentView);

        // The list is found through the picture library's R id, so dialog_jobs must contain a view
        // with that id for this lookup to return it.
        RecyclerView recyclerView = contentView.findViewById(com.luck.picture.lib.R.id.recyclerView);
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(5)
                .setColorResource(R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        JobsAdapter jobsAdapter = new JobsAdapter(R.layout.item_jobs, data);
        recyclerView.setAdapter(jobsAdapter);
        jobsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tv_gongling.setText(data.get(position).getJob());
                // The stored value is the year count, not the index: tapping position 4 shows "5年"
                // and stores 5.
                adSearchBean.setWorkLife(position+1);
                mDialog.dismiss();
            }
        });
        // Full screen width and half the screen height, applied before the window is shown at the
        // bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels / 2;
        contentView.setLayoutParams(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }


    /**
     * Opens a full-screen popup with the top-level function list on the left and its sub-list on
     * the right, loading each level by a request to the same endpoint.
     */
    private void jobList(View v) {


        View view = getLayoutInflater().inflate(R.layout.pop_all_jobs, null);
        // A new popup is built on every call and stored in the field so the nested callbacks can
        // dismiss it.
        allJobPop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allJobPop.setOutsideTouchable(true);
        allJobPop.setFocusable(false);
        // Semi-transparent black behind the popup content.
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));   //2.设置背景颜色
        allJobPop.showAsDropDown(titleLayout, 0, 0);
        View contentView = allJobPop.getContentView();
        // Tapping the dimmed backdrop closes the popup.
        contentView.findViewById(R.id.ll_bac_all_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });

        RecyclerView mRecyclerView2 = contentView.findViewById(R.id.mRecyclerView2);
        RecyclerView mRecyclerView3 = contentView.findViewById(R.id.mRecyclerView3);
        JSONObject jsonObject = new JSONObject();
        // Sent with an empty body for the top level and with a functionId for the sub-level.
        String url = "https://api.example/basic/list-function";
        OkHttp3Utils.getInstance().doPostJson("职位类型列表", url, jsonObject.toString(), new GsonObjectCallback<FunctionRes>() {
            // These fields shadow the activity's position list, so inside this callback data means
            // the function list.
            private ArrayList<FunctionBeanRes> data;
            private FunctionAdapter functionAdapter;

            @Override
            public void onUi(FunctionRes functionRes) {
                dismissDialog();
                // State 0 is treated as success; any other state leaves the left list empty.
                if (functionRes.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) functionRes.getData();
                    mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

                    //item是否选中
                    data.add(0, new FunctionBeanRes(0L, "全部", true));
                    // A "全部" entry with id 0, marked selected, is put first before the adapter is
                    // created.
                    functionAdapter = new FunctionAdapter(data, mContext, false);
                    mRecyclerView2.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            // Id 0 can only be the prepended "全部" entry, which is accepted
                            // directly without loading a sub-list.
                            long functionId = data.get(pos).getFunctionId();
                            if (functionId == 0) {
                                tv_hangye.setText(data.get(pos).getFunctionName());
                                adSearchBean.setIndustryId(data.get(pos).getFunctionId());
                                allJobPop.dismiss();
                                return;
                            }
                            // Request body for the sub-level, for example {"functionId":12} for a
                            // category with id 12.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("functionId", functionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Each tap on a category sends a new request and replaces the adapter
                            // of the right-hand list.
                            OkHttp3Utils.getInstance().doPostJson("职位类型列表", url, jsonObject.toString(), new GsonObjectCallback<FunctionRes>() {
                                // These fields shadow the outer callback's, so data here is the
                                // sub-list of the tapped category.
                                private ArrayList<FunctionBeanRes> data;
                                private FunctionAdapter functionAdapter;

                                @Override
                                public void onUi(FunctionRes functionRes) {
                                    if (functionRes.getState() == 0) {
                                        data = (ArrayList<FunctionBeanRes>) functionRes.getData();
                                        // An empty sub-list hides the right-hand list.
                                        if (data.size() > 0) {
                                            mRecyclerView3.setVisibility(View.VISIBLE);
                                            v.setVisibility(View.VISIBLE);
                                        } else {
                                            mRecyclerView3.setVisibility(View.GONE);
                                            v.setVisibility(View.VISIBLE);
                                        }
                                        mRecyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
                                        functionAdapter = new FunctionAdapter(data, mContext, true);
                                        mRecyclerView3.setAdapter(functionAdapter);
                                        // Marks the first sub-item as shown, guarded because index
                                        // 0 does not exist on an empty list.
                                        if (data.size() > 0) {
                                            commonCode(0, data, functionAdapter);
                                        }

                                        // Picking a sub-item stores its name and id as the
                                        // industry and closes the popup.
                                        functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                            @Override
                                            public void onClick(int pos) {
                                                tv_hangye.setText(data.get(pos).getFunctionName());
                                                adSearchBean.setIndustryId(data.get(pos).getFunctionId());
                                                allJobPop.dismiss();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                }
                            });
                        }
                    });
                }
            }

            // On failure only the dialog is dismissed; the popup stays open with no list.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Loads the job positions tied to the user id stored in preferences into the data field.
     */
    private void getAllJobForNetWork() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Falls back to an empty string when no "humanid" preference is saved.
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取职位名称信息列表", "https://api.example/process/job-position", jsonObject.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
            @Override
            public void onUi(RecruitmentProcessListReq recruitmentProcessListReq) {
                // Both a null reply and a non-zero state leave data unchanged.
                if (recruitmentProcessListReq != null) {
                    if (recruitmentProcessListReq.getState() == 0) {
                        data = recruitmentProcessListReq.getData();
                        // The "全部职位" entry is added only to a non-empty list, so an empty reply
                        // leaves the popup without it.
                        if (ObjectUtils.isNotEmpty(data)) {
                            //接口数据拼上不限
                            RecruitmentProcessListReq.DataBean dataBean1 = new RecruitmentProcessListReq.DataBean();
                            dataBean1.setSelect(true);
                            dataBean1.setJobName("全部职位");
                            dataBean1.setJobWanfedId(null);
                            data.add(0, dataBean1);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 选择职位
     */
    private void selectJob() {

        // Shows a full-screen popup listing the loaded positions below the title bar.
        View view = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        // This local popup shadows the allJobPop field, so the industry popup is not touched here.
        PopupWindow allJobPop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allJobPop.setOutsideTouchable(true);
        allJobPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        allJobPop.setFocusable(false);
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));   //2.设置背景颜色
        allJobPop.showAsDropDown(titleLayout, 0, 0);
        View contentView = allJobPop.getContentView();
        RecyclerView recyclerView = contentView.findViewById(R.id.mRecyclerView);
        // Tapping the backdrop closes this popup.
        contentView.findViewById(R.id.ll_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // When positions are not loaded yet or empty, no adapter is set and the popup shows an
        // empty list.
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, mContext);
            recyclerView.setAdapter(allJobAdapter);
            allJobAdapter.setOnItemClickListener(new com.beldara.circle.Interface.OnItemClickListener() {
                @Override
                public void onClick(View v, int position, Object data2) {
                    // Here data is the activity's position list, not the adapter's third callback
                    // argument.
                    RecruitmentProcessListReq.DataBean dataBean = data.get(position);
                    tv_pos.setText(dataBean.getJobName());

                    // Choosing "全部职位" stores a null id in adSearchBean.
                    jobWanfedId = dataBean.getJobWanfedId();
                    adSearchBean.setJobWanfedId(jobWanfedId);
                    // Clears every selection flag so only one position is highlighted.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    // Since the loop just cleared the flag, this check finds it false and the
                    // tapped item ends up selected.
                    if (!dataBean.isSelect())
                        dataBean.setSelect(true);
                    else
                        dataBean.setSelect(false);
                    if (allJobAdapter != null)
                        allJobAdapter.notifyDataSetChanged();
                    if (allJobPop.isShowing()) {
                        allJobPop.dismiss();
                    }
                }

                @Override
                public boolean onLongClick(View v, int position, Object data2) {
                    return false;
                }
            });
        }
    }

    /**
     * Parses the bundled province file and fills the three picker lists so that index p, c and a
     * address the same province, city and area in each.
     */
    public void initJsonData() {

        // Reads province2.json from the assets folder as one string.
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province2.json");//获取assets目录下的json文件数据
        //省市区数据
        ArrayList<JsonBean> provincial = parseData(JsonData);
        options1Items = provincial;
        // The lists are appended to, not cleared, so they line up with options1Items only when
        // they start empty, as on the single call from initViewAndData.
        for (int i = 0; i < provincial.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < provincial.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                cityList.add(provincial.get(i).getCityList().get(j).getName());//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (provincial.get(i).getCityList().get(j).getArea() == null
                        || provincial.get(i).getCityList().get(j).getArea().size() == 0) {
                    // A city without area data gets one "" entry so every city has at least one
                    // third-level option.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(provincial.get(i).getCityList().get(j).getArea());
                }
                provinceAreaList.add(city_AreaList);//添加该省所有地区数据
            }

            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }

    /**
     * Fetches the full flat region list once and keeps it in addressData for name-to-code lookups.
     */
    public void regionAll() {
        // A non-empty list already loaded skips the request.
        if (addressData == null || addressData.size() == 0) {
            JSONObject jsonObject = new JSONObject();
            OkHttp3Utils.getInstance().doPostJson("地区列表(省市县所有数据)", "https://api.example/basic/list-region-all", jsonObject.toString(), new GsonObjectCallback<RegionAllRes>() {
                @Override
                public void onUi(RegionAllRes regionAllRes) {
                    // Only state 0 replaces addressData; failures leave it as it was.
                    if (regionAllRes.getState() == 0) {
                        addressData = regionAllRes.getData();
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    }

    /**
     * 地址选择
     */
    private void showPickerView() {// 弹出选择器

        // Three-level region picker whose choice is shown as the area name and resolved to a
        // region code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int
                    options3, View v) {
                //返回的分别是三个级别的选中位置
                String addressTotal =
                        options1Items.get(options1).getPickerViewText()
                                + "  " + options2Items.get(options1).get(option2)
                                + "  " + options3Items.get(options1).get(option2).get(options3);
                // Only the area name is displayed; the full path is used only for the code lookup.
                tv_address.setText(options3Items.get(options1).get(option2).get(options3));

                queryAssignmentID(addressTotal);//获取地址

            }
        }).setTitleText("区域选择").setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))//设置分割线的颜色
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.mainColor))//取消按钮文字颜色
                .setTitleColor(UIUtils.getColor(R.color.color333333))//标题文字颜色
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))//设置选中项文字颜色
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        // The three lists must stay index-aligned, which is why initJsonData fills empty cities
        // with a "" area.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Turns the joined picker path into province, city and county ids, each lookup narrowed by the
     * id found one level up.
     */
    private void queryAssignmentID(String addressTotal) {
        // The -1 limit keeps a trailing empty piece, so a city whose only area is "" still yields
        // three elements.
        String[] split = addressTotal.split("  ", -1);
        int province = returnProvince(split[0]);
        int city = returnCity(split[1], province);
        int county = returnCounty(split[2], city);
        // Only the county-level result is stored; if the region list has not loaded, every lookup
        // returns 0 and "0" is stored.
        adSearchBean.setAddressCode(String.valueOf(county));
    }

    /**
     * Converts the asset JSON array into JsonBean objects one element at a time.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            // Any parse error stops the loop and returns the elements parsed so far, possibly
            // none.
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Returns the id of the first region whose name occurs inside the picked province name, or 0
     * when none does or the list is missing.
     */
    public int returnProvince(String str) {
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean :
                    addressData) {
                // Substring match, so a picked name matches a server name it contains.
                if (str.contains(dataBean.getRegionName())) {
                    return dataBean.getRegionId();
                }
            }
        }
        return 0;
    }

    /**
     * Like returnProvince, but also requires the region's parent to be the province id found
     * before.
     */
    public int returnCity(String str, int province) {
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean :
                    addressData) {
                if (str.contains(dataBean.getRegionName()) && province == dataBean.getParentId()) {
                    return dataBean.getRegionId();
                }
            }
        }
        return 0;
    }

    /**
     * Resolves the area to a region id under the given city, or returns the city id itself for
     * names containing "市".
     */
    public int returnCounty(String str, int city) {
        if (addressData != null) {
            for (RegionAllRes.DataBean dataBean : addressData) {
                // This check does not depend on the loop item, so a name containing "市" returns
                // the city id on the first pass when addressData is non-empty.
                if (StringUtils.contains(str, "市")) {
                    return city;
                } else {
                    if (str.contains(dataBean.getRegionName())
                            && city == dataBean.getParentId()) {
                        return dataBean.getRegionId();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Sets the showing flag of one item in a function list, clears it on all others, and refreshes
     * the adapter.
     */
    private void commonCode(int pos, ArrayList<FunctionBeanRes> data, FunctionAdapter functionAdapter) {
        //item是否选中
        for (FunctionBeanRes bean : data) {
            bean.setShowing(false);
        }
        // After the loop the flag is false, so the item at pos is always the one left showing.
        if (data.get(pos).isShowing()) {
            data.get(pos).setShowing(false);
        } else {
            data.get(pos).setShowing(true);
        }
        functionAdapter.notifyDataSetChanged();
    }
}
