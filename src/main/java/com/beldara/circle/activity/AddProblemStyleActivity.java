/*
 * Loads the list of question types from the server, shows them in a three-column grid, and lets
 * the user toggle at most two of them. initViewAndData sets up the header and then calls initData.
 * The response callback builds the adapter and a click handler that keeps each item's select flag
 * and arrayList in step. Send puts arrayList into the result intent and closes the screen, while
 * back closes it without calling setResult.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.AskingQuestionsAdapter;
import com.beldara.circle.bean.responseBean.TypeListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class AddProblemStyleActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AskingQuestionsAdapter askingQuestionsAdapter;
    /**
     * Holds the chosen items in the order they were picked. It never grows past two because the
     * click handler refuses a third add. It is the list returned on send.
     */
    private ArrayList<TypeListRes.DataBean> arrayList = new ArrayList<>();
    @BindView(R.id.pageStatus)
    PageStatus pageStatus;

    @Override
    protected void initViewAndData() {
        // LOADING is set before the request. It changes to LOADING_SUCCESS only when the list
        // arrives with state 0, so a null response or a failed call leaves it at LOADING.
        pageStatus.setPageStatus(PageStatusValue.LOADING);
        tvTitle.setText("添加问答类型");
        tvSend.setText("添加");
        tvSend.setTextSize(15);
        tvSend.setBackgroundResource(R.drawable.white_drawable);
        tvSend.setTextColor(UIUtils.getColor(R.color.mainColor));

        initData();
    }

    private void initData() {
        JSONObject jsonObject = new JSONObject();

        // The request body is an empty JSON object. A null response does nothing, and a non-zero
        // state goes to Error with the server message. The failure callback is empty, so a network
        // error leaves the grid unbuilt.
        OkHttp3Utils.getInstance().doPostJson("问答类型列表", "https://test-api.app.example/question/type/list", jsonObject.toString(), new GsonObjectCallback<TypeListRes>() {
            @Override
            public void onUi(TypeListRes typeListRes) {
                if (typeListRes != null) {
                    if (typeListRes.getState() == 0) {
                        pageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        // The cast requires getData to return an ArrayList. The click handler
                        // below reads and changes elements of this same list, then calls
                        // notifyDataSetChanged so the tiles redraw.
                        ArrayList<TypeListRes.DataBean> data = (ArrayList<TypeListRes.DataBean>) typeListRes.getData();
                        mRecyclerView.setLayoutManager(new GridLayoutManager(AddProblemStyleActivity.this, 3));
                        askingQuestionsAdapter = new AskingQuestionsAdapter(data, AddProblemStyleActivity.this);
                        mRecyclerView.setAdapter(askingQuestionsAdapter);
                        // Tapping a selected item clears its flag and removes it from arrayList.
                        // Tapping an unselected item adds it, unless two are already chosen.
                        // Example: with A and B selected, tapping C shows the limit toast and
                        // returns before notify, so nothing changes. Tapping A then leaves only B
                        // and frees a slot.
                        askingQuestionsAdapter.setOnItemClickListener(position -> {
                            if (data.get(position).isSelect()){
                                data.get(position).setSelect(false);
                                arrayList.remove(data.get(position));
                            }else {
                                if (arrayList.size() >= 2) {
                                    ToastOnUi.bottomToast("最多可选择2个问答类型");
                                    return;
                                }
                                data.get(position).setSelect(true);
                                arrayList.add(data.get(position));
                            }
                            askingQuestionsAdapter.notifyDataSetChanged();
                        });
                    } else {
                        Error(typeListRes.getState(), typeListRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_problem_style;
    }

    @OnClick({R.id.ivBack, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if (isFastClick()) removeCurrentActivity();
                break;
            case R.id.tv_send:
                // Both buttons act only when isFastClick returns true.
                if (isFastClick()) {
                    Intent intent = new Intent();
                    // Send does not check for a selection, so with nothing chosen it still returns
                    // code 201 with an empty list under the key BoleQ_1.
                    intent.putParcelableArrayListExtra("BoleQ_1", arrayList);
                    setResult(201, intent);
                    removeCurrentActivity();
                }
                break;
        }
    }
}
