/*
 * Shows a searchable list of people and re-runs an advanced search whenever a filter changes:
 * typed text, candidate criteria returned from another screen, a region picked from a three-level
 * picker, or a job function picked from a popup. Every change is written into the shared
 * searchBean (the typed text goes into search), and then reF posts the whole filter set and swaps
 * the results into the list adapter. Region picking reads a bundled province file for the picker's
 * labels, then maps the chosen names to numeric ids through addressData, which regionAll fills
 * from the server, so ids resolve only after that request has answered. initViewAndData must run
 * first because it builds searchBean and the picker lists.
 */
package com.beldara.circle.circle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.adapter.SearchManAdapter2;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.RegionAllRes;
import com.beldara.circle.circle.bean.AdSearchBean;
import com.beldara.circle.circle.bean.SearchBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.google.gson.Gson;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 速招速聘
 */
public class HiringQuicklyActivity extends BaseTwoActivity {

    @BindView(R.id.et_search)
    ContainsEmojiEditText emojiEditText;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.lin_chose_type)
    LinearLayout lin_chose_type;

    /**
     * Created on the first non-empty result and reused afterwards; while it is null, an empty
     * result has no list to clear.
     */
    private SearchManAdapter2 adapter;
    /**
     * Text submitted from the search box; it stays null until the first submit.
     */
    private String search;
    /**
     * Replaced by a fresh popup each time the function chooser opens; the click handlers dismiss
     * whichever one is current.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    /**
     * Filter state shared by every trigger; each reF call sends all of its fields, so a new filter
     * keeps the earlier ones until they are overwritten.
     */
    private AdSearchBean searchBean;
    //地址
    public List<RegionAllRes.DataBean> addressData;
    private int addressCode;
    private int workLife;
    private String graduatedSchool;
    private int functionId;
    private int industryId;

    @Override
    protected void initViewAndData() {
        // Built before the reF call at the end of this method, which reads every field of it.
        searchBean = new AdSearchBean();
        searchBean.setAddressCode("");
        initJsonData();
        // Starts the region download early so the id lookups have data by the time a region is
        // picked.
        regionAll();
        emojiEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs the search for the keyboard's send action or for a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down event and then an up event; consuming the
                    // up without searching keeps one press to one query.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    search = v.getText().toString();
                    reF();
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(emojiEditText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        //让EditText获取焦点
        emojiEditText.requestFocus();
        // Initial query with no text and default filters, so the list is filled when the screen
        // opens.
        reF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hiring_quick;
    }

    @OnClick({R.id.back, R.id.lin_chose, R.id.lin_chose_address,R.id.lin_chose_type})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.lin_chose:
                // Request code 0 is the one onActivityResult matches to read the candidate filters
                // back.
                startActivityForResult(new Intent(mContext, ChoseCandidateActivity2.class), 0);
                break;
            case R.id.lin_chose_address:
                showPickerView();
                break;
            case R.id.lin_chose_type:
                jobList(view);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result changes the filters; cancelling leaves searchBean and the list
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Missing extras fall back to 0 for age and the three function levels, and to
                    // -1 for gender and work experience; these defaults go straight into the next
                    // query.
                    searchBean.setAge(data.getIntExtra("age", 0));
                    searchBean.setFunctionOneId(data.getIntExtra("positionOne", 0));
                    searchBean.setFunctionTwoId(data.getIntExtra("positionTwo", 0));
                    searchBean.setFunctionThreeId(data.getIntExtra("positionThree", 0));
                    searchBean.setSex(data.getIntExtra("gender", -1));
                    searchBean.setWorkExp(data.getIntExtra("working", -1));
                    searchBean.setGraduatedSchool(data.getStringExtra("schoolName"));
                    reF();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 职位类型列表
     * 查询全部
     *
     * @param view
     */
    private void jobList(View view) {
        // Each open inflates and shows a new full-screen popup anchored under the type row, then
        // loads the top-level functions into the left list.
        View alJobView = getLayoutInflater().inflate(R.layout.pop_all_jobs, null);
        allJobPop = new PopupWindowCompat(alJobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allJobPop.setOutsideTouchable(true);
        allJobPop.setFocusable(false);
        // Semi-transparent dark backdrop; tapping ll_bac_all_job, set up below, dismisses the
        // popup.
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        allJobPop.showAsDropDown(lin_chose_type, 0, 0);
        View contentView = allJobPop.getContentView();
        LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
        ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });
        RecyclerView mRecyclerView2 = contentView.findViewById(R.id.mRecyclerView2);
        RecyclerView mRecyclerView3 = contentView.findViewById(R.id.mRecyclerView3);
        // An empty body asks for the top-level functions; the same endpoint called with a
        // functionId returns that function's children.
        JSONObject jsonObject = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://api.example/basic/list-function", jsonObject.toString(), new GsonObjectCallback<FunctionRes>() {
            @Override
            public void onUi(FunctionRes functionRes) {
                dismissDialog();
                if (functionRes.getState() == 0) {
                    ArrayList<FunctionBeanRes> data = (ArrayList<FunctionBeanRes>) functionRes.getData();
                    mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
                    // Prepends an entry with id 0 labelled 全部 so the function filter can be reset;
                    // every server item moves down one position.
                    data.add(0, new FunctionBeanRes(0L, "全部", true));
                    FunctionAdapter functionAdapter = new FunctionAdapter(data, mContext, false);
                    mRecyclerView2.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            long functionId = data.get(position).getFunctionId();
                            // Id 0 is the prepended entry: it sets the filter to 0, closes the
                            // popup and searches without loading any children.
                            if (functionId==0){
                                Log.d(getClass().getSimpleName(), "functionId=> "+functionId);
                                tv_type.setText(data.get(position).getFunctionName());
                                searchBean.setIndustryId(data.get(position).getFunctionId());
                                allJobPop.dismiss();
                                reF();
                                return;
                            }
                            //根据一级职位id查询下级职位
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("functionId", functionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://api.example/basic/list-function", jsonObject.toString(), new GsonObjectCallback<FunctionRes>() {
                                @Override
                                public void onUi(FunctionRes functionRes2) {
                                    if (functionRes2.getState() == 0) {
                                        ArrayList<FunctionBeanRes> data2 = (ArrayList<FunctionBeanRes>) functionRes2.getData();
                                        // With no children the right list is hidden, leaving the
                                        // chosen top-level item with nothing further to pick and
                                        // the popup still open.
                                        if (data2.size() > 0) {
                                            mRecyclerView3.setVisibility(View.VISIBLE);
                                            // view is the type row passed in from OnClick; it is
                                            // made visible in both branches.
                                            view.setVisibility(View.VISIBLE);
                                        } else {
                                            mRecyclerView3.setVisibility(View.GONE);
                                            view.setVisibility(View.VISIBLE);
                                        }
                                        mRecyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
                                        FunctionAdapter functionAdapter2 = new FunctionAdapter(data2, mContext, true);
                                        mRecyclerView3.setAdapter(functionAdapter2);
                                        // Marks the first child as showing so the right list opens
                                        // with one item highlighted; the size check keeps
                                        // commonCode from indexing an empty list.
                                        if (data2.size() > 0) {
                                            commonCode(0, data2, functionAdapter2);
                                        }
                                        functionAdapter2.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                            @Override
                                            public void onClick(int position) {
                                                tv_type.setText(data2.get(position).getFunctionName());
                                                // A child choice writes its id through
                                                // setIndustryId, the same setter the 全部 entry uses,
                                                // then closes the popup and searches.
                                                searchBean.setIndustryId(data2.get(position).getFunctionId());
                                                allJobPop.dismiss();
                                                reF();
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

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    //---------------------------------------------------------------------------------省市区代码开始
    public ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Picker data in three aligned levels: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the area names of city c, so the picker's three
     * indexes address all three lists.
     */
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public void initJsonData() {//解析数据
        // Reads province2.json from the app's bundled data; a parse error yields a shorter or
        // empty list rather than an exception.
        ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(mContext, "province2.json"));//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // options2Items and options3Items are appended to, not cleared, so this must run only once
        // per activity to keep them aligned with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Every city gets at least one area entry; this empty name becomes an empty
                    // third part in the picker text that queryAssignmentID splits.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    //地址
    public void regionAll() {
        // Loads the region list only while it is missing. If the request fails or returns a non-zero state,
        // addressData stays null and every id lookup below returns 0.
        if (addressData == null || addressData.size() == 0) {
            JSONObject jsonObject = new JSONObject();
            OkHttp3Utils.getInstance().doPostJson("地区列表(省市县所有数据)", "https://api.example/basic/list-region-all", jsonObject.toString(), new GsonObjectCallback<RegionAllRes>() {
                @Override
                public void onUi(RegionAllRes regionAllRes) {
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

    private void showPickerView() {// 弹出选择器
        // Retries the region download if it has not yet succeeded; the picker opens at once, so a
        // choice made before the reply arrives resolves to id 0.
        regionAll();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // Only the area name is shown; the full path, joined with two spaces, goes to
                // queryAssignmentID to resolve the ids.
                address.setText(options3Items.get(options1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        }).setTitleText("区域选择").setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void queryAssignmentID(String tx) {
        // Limit -1 keeps trailing empty parts, so a path with an empty area such as "A  B  " still
        // yields three elements, and split[2] is the empty string.
        String[] split = tx.split("  ", -1);
        // Each level narrows the next: the city must have the province id as its parent and the
        // area must have the city id, so an unresolved level passes 0 down, which matches only
        // entries whose parentId is 0.
        int province = returnProvince(split[0]);
        int city = returnCity(split[1], province);
        int area = returnCounty(split[2], city);
        // Only the area-level id is stored; when the area name contains 市, returnCounty hands back
        // the city id instead.
        searchBean.setAddressCode(String.valueOf(area));
        reF();
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is parsed separately into a JsonBean with Gson.
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception exception) {
            // An error stops the loop; elements parsed before it stay in the returned list.
            exception.printStackTrace();
        }
        return detail;
    }

    public int returnProvince(String provinceName) {
        int regionId = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean data : addressData) {
                // Matches when the picker text contains the server name, so the first entry in
                // addressData order whose name is a substring wins; a null or empty list gives 0.
                if (provinceName.contains(data.getRegionName())) {
                    regionId = data.getRegionId();
                    return regionId;
                }
            }
        }

        return regionId;
    }

    public int returnCity(String cityName, int parentId) {
        int regionId = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean data : addressData) {
                if (cityName.contains(data.getRegionName())) {
                    // A name alone can repeat across provinces; requiring the parent id picks the
                    // city under the resolved province.
                    if (parentId == data.getParentId()) {
                        regionId = data.getRegionId();
                        return regionId;
                    }
                }
            }
        }

        return regionId;
    }

    public int returnCounty(String countyName, int parentId) {
        int regionId = 0;
        if (addressData != null) {
            for (RegionAllRes.DataBean data : addressData) {
                // This check sits inside the loop, so an area name containing 市 returns the city
                // id only when addressData has at least one entry; otherwise the result is 0.
                if (StringUtils.contains(countyName, "市")) {
                    return parentId;
                }
                if (countyName.contains(data.getRegionName())) {
                    if (parentId == data.getParentId()) {
                        regionId = data.getRegionId();
                        return regionId;
                    }
                }
            }
        }
        return regionId;
    }

    private void commonCode(int position, ArrayList<FunctionBeanRes> data2, FunctionAdapter functionAdapter2) {
        for (FunctionBeanRes data : data2) {
            data.setShowing(false);
        }
        // All flags were just cleared, so this branch always sets the chosen item to showing, and
        // exactly one item ends up highlighted.
        if (data2.get(position).isShowing()) {
            data2.get(position).setShowing(false);
        } else {
            data2.get(position).setShowing(true);
        }
        functionAdapter2.notifyDataSetChanged();
    }
    //---------------------------------------------------------------------------------省市区代码结束

    //---------------------------------------------------------------------------------------接口开始

    //查询
    private void reF() {
        // The dialog is dismissed in both callbacks, which covers success, an error state and a
        // network failure.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // Always requests the first page of 20 records; nothing here asks for later pages.
            jsonObject.put("current", 1);
            // The user id comes from stored preferences and defaults to an empty string when
            // absent.
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("addressCode", searchBean.getAddressCode());
            jsonObject.put("functionOneId", searchBean.getFunctionOneId());
            jsonObject.put("functionTwoId", searchBean.getFunctionTwoId());
            jsonObject.put("functionThreeId", searchBean.getFunctionThreeId());
            jsonObject.put("graduatedSchool", searchBean.getGraduatedSchool());
            jsonObject.put("industryId", searchBean.getIndustryId());
            jsonObject.put("size", 20);
            jsonObject.put("workLife", searchBean.getWorkLife());
            jsonObject.put("workExp", searchBean.getWorkExp());
            // search is null until the first submit; org.json removes a key that is put with a
            // null value, so the field is omitted until then.
            jsonObject.put("searchName", search);
            jsonObject.put("age", searchBean.getAge());
            jsonObject.put("sex", searchBean.getSex());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐-高级搜索", "https://api.example/bolecircle/recommend/advancedSearch", jsonObject.toString(), new GsonObjectCallback<SearchBean>() {
            @Override
            public void onUi(SearchBean searchBean) {
                dismissDialog();
                if (searchBean.getState() == 0) {
                    List<SearchBean.DataBean.RecordsBean> records = searchBean.getData().getRecords();
                    // An empty result clears the shown list before the toast.
                    if (records.size() == 0) {
                        if (adapter != null) {
                            adapter.setmDatas(records);
                            adapter.notifyDataSetChanged();
                        }
                        ToastOnUi.bottomToast("暂无数据");
                        return;
                    }
                    // The first results create the adapter and attach it; later results replace
                    // its data in place.
                    if (adapter == null) {
                        adapter = new SearchManAdapter2(mContext, HiringQuicklyActivity.this, records);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.setmDatas(records);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero state shows the server message and leaves the previous list
                    // visible.
                    ToastOnUi.bottomToast(searchBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }
//---------------------------------------------------------------------------------------接口结束


}
