/*
 * Lets the user pick one job function, either by walking three levels of lists or by searching,
 * and returns the choice by writing it as JSON under the JOB_WORK_NAME preference before
 * finishing. Every level and the search post to the same list endpoint: the top level is requested
 * with an empty body, a chosen item's functionId fetches its children, and functionName is sent
 * for search. A top-level click fills mRecyclerView3 and preselects its first entry, which in turn
 * fills mRecyclerView4. A click there, or on a search result, saves the choice and closes the
 * screen.
 */
package com.beldara.circle.activity.loginModule;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.FunctionAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtLabelAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.SearchJobAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectSingeJobActivity  extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.mRecyclerView4)
    RecyclerView mRecyclerView4;
    @BindView(R.id.mRecyclerView5)
    RecyclerView mRecyclerView5;
    @BindView(R.id.view)
    View view;
    private GoodAtLabelAdapter goodAtLabelAdapter;
    private ArrayList<FunctionSingeRes> allLabel;

    /**
     * The layout must contain every id bound for this class, top included, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_job;
    }




    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择职位");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("清空选择");
        allLabel = new ArrayList<>();
        // The top container is hidden on this screen.
        top.setVisibility(View.GONE);
        initOneList();

        // Each edit, including clearing the field, starts a new search request; searchJob filters
        // out replies that belong to older text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads and trims the field rather than using s, so input made only of spaces
                // sends an empty functionName.
                String string = etSearch.getText().toString().trim();
                searchJob(string);
            }
        });
    }

    /**
     * The parameter named view shadows the field of the same name; in the R.id.view case both
     * refer to the same object.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves the screen only when isFastClick() returns true.
                if (isFastClick())
                    removeCurrentActivity();
                break;
            case R.id.tv_save:
                // Overwrites any saved choice with an empty string and closes without selecting
                // anything, unlike the selection paths, which store JSON.
                PreferenceUtils.putString(context,"JOB_WORK_NAME","");
                finish();
                break;
            case R.id.view:
                // Hides itself together with the second- and third-level lists, leaving only the
                // top level visible.
                if (isFastClick()) {
                    view.setVisibility(View.GONE);
                    mRecyclerView3.setVisibility(View.GONE);
                    mRecyclerView4.setVisibility(View.GONE);
                }


                break;
        }
    }


    private void initOneList() {
        // The progress dialog is shown only for the top level, and it is dismissed on both success
        // and failure.
        showDialog("");
        // The body is an empty JSON object with no functionId, unlike the deeper levels.
        JSONObject param = new JSONObject();

        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test.app.example/basic/list-function", param.toString(), new GsonObjectCallback<FunctionRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionRes res) {
                dismissDialog();

                // State 0 is treated as success; any other state is passed to Error along with its
                // message.
                if (res.getState() == 0) {
                    // The cast requires getData() to return an ArrayList at run time.
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(SelectSingeJobActivity.this);
                    mRecyclerView2.setLayoutManager(linearLayoutManager2);
                    functionAdapter = new FunctionAdapter(data, SelectSingeJobActivity.this, false);
                    mRecyclerView2.setAdapter(functionAdapter);

                    // A top-level click only loads the next level; no entry at this level is
                    // marked.
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            initTwoList(data.get(i).getFunctionId());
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

    /**
     * Loads the children of a top-level item into mRecyclerView3. No dialog is shown, and a
     * network failure leaves the screen unchanged.
     */
    private void initTwoList(long parentTypeId) {

        JSONObject param2 = new JSONObject();
        try {
            param2.put("functionId", parentTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test.app.example/basic/list-function", param2.toString(), new GsonObjectCallback<FunctionRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionRes res) {

                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    // The clickable R.id.view is shown and hidden together with this list, so it
                    // can be tapped to close the list only while the list is showing.
                    if (data.size() > 0) {
                        mRecyclerView3.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    }else {
                        mRecyclerView3.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }

                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(SelectSingeJobActivity.this);
                    mRecyclerView3.setLayoutManager(linearLayoutManager2);
                    // The third argument is true here and false for the top level.
                    functionAdapter = new FunctionAdapter(data, SelectSingeJobActivity.this, true);
                    mRecyclerView3.setAdapter(functionAdapter);
                    // Preselect the first entry and load its sub-list
                    if (data.size() > 0) {
                        commonCode(0, data, functionAdapter);
                        initThreeList(data.get(0).getFunctionId());
                    }

                    // Each click marks the tapped entry and sends a new request; the replies
                    // replace the third list in the order they arrive.
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            commonCode(i, data, functionAdapter);
                            initThreeList(data.get(i).getFunctionId());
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

    /**
     * Loads the children of a second-level item into mRecyclerView4; choosing one of them ends the
     * screen.
     */
    private void initThreeList(long parentTypeId) {

        JSONObject param2 = new JSONObject();
        try {
            param2.put("functionId", parentTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位类型列表", "https://test.app.example/basic/list-function", param2.toString(), new GsonObjectCallback<FunctionRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionRes res) {
                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    // An empty result hides only this list; R.id.view and mRecyclerView3 stay
                    // visible.
                    if (data.size() > 0) mRecyclerView4.setVisibility(View.VISIBLE);
                    else mRecyclerView4.setVisibility(View.GONE);

                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(SelectSingeJobActivity.this);
                    mRecyclerView4.setLayoutManager(linearLayoutManager2);
                    functionAdapter = new FunctionAdapter(data, SelectSingeJobActivity.this, true);
                    mRecyclerView4.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            // Passes the chosen item's id, the second-level id that was queried,
                            // and the chosen name. For example, choosing item 12 under
                            // second-level item 5 passes 12, 5 and that item's name.
                            FunctionSingeRes res = new FunctionSingeRes(data.get(i).getFunctionId(),parentTypeId,data.get(i).getFunctionName());

                            Log.e("res",new Gson().toJson(res));
                            // This Gson JSON string is what later reads of JOB_WORK_NAME get back.
                            PreferenceUtils.putString(context,"JOB_WORK_NAME",new Gson().toJson(res));
                            finish();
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

    /**
     * Marks exactly one entry as showing. Every flag is cleared first, so the isShowing() check
     * always sees false and entry i always ends up true. For three entries and i = 1, the flags
     * become false, true, false. i must be a valid index; the caller passes 0 only after checking
     * that the list is not empty.
     */
    private void commonCode(int i, ArrayList<FunctionBeanRes> functionBeanResArrayList, FunctionAdapter functionAdapter) {
        for (FunctionBeanRes functionBeanRes : functionBeanResArrayList) {
            functionBeanRes.setShowing(false);
        }
        if (functionBeanResArrayList.get(i).isShowing()) {
            functionBeanResArrayList.get(i).setShowing(false);
        } else {
            functionBeanResArrayList.get(i).setShowing(true);
        }
        functionAdapter.notifyDataSetChanged();
    }

    /**
     * Searches by name and shows the matches in mRecyclerView5.
     */
    private void searchJob(String functionName) {
        JSONObject param2 = new JSONObject();
        try {
            param2.put("functionName", functionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位类型列表搜索", "https://test.app.example/basic/list-function", param2.toString(), new GsonObjectCallback<FunctionRes>() {
            private SearchJobAdapter searchJobAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionRes res) {
                // Drops replies for text the field no longer holds. Typing a and then ab sends two
                // requests; if the reply for a arrives after the field reads ab, it is ignored.
                if (!functionName.equals(etSearch.getText().toString().trim())) return;
                if (res.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) res.getData();
                    // With no matches, shows a toast, hides the result list and returns without
                    // installing a new adapter.
                    if (data.size() <= 0) {
                        ToastOnUi.bottomToast("暂无搜索结果");
                        mRecyclerView5.setVisibility(View.GONE);
                        return;
                    }

                    mRecyclerView5.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(SelectSingeJobActivity.this);
                    mRecyclerView5.setLayoutManager(linearLayoutManager2);
                    searchJobAdapter = new SearchJobAdapter(data, SelectSingeJobActivity.this);
                    mRecyclerView5.setAdapter(searchJobAdapter);

                    searchJobAdapter.setOnItemClickListener(new SearchJobAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            // Unlike the three-level path, the matched item's own id is passed in
                            // both id positions.
                            FunctionSingeRes res = new FunctionSingeRes(data.get(i).getFunctionId(),data.get(i).getFunctionId(),data.get(i).getFunctionName());
                            Log.e("res",new Gson().toJson(res));
                            PreferenceUtils.putString(context,"JOB_WORK_NAME",new Gson().toJson(res));
                            finish();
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
