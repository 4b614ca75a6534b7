/*
 * Shows and edits the signed-in user's list of saved quick-reply phrases. On start it posts the
 * stored humanId to the list endpoint, then fills a RecyclerView and sets the add button's label
 * and clickability from the phrase count, which is capped at ten. The add button and each row's
 * edit or delete icon open a dialog. Saving, editing or deleting posts a request; on a zero state
 * the dialog closes and the list is fetched again, so the count, the button and the rows stay in
 * step.
 */
package com.beldara.circle.activity.chatModule;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.UpdateQuickReplyAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.QuickReplyRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.ContainsEmojiEditText;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four view fields are set by SetUpFavoritesActivity_ViewBinding and set back to null by its
 * unbind.
 */
public class SetUpFavoritesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("常用语设置");
        // The add button stays unclickable until the first list response says how many phrases
        // exist, so nothing can be added before the ten-phrase limit is known.
        tvMessageCount.setClickable(false);
        // LOADING stays on screen until a list response or a network failure replaces it.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        quickReply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_favorites;
    }



    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_message_count})
    public void onViewClicked(View view) {
        // The binding class routes all three ids here; tv_message_count is the add button.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_save:
                break;
            case R.id.tv_message_count:
                // Empty content selects the add path in the dialog, and the add path ignores
                // humanId and id.
                addCommonLanguage("", "",0);
                break;
        }
    }

    /**
     * Builds one dialog for both adding and editing, with a new Dialog and view on each call. The
     * mode follows from whether content is empty: to edit, callers pass the existing text, owner
     * id and phrase id; to add, they pass empty values.
     */
    private void addCommonLanguage(String content, String humanId, int id) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_language, null);
        dialog.setContentView(view);
        ContainsEmojiEditText et_input_common_language = view.findViewById(R.id.et_input_common_language);
        TextView tv_one_count = view.findViewById(R.id.tv_one_count);
        // The counter is set by hand here because the text watcher is attached only after this
        // setText and never sees it. For a 12-character phrase, the field and the counter both
        // start at 12.
        if (!StringUtils.isEmpty(content)) {
            et_input_common_language.setText(content);
            tv_one_count.setText(content.length() + "");
        }

        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setText("取消");
        Button btn_determine = view.findViewById(R.id.btn_determine);
        btn_determine.setText("保存");
        et_input_common_language.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current text length in UTF-16 units, as String.length counts them.
                tv_one_count.setText(et_input_common_language.getText().toString().length() + "");
            }
        });
        // Calling findViewById on the button returns the button itself, because its own id
        // matches.
        cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the request callbacks dismiss the dialog, and only on success, so after a failed
        // save the typed text stays for another try.
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content2 = et_input_common_language.getText().toString();
                // Whitespace-only text is not empty by this check and is sent as it is.
                if (StringUtils.isEmpty(content2)) {
                    ToastOnUi.bottomToast("请输入常用语");
                    return;
                } else {
                    // Branches on the original content, not on the typed text. Opened from the add
                    // button, it saves a new phrase; opened from a row, it edits that row.
                    if (StringUtils.isEmpty(content)) {
                        addCommonLanguageContext(content2, dialog);
                    } else {
                        updateLanguage(content2, dialog, humanId, id);
                    }
                }
            }
        });
        // Stretches the dialog's content to the full screen width; the window itself is centred
        // below.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 查询常用语
     */
    private void quickReply() {
        JSONObject param = new JSONObject();
        try {
            // An empty humanId is sent when preferences hold none.
            param.put("humanId", PreferenceUtils.getString(BoleCircleApp.mContext, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("常用语列表", "https://test-new.example/phrase-book/list", param.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                // The status is set to success before the result is checked, then narrowed to
                // EMPTY_DATA when the list is empty. A non-zero state leaves the earlier rows and
                // button as they were.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (quickReplyRes.getState() == 0) {
                    List<QuickReplyRes.DataBean> data = quickReplyRes.getData();
                    if (data.size() == 0) {
                        mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                    } else {
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                    }
                    // Ten is the cap. With 10 phrases the button turns grey, stops taking clicks
                    // and shows 10/10; with 3 phrases it stays white and clickable and shows 3/10.
                    if (data.size() >= 10) {
                        tvMessageCount.setTextColor(getResources().getColor(R.color.colorWhite_40));
                        tvMessageCount.setBackgroundResource(R.drawable.login_but_no_click_bac);
                        tvMessageCount.setClickable(false);
                        tvMessageCount.setText("添加常用语（" + data.size() + "/" + 10 + ")");
                    } else {
                        tvMessageCount.setTextColor(getResources().getColor(R.color.white));
                        tvMessageCount.setBackgroundResource(R.drawable.login_but_click_bac);
                        tvMessageCount.setClickable(true);
                        tvMessageCount.setText("添加常用语（" + data.size() + "/" + 10 + ")");
                    }
                    // Each response gets a fresh layout manager and adapter, so a reload after
                    // add, edit or delete replaces the whole list instead of updating single rows.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(BoleCircleApp.mContext));
                    // The click callbacks read positions from this response's data list, the same
                    // list the adapter shows, so a position maps to the row tapped.
                    UpdateQuickReplyAdapter adapter = new UpdateQuickReplyAdapter(BoleCircleApp.mContext, data, new UpdateQuickReplyAdapter.OnFunctionClickListener() {
                        @Override
                        public void onUpdateClickItem(ImageView iv, int position) {
                            QuickReplyRes.DataBean dataBean = data.get(position);
                            // Passing the row's content opens the dialog in edit mode.
                            addCommonLanguage(dataBean.getContent(), dataBean.getHumanId(), dataBean.getId());
                        }

                        @Override
                        public void onDeleteClickItem(ImageView iv, int position) {
                            QuickReplyRes.DataBean dataBean = data.get(position);
                            // Deletion waits for a confirmation dialog.
                            isDeleteCommonLanguageDialog(dataBean.getHumanId(), dataBean.getId());
                        }
                    });
                    mRecyclerView.setAdapter(adapter);

                }

            }

            // A network failure leaves the loading state and says so. The add button keeps its
            // state, as the phrase count is unknown.
            @Override
            public void onFailed(Call call, IOException e) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 自定义删除常用语
     *
     * @param id
     */
    private void deleteCommonLanguage(String humanId, int id, Dialog dialog) {
        JSONObject param = new JSONObject();
        try {
            param.put("humanId", humanId);
            param.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("删除常用语", "https://test-new.example/phrase-book/delete", param.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                // On state 0 the confirmation dialog closes and the list reloads, which re-enables
                // the add button once the count drops below ten. Any other state goes to Error
                // with the server's code and message, and the dialog stays open.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (quickReplyRes.getState() == 0) {
                    dialog.dismiss();
                    ToastOnUi.bottomToast("删除成功");
                    quickReply();
                } else {
                    Error(quickReplyRes.getState(), quickReplyRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 自定义修改常用语
     *
     * @param content
     * @param dialog
     */
    private void updateLanguage(String content, Dialog dialog, String humanId, int id) {
        JSONObject param = new JSONObject();
        try {
            // The owner and phrase id come from the tapped row, not from preferences, so the edit
            // targets that row's record.
            param.put("humanId", humanId);
            param.put("content", content);
            param.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("编辑常用语", "https://test-new.example/phrase-book/edit", param.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // Same success path as add and delete: a toast, then the edit dialog closes and
                // the list reloads.
                if (quickReplyRes.getState() == 0) {
                    ToastOnUi.bottomToast("修改成功");
                    dialog.dismiss();
                    quickReply();

                } else {
                    Error(quickReplyRes.getState(), quickReplyRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 添加常用语
     *
     * @param language
     * @param dialog
     */
    private void addCommonLanguageContext(String language, Dialog dialog) {
        JSONObject param = new JSONObject();
        try {
            // A new phrase carries no id; only the stored humanId and the content are sent.
            param.put("humanId", PreferenceUtils.getString(BoleCircleApp.mContext, "humanid", ""));
            param.put("content", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("添加常用语", "https://test-new.example/phrase-book/save", param.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (quickReplyRes.getState() == 0) {
                    ToastOnUi.bottomToast("添加成功");
                    dialog.dismiss();
                    // Reloading refreshes the count label, so adding the tenth phrase disables the
                    // add button.
                    quickReply();
                } else {
                    Error(quickReplyRes.getState(), quickReplyRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Asks before deleting. Confirming does not close this dialog here; it passes the dialog to
     * deleteCommonLanguage, which closes it only on success. Only the title and cancel texts are
     * set, so the confirm button keeps the text from its layout.
     */
    private void isDeleteCommonLanguageDialog(String humanId, int id) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(view);
        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText("是否删除该条常用语？");
        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setText("再想想");
        cancel.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommonLanguage(humanId, id, dialog);
            }
        });
        // Uses the same full-width, centred layout as the phrase dialog, and a tap outside it
        // cancels it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


}
