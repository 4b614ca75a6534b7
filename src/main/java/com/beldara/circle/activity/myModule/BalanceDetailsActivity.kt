/*
 * Shows a paged list of balance records for the wallet id given in the launch intent, filtered by
 * a type picked in a bottom dialog. initViewAndData wires the list, load-more and swipe-refresh,
 * then sends the first request. requestData posts JSON built from currentPage, type and walletId,
 * and its callback updates the list, page status and load-more state. Refresh, load-more and every
 * dialog choice all go through requestData and share currentPage and type as state. Refresh and
 * type changes reset currentPage to 1, so their response replaces the list instead of appending to
 * it.
 */
package com.beldara.circle.activity.myModule

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import anet.channel.util.Utils

import com.beldara.circle.R
import com.beldara.circle.adapter.BalanceDetailsAdapter
import com.beldara.circle.bean.responseBean.BalanceDetailsBean
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.custom.pagestatus.PageStatus
import com.beldara.circle.custom.pagestatus.PageStatusValue
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.utils.PreferenceUtils

import java.io.IOException

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * 余额明细
 */
class BalanceDetailsActivity : BaseTwoActivity() {
    var walletId: String? = null
    var adapter: BalanceDetailsAdapter? = null
    /**
     * Page number sent as "current". It starts at 1 and is reset to 1 by refresh and by each
     * dialog choice.
     */
    var currentPage = 1
    /**
     * Filter sent as "type". The dialog's four options set it to 1 through 4.
     */
    var type = 1

    override fun getLayoutId(): Int = R.layout.act_balance_details

    override fun initViewAndData() {
        PageStatus.Builder().setEmptyDataTipText("什么都没有哦！")
        findViewById<TextView>(R.id.tv_center).text = "余额明细"
        walletId = intent.getStringExtra("walletId")
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.ll_dialog).setOnClickListener {
            showAllDialog()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = BalanceDetailsAdapter(R.layout.item_balance)
        recyclerView.adapter = adapter
        // This must run after the adapter is assigned, because initLoadMore only registers its
        // listener when adapter?.loadMoreModule is non-null.
        initLoadMore()

        initRefreshLayout()
        requestData()
    }

    private fun requestData() {
        val jsonObject = JSONObject()
        try {
            // The user id comes from preferences and defaults to empty. The page size is fixed at
            // "10" and sent as a string.
            jsonObject.put("humanId", PreferenceUtils.getString(Utils.context, "humanid", ""))
            jsonObject.put("size", "10")
            jsonObject.put("current", currentPage)
            jsonObject.put("walletId", walletId)
            jsonObject.put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson("余额明细列表", "https://test-new.service.example/wechat/bolecircle/share/wallet/list", jsonObject.toString(), object : GsonObjectCallback<BalanceDetailsBean>() {
            override fun onUi(t: BalanceDetailsBean) {
                // Load-more is re-enabled on every response, undoing the disable set by a
                // pull-to-refresh.
                adapter!!.loadMoreModule.isEnableLoadMore = true
                if (t.state == 0) {
                    findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                    // Page 1 replaces the list and picks the page status (EMPTY_DATA for no records,
                    // LOADING_SUCCESS for records); later pages are appended.
                    if (currentPage == 1) {
                        if (t.data.records.size == 0) {
                            findViewById<PageStatus>(R.id.mPageStatus).setPageStatus(PageStatusValue.EMPTY_DATA)
                        } else {
                            findViewById<PageStatus>(R.id.mPageStatus).setPageStatus(PageStatusValue.LOADING_SUCCESS)
                            adapter!!.setList(t.data.records)
                        }
                    } else {
                        adapter!!.addData(t.data.records)
                    }
                    // With 10 per page and 23 records, pages 1 and 2 return 10 each and page 3
                    // returns 3, each ending with loadMoreComplete. Page 4 returns 0, so
                    // loadMoreEnd(false) stops further loading.
                    if (t.data.records.size == 0) {
                        adapter!!.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter!!.loadMoreModule.loadMoreComplete()
                    }
                    // currentPage is the page number sent as "current". It advances after every
                    // successful response, including an empty one, so the next load-more asks for
                    // the following page.
                    currentPage++
                } else {
                    // When state is not 0, currentPage is not advanced, so a retried load-more
                    // asks for the same page again.
                    findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                    adapter!!.loadMoreModule.loadMoreFail()
                }
            }

            override fun onFailed(call: Call?, e: IOException?) {
                // The failure callback updates views inside runOnUiThread. onUi touches the same
                // views without that wrapper.
                runOnUiThread {
                    findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    adapter!!.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd))

        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            // Load-more is turned off while the page-1 request is pending, so a scroll cannot
            // start another request with the reset page number. onUi or onFailed turns it back on.
            adapter!!.loadMoreModule.isEnableLoadMore = false
            currentPage = 1
            requestData()
        }
    }


    private fun initLoadMore() {
        if (adapter?.loadMoreModule != null) {
            adapter!!.loadMoreModule.setOnLoadMoreListener {
                // Stops any refresh spinner so a refresh and a load-more are not both shown as
                // running.
                findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                adapter!!.loadMoreModule.isEnableLoadMore = true
                requestData()
            }
        }


    }

    private fun showAllDialog() {
        // A new dialog and content view are built on each open. Picking a type does not reuse the
        // previous dialog.
        val bottomDialog = Dialog(this@BalanceDetailsActivity, R.style.BottomDialog)
        val contentView = LayoutInflater.from(this@BalanceDetailsActivity).inflate(R.layout.dialog_balance, null)
        bottomDialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { bottomDialog.dismiss() }
        // Each option sets type, resets to page 1, requests, closes the dialog and updates the
        // filter label. With currentPage at 1, the response replaces the list.
        contentView.findViewById<TextView>(R.id.tv1).setOnClickListener {
            type = 1
            currentPage = 1
            requestData()
            bottomDialog.dismiss()
            findViewById<TextView>(R.id.tv_all_type).text = "全部"
        }
        contentView.findViewById<TextView>(R.id.tv2).setOnClickListener {
            type = 2
            currentPage = 1
            requestData()
            bottomDialog.dismiss()
            findViewById<TextView>(R.id.tv_all_type).text = "佣金"
        }
        contentView.findViewById<TextView>(R.id.tv3).setOnClickListener {
            type = 3
            currentPage = 1
            requestData()
            bottomDialog.dismiss()
            findViewById<TextView>(R.id.tv_all_type).text = "红包"
        }
        contentView.findViewById<TextView>(R.id.tv4).setOnClickListener {
            type = 4
            currentPage = 1
            requestData()
            bottomDialog.dismiss()
            findViewById<TextView>(R.id.tv_all_type).text = "提现"
        }
        //获取布局
        val layoutParams = contentView.layoutParams
        //获取屏幕的宽度
        val windowManager = resources.displayMetrics

        //设置布局充满屏幕
        layoutParams.width = windowManager.widthPixels
        // The content view's width is set to the screen width in pixels, so the dialog spans the
        // full width.
        contentView.layoutParams = layoutParams

        bottomDialog.setCancelable(true)
        bottomDialog.setCanceledOnTouchOutside(true)
        val window = bottomDialog.getWindow();
        // The window is pinned to the bottom edge, working with the BottomDialog style to show the
        // dialog as a bottom sheet.
        window!!.setGravity(Gravity.BOTTOM)
        bottomDialog.show()
    }
}
