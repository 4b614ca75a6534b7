/*
 * Lists people matching a search text, a chosen work area, a follow relation and a job function,
 * fetched page by page from a backend and shown in a ListView with pull-to-refresh and load-more.
 * Every filter change ends in loadTalentList(true), which rebuilds the request from the shared
 * fields current, sort, jobType, editarea, searchContent and industry, so a new filter value must
 * be stored in its field before that call. The search text arrives through an event bus message.
 * Three header bars open the other filters: an address picker that stores an area id, a popup of
 * relation choices, and a two-level popup of job functions loaded from the server. Load-more
 * raises current first and lowers it again when the request fails.
 */
package com.beldara.circle.fragment.homeModule;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.SeachManRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTalentFragment extends BaseFragment {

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
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    FunctionSingeRes res;
    /**
     * Both popups are rebuilt on every header click; the fields hold the newest one so that its
     * own listeners can dismiss it.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;

    /**
     * 当前页数
     */
    private int current = 1;
    /**
     * Rows shown in the list; the SearchManAdapter wraps this same list, so refresh clears and
     * refills it, load-more appends to it, and notifyDataSetChanged makes the change visible.
     */
    private ArrayList<SeachManRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    protected void initViewAndData() {

        initJsonData();
        regionAll();

        // Pull-to-refresh restarts at page one; when CheckWork() returns false the indicator is
        // finished as failed so it stops spinning, and no request is sent.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                loadTalentList(true);
            }
        });
        // Load-more asks for the next page by raising current before the request; loadTalentList
        // lowers it again on failure, so from page 3 a failed attempt leaves current at 3 and the
        // next swipe asks for page 4 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout layout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                //加载更多
                current = current + 1;
                loadTalentList(false);
            }
        });
    }

    /**
     * Stays null until the first successful response creates it.
     */
    SearchManAdapter adapter;
    /**
     * No method in this class assigns sort, so requests carry sort + 1, that is 1.
     */
    int sort = 0;
    /**
     * Popup position that doubles as the relation code sent to the server: 0 all, 1 followed, 2
     * not followed.
     */
    int jobType = 0;
    /**
     * Becomes true once an area has been picked; from then on requests carry region, and the
     * address label is restored when the page becomes visible.
     */
    boolean editarea = false;
    boolean job = false;

    /**
     * Only messages flagged search_msg act here: their text becomes the search name and the list
     * reloads from page one with the other filters kept.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        if (refreshUI.getRefreshFlag().equals("search_msg")) {
            searchContent = refreshUI.getRefreshMessage();
            loadTalentList(true);
        }
    }

    /**
     * When the fragment comes into view after an area was picked, the address label is refilled
     * from preferences, falling back to the default label text, and the list is reloaded from page
     * one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && editarea) {
            tvAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "所在区域"));

            loadTalentList(true);

        }
    }

    /**
     * Empty industry means no function filter; a chosen child function puts its id here as text.
     */
    String industry = "";
    String searchContent = "";
    boolean isSearched = false;
    /**
     * Copy of searchContent taken each time a response arrives.
     */
    String myContent = "";

    // 查询人脉列表；relation：0全部 1关注 2未关注
    private void loadTalentList(final boolean refresh) {
        if (refresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            // The server's sort value is one higher than the local index, so index 0 goes out as
            // 1.
            jsonObject.put("sort", sort + 1);
            jsonObject.put("relation", jobType);
            if (editarea) {
                jsonObject.put("region", PreferenceUtils.getString(context, "MY_WORKAREA_ID", ""));
            }
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "20");
            jsonObject.put("searchName", searchContent);
            jsonObject.put("industry", industry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("人脉搜索", "https://test.backend.example/bolecircle/search/list-connection", jsonObject.toString(), new GsonObjectCallback<SeachManRes>() {
            @Override
            public void onUi(SeachManRes res) {
                dismissDialog();
                myContent = searchContent;
                // State 0 means success; any other state finishes the matching indicator as failed
                // and passes the state and server message to Error.
                if (res.getState() == 0) {
                    List<SeachManRes.DataBean.RecordsBean> records = res.getData().getRecords();
                    if (refresh) {
                        // An empty first page gets EMPTY_DATA, a non-empty one LOADING_SUCCESS.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        // A refresh builds a new adapter over allRows each time, replacing any
                        // earlier adapter on the list.
                        allRows.clear();
                        allRows.addAll(records);
                        adapter = new SearchManAdapter((BaseActivity) getActivity(), context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (records.size() == 0) {
                            // An empty later page marks the end, so the footer stops offering
                            // more; current keeps the number of that empty page.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // The adapter is built here when no refresh has built it yet, and the
                        // load-more indicator is always finished.
                        if (adapter == null) {
                            adapter = new SearchManAdapter((BaseActivity) getActivity(), context, allRows);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from the load-more listener so that the same page
                        // is requested next time.
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Same rollback as on a server error, here for a network failure.
                    current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_talent;
    }


    /**
     * Handles the three header bars; each action runs only when isFastClick() returns true.
     */
    @OnClick({R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_chose_address:     //地址选择
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.lin_chose_type:     //关注关系筛选
                if (isFastClick()) {
                    // Highlights the header and flips its arrow while the popup is open; the
                    // dismiss listener below restores both.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View i = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    // A full-screen popup with a translucent black background, shown under the
                    // relation header; its outer layout doubles as a tap-to-close backdrop.
                    allJobPoptype = new PopupWindowCompat(i, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);

                    View contentView = allJobPoptype.getContentView();
                    final LinearLayout layout = contentView.findViewById(R.id.ll_bac_all_job);
                    final MyGridView gridView = contentView.findViewById(R.id.gridview);

                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    // The list index equals the relation code, so the chosen position is stored in
                    // jobType unchanged.
                    final List titles = new ArrayList();
                    titles.add("全部用户");
                    titles.add("关注的人");
                    titles.add("未关注");


                    // This local adapter hides the field of the same name only inside this block;
                    // the talent list adapter is untouched.
                    final WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, titles);
                    gridView.setAdapter(adapter);
                    // Marks the currently active relation when the popup reopens.
                    adapter.setSelectedPosition(jobType);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            tvType.setText((String) titles.get(position));
                            jobType = position;
                            loadTalentList(true);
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
            case R.id.lin_chose:         //职位类型筛选
                if (isFastClick()) {
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    // Same popup setup as the relation filter, but with two lists: top-level
                    // functions in mRecyclerView2 and, after a tap, their children in
                    // mRecyclerView3.
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_jobs, null);
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout layout = contentView.findViewById(R.id.ll_bac_all_job);
                    final RecyclerView mRecyclerView2 = contentView.findViewById(R.id.mRecyclerView2);
                    final RecyclerView mRecyclerView3 = contentView.findViewById(R.id.mRecyclerView3);
                    layout.setOnClickListener(new View.OnClickListener() {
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
                    // The top-level function list is requested with an empty JSON object; each
                    // child list comes from the same endpoint with a functionId.
                    JSONObject json = new JSONObject();
                    OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test.backend.example/basic/list-function", json.toString(), new GsonObjectCallback<FunctionRes>() {
                        private ArrayList<FunctionBeanRes> data;
                        private FunctionAdapter functionAdapter;

                        @Override
                        public void onUi(FunctionRes res) {
                            dismissDialog();
                            if (res.getState() == 0) {
                                data = (ArrayList<FunctionBeanRes>) res.getData();
                                LinearLayoutManager manager = new LinearLayoutManager(context);
                                mRecyclerView2.setLayoutManager(manager);
                                // A synthetic entry with id 0 is put first, so position 0 means no
                                // function filter and every server entry sits one position later
                                // than in the response.
                                data.add(0, new FunctionBeanRes(0, "全部", true));
                                functionAdapter = new FunctionAdapter(data, context, false);
                                mRecyclerView2.setAdapter(functionAdapter);
                                functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        // Choosing the id 0 entry clears industry and reloads at
                                        // once; any other entry only loads its children, and
                                        // industry changes only when a child is tapped.
                                        final long functionId = data.get(i).getFunctionId();
                                        if (functionId == 0) {
                                            industry = "";
                                            allJobPop.dismiss();
                                            loadTalentList(true);
                                            return;
                                        }
                                        JSONObject json = new JSONObject();
                                        try {
                                            json.put("functionId", functionId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test.backend.example/basic/list-function", json.toString(), new GsonObjectCallback<FunctionRes>() {
                                            // These fields hide the outer callback's data and
                                            // functionAdapter, so the child click handler below
                                            // reads the child list.
                                            private ArrayList<FunctionBeanRes> data;
                                            private FunctionAdapter functionAdapter;

                                            @Override
                                            public void onUi(FunctionRes res) {
                                                if (res.getState() == 0) {
                                                    data = (ArrayList<FunctionBeanRes>) res.getData();
                                                    // Here view is the header passed to onViewClicked.
                                                    // It stays visible whether or not the child list
                                                    // is shown.
                                                    if (data.size() > 0) {
                                                        mRecyclerView3.setVisibility(View.VISIBLE);
                                                        view.setVisibility(View.VISIBLE);
                                                    } else {
                                                        mRecyclerView3.setVisibility(View.GONE);
                                                        view.setVisibility(View.VISIBLE);
                                                    }
                                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                                    mRecyclerView3.setLayoutManager(manager);
                                                    functionAdapter = new FunctionAdapter(data, context, true);
                                                    mRecyclerView3.setAdapter(functionAdapter);
                                                    if (data.size() > 0) {
                                                        // Marks the first child as showing when the list is
                                                        // not empty.
                                                        commonCode(0, data, functionAdapter);
                                                    }
                                                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onClick(int i) {
                                                            // The child's functionId becomes the industry filter
                                                            // as text; for example, id 12 becomes "12".
                                                            industry = data.get(i).getFunctionId() + "";
                                                            allJobPop.dismiss();
                                                            loadTalentList(true);
                                                        }
                                                    });

                                                } else {
                                                    Error(res.getState(), res.getMsg());
                                                }
                                            }

                                            // A failed child request is ignored: the second list
                                            // keeps whatever it showed before.
                                            @Override
                                            public void onFailed(Call call, IOException e) {

                                            }
                                        });
                                    }
                                });
                            } else {
                                Error(res.getState(), res.getMsg());
                            }

                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            dismissDialog();
                        }
                    });


                }
                break;

        }
    }

    /**
     * Leaves exactly one entry of data marked showing. Every flag is cleared first, so the check
     * on entry i always takes the else branch and sets it. i must be a valid index, and the caller
     * only calls this when data is not empty.
     */
    private void commonCode(int i, ArrayList<FunctionBeanRes> data, FunctionAdapter functionAdapter) {
        for (FunctionBeanRes FunctionBeanRes : data) {
            FunctionBeanRes.setShowing(false);
        }
        if (data.get(i).isShowing()) {
            data.get(i).setShowing(false);
        } else {
            data.get(i).setShowing(true);
        }
        functionAdapter.notifyDataSetChanged();
    }


    /**
     * 地址选择器
     */
    private void showPickerView() {
        // Three-level picker: options2Items is indexed by province then city, and options3Items by
        // province, city then county. The chosen names are joined with two spaces; for example,
        // picks 0, 1, 2 give province 0's text, then city 1 of that province, then county 2 of
        // that city. It opens on the first province, first city and fourth county, and tapping
        // outside does not close it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {


                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);

                // The label shows only the county name, while the full joined text goes on to the
                // id lookup.
                tvAddress.setText(options3Items.get(options1).get(options2).get(options3));

                queryAssignmentID(tx);
            }
        }).setTitleText("区域选择").setDividerColor(UIUtils.getColor(R.color.colorDCDDDF)).setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333)).setContentTextSize(18)
                .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 查询地址id   并设置查询
     */
    private void queryAssignmentID(String tx) {

        // Splitting on the two-space separator yields province, city and county in that order, as
        // long as no name contains two spaces in a row. The limit -1 keeps empty trailing parts,
        // so split[2] exists even for an empty county name.
        String[] split = tx.split("  ", -1);
        // Each lookup is given the previous result, so the city is found within the province and
        // the county within the city; only the county result is kept.
        int pro = returnProvince(split[0]);
        int city = returnCity(split[1], pro);
        int country = returnCounty(split[2], city);

        // The county id is stored as text and, with editarea set, is sent as region by every later
        // request.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", "" + country);
        editarea = true;

        loadTalentList(true);

    }


}
