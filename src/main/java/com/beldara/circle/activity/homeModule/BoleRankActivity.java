/*
 * Shows a paged ranking list that switches between a weekly board and an overall board, with a
 * search box and, for users whose stored role is not 1, a row with the user's own rank. Every list
 * load goes through reF, which posts the page number, page size, search text and board type, then
 * either replaces allRows and builds a new adapter or appends to allRows and notifies the existing
 * adapter. The fields current, sort and listContent are shared by the pull-to-refresh, load-more,
 * search and tab handlers, so each handler sets them before calling reF. getMy loads the own-rank
 * row separately and is called again whenever the board changes.
 */
package com.beldara.circle.activity.homeModule;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.BoleRankAdapter;
import com.beldara.circle.bean.responseBean.BoleRaanMyRes;
import com.beldara.circle.bean.responseBean.BoleRankRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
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
 * 文件名：BoleRankActivity
 * 功   能：伯乐排行榜
 */
public class BoleRankActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    /**
     * One-based page number sent as "current". It is reset to 1 on every refresh, raised by
     * load-more and lowered again when a load-more request fails.
     */
    private int current = 1; // 当前页
    @BindView(R.id.text_week)
    TextView textWeek;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.week_img)
    LinearLayout weekImg;
    @BindView(R.id.all_img)
    LinearLayout allImg;
    @BindView(R.id.seachName)
    ContainsEmojiEditText seachName;
    @BindView(R.id.rank)
    LinearLayout rank;
    @BindView(R.id.rank_listview)
    ListView rankListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rankImage)
    CircleImageView rankImage;
    @BindView(R.id.rankText)
    TextView rankText;
    @BindView(R.id.touxiang)
    CircleImageView touxiang;
    @BindView(R.id.rankName)
    TextView rankName;
    @BindView(R.id.rankP)
    ImageView rankP;
    @BindView(R.id.rankNum)
    TextView rankNum;
    @BindView(R.id.rankCb)
    CheckBox rankCb;
    @BindView(R.id.rankCbnum)
    TextView rankCbnum;
    @BindView(R.id.detils_item)
    LinearLayout detilsItem;
    /**
     * Board type sent with both requests and passed to the adapter: 1 for the weekly board, 2 for
     * the overall board, as set in onViewClicked.
     */
    private int sort = 1;   //本周排行
    /**
     * Search text of the last refresh that succeeded. Load-more sends it so that appended pages
     * match the rows already shown. An empty string means no filter.
     */
    private String listContent = "";
    /**
     * Null until the first refresh that returns rows; every later non-empty refresh replaces it.
     */
    BoleRankAdapter adapter;
    /**
     * Backing list shared with the adapter. A refresh clears and refills it, and a load-more
     * appends to it.
     */
    private ArrayList<BoleRankRes.DataBean.RowsBean> allRows = new ArrayList<>(); // 全部数据
    /**
     * Order matters: the title is set and the own-rank row is decided first, then the listeners
     * are attached, and finally page 1 of the weekly board is loaded without a search.
     */
    @Override
    protected void initViewAndData() {

        initView();
        // The role preference defaults to 1 when unset, so in that case the own-rank row stays
        // hidden and no rank request is sent.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            detilsItem.setVisibility(View.GONE);
        } else {
            detilsItem.setVisibility(View.VISIBLE);
            getMy();
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Without a connection, the refresh is ended as failed and no request is sent.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                // Pull-to-refresh passes an empty search, which drops any active filter.
                reF(true, sort,"");

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Without a connection, the load-more is ended as failed, so current is not
                // advanced.
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page number advances before the request, because reF reads it from current.
                // The next page keeps the search text the board on screen was loaded with.
                current = current + 1;
                reF(false, sort, listContent);

            }
        });

        // Searches from the IME send action or the Enter key.
        seachName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘搜索键或回车键抬起时执行搜索
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    // The event is null for IME actions. For a hardware Enter key only the key-up
                    // runs the search, while the key-down is still consumed by the return below.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Both branches reload page 1; empty text reloads the board without a
                        // filter.
                        if (StringUtils.isNotEmpty(v.getText().toString())) {
                            current = 1;
                            reF(true, sort, v.getText().toString());
                        } else {
                            current = 1;
                            reF(true, sort, "");
                        }
                        // The keyboard is hidden after every search, whether or not the text was
                        // empty.
                        InputMethodManager manager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(seachName.getWindowToken(), 0);
                    }
                    return true;
                }

                return false;
            }
        });
        // First load: page 1 of the weekly board, since sort starts at 1.
        reF(true, sort,"");
    }

    /**
     * 我的排名
     */
    private void getMy() {
        // The request carries the stored human id, or an empty string if none is stored, and the
        // current sort, so the row shows the rank on the board that is selected.
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐排行榜排行第几", "https://test.api.example/ranking/total-ranking", object.toString(), new GsonObjectCallback<BoleRaanMyRes>() {

            @Override
            public void onUi(BoleRaanMyRes result) {
                dismissDialog();
                // State 0 is success; any other state is passed with its message to Error.
                if (result.getState() == 0) {
                    // Ranks 1 to 3 show a medal image instead of text. Any other rank shows as
                    // text with a leading space, for example rank 7 gives " 7".
                    switch (result.getData().getRaning()) {
                        case 1:
                            rankImage.setVisibility(View.VISIBLE);
                            rankImage.setBackgroundResource(R.mipmap.blphb1);
                            rankText.setVisibility(View.GONE);
                            break;
                        case 2:
                            rankImage.setVisibility(View.VISIBLE);
                            rankImage.setBackgroundResource(R.mipmap.blphb2);
                            rankText.setVisibility(View.GONE);
                            break;
                        case 3:
                            rankImage.setVisibility(View.VISIBLE);
                            rankImage.setBackgroundResource(R.mipmap.blphb3);
                            rankText.setVisibility(View.GONE);
                            break;
                        default:
                            rankImage.setVisibility(View.GONE);
                            rankText.setVisibility(View.VISIBLE);
                            rankText.setText(" " + result.getData().getRaning());
                            break;
                    }
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    options.placeholder(R.mipmap.morentouxiang1); // 设置加载中显示的图片
                    // The avatar is center-cropped, and the placeholder shows while it loads.
                    Glide.with(BoleRankActivity.this.context).load(result.getData().getBoleImage()).apply(options).into(touxiang);
                    rankName.setText(result.getData().getBoleName());
                    rankNum.setText(result.getData().getBoleRecomNum() + "");
                    // The checkbox is always shown checked, with the like count beside it.
                    rankCb.setChecked(true);
                    rankCbnum.setText(result.getData().getBoleFabulous() + "");
                    // The grade and the rankP view are passed to setBoleBigBg.
                    setBoleBigBg(result.getData().getBoleGrade(), rankP);
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }


            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure the row keeps whatever values it showed before.
                dismissDialog();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bolerank;
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    private void initView() {
        tvTitle.setText("伯乐排行榜");
    }

    /**
     * 加载排行榜数据
     */
    public void reF(final boolean refresh, final int sort, String seachName) {
        if (refresh) {
            current = 1;
        }
        JSONObject object = new JSONObject();
        try {
            // current is read when the request is built, so callers must set it beforehand.
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            if (StringUtils.isNotEmpty(seachName)) {
                // The size is sent as a JSON string, not a number.
                object.put("size", "1000");
            } else {
                object.put("size", "50");
            }
            object.put("seachName", seachName);
            object.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐周榜与总榜排行列表", "https://test.api.example/ranking/week-total", object.toString(), new GsonObjectCallback<BoleRankRes>() {
            @Override
            public void onUi(BoleRankRes result) {
                if (result.getState() == 0) {

                    List<BoleRankRes.DataBean.RowsBean> rows = result.getData().getRows();
                    if (refresh) {
                        // listContent changes only when a refresh succeeds, so after a failed
                        // search, load-more keeps using the previous text.
                        listContent = seachName;
                        allRows.clear();
                        allRows.addAll(rows);
                        // An empty first page leaves the list empty. The existing adapter, if any,
                        // is notified of the cleared list and no new adapter is built; the refresh
                        // still ends.
                        if(allRows.size()==0){
                            ToastOnUi.bottomToast("暂无搜索结果");
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishRefresh(true);
                            return;
                        }

                        // A new adapter is built with the current sort, so rows are drawn for the
                        // board that was requested.
                        adapter = new BoleRankAdapter(context, allRows, BoleRankActivity.this,sort);
                        rankListview.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the end of the data. finishLoadMore(true) is still
                        // called below when an adapter exists.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);

                        }
                    }
                } else {
                    // The spinner that matches the request type is ended as failed before the
                    // error is reported.
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }

                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failed load-more lowers current again, so the next attempt asks for the same
                // page. A refresh needs no rollback because reF already set current to 1.
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    current = current - 1;
                }
            }
        });

    }

    /**
     * Back closes the screen. The two tabs set sort, switch which indicator is visible, reload
     * page 1 without a search and, unless the role is 1, reload the own-rank row for the new
     * board.
     */
    @OnClick({R.id.iv_back, R.id.text_week, R.id.text_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.text_week:
                weekImg.setVisibility(View.VISIBLE);
                allImg.setVisibility(View.INVISIBLE);
                // sort must be set before reF and getMy, since both read it.
                sort = 1;
                reF(true, sort,"");
                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                    detilsItem.setVisibility(View.GONE);
                } else {
                    detilsItem.setVisibility(View.VISIBLE);
                    getMy();
                }

                break;
            case R.id.text_all:
                allImg.setVisibility(View.VISIBLE);
                weekImg.setVisibility(View.INVISIBLE);
                // 2 selects the overall board; see the week case above.
                sort = 2;
                reF(true, sort,"");
                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                    detilsItem.setVisibility(View.GONE);
                } else {
                    detilsItem.setVisibility(View.VISIBLE);
                    getMy();
                }

                break;
            default:
                break;
        }
    }


}
