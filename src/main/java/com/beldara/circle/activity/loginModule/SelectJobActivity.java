/*
 * Lets the user pick up to three job functions, either by drilling through a three-level list
 * fetched from the backend or by searching on a name, and keeps the chosen entries in allLabel. At
 * start-up a selection saved earlier as JSON in preferences is restored and shown as removable
 * labels in mRecyclerView1, and the top-level list is requested. Tapping a top-level entry loads
 * the second level, which auto-selects its first entry and loads that entry's third level, where
 * taps add or remove selections. Typing in the search box queries by name, and results can be
 * added too. Saving writes allLabel back to preferences, posts it on EventBus and finishes.
 */
package com.beldara.circle.activity.loginModule;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtLabelAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.SearchJobAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.MyLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectJobActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.mRecyclerView4)
    RecyclerView mRecyclerView4;
    @BindView(R.id.mRecyclerView5)
    RecyclerView mRecyclerView5;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.maxtxt)
    TextView maxtxt;
    MyResumeRes.DataBean myResumeData;

    private GoodAtLabelAdapter goodAtLabelAdapter;
    /**
     * Current selection shared by the restore logic, the third-level list and the search results;
     * every add path refuses a fourth entry. It also backs GoodAtLabelAdapter, so each change here
     * is followed by notifyDataSetChanged or a new adapter.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    /**
     * Int extra "rs" from the starting intent, 0 when absent; it picks the title in
     * initViewAndData and the limit message in the search results.
     */
    private int tag;
    /**
     * Compared with tag; when they match, the title asks for an expected position instead of the
     * default text.
     */
    private static int JOB_CODE = 10002;

    @Override
    public int getLayoutId() {
        // Layout resource that holds every @BindView target above, so ids there must match the
        // ones bound here.
        return R.layout.activity_select_job;
    }

    /**
     * Sets up the title bar, restores the saved selection, starts the top-level request and
     * attaches the search watcher, in that order.
     */
    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择职位");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("保存");
        tvSave.setTextColor(UIUtils.getColor(R.color.mainColor));
        if (getIntent() != null) {


            // With no "rs" extra the value is 0, so the title keeps the text set just above.
            tag = getIntent().getIntExtra("rs", 0);
            if (tag == JOB_CODE) {
                tvTitle.setText("请选择期望职位");
            }


        }
        allLabel = new ArrayList<>();
        // Saved selection as a JSON array of FunctionBeanRes; the empty default skips the whole
        // restore block.
        String workName = PreferenceUtils.getString(context, "MY_WORK_NAME", "");


        if (!StringUtils.isEmpty(workName)) {
            // Strings of five characters or fewer are not parsed; an empty array "[]" (length 2)
            // is skipped, leaving allLabel empty and mRecyclerView1 with no adapter until a later
            // add builds one.
            if (workName.length() > 5) {
                allLabel = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                // Shows the placeholder text when nothing is selected and the label list
                // otherwise; the same toggle is repeated after every add or remove below.
                if (allLabel.size() > 0) {
                    maxtxt.setVisibility(View.GONE);
                    mRecyclerView1.setVisibility(View.VISIBLE);
                } else {
                    maxtxt.setVisibility(View.VISIBLE);
                    mRecyclerView1.setVisibility(View.GONE);
                }
                tvCount.setText(allLabel.size() + "");
                // Auto-measure lets the label list size itself to its items as labels are added or
                // removed.
                MyLayoutManager myLayoutManager = new MyLayoutManager();
                myLayoutManager.setAutoMeasureEnabled(true);
                mRecyclerView1.setLayoutManager(myLayoutManager);
                goodAtLabelAdapter = new GoodAtLabelAdapter(allLabel, this);
                mRecyclerView1.setAdapter(goodAtLabelAdapter);
                goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Removes by object, not index, then updates the placeholder, count and
                        // list the same way as the restore step.
                        allLabel.remove(allLabel.get(position));
                        if (allLabel.size() > 0) {
                            maxtxt.setVisibility(View.GONE);
                            mRecyclerView1.setVisibility(View.VISIBLE);
                        } else {
                            maxtxt.setVisibility(View.VISIBLE);
                            mRecyclerView1.setVisibility(View.GONE);
                        }
                        tvCount.setText(allLabel.size() + "");
                        goodAtLabelAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
        initOneList();
        // Only afterTextChanged is used: each edit re-runs searchJob with the trimmed text, so
        // clearing the box hides the results.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                String name = etSearch.getText().toString().trim();
                searchJob(name);
            }
        });

    }


    /**
     * Each action runs only when BaseActivity.isFastClick() returns true, so taps it rejects are
     * dropped.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save:
                if (isFastClick()) {

                    // Saving needs at least one selection; the activity stays open after the
                    // toast.
                    if (allLabel.isEmpty()) {
                        Toast.makeText(context, "请至少选择一个职位", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The same JSON goes to preferences, where the next start restores it, and
                    // into the event with tag "10" for other screens to refresh from.
                    PreferenceUtils.putString(context, "MY_WORK_NAME", new Gson().toJson(allLabel));
                    String array = new Gson().toJson(allLabel);
                    EventBus.getDefault().post(new EventBusRefreshUI("10", true, array));
                    SelectJobActivity.this.finish();


                }

                break;
            // The clicked view is the overlay shown with the second-level list; hiding it together
            // with lists three and four closes the drill-down.
            case R.id.view:
                if (isFastClick()) {
                    view.setVisibility(View.GONE);
                    mRecyclerView3.setVisibility(View.GONE);
                    mRecyclerView4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Top-level request: an empty JSON body with no functionId. The loading dialog is dismissed on
     * success, on a non-zero state and on network failure alike.
     */
    private void initOneList() {
        showDialog("");

        JSONObject object = new JSONObject();

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位类型列表", "https://test-new.backend.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
            private ArrayList<FunctionBeanRes> data;
            private FunctionAdapter functionAdapter;

            @Override
            public void onUi(FunctionRes res) {
                dismissDialog();
                // A state of 0 means success; any other state goes to Error with the server
                // message.
                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectJobActivity.this);
                    mRecyclerView2.setLayoutManager(linearLayoutManager);
                    // The third constructor argument is false only for this top-level list; the
                    // deeper lists and their selection marks pass true.
                    functionAdapter = new FunctionAdapter(data, SelectJobActivity.this, false);
                    mRecyclerView2.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            if (BaseActivity.isFastClick()) {
                                // Each top-level tap reloads the second level for that entry's
                                // functionId, replacing the adapter of mRecyclerView3.
                                initTwoList(data.get(position).getFunctionId());
                            }
                        }
                    });

                } else {
                    //返回错误信息
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Second-level request for one parent functionId; unlike the top level it shows no loading
     * dialog, and network failures are ignored.
     */
    private void initTwoList(long functionId) {
        JSONObject object = new JSONObject();
        try {
            object.put("functionId", functionId);
        } catch (JSONException e) {
            // If put fails, the error is only printed and the request still goes out with whatever
            // the object holds.
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位类型列表", "https://test-new.backend.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
            private ArrayList<FunctionBeanRes> data;
            private FunctionAdapter functionAdapter;

            @Override
            public void onUi(FunctionRes res) {
                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    // The overlay is shown together with the second-level list, so tapping it can
                    // close the drill-down.
                    if (data.size() > 0) {
                        mRecyclerView3.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView3.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectJobActivity.this);
                    mRecyclerView3.setLayoutManager(linearLayoutManager);
                    functionAdapter = new FunctionAdapter(data, SelectJobActivity.this, true);
                    mRecyclerView3.setAdapter(functionAdapter);
                    // Marks the first entry and loads its children at once, so the third list
                    // always matches a highlighted second-level entry; for example, a result of
                    // three entries highlights entry 0 and requests entry 0's children.
                    if (data.size() > 0) {
                        commonCode(0, data, functionAdapter);
                        initThreeList(data.get(0).getFunctionId());
                    }
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            if (BaseActivity.isFastClick()) {
                                // Moves the single highlight to the tapped entry and replaces the
                                // third-level list with its children.
                                commonCode(position, data, functionAdapter);
                                initThreeList(data.get(position).getFunctionId());

                            }
                        }
                    });
                } else {
                    //返回错误信息
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * Third-level request; its entries are the ones that can be added to or removed from allLabel.
     */
    private void initThreeList(long functionId) {
        JSONObject object = new JSONObject();
        try {
            object.put("functionId", functionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位类型列表", "https://test-new.backend.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
            private ArrayList<FunctionBeanRes> data;
            private FunctionAdapter functionAdapter;

            @Override
            public void onUi(FunctionRes res) {
                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    if (data.size() > 0) {
                        mRecyclerView4.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView4.setVisibility(View.GONE);
                    }
                    // Pre-marks entries whose functionId is already selected, so earlier picks
                    // show as chosen when this list is reloaded; allLabel holds at most three
                    // entries, so the inner loop is short.
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < allLabel.size(); j++) {
                            if (data.get(i).getFunctionId() == allLabel.get(j).getFunctionId()) {
                                data.get(i).setShowing(true);
                            }
                        }
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectJobActivity.this);
                    mRecyclerView4.setLayoutManager(linearLayoutManager);
                    functionAdapter = new FunctionAdapter(data, SelectJobActivity.this, true);
                    mRecyclerView4.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // A marked entry is unmarked and the same object is removed from
                            // allLabel.
                            if (data.get(position).isShowing()) {
                                data.get(position).setShowing(false);
                                allLabel.remove(data.get(position));
                            } else {
                                // The limit is checked before marking, so a fourth pick leaves
                                // both the mark and allLabel unchanged.
                                if (allLabel.size() >= 3) {
                                    ToastOnUi.bottomToast(SelectJobActivity.this, "最多可以选择3个期望职位");
                                    return;
                                }
                                data.get(position).setShowing(true);
                                allLabel.add(data.get(position));
                            }
                            if (allLabel.size() > 0) {
                                maxtxt.setVisibility(View.GONE);
                                mRecyclerView1.setVisibility(View.VISIBLE);
                            } else {
                                maxtxt.setVisibility(View.VISIBLE);
                                mRecyclerView1.setVisibility(View.GONE);
                            }
                            tvCount.setText(allLabel.size() + "");
                            functionAdapter.notifyDataSetChanged();
                            // Rebuilds the label adapter on every toggle so its remove listener
                            // captures this third-level list and adapter.
                            MyLayoutManager myLayoutManager = new MyLayoutManager();
                            myLayoutManager.setAutoMeasureEnabled(true);
                            mRecyclerView1.setLayoutManager(myLayoutManager);
                            goodAtLabelAdapter = new GoodAtLabelAdapter(allLabel, SelectJobActivity.this);
                            mRecyclerView1.setAdapter(goodAtLabelAdapter);
                            goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // Clears the mark on the matching third-level entry before
                                    // removal, because position indexes allLabel and would point
                                    // elsewhere once the label is removed.
                                    for (int j = 0; j < data.size(); j++) {
                                        if (allLabel.get(position).getFunctionId() == data.get(j).getFunctionId()) {
                                            data.get(j).setShowing(false);
                                        }
                                    }
                                    functionAdapter.notifyDataSetChanged();
                                    // Removal comes after the unmark loop, which reads
                                    // allLabel.get(position) and needs it intact.
                                    allLabel.remove(allLabel.get(position));

                                    if (allLabel.size() > 0) {
                                        maxtxt.setVisibility(View.GONE);
                                        mRecyclerView1.setVisibility(View.VISIBLE);
                                    } else {
                                        maxtxt.setVisibility(View.VISIBLE);
                                        mRecyclerView1.setVisibility(View.GONE);
                                    }
                                    tvCount.setText(allLabel.size() + "");
                                    goodAtLabelAdapter.notifyDataSetChanged();
                                }
                            });
                            goodAtLabelAdapter.notifyDataSetChanged();

                        }
                    });
                } else {

                    //返回错误信息
                    Error(res.getState(), res.getMsg());
                }


            }

            // Network failures leave the previous third-level list on screen.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Single-selection highlight: all flags are cleared first, so the isShowing check that follows
     * always finds false and exactly the entry at position ends up marked. The caller must pass a
     * valid position; an empty list would throw here, which is why the auto-select call is guarded
     * by a size check.
     */
    private void commonCode(int position, ArrayList<FunctionBeanRes> data, FunctionAdapter functionAdapter) {
        for (FunctionBeanRes res : data) {
            res.setShowing(false);
        }
        if (data.get(position).isShowing())
            data.get(position).setShowing(false);
        else
            data.get(position).setShowing(true);
        functionAdapter.notifyDataSetChanged();
    }

    private void searchJob(String name) {
        // Empty or whitespace-only text hides the results and sends no request.
        if (TextUtils.isEmpty(name)) {
            mRecyclerView5.setVisibility(View.GONE);
            return;
        } else {
            mRecyclerView5.setVisibility(View.VISIBLE);
            JSONObject object = new JSONObject();
            try {
                // The typed text is sent to the same list endpoint under functionName instead of
                // functionId.
                object.put("functionName", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("职位类型列表搜索", "https://test-new.backend.example/basic/list-function", object.toString(), new GsonObjectCallback<FunctionRes>() {
                private ArrayList<FunctionBeanRes> data;
                private SearchJobAdapter searchJobAdapter;

                @Override
                public void onUi(FunctionRes res) {
                    if (res.getState() == 0) {
                        data = (ArrayList<FunctionBeanRes>) res.getData();
                        // An empty result hides the list and shows a toast instead of an empty
                        // adapter.
                        if (data.size() <= 0) {
                            mRecyclerView5.setVisibility(View.GONE);
                            ToastOnUi.bottomToast("暂无相关职位");
                        } else {
                            mRecyclerView5.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectJobActivity.this);
                            mRecyclerView5.setLayoutManager(linearLayoutManager);
                            searchJobAdapter = new SearchJobAdapter(data, SelectJobActivity.this);
                            mRecyclerView5.setAdapter(searchJobAdapter);
                            searchJobAdapter.setOnItemClickListener(new SearchJobAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // Same limit of three as the third-level list; tag 10001 only
                                    // changes the wording of the message.
                                    if (allLabel.size() >= 3) {
                                        if (tag == 10001) {
                                            ToastOnUi.bottomToast(SelectJobActivity.this, "最多可以选择3个擅长行业");
                                        } else {
                                            ToastOnUi.bottomToast(SelectJobActivity.this, "最多可以选择3个期望职位");
                                        }


                                        return;
                                    }
                                    // Duplicates are detected here by function name rather than
                                    // functionId, so a result whose name is already selected is
                                    // refused.
                                    String functionName = data.get(position).getFunctionName();
                                    for (int j = 0; j < allLabel.size(); j++) {
                                        final String name = allLabel.get(j).getFunctionName();
                                        if (StringUtils.equals(functionName, name)) {
                                            ToastOnUi.bottomToast(SelectJobActivity.this, "期望职位已选择");
                                            return;
                                        }
                                    }
                                    // The search result object itself is added, so it shares
                                    // identity with nothing in the drill-down lists.
                                    allLabel.add(data.get(position));
                                    tvCount.setText(allLabel.size() + "");
                                    if (allLabel.size() > 0) {
                                        maxtxt.setVisibility(View.GONE);
                                        mRecyclerView1.setVisibility(View.VISIBLE);
                                    } else {
                                        maxtxt.setVisibility(View.VISIBLE);
                                        mRecyclerView1.setVisibility(View.GONE);
                                    }

                                    // Rebuilds the label adapter; this version's remove listener
                                    // only removes and refreshes the labels, leaving the count and
                                    // third-level marks as they are.
                                    MyLayoutManager linearLayoutManager1 = new MyLayoutManager();
                                    linearLayoutManager1.setAutoMeasureEnabled(true);
                                    mRecyclerView1.setLayoutManager(linearLayoutManager1);
                                    goodAtLabelAdapter = new GoodAtLabelAdapter(allLabel, SelectJobActivity.this);
                                    mRecyclerView1.setAdapter(goodAtLabelAdapter);
                                    goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClick(int position) {
                                            if (isFastClick()) {
                                                allLabel.remove(allLabel.get(position));
                                                goodAtLabelAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        Error(res.getState(), res.getMsg());
                    }
                }

                // A network failure keeps the previous results visible, since the list was shown
                // before the request.
                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }


    }
}
