/*
 * Collects a question's text and up to two question types, then posts them as JSON and closes the
 * screen on success. The types list is shared with the grid adapter. The picker screen's result
 * replaces its contents, tapping a tag removes one entry, and publish reads its first two entries.
 * Each change is followed by notifyDataSetChanged so the grid stays in step. Leaving while the
 * text box holds non-blank text goes through a confirm dialog.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.AskingQuestionsAdapter;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.TypeListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提问：填写问题，选 1-2 个问答类型（AddProblemStyleActivity 以结果码 201 回传 "BoleQ_1"），发布后发出 "Question" 事件。
 */
public class AskingQuestionsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;

    /**
     * Used only to build the counter text, e.g. 12 typed characters show "12/50".
     */
    private static final int MAX_LENGTH = 50;
    /**
     * Request code for the type picker; onActivityResult ignores results that carry any other
     * request code.
     */
    private static final int TYPE_CODE = 200;
    /**
     * This is the same list instance the adapter renders, so it is changed in place and never
     * reassigned.
     */
    private ArrayList<TypeListRes.DataBean> types = new ArrayList<>();
    private AskingQuestionsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_asking_questions;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("提问");
        tvCount.setText("0/" + MAX_LENGTH);
        etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, so leading and trailing spaces that publish later trims
                // still show in the count.
                tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // Three type tags per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AskingQuestionsAdapter(types, this, true);
        mRecyclerView.setAdapter(adapter);
        //点击类型标签删除
        adapter.setOnItemDelClickListener(new AskingQuestionsAdapter.OnItemDelClickListener() {
            @Override
            public void onClick(int position) {
                // The position comes from the adapter and indexes this same list; the full refresh
                // re-renders the tags that shifted left.
                types.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_add_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add_type://添加问答类型
                if (isFastClick()) {
                    goToActivityForResult(AddProblemStyleActivity.class, TYPE_CODE);
                }
                break;
            case R.id.tv_save://发布
                if (isFastClick()) {
                    publish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Blank or whitespace-only text closes the screen at once, since there is nothing to lose.
        if (StringUtils.isEmpty(etQuestion.getText().toString().trim())) {
            removeCurrentActivity();
            return;
        }
        new AlertDialog(context).builder().setTitle("提示").setMsg("退出后内容不会保存，确定退出吗？").setPositiveButton("退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCurrentActivity();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            // Cancel takes no action of its own, leaving the screen and its text in place.
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the picker's result code 201 and a data intent. An empty or missing "BoleQ_1" list
        // keeps the current selection instead of clearing it.
        if (requestCode == TYPE_CODE && resultCode == 201 && data != null) {
            ArrayList<TypeListRes.DataBean> list = data.getParcelableArrayListExtra("BoleQ_1");
            if (list != null && list.size() > 0) {
                types.clear();
                types.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void publish() {
        String question = etQuestion.getText().toString().trim();
        // Checks run in order, text before types, and each failure only toasts and returns before
        // any request is made.
        if (StringUtils.isEmpty(question)) {
            ToastOnUi.bottomToast(this, "请输入问题");
            return;
        }
        if (types.isEmpty()) {
            ToastOnUi.bottomToast(this, "请选择问答类型");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Falls back to an empty string when no "humanid" preference is stored.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("questionName", question);
            // Only the first two entries are sent. With types A, B, C the body carries A as the
            // first type and B as the second, and C is dropped.
            jsonObject.put("questionFirstType", types.get(0).getQuestionId());
            if (types.size() > 1) {
                jsonObject.put("questionSecondType", types.get(1).getQuestionId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dismissed in both the success and the failure callback, so every outcome closes it.
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("发布提问", "https://test-api.app.example/question/publish", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean res) {
                dismissDialog();
                // State 0 is success. Any other state goes to Error with the server's state and
                // message, and the screen stays open.
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast(AskingQuestionsActivity.this, "发布成功");
                    EventBus.getDefault().post(new EventBusRefreshUI("Question"));
                    removeCurrentActivity();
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
}
