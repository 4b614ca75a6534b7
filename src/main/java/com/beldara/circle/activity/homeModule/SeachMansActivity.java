/*
 * Drives a people search screen: a typed query plus location, follow-relation and position-type
 * filters are posted as one JSON body, and the returned records fill a paged ListView inside a
 * pull-to-refresh layout. The keyboard send action, every filter choice and pull-down call
 * requestSearchList(true), which restarts at page 1 and rebuilds the adapter, while pull-up calls
 * it with false to append the next page of 20. The filters live in shared fields (addressId,
 * jobType, industry, srach, current) that each request reads when it builds its body, so a filter
 * value must be stored before its search is started. The position popup fetches its first column
 * from the server on every open and a second column for each tapped entry. The location picker
 * passes the chosen names through returnProvince, returnCity and returnCounty to get a region id.
 */
package com.beldara.circle.activity.homeModule;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.adapter.SearchManAdapter;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.SeachManRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.MyGridView;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SeachMansActivity extends BaseActivity {
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;


    /**
     * Region id sent as the region field; it starts from the app-wide address and is replaced by
     * the county id chosen in the picker.
     */
    private String addressId;

    FunctionSingeRes res;
    /**
     * Adapter over allRows; it is rebuilt on each refresh, and a load-more creates it if no
     * refresh has built it yet.
     */
    SearchManAdapter adapter;
    /**
     * Position-type and relation popups; a new instance replaces each one every time its bar is
     * tapped, and the item listeners dismiss whichever instance is current.
     */
    private PopupWindowCompat allJobPop, allJobPoptype;

    /**
     * Zero-based sort choice; the request sends sort + 1, so the default 0 goes out as 1.
     */
    int sort = 0;
    /**
     * Index into the relation titles (0, 1 or 2), sent as the relation field and used to preselect
     * that entry when the relation popup opens.
     */
    int jobType = 0;
    boolean editarea = false;
    boolean job = false;

    /**
     * One-based page number: a refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again so the same page is asked for next time.
     */
    private int current = 1;
    /**
     * Every record shown so far; the adapter reads this list, so a refresh clears and refills it
     * in place rather than replacing it.
     */
    private ArrayList<SeachManRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    /**
     * Search text sent as searchName; it comes from the launching intent and from the send key,
     * and is left unchanged when the box is submitted empty.
     */
    String srach = "";
    /**
     * Position-type id sent as industry; an empty string means no position filter.
     */
    String industry = "";


    /**
     * Fills the address bar from the app-wide address, runs a first search if the intent carried
     * text under "data", and wires the send key and both refresh gestures to requestSearchList.
     */
    @Override
    protected void initViewAndData() {
        editName.setHint("请输入用户名、职位、公司名称");
        initJsonData();
        regionAll();
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;

        // getStringExtra gives null when no text was passed; isNotEmpty treats null as empty, so
        // no search starts in that case.
        srach = getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(srach)) {
            editName.setText(srach);
            // LOADING shows while the first reply is fetched; onUi then switches it to EMPTY_DATA
            // or LOADING_SUCCESS.
            mPageStatus.setPageStatus(PageStatusValue.LOADING);
            requestSearchList(true);
        }
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter fires both a down and an up event; the next line lets only
                // ACTION_DOWN start a search, while the up event is still consumed by returning
                // true.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Empty text keeps the previous srach, so pressing send on a cleared box
                    // repeats the last query.
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                    }
                    // This dialog is closed by dismissDialog in both onUi and onFailed of
                    // requestSearchList.
                    showDialog("");
                    requestSearchList(true);
                    // The soft keyboard is hidden after the search starts so the results are not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // CheckWork gates both gestures; when it returns false the gesture is finished as
                // failed and no request is sent.
                if (!CheckWork()) {
                    SeachMansActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                requestSearchList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SeachMansActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request; a non-zero state in onUi and onFailed
                // both step it back.
                current++;
                requestSearchList(false);
            }
        });
        // Focus and the soft keyboard go to the search box as soon as the screen opens.
        editName.requestFocus();
        showInputMethod(editName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_seachman_activity;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the current filters as JSON and applies the reply: with isRefresh true allRows and the
     * adapter are replaced, otherwise the page is appended. Example: after two load-mores current
     * is 3, so with size 20 the third block of up to 20 records is asked for.
     */
    private void requestSearchList(boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("sort", sort + 1);
            object.put("relation", jobType);
            object.put("region", addressId);
            // humanId is read from preferences under the key humanid, and is an empty string when
            // it is absent.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("size", "20");
            object.put("searchName", srach);
            object.put("industry", industry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // GsonObjectCallback parses the reply into SeachManRes and hands it to onUi; a state of 0
        // is treated as success.
        OkHttp3Utils.getInstance().doPostJson("人脉搜索", "https://test-new.service.example/bolecircle/search/list-connection", object.toString(), new GsonObjectCallback<SeachManRes>() {
            @Override
            public void onUi(SeachManRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    List<SeachManRes.DataBean.RecordsBean> records = res.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page switches the page status to EMPTY_DATA, and any
                        // results switch it to LOADING_SUCCESS.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        // allRows is refilled in place and a new adapter is set over it, so the
                        // list shows exactly the first page.
                        allRows.clear();
                        allRows.addAll(records);
                        adapter = new SearchManAdapter(SeachMansActivity.this, context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page tells the layout there is no more data, which stops
                        // further pull-up loads; current keeps the number of the empty page.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // A load-more before any refresh builds the adapter over allRows first.
                        if (adapter == null) {
                            adapter = new SearchManAdapter(SeachMansActivity.this, context, allRows);
                            listView.setAdapter(adapter);
                        }
                        // notifyDataSetChanged redraws the list from allRows after the append.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    // A non-zero state finishes the gesture as failed, undoes the page step for
                    // load-more and passes the code and message to Error.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure gets the same undo as a rejected reply, but no message is
                // shown.
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Handles the back button and the three filter bars; each filter bar acts only when
     * isFastClick returns true.
     */
    @OnClick({R.id.back, R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            // The bar stays highlighted while the position popup is open and is reset by its
            // dismiss listener; the first column loads from list-function with an empty body, and
            // tapping an entry loads its children into the second column.
            case R.id.lin_chose:
                if (isFastClick()) {
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View contentView = getLayoutInflater().inflate(R.layout.pop_all_jobs, null);
                    // The popup fills the space below the anchor. A new popup and a new list
                    // request are made on every open.
                    allJobPop = new PopupWindowCompat(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);

                    View popView = allJobPop.getContentView();
                    LinearLayout ll_bac_all_job = popView.findViewById(R.id.ll_bac_all_job);
                    // Tapping the backdrop area dismisses the popup, which also fires the color
                    // reset in onDismiss.
                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivAllJob.setImageResource(R.mipmap.xia);
                        }
                    });

                    RecyclerView mRecyclerView2 = popView.findViewById(R.id.mRecyclerView2);
                    RecyclerView mRecyclerView3 = popView.findViewById(R.id.mRecyclerView3);
                    // An empty JSON body asks list-function for the top level of position types.
                    OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test-new.service.example/basic/list-function", new JSONObject().toString(), new GsonObjectCallback<FunctionRes>() {


                        // These fields belong to this callback, so the item listener below reads
                        // the list that this reply produced.
                        private ArrayList<FunctionBeanRes> data;
                        private FunctionAdapter functionAdapter;

                        @Override
                        public void onUi(FunctionRes res) {
                            dismissDialog();
                            if (res.getState() == 0) {
                                // The cast to ArrayList lets the add(0, ...) below insert into the
                                // returned list.
                                data = (ArrayList<FunctionBeanRes>) res.getData();

                                mRecyclerView2.setLayoutManager(new LinearLayoutManager(context));

                                // An extra first entry with id 0 and its showing flag set stands
                                // for all position types, so the column opens with it marked.
                                data.add(0, new FunctionBeanRes(0L, "全部", true));
                                functionAdapter = new FunctionAdapter(data, context, false);
                                mRecyclerView2.setAdapter(functionAdapter);

                                functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int postion) {
                                        // Id 0 is handled as the all entry: it clears industry,
                                        // closes the popup and searches at once; any other id
                                        // fetches that entry's children.
                                        long functionId = data.get(postion).getFunctionId();
                                        if (functionId == 0) {
                                            industry = "";
                                            allJobPop.dismiss();
                                            requestSearchList(true);
                                        } else {
                                            JSONObject object = new JSONObject();
                                            try {
                                                // functionId in the body asks list-function for the
                                                // children of the tapped entry.
                                                object.put("functionId", functionId);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test-new.service.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
                                                private ArrayList<FunctionBeanRes> data;
                                                private FunctionAdapter functionAdapter;

                                                @Override
                                                public void onUi(FunctionRes res) {
                                                    if (res.getState() == 0) {
                                                        data = (ArrayList<FunctionBeanRes>) res.getData();
                                                        // The second column shows only when the tapped entry
                                                        // has children; with none it is hidden and nothing
                                                        // can be chosen from it.
                                                        if (data.size() > 0) {
                                                            mRecyclerView3.setVisibility(View.VISIBLE);
                                                            // This view is the onViewClicked parameter, the
                                                            // tapped filter bar, not a list row. It stays
                                                            // visible whether or not the second column shows.
                                                            view.setVisibility(View.VISIBLE);
                                                        } else {
                                                            mRecyclerView3.setVisibility(View.GONE);
                                                            view.setVisibility(View.VISIBLE);
                                                        }
                                                        mRecyclerView3.setLayoutManager(new LinearLayoutManager(SeachMansActivity.this));

                                                        functionAdapter = new FunctionAdapter(data, SeachMansActivity.this, true);
                                                        mRecyclerView3.setAdapter(functionAdapter);
                                                        // commonCode(0, ...) marks the first child; the size
                                                        // check avoids an index error on an empty list.
                                                        if (data.size() > 0) {
                                                            commonCode(0, data, functionAdapter);
                                                        }
                                                        // Choosing a child stores its id as a string in
                                                        // industry, closes the popup and restarts the search
                                                        // at page 1; a parent entry with children never
                                                        // becomes the filter itself.
                                                        functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                                            @Override
                                                            public void onClick(int postion) {
                                                                industry = data.get(postion).getFunctionId() + "";
                                                                allJobPop.dismiss();
                                                                requestSearchList(true);
                                                            }
                                                        });
                                                    } else {
                                                        Error(res.getState(), res.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onFailed(Call call, IOException e) {

                                                }

                                            });
                                        }

                                    }
                                });
                            } else {
                                Error(res.getState(), res.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            // A failed fetch only closes any dialog; the popup stays open with
                            // nothing loaded into its columns.
                            dismissDialog();
                        }

                    });
                }
                break;
            // The location bar opens the three-level region picker.
            case R.id.lin_chose_address:
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            // Relation popup: a grid of three choices whose index becomes jobType.
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View contentView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPoptype = new PopupWindowCompat(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);

                    View popView = allJobPoptype.getContentView();
                    LinearLayout ll_bac_all_job = popView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = popView.findViewById(R.id.gridview);
                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });

                    // Title order defines the relation values: index 0 is all users, 1 followed
                    // users and 2 users not followed, and that index is sent as relation.
                    List<String> titles = new ArrayList<>();
                    titles.add("全部用户");
                    titles.add("关注的人");
                    titles.add("未关注");
                    // This local adapter shadows the adapter field, so the search list's adapter
                    // is untouched.
                    WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, titles);
                    gridview.setAdapter(adapter);
                    // Preselecting jobType makes a reopened popup show the active choice.
                    adapter.setSelectedPosition(jobType);

                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Bar text, jobType and the new search are all set before the dismiss,
                            // so onDismiss only has to reset the colors.
                            tvType.setText(titles.get(i));
                            jobType = i;
                            requestSearchList(true);
                            Log.e("jobType", jobType + "");
                            allJobPoptype.dismiss();
                        }
                    });
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });

                }
                break;
        }

    }

    /**
     * Clears the showing flag on every entry and then flips entry i; since the loop has just
     * cleared it, entry i ends up marked, giving one marked entry. Example: with three children
     * and i = 0, the flags become true, false, false.
     */
    private void commonCode(int i, ArrayList<FunctionBeanRes> data, FunctionAdapter functionAdapter) {
        for (FunctionBeanRes res : data) {
            res.setShowing(false);
        }
        if (data.get(i).isShowing()) {
            data.get(i).setShowing(false);
        } else {
            data.get(i).setShowing(true);
        }
        functionAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a three-level picker over options1Items, options2Items and options3Items that opens
     * on indexes 0, 0, 3 and ignores taps outside it; on confirm the three chosen names are joined
     * with two spaces.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // Only the third-level name is shown in the address bar, while the full joined
                // text goes to queryAssignmentID.
                tvAddress.setText(options3Items.get(options1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        }).setTitleText("区域选择")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Splits the picker text back into its three names and resolves province, then city within
     * that province, then county within that city; each lookup needs the id from the one before,
     * so the order is fixed. Example: "A  B  C" gives A, B and C.
     */
    private void queryAssignmentID(String tx) {
        // Limit -1 keeps trailing empty parts, so split[2] exists even when the last name is
        // empty.
        String[] split = tx.split("  ", -1);
        int provinceId = returnProvince(split[0]);
        int cityId = returnCity(split[1], provinceId);
        int countyId = returnCounty(split[2], cityId);
        // The county id becomes the region filter, and the search restarts at page 1.
        addressId = countyId + "";
        requestSearchList(true);
    }

}
