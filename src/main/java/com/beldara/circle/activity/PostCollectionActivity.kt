/*
 * Shows a paged list of collected positions that are fetched by a JSON POST and displayed in a
 * RecyclerView with pull-to-refresh and load-more. onResume and pull-to-refresh reset currentPage
 * to 1 and call requestData, while load-more calls requestData with the current page number. The
 * response callback either replaces the list (page 1) or appends to it, shows or hides the empty
 * view, settles the load-more state and advances currentPage. The adapter and currentPage are
 * shared by all of these paths, so the adapter must exist before the listeners are registered.
 */
package com.beldara.circle.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import anet.channel.util.Utils

import com.beldara.circle.R
import com.beldara.circle.adapter.PostCollectionAdapter
import com.beldara.circle.bean.responseBean.JobRes
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.utils.PreferenceUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener

import java.io.IOException

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class PostCollectionActivity : BaseTwoActivity() {
    /**
     * Holds the next page number to request. It is incremented after each response with state 0,
     * so once pages 1 and 2 have loaded it holds 3.
     */
    var currentPage = 1
    var adapter: PostCollectionAdapter? = null
    override fun initViewAndData() {
        findViewById<TextView>(R.id.tv_center).text = "岗位收藏"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }

        })
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        // The adapter is created before initLoadMore because that method registers through
        // adapter?.loadMoreModule, which would do nothing while the adapter is null.
        adapter = PostCollectionAdapter(R.layout.bole_my_item4)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        initLoadMore()
        initRefreshLayout()
        findViewById<TextView>(R.id.btn_station)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@PostCollectionActivity, MainActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)

                // The WORK_PAGE flag is written only when the stored role is 1. An unset role
                // defaults to 1.
                if (PreferenceUtils.getInt(Utils.context, "role", 1) == 1) {
                    PreferenceUtils.putInt(Utils.context, "WORK_PAGE", 1)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Load-more stays off while page 1 reloads, so a scroll to the bottom cannot request a
        // page while the number is being reset. The response callback turns it back on.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        requestData()
    }

    private fun requestData() {
        val json = JSONObject()
        try {
            // The humanid preference falls back to an empty string when it is absent.
            json.put("humanId", PreferenceUtils.getString(Utils.context, "humanid", ""))
            json.put("size", "10")
            json.put("current", currentPage)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson("职位收藏列表",
            "https://test-api.example/alipay/bolecircle/mp/position-collect-list",
            json.toString(), object : GsonObjectCallback<JobRes>() {
                override fun onUi(t: JobRes?) {
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    if (t!!.state == 0) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                        // Page 1 replaces the whole list. A page with zero records still clears
                        // the list and shows the empty placeholder. Later pages append instead.
                        if (currentPage == 1) {
                            if (t!!.data.records.size == 0) {
                                adapter!!.setList(t!!.data.records)
                                findViewById<LinearLayout>(R.id.no_none_view).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.no_none_view).visibility = View.GONE
                                adapter!!.setList(t!!.data.records)
                            }

                        } else {
                            adapter!!.addData(t!!.data.records)
                        }
                        // An empty page ends load-more. Otherwise marking it complete lets the
                        // next scroll to the bottom fetch currentPage.
                        if (t!!.data.records.size == 0) {
                            adapter!!.loadMoreModule.loadMoreEnd(false)

                        } else {
                            adapter!!.loadMoreModule.loadMoreComplete()

                        }
                        // The page number advances only on state 0, so after a non-zero state the
                        // same page is requested again.
                        currentPage++
                    } else {
                        adapter!!.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onFailed(call: Call?, e: IOException?) {
                    // The UI updates in the failure path are posted with runOnUiThread so that
                    // they run on the main thread.
                    runOnUiThread {
                        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                        adapter!!.loadMoreModule.isEnableLoadMore = true
                        adapter!!.loadMoreModule.loadMoreFail()
                    }
                }

            })
    }

    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189))
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                adapter!!.loadMoreModule.isEnableLoadMore = false
                currentPage = 1
                requestData()
            }

        })
    }

    private fun initLoadMore() {
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Any refresh spinner is cleared here. currentPage is not reset, so this continues
                // from the next page.
                findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                adapter!!.loadMoreModule.isEnableLoadMore = true
                requestData()
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.act_post_collection
    }
}
