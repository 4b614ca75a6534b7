/*
 * Shows a paged list of circle message notices filtered by notice type, and lets the user reply to
 * a notice in a bottom input dialog. initViewAndData reads the starting type from the intent and
 * wires up the list, pull refresh and load more. onResume, pull refresh, load more and the filter
 * popup all lead into request, which posts the current page, type and stored user id and fills the
 * adapter from the response. The fields page, adviceType and requestSeq are shared by all these
 * paths. Each path that starts over sets page to 1 before calling request, and request advances
 * page only after a successful response.
 */
package com.beldara.circle.circle.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.circle.adapter.CircleMsgAdapter;
import com.beldara.circle.circle.bean.BaseBean;
import com.beldara.circle.circle.bean.CircleMsgBean;
import com.beldara.circle.circle.bean.CircleMsgMultiItem;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息
 */

public class MessageActivity extends BaseTwoActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Notice type sent with each request. The popup sets it to 0, 1, 2 or 3; the intent may set
     * any value, or -1 when the extra is missing. It also decides which check mark showPop shows.
     */
    private int adviceType;
    private boolean isShow;
    /**
     * Next page to fetch, counted from 1. It is reset to 1 to reload and raised after each
     * successful response, so load more asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Increases with every request; only the response of the latest request updates the list.
     */
    private int requestSeq;
    /**
     * Records per page, sent as size; paging stops only when a page arrives empty (see onUi).
     */
    private static final int PAGE_SIZE = 10;
    private Dialog mDialog;
    private CircleMsgAdapter adapter;
    /**
     * Buffer reused for the items built from one response; it is cleared at the start of each
     * successful response before being passed to the adapter.
     */
    private List<CircleMsgMultiItem> mMultiItems = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initViewAndData() {
        // Defaults to -1 when the extra is missing, which falls to the last branch below.
        adviceType = getIntent().getIntExtra("adviceType", -1);
        // Only 1 and 2 have their own titles; any other value, including 3, 0 and the -1 default,
        // shows the third title.
        if (adviceType == 1) {
            title.setText("关注");
        } else if (adviceType == 2) {
            title.setText("评论");
        } else {
            title.setText("点赞");
        }

        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(20f)
                .setColorResource(R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new CircleMsgAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Only the reply view inside an item reports child clicks; the listener opens the reply
        // dialog for the record at the tapped position.
        adapter.addChildClickViewIds(R.id.tv_reply);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_reply) {
                    showInputDialog(((CircleMsgMultiItem) adapter.getItem(position)).getRecordsBean());
                }
            }
        });
        // Registers the pull refresh and load more listeners; both call request with the shared
        // page counter.
        initRefreshLayout();
        initLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_message_type;
    }

    @OnClick({R.id.iv_left_back, R.id.rl_layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.rl_layout:
                // The popup toggles: a tap while it shows closes it. Otherwise showPop builds a
                // fresh popup, and it must run before showAsDropDown because popupWindow is null
                // until the first showPop.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPop();
                    popupWindow.showAsDropDown(view);
                }
                break;
        }
    }

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_type)
    ImageView type;
    PopupWindow popupWindow;

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, so the list is replaced rather
        // than appended to.
        page = 1;
        request();
    }

    //网咯请求
    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("adviceType", adviceType);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The sequence number is captured per call so each callback can tell whether a newer
        // request has started since. Example: a refresh sends seq 4, then a filter pick sends seq
        // 5; when the answer to 4 arrives, requestSeq is 5 and the answer is dropped.
        final int seq = ++requestSeq;
        OkHttp3Utils.getInstance().doPostJson("圈子-消息", "https://test-new.example/messageNotice/circle/message", jsonObject.toString(), new GsonObjectCallback<CircleMsgBean>() {
            @Override
            public void onUi(CircleMsgBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                // State 0 counts as success. Any other state ends the refresh and marks load more
                // as failed, leaving the list and page unchanged.
                if (bean.getState() == 0) {
                    mMultiItems.clear();
                    for (CircleMsgBean.DataBean.RecordsBean recordsBean : bean.getData().getRecords()) {
                        // Record type 0 becomes TYPE_ATTENTION, and types 1 to 4 become TYPE_ZAN.
                        // Every other type, including negatives, becomes TYPE_PL.
                        if (recordsBean.getType() == 0) {
                            mMultiItems.add(new CircleMsgMultiItem(CircleMsgMultiItem.TYPE_ATTENTION, recordsBean));
                        } else if (recordsBean.getType() > 0 && recordsBean.getType() <= 4) {
                            mMultiItems.add(new CircleMsgMultiItem(CircleMsgMultiItem.TYPE_ZAN, recordsBean));
                        } else {
                            mMultiItems.add(new CircleMsgMultiItem(CircleMsgMultiItem.TYPE_PL, recordsBean));
                        }
                    }
                    // Both the refresh spinner and load more are reset here because this one
                    // handler serves pull refresh, load more and filter changes.
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, as after a refresh or a filter pick; later
                    // pages append. Example: page 1 sets 10 items and page becomes 2, so the next
                    // load more appends page 2.
                    if (page == 1) {
                        adapter.setList(mMultiItems);
                    } else {
                        adapter.addData(mMultiItems);
                    }
                    // Paging ends only on an empty page. With 23 records, the responses bring 10,
                    // 10, 3 and then 0, and only the fourth calls loadMoreEnd.
                    if (bean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advanced only after success, so a failed load more retries the same page.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // dismissDialog runs before the sequence check, so it runs for outdated calls too;
                // the list controls are reset only for the latest request.
                dismissDialog();
                if (seq != requestSeq) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    //    四个点击
    private void showPop() {
        // Builds a new popup each time it opens, so the check marks are set again from adviceType
        // at the end rather than kept from the last popup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pl, null);
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touch and focus let a tap elsewhere or the back key close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LinearLayout ll_one = view.findViewById(R.id.ll_one);
        LinearLayout ll_two = view.findViewById(R.id.ll_two);
        LinearLayout ll_three = view.findViewById(R.id.ll_three);
        LinearLayout ll_four = view.findViewById(R.id.ll_four);
        final ImageView iv_one = view.findViewById(R.id.iv_one);
        final ImageView iv_two = view.findViewById(R.id.iv_two);
        final ImageView iv_three = view.findViewById(R.id.iv_three);
        final ImageView iv_four = view.findViewById(R.id.iv_four);

        // Each of the four rows shows only its own check mark, sets the title and adviceType (0 to
        // 3), resets page to 1, closes the popup and reloads.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.INVISIBLE);
                iv_three.setVisibility(View.INVISIBLE);
                iv_four.setVisibility(View.INVISIBLE);
                adviceType = 0;
                page = 1;
                title.setText("全部");
                popupWindow.dismiss();
                request();
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.INVISIBLE);
                iv_one.setVisibility(View.INVISIBLE);
                iv_four.setVisibility(View.INVISIBLE);
                title.setText("关注");
                adviceType = 1;
                page = 1;
                popupWindow.dismiss();
                request();
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_three.setVisibility(View.VISIBLE);
                iv_one.setVisibility(View.INVISIBLE);
                iv_two.setVisibility(View.INVISIBLE);
                iv_four.setVisibility(View.INVISIBLE);
                title.setText("评论");
                popupWindow.dismiss();
                adviceType = 2;
                page = 1;
                request();
            }
        });
        ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_one.setVisibility(View.INVISIBLE);
                iv_two.setVisibility(View.INVISIBLE);
                iv_three.setVisibility(View.INVISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                adviceType = 3;
                title.setText("点赞");
                popupWindow.dismiss();
                page = 1;
                request();
            }
        });

        //上次点击的数据
        if (adviceType == 1) {
            // Restores the mark of the last pick: 1, 2 and 3 mark rows two, three and four. Any
            // other value, including 0 and -1, marks row one.
            iv_two.setVisibility(View.VISIBLE);
        } else if (adviceType == 3) {
            iv_four.setVisibility(View.VISIBLE);
        } else if (adviceType == 2) {
            iv_three.setVisibility(View.VISIBLE);
        } else {
            iv_one.setVisibility(View.VISIBLE);
        }
    }

    //自定义输入框
    private void showInputDialog(final CircleMsgBean.DataBean.RecordsBean recordsBean) {
        // Reply dialog for one notice; the record's type chooses the endpoint and which reply ids
        // go into the body.
        final Dialog dialog = new Dialog(mContext, R.style.dialog_soft_input);
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_edit, null);
        dialog.setContentView(view);
        final EditText editSpinnerEdit = view.findViewById(R.id.edit_spinner_edit);
        // The keyboard is requested before the dialog shows; showInputMethod focuses the field
        // first.
        showInputMethod(editSpinnerEdit);
        editSpinnerEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // This endpoint is the default and stays for types 8 and 9. Types 5, 6 and 10
                // replace it, and any other type sets it to null.
                String url = "https://test-new.example/question/answer/comment";
                // The dialog closes as soon as any editor action fires, before the request is
                // sent; the result is reported only by a toast.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    jsonObject.put("commentContent", textView.getText().toString().trim());
                    // For every type, getReplyFirstId fills the last key added and
                    // getReplySecondId, where used, fills the one before it; type 8 sends only the
                    // first id.
                    switch (recordsBean.getType()) {
                        case 5:
                            url = "https://test-new.example/topic/content/comment";
                            jsonObject.put("contentId", recordsBean.getReplySecondId());
                            jsonObject.put("replyId", recordsBean.getReplyFirstId());
                            break;
                        case  6:
                            url = "https://test-new.example/topic/content/comment-comment";
                            jsonObject.put("contentId", recordsBean.getReplySecondId());
                            jsonObject.put("replyReplyId", recordsBean.getReplyFirstId());
                            break;
                        case 8:
                            jsonObject.put("answerId", recordsBean.getReplyFirstId());
                            break;
                        case  9:
                            jsonObject.put("answerId", recordsBean.getReplySecondId());
                            jsonObject.put("replyId", recordsBean.getReplyFirstId());
                            break;
                        case  10:
                            url = "https://test-new.example/question/answer/comment-comments";
                            jsonObject.put("replyId", recordsBean.getReplySecondId());
                            jsonObject.put("replyReplyId", recordsBean.getReplyFirstId());
                            break;
                        default:
                            url = null;
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                OkHttp3Utils.getInstance().doPostJson("神级评论", url, jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
                    @Override
                    public void onUi(BaseBean bean) {
                        if (bean.getState() == 0) {
                            ToastOnUi.bottomToast("回复成功");
                        } else {
                            ToastOnUi.bottomToast("回复失败");
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast("回复失败");
                    }
                });

                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
        Window win = dialog.getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full display width with bottom gravity and y 0 pins the dialog to the bottom edge across
        // the screen.
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        win.setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load more is switched off during a pull refresh so a paging request cannot run
                // alongside the page 1 reload. The response or the failure turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more does not reset page, so it fetches the page after the last successful
                // one; the refresh spinner is stopped before the request.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    /**
     * The field is focused before showSoftInput, which shows the keyboard for the focused view;
     * nothing happens when no input method manager is available.
     */
    public void showInputMethod(View edit) {
        InputMethodManager imm = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            edit.requestFocus();
            imm.showSoftInput(edit, 0);
        }
    }


}
