/*
 * Shows a paged list of candidate résumés matched to a stored job, loading ten rows at a time from
 * a server. The list supports search, pull-to-refresh and load-more, opens a match result when a
 * row is tapped, and can send a help request for a row. init runs from onViewCreated, builds the
 * adapter and listeners, and makes the first requestData call. Search text, pull-to-refresh and
 * load-more all call requestData again and share currentPage, searchName and list with it.
 * helpRecommend reads pos, which the row-button click sets just before calling it, and a
 * successful reply updates that row and opens a chat.
 */
package com.beldara.circle.fragment.homeModule

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import anet.channel.util.Utils

import com.beldara.circle.R
import com.beldara.circle.activity.chatModule.ChatActivity
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity
import com.beldara.circle.activity.msgModule.BoleHelpListActivity
import com.beldara.circle.adapter.resumeModule.LsTalentAdapter
import com.beldara.circle.app.BoleCircleApp
import com.beldara.circle.bean.responseBean.BaseBean
import com.beldara.circle.bean.responseBean.HomeViewRes
import com.beldara.circle.bean.responseBean.LsResumeBean
import com.beldara.circle.circle.activity.MatchResultActivity
import com.beldara.circle.commom.BaseTwoFragment
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo
import com.beldara.circle.tuikit.utils.ToastUtil
import com.beldara.circle.utils.PreferenceUtils
import com.beldara.circle.utils.ToastOnUi
import com.tencent.imsdk.TIMConversationType

import java.io.IOException

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class LsTalentFragment : BaseTwoFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frag_ls_resume
    }

    /**
     * Left empty. Setup runs from onViewCreated through init instead, because init calls
     * requireView, which needs the fragment's view to exist.
     */
    override fun initViewAndData() {

    }

    /**
     * Null until the first text change. The first request puts a null searchName into the
     * JSONObject, and org.json's put with a null value removes the key, so that request carries no
     * searchName field at all.
     */
    var searchName: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        //标题名称
        val jobName = PreferenceUtils.getString(mContext, "ls_jobName", "销售代表")
        // The job name comes from preferences under ls_jobName and falls back to the given default
        // when nothing is stored.
        requireView().findViewById<TextView>(R.id.tv_the_title).text = "已从人才池匹配符合【${jobName}】岗位的简历"
        requireView().findViewById<RecyclerView>(R.id.mRecycler).layoutManager =
                LinearLayoutManager(mContext)
        // The adapter is created only here, so every later adapter!! access depends on init having
        // run first.
        adapter = LsTalentAdapter(R.layout.item_ls_resume)
        requireView().findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        //求职推荐
        adapter!!.addChildClickViewIds(R.id.tv_ls_recommend)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only rows whose find value is 0 or 2 start a request. A successful reply sets
                // the row to 1, so later taps on that row's button do nothing.
                R.id.tv_ls_recommend -> {
                    //将灵狮推荐
                    if (list[position].find == 2 || list[position].find == 0) {
                        // helpRecommend keeps the tapped position for its reply, so a later tap
                        // before the reply does not change which row the result is applied to.
                        pos = position
                        helpRecommend()
                    }
                }
            }
        }

        // The tapped position indexes list directly, so the row's humanId is correct only while
        // list holds the same rows, in the same order, as the adapter.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@LsTalentFragment.context,
                    MatchResultActivity::class.java
                ).putExtra("humanId", list[position].humanId)
            )
        }

        initLoadMore()
        initRefreshLayout()

        // Each edit to the search box sends a new request. When several are in flight, the
        // requestSeq check in requestData applies only the reply to the latest one.
        requireView().findViewById<EditText>(R.id.containsEmojiEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The text is read back from the EditText rather than from s, and it becomes the
                // searchName for this request and every following page.
                override fun afterTextChanged(s: Editable) {
                    searchName =
                        requireView().findViewById<EditText>(R.id.containsEmojiEditText).text.toString()
                    // Every text change restarts from page 1 with the new search text. The list is
                    // emptied when the page 1 reply arrives.
                    currentPage = 1
                    requestData()
                }

            })
        // First load, with currentPage 1, an empty list and no search text.
        requestData()
    }

    //求职推荐
    private fun helpRecommend() {
        val p = pos
        // The find value is checked again here, so a call with a row already set to 1 sends
        // nothing.
        if (list[p].find == 0 || list[p].find == 2) {
            val jsonObject = JSONObject()
            try {
                // The body pairs the logged-in user's humanid from preferences with the id of the
                // selected row.
                jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""))
                jsonObject.put("id", list[pos].id)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            OkHttp3Utils.doPostJson(
                "伯乐主动向求职者帮找",
                "https://test.server.example/candidatefind/find-bole",
                jsonObject.toString(),
                object : GsonObjectCallback<HomeViewRes>() {
                    override fun onUi(homeViewRes: HomeViewRes?) {
                        // The reply state picks the outcome: 10 and 2 each show a different
                        // dialog, 0 updates the row and opens a chat, and any other state shows
                        // the server's msg as a toast.
                        when (homeViewRes!!.state) {
                            // This dialog hides its cancel button and centre line, leaving one
                            // button. That button opens BoleJifenActivity and then dismisses the
                            // dialog.
                            10 -> {
                                val dialog = Dialog(mContext, R.style.BottomDialog)
                                val contentView =
                                    LayoutInflater.from(mContext)
                                        .inflate(R.layout.dialog_continue_attention, null)
                                dialog.setContentView(contentView)
                                // The layout params are read after setContentView, because the
                                // dialog gives the inflated view match-parent params when it
                                // attaches it. Inflating with a null parent leaves them null
                                // before that point.
                                val linearParams =
                                    contentView.layoutParams //取内容视图当前的布局参数
                                contentView.findViewById<TextView>(R.id.tv_title_message).text =
                                    "积分不足,无法帮找"
                                contentView.findViewById<View>(R.id.btn_cancel).visibility = View.GONE
                                contentView.findViewById<View>(R.id.view_center_line).visibility =
                                    View.GONE
                                contentView.findViewById<Button>(R.id.btn_determine).text = "去赚取"
                                contentView.findViewById<View>(R.id.btn_determine)
                                    .setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            mContext.startActivity(
                                                Intent(
                                                    activity,
                                                    BoleJifenActivity::class.java
                                                )
                                            )
                                            dialog.dismiss()
                                        }
                                    })
                                linearParams.width =
                                    mContext.resources.displayMetrics.widthPixels //宽度设为屏幕宽度
                                contentView.layoutParams = linearParams //应用设置好的布局参数
                                dialog.setCancelable(true)
                                dialog.setCanceledOnTouchOutside(true)
                                val window = dialog.window
                                window!!.setGravity(Gravity.CENTER)
                                dialog.show()
                            }
                            // This dialog has two buttons. One only dismisses it, and the other
                            // opens BoleHelpListActivity and then dismisses it.
                            2 -> {
                                //已收到对方发来的帮找
                                //已收到对方对你发来的帮找请求
                                val dialog = Dialog(mContext, R.style.BottomDialog)
                                val contentView =
                                    LayoutInflater.from(mContext)
                                        .inflate(R.layout.dialog_help_find_relationship, null)
                                dialog.setContentView(contentView)
                                val linearParams =
                                    contentView.layoutParams //取内容视图当前的布局参数
                                val tv_title_message =
                                    contentView.findViewById<TextView>(R.id.tv_title_message)
                                tv_title_message.text = "已收到帮找请求"
                                val message =
                                    contentView.findViewById<TextView>(R.id.tv_message)
                                message.text = "已收到对方发来的帮找请求，请及时去帮找记录处理"
                                val btn_later =
                                    contentView.findViewById<Button>(R.id.btn_Later)
                                btn_later.text = "稍后处理"
                                btn_later.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        dialog.dismiss()
                                    }
                                })

                                contentView.findViewById<View>(R.id.btn_to_deal_with)
                                    .setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            mContext.startActivity(
                                                Intent(
                                                    mContext,
                                                    BoleHelpListActivity::class.java
                                                )
                                            )
                                            dialog.dismiss()
                                        }
                                    })
                                linearParams.width =
                                    mContext.resources.displayMetrics.widthPixels //宽度设为屏幕宽度
                                contentView.layoutParams = linearParams //应用设置好的布局参数
                                dialog.setCancelable(true)
                                dialog.setCanceledOnTouchOutside(true)
                                val window = dialog.window
                                window!!.setGravity(Gravity.CENTER)
                                dialog.show()
                            }
                            0 -> {
                                // Setting find to 1 changes how this row's button behaves. The row
                                // click handler and helpRecommend both skip any row whose find is
                                // 1.
                                list[p].find = 1
                                // The updated bean is written back into the adapter at the same
                                // index p, then the whole list is redrawn.
                                adapter!!.setData(p, list[p])
                                adapter!!.notifyDataSetChanged()
                                //对应求职者聊天
                                val info = ChatInfo()
                                info.type = TIMConversationType.C2C
                                // The chat id is the row's humanId with the _qiuzhi suffix added,
                                // and jobWanfedId reuses the same ls_jobWanfedId preference that
                                // requestData sends as jobId.
                                info.id = list[p].humanId + "_qiuzhi"
                                info.chatName = list[p].name
                                info.jobWanfedId =
                                    PreferenceUtils.getString(mContext, "ls_jobWanfedId", "")
                                info.entranceType = 101 //求职聊天
                                val contentIntent: Intent? =
                                    Intent(BoleCircleApp.getInstance(), ChatActivity::class.java)
                                contentIntent!!.putExtra("chatInfo", info)
                                // The chat activity is started from the application context rather
                                // than from an activity. Android needs FLAG_ACTIVITY_NEW_TASK to
                                // start an activity from a non-activity context.
                                contentIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                BoleCircleApp.getInstance().startActivity(contentIntent)
                            }
                            else -> {
                                ToastUtil.toastShortMessage(homeViewRes.msg)
                            }
                        }
                    }

                    // When the network call fails, the row stays as it was and nothing is shown.
                    override fun onFailed(call: Call, e: IOException) {}
                })
        }
    }

    var adapter: LsTalentAdapter? = null
    /**
     * This is the next page to request. Search and pull-to-refresh set it back to 1, and it goes
     * up by one after each reply with state 0, including a reply with no rows.
     */
    var currentPage = 1

    var walletId: String? = null
    /**
     * This is the adapter position of the last tapped recommend button. helpRecommend reads it to
     * choose the row.
     */
    var pos = 0
    /**
     * These rows mirror the adapter's rows, so click handlers can look up a row's bean by its
     * position.
     */
    val list: MutableList<LsResumeBean.DataBean.RecordsBean> = ArrayList()
    /**
     * Each requestData call increases this counter. A reply is applied only if its own number
     * still matches, so replies to older requests are dropped.
     */
    private var requestSeq = 0

    private fun requestData() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(Utils.context, "humanid", ""))
            jsonObject.put("size", "10")
            // currentPage is sent as the page number ("current"). Size is fixed at ten. The first
            // request sends 1, and each successful reply moves it on, so page 1
            // is followed by 2.
            jsonObject.put("current", currentPage)
            jsonObject.put("searchName", searchName)
            jsonObject.put(
                "jobId",
                PreferenceUtils.getString(mContext, "ls_jobWanfedId", "")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Example: typing "a" then "ab" quickly sends requests 1 and 2. If request 1's reply
        // arrives after request 2 was sent, 1 no longer matches requestSeq, and that reply changes
        // nothing.
        val seq = ++requestSeq
        OkHttp3Utils.doPostJson(
            "找人才",
            "https://test.server.example/bolecircle/recommend/LaborListCandidate-multiple",
            jsonObject.toString(),
            object : GsonObjectCallback<LsResumeBean>() {
                override fun onUi(t: LsResumeBean?) {
                    // A stale reply returns here, before any change to list, the adapter, the
                    // refresh spinner or currentPage.
                    if (seq != requestSeq) return
                    // Load-more is turned back on here because pull-to-refresh turns it off before
                    // calling requestData.
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    if (t!!.state == 0) {
                        // list must hold the same rows, in the same order, as the adapter, because
                        // click positions index into list. A page 1 reply replaces the list, as it
                        // replaces the adapter's rows.
                        if (currentPage == 1) list.clear()
                        list.addAll(t!!.data.records)
                        view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout)?.isRefreshing =
                            false
                        if (currentPage == 1) {
                            adapter!!.setList(t.data.records)
                        } else {
                            adapter!!.addData(t.data.records)
                        }
                        // An empty page ends load-more, so the adapter stops asking for more
                        // pages. A non-empty page only completes the current load, so the next
                        // scroll to the end calls the listener again.
                        if (t.data.records.size == 0) {
                            adapter!!.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter!!.loadMoreModule.loadMoreComplete()
                        }
                        // Worked example: page 1 returns ten rows, so list and the adapter hold
                        // ten rows and currentPage becomes 2. The next load-more then requests
                        // current 2 and appends what it gets.
                        currentPage++
                    } else {
                        // A non-zero state marks the load-more as failed. A network failure goes
                        // to onFailed, which stops the refresh and fails the load-more as well.
                        adapter!!.loadMoreModule.loadMoreFail()
                    }
                }

                // Like onUi, this ignores stale replies. It also stops the refresh spinner, so a
                // failed pull-to-refresh does not keep spinning.
                override fun onFailed(call: Call?, e: IOException?) {
                    if (seq != requestSeq) return
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout)?.isRefreshing = false
                    adapter!!.loadMoreModule.loadMoreFail()
                    ToastOnUi.bottomToast("网络异常，请稍后重试")
                }
            })
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout)
            .setColorSchemeColors(Color.rgb(47, 223, 189))
        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout).setOnRefreshListener {
            // Load-more is turned off while pull-to-refresh reloads page 1, and back on when
            // its reply arrives.
            adapter!!.loadMoreModule.isEnableLoadMore = false
            // Only currentPage is reset here. list and the adapter keep their old rows until the
            // page 1 reply replaces them.
            currentPage = 1
            requestData()
        }
    }

    private fun initLoadMore() {
        //上拉加载
        adapter?.run {
            // The listener sends the current currentPage unchanged, so it fetches the page after
            // the last successful reply.
            loadMoreModule?.let {
                //上拉加载
                loadMoreModule.setOnLoadMoreListener {
                    // The pull-to-refresh spinner is stopped before loading more, so the two
                    // indicators are not shown together.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout).isRefreshing =
                        false
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    requestData()

                }
            }
        }
    }

    /**
     * 劳务派遣简历库立即推荐
     */
    private fun mRecommend(type: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                "humanId",
                PreferenceUtils.getString(Utils.context, "humanid", "")
            )
            // The position id comes from the same ls_jobWanfedId preference that requestData sends
            // as jobId.
            jsonObject.put("positionId", PreferenceUtils.getString(context, "ls_jobWanfedId", ""))  // 岗位Id(wanfedId)
            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson(
            "劳务派遣简历库立即推荐",
            "https://test.server.example/process/labor/put-delivery",
            jsonObject.toString(),
            object : GsonObjectCallback<BaseBean>() {
                override fun onUi(t: BaseBean?) {
                    // Only a non-null reply with state 0 counts as success. Anything else shows
                    // the reply's msg as a toast, and a null reply passes null to that toast.
                    if (t != null && t!!.state == 0) {
                        // requestData here keeps currentPage and the list, so it fetches the
                        // page after the last one loaded rather than reloading page 1.
                        requestData()
                        val dialog = Dialog(mContext, R.style.BottomDialog)
                        val contentView =
                            LayoutInflater.from(context).inflate(R.layout.gagnweiyifasong_success, null)
                        val tvTitle1 = contentView.findViewById<TextView>(R.id.tv_title1)
                        val tvTitle2 = contentView.findViewById<TextView>(R.id.tv_title2)
                        val tvTitle3 = contentView.findViewById<TextView>(R.id.tv_title3)
                        // Only type 2 replaces the first two titles and hides the third. Other
                        // types keep whatever text the layout already holds.
                        if (type == 2) {
                            tvTitle1.text = "推荐成功"
                            tvTitle2.text = "您可在我的推荐中查看进度"
                            tvTitle3.visibility = View.GONE
                        }
                        // The button with id "to" only closes the dialog.
                        contentView.findViewById<View>(R.id.to).setOnClickListener { dialog.dismiss() }

                        dialog.setContentView(contentView)
                        val window = dialog.window
                        window!!.setGravity(Gravity.CENTER)
                        window!!.setWindowAnimations(R.style.BottomDialog_Animation)
                        dialog.show()
                    } else {
                        ToastOnUi.bottomToast(t?.msg)
                    }
                }

                // When the network call fails, the list is not fetched and no dialog or toast is
                // shown.
                override fun onFailed(call: Call?, e: IOException?) {

                }
            })
    }
}
