/*
 * Shows a paged, filterable list of job records that comes from a JSON POST to a position-list
 * endpoint. The filters are search text, sort order, job type, work area and an optionally chosen
 * job function. Each filter change calls loadJobs(true), which resets to page 1 and replaces the
 * list. Pull-up calls loadJobs(false) for the next page and appends it. A generation counter keeps
 * an older load-more reply from being appended after a newer refresh. The area comes from a
 * three-level picker whose names are resolved to an id. The job function is picked in another
 * activity and is read back from preferences in onResume.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectSingeJobActivity;
import com.beldara.circle.adapter.MainMyQiuAdapter;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.MyGridView;
import com.google.gson.Gson;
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

/**
 * description:  求职 list
 */
public class MoreJobsQiuActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.chose)
    LinearLayout chose;
    @BindView(R.id.tv_address)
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
    private PopupWindowCompat allJobPop;  //排序
    private PopupWindowCompat allJobPoptype;//选择类型
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.kong)
    LinearLayout kong;
    /**
     * Index into the sort popup (0 to 2). loadJobs does not send it as-is but maps it to the
     * request's sort code.
     */
    int sort = 0;
    /**
     * Index into the type popup (0 to 3), sent to the server unchanged.
     */
    int jobType = 0;
    /**
     * Only read in onResume, where true makes it re-read the area name from preferences and
     * refresh.
     */
    boolean editarea = false;
    /**
     * Once true, every resume re-reads the chosen function and reloads. loadJobs then adds
     * boleFunction, which needs res to be non-null.
     */
    boolean job = false;  //判断是否选择了职位
    /**
     * One-based page number; set back to 1 by every refresh and advanced before each load-more.
     */
    private int current = 1;
    /**
     * Bumped on every refresh so a load-more reply from an earlier query is not appended.
     */
    private int loadGeneration = 0;
    /**
     * The same list instance feeds the adapter; a refresh clears and refills it, and a load-more
     * appends to it.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    MainMyQiuAdapter adapter;
    FunctionSingeRes res;
    @BindView(R.id.searched_edit)
    ContainsEmojiEditText editSearch;
    /**
     * Last non-empty search text. It is null until the first search, and org.json's put with a
     * null value drops the key, so searchName is left out of the request until then.
     */
    String content;
    /**
     * Area id sent as workAddress; queryAssignmentID replaces it after a picker selection.
     */
    private int addressId = 610100;

    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        more.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        more.setImageResource(R.mipmap.sousuo2);
        initJsonData();
        regionAll();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If CheckWork() fails, the refresh is finished as failed so that the spinner
                // stops without a request.
                if (!CheckWork()) {
                    MoreJobsQiuActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                loadJobs(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    MoreJobsQiuActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request; loadJobs moves it back after a server
                // error reply so that the next pull asks for the same page again.
                current = current + 1;
                loadJobs(false);
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box is ignored, so clearing the text does not clear the previous
                // search; true is returned in every case, which consumes the editor action.
                if (StringUtils.isNotEmpty(v.getText().toString())) {
                    content = v.getText().toString();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0); //隐藏键盘
                    loadJobs(true);
                }
                return true;
            }
        });
        editSearch.setHint("请输入职位名称、公司名称");
        editSearch.requestFocus();
        showInputMethod(editSearch);
        // The first page is requested at once with the default filters.
        loadJobs(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_jobqiu_frgment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on returning from the chooser screens, which is how choices made
        // there reach this list.
        if (editarea) {
            tvAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
            loadJobs(true);
        }
        if (job) {
            String jobjson = PreferenceUtils.getString(context, "JOB_WORK_NAME", "");
            // An empty stored value means no function is chosen: the flag and label are cleared so
            // that loadJobs stops sending boleFunction.
            if (StringUtils.isNotEmpty(jobjson)) {
                res = new Gson().fromJson(jobjson, FunctionSingeRes.class);
                name.setText(res.getFunctionName());
            } else {
                job = false;
                name.setText("");
            }
            loadJobs(true);
        }
    }


    @OnClick({R.id.tv_back, R.id.more, R.id.chose, R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose})
    public void onViewClicked(View view) {
        // Each branch except back and search only acts when isFastClick() returns true, so a burst
        // of taps opens at most one screen or popup.
        switch (view.getId()) {
            case R.id.tv_back:
                MoreJobsQiuActivity.this.removeCurrentActivity();
                break;
            case R.id.more:
                goToActivity(SeachAllListActivity.class);
                break;
            case R.id.chose:
                if (isFastClick()) {
                    goToActivity(SelectSingeJobActivity.class);
                    // The flag is set before the result is known; onResume checks for an empty
                    // stored choice and resets the flag.
                    job = true;
                }
                break;
            case R.id.lin_chose_address:
                if (isFastClick())
                    showPickerView();
                break;
            case R.id.lin_chose_type:  //选择类型
                if (isFastClick()) {
                    // The tab is highlighted and its arrow flipped while the popup is open; the
                    // dismiss listener below restores both.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View viewType = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    // A new full-screen popup is built on every open and placed as a drop-down
                    // under the type tab; its translucent background dims the list behind it.
                    allJobPoptype = new PopupWindowCompat(viewType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View contentView = allJobPoptype.getContentView();
                    LinearLayout ll_bac = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);
                    // Tapping the dimmed area outside the grid closes the popup.
                    ll_bac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    final List<String> titles = new ArrayList<>();
                    titles.add("全部类型");
                    titles.add("普聘");
                    titles.add("急聘");
                    titles.add("猎聘");
                    WorkAreaGridAdapter gridAdapter = new WorkAreaGridAdapter(context, titles);
                    gridview.setAdapter(gridAdapter);
                    // Pre-selects the current jobType, so reopening shows the active choice.
                    gridAdapter.setSelectedPosition(jobType);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View mView, int mPosition, long id) {
                            // The tapped position becomes jobType directly; for example, the third
                            // cell (index 2) sends jobType 2 on the refresh that follows.
                            tvType.setText(titles.get(mPosition));
                            jobType = mPosition;
                            loadJobs(true);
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
            case R.id.lin_chose:  //排序
                if (isFastClick()) {
                    // The sort popup follows the same lifecycle as the type popup, with its own
                    // field and labels.
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout ll_bac = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);
                    ll_bac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");
                    WorkAreaGridAdapter gridAdapter = new WorkAreaGridAdapter(context, sortTitles);
                    gridview.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(sort);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View mView, int mPosition, long id) {
                            tvAllJob.setText(sortTitles.get(mPosition));
                            // The stored index is what loadJobs maps to a server sort code.
                            sort = mPosition;
                            loadJobs(true);
                            allJobPop.dismiss();
                        }
                    });
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivAllJob.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Builds the query from the current filter fields and page, posts it, and then updates the
     * list and the refresh UI. With refresh true it resets the page, starts a new generation and
     * shows the loading dialog. With false it requests the page already set in current.
     */
    private void loadJobs(boolean refresh) {
        if (refresh) {
            current = 1;
            // Bumping the counter makes any load-more still in flight stale, so its reply is
            // dropped instead of being appended to the new list.
            loadGeneration++;
            showDialog("");
        }
        // Captured per request so the callback can tell whether a newer refresh started while this
        // one was pending.
        final int generation = loadGeneration;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchName", content);
            jsonObject.put("current", current);
            // Sort index 0 maps to code 1 and other indexes map to index + 2, so "薪资排序" (1) sends
            // 3 and "时间排序" (2) sends 4.
            if (sort == 0) {
                jsonObject.put("sort", 1);
            } else {
                jsonObject.put("sort", sort + 2);
            }
            jsonObject.put("jobType", jobType);
            jsonObject.put("workAddress", addressId);
            if (job) {
                jsonObject.put("boleFunction", res.getBoleFunction());
            }
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size is sent as the string "20".
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据条件查询职位列表", "https://jobs.example/alipay/bolecircle/mp/comprehensive/position-list", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes mBaseBean) {
                dismissDialog();
                // State 0 is the only value treated as success; any other state goes to the error
                // branch.
                if (mBaseBean.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> lists = mBaseBean.getData().getRecords();
                    if (refresh) {//刷新
                        // An empty first page swaps the list for the kong placeholder; a non-empty
                        // one swaps back.
                        if (lists.size() == 0) {
                            kong.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            kong.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        allRows.clear();
                        allRows.addAll(lists);
                        // A refresh builds a new adapter over allRows, which also makes adapter
                        // non-null for later load-more replies.
                        adapter = new MainMyQiuAdapter(context, allRows, "", 4);
                        listView.setAdapter(adapter);
                        MoreJobsQiuActivity.this.refreshLayout.finishRefresh(true);
                    } else {//加载更多
                        // The reply belongs to a query that has since been replaced by a refresh,
                        // so it is discarded.
                        if (generation != loadGeneration) {
                            MoreJobsQiuActivity.this.refreshLayout.finishLoadMore(false);
                            return;
                        }
                        // An empty page marks the end of data, so further pull-ups stop
                        // requesting.
                        if (lists.size() == 0) {
                            MoreJobsQiuActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(lists);
                        }
                        // The adapter exists only after a successful refresh; appended rows appear
                        // when it is notified.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            MoreJobsQiuActivity.this.refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (refresh) {
                        MoreJobsQiuActivity.this.refreshLayout.finishRefresh(false);
                    } else {
                        MoreJobsQiuActivity.this.refreshLayout.finishLoadMore(false);
                        // The page is rolled back only when no refresh has started since. For
                        // example, if page 3 fails, current returns to 2 and the next pull asks
                        // for 3 again.
                        if (generation == loadGeneration) {
                            current = current - 1;
                        }
                    }
                    Error(mBaseBean.getState(), mBaseBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // A network failure ends whichever spinner is active; current is left as it is.
                if (refresh) {
                    MoreJobsQiuActivity.this.refreshLayout.finishRefresh(false);
                } else {
                    MoreJobsQiuActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Shows a three-level area picker that opens at positions 0, 0, 3. On confirm it shows the
     * third-level name and passes all three names, joined by two spaces, to queryAssignmentID.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(opt1).getPickerViewText()
                        + "  " + options2Items.get(opt1).get(opt2)
                        + "  " + options3Items.get(opt1).get(opt2).get(opt3);
                // Only the third-level name is shown, while the joined text carries all three
                // names for the id lookup.
                tvAddress.setText(options3Items.get(opt1).get(opt2).get(opt3));
                queryAssignmentID(tx);
            }
        }).setTitleText("区域选择").setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18).setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    // 查询最终区域
    private void queryAssignmentID(String mArea) {
        // Splits on the same two-space separator used by showPickerView, so the input must have
        // exactly three parts, e.g. "A  B  C" gives A, B and C. Each id is then resolved within
        // its parent: province first, then the city within that province, then the county within
        // that city. The county id becomes addressId before a fresh load.
        String province_name = "";
        String city_name = "";
        String county_name = "";
        int province_id = 0;
        int city_id = 0;
        // The limit -1 keeps empty trailing parts, so an empty county name still sits in
        // strings[2] rather than being dropped.
        String[] strings = mArea.split("  ", -1);
        province_name = strings[0];
        city_name = strings[1];
        county_name = strings[2];
        province_id = returnProvince(province_name);
        city_id = returnCity(city_name, province_id);
        addressId = returnCounty(county_name, city_id);
        loadJobs(true);
    }

}
