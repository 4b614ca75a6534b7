/*
 * Shows a paged, searchable list of resumes matched to a stored job, and lets the user recommend a
 * resume. init sets up the RecyclerView adapter, the click handlers, load-more, pull-to-refresh
 * and a search box, then asks requestData for page 1. Every load goes through requestData, and its
 * reply fills both the fragment's list and the adapter. The shared fields currentPage, searchName
 * and requestSeq decide which page is requested and which reply is applied. Recommending goes
 * through pos: a row's button stores the row, a confirmation dialog may run, then mRecommend posts
 * the request and marks that row as recommended.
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
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import anet.channel.util.Utils
import com.beldara.circle.R
import com.beldara.circle.adapter.resumeModule.LsResumeAdapter
import com.beldara.circle.bean.responseBean.BaseBean
import com.beldara.circle.bean.responseBean.LsResumeBean
import com.beldara.circle.commom.BaseTwoFragment
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.utils.PreferenceUtils
import com.beldara.circle.utils.ToastOnUi
import com.beldara.circle.view.AlertDialog
import com.beldara.circle.view.H5Nowebview
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class LsResumeFragment : BaseTwoFragment() {
    /**
     * Page number sent as "current"; it starts at 1, and a refresh or a new search text sets it
     * back to 1.
     */
    var currentPage = 1
    /**
     * Created in init; every later `!!` on it assumes init has already run.
     */
    var adapter: LsResumeAdapter? = null
    /**
     * Holds the same rows as the adapter so click positions can index into it; a page 1 reply
     * replaces it and each later page extends it.
     */
    val list: MutableList<LsResumeBean.DataBean.RecordsBean> = ArrayList()
    var walletId: String? = null
    override fun initViewAndData() {

    }

    /**
     * init calls requireView, which only succeeds once the view exists, so it runs after
     * super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The stored job name, with a fixed default when none is saved, is used only in the
        // heading text.
        val string = PreferenceUtils.getString(mContext, "ls_jobName", "销售代表");
        requireView().findViewById<TextView>(R.id.tv_the_title).text = "已从简历库匹配符合【" + string + "】岗位的简历"
        requireView().findViewById<RecyclerView>(R.id.mRecycler).layoutManager =
            LinearLayoutManager(mContext)
        adapter = LsResumeAdapter(R.layout.item_ls_resume)
        requireView().findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        // Child clicks are reported only for this registered view, so the listener below receives
        // only recommend-button taps, and its id check repeats that.
        adapter!!.addChildClickViewIds(R.id.tv_ls_recommend)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (list[position].ifNot == 0) {
                if (view.id == R.id.tv_ls_recommend) {
                    // Stored before the confirmation dialog may open, because mRecommend reads
                    // list[pos] only after the user confirms.
                    pos = position
                    // Type 1 rows are recommended at once with type 1; any other row first needs
                    // the confirmation dialog, which passes 2.
                    if (list[position].type == 1) {
                        mRecommend(1)
                    } else {
                        showDialog()
                    }
                }
            }
        }
        // A row tap opens the same preview page in H5Nowebview; a type 1 row is looked up by its
        // id, any other row by its humanId.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = list[position]
            if (bean.type == 1) {
                startActivity(
                    Intent(context, H5Nowebview::class.java).putExtra(
                        "title",
                        "简历预览"
                    ).putExtra(
                        "url",
                        "https://www.app.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + bean.id + "&urls=2"
                    )
                )
            } else {
                startActivity(
                    Intent(context, H5Nowebview::class.java).putExtra(
                        "title",
                        "简历预览"
                    ).putExtra(
                        "url",
                        "https://www.app.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId=" + bean.humanId + "&urls=2"
                    )
                )
            }
        }

        initLoadMore()
        initRefreshLayout()
        requireView().findViewById<EditText>(R.id.containsEmojiEditText)
            .addTextChangedListener(object : TextWatcher {
                // Each edit resets to page 1 and sends a request, so typing "ab" sends two
                // requests; requestSeq makes sure only the reply to the second one is shown.
                override fun afterTextChanged(s: Editable) {
                    searchName =
                        requireView().findViewById<EditText>(R.id.containsEmojiEditText).text.toString()
                    currentPage = 1
                    requestData()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        // The first load starts with searchName still null.
        requestData();
    }

    /**
     * Null until the user types; it is sent as searchName in every list request.
     */
    var searchName: String? = null
    /**
     * Incremented by each requestData call; every callback compares its captured seq with this
     * value, so only the newest request's reply or failure changes the UI.
     */
    private var requestSeq = 0
    private fun requestData() {
        val seq = ++requestSeq
        var jsonObject = JSONObject()
        try {
            // humanId is read through Utils.context, while the job keys are read through mContext.
            jsonObject.put("humanId", PreferenceUtils.getString(Utils.context, "humanid", ""))
            // The page size is fixed at ten rows.
            jsonObject.put("size", "10")
            jsonObject.put("current", currentPage)
            jsonObject.put("searchName", searchName)
            jsonObject.put("jobId", PreferenceUtils.getString(mContext, "ls_jobWanfedId", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson(
            "简历库",
            "https://test-new.app.example/bolecircle/resumes/laborList",
            jsonObject.toString(),
            object : GsonObjectCallback<LsResumeBean>() {
                override fun onUi(t: LsResumeBean?) {
                    // A reply to a request that a newer one has replaced is dropped.
                    if (seq != requestSeq) return
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    // State 0 means success. Any other state marks the load-more as failed and
                    // leaves list, the adapter rows and currentPage unchanged.
                    if (t!!.state == 0) {
                        if (currentPage == 1) list.clear()
                        list.addAll(t.data.records)
                        view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout)?.isRefreshing = false
                        if (currentPage == 1) {
                            adapter!!.setList(t.data.records)
                        } else {
                            adapter!!.addData(t.data.records)
                        }
                        // An empty page ends load-more, while any non-empty page only completes
                        // it. With 23 records, pages 1 to 3 return 10, 10 and 3 rows, and a fourth
                        // request, returning 0, ends paging.
                        if (t.data.records.size == 0) {
                            adapter!!.loadMoreModule.loadMoreEnd();
                        } else {
                            adapter!!.loadMoreModule.loadMoreComplete();
                        }
                        // Advanced only after a successful page, so a failed load leaves currentPage
                        // unchanged and the next load-more asks for the same page again.
                        currentPage++
                    } else {
                        adapter!!.loadMoreModule.loadMoreFail();
                    }
                }

                // A network failure stops the refresh indicator, re-enables load-more, marks the
                // load as failed and shows a toast; currentPage is unchanged.
                override fun onFailed(call: Call?, e: IOException?) {
                    if (seq != requestSeq) return
                    view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout)?.isRefreshing = false
                    adapter!!.loadMoreModule.isEnableLoadMore = true
                    adapter!!.loadMoreModule.loadMoreFail()
                    ToastOnUi.bottomToast("网络异常，请稍后重试")
                }
            })
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout).setColorSchemeColors(
            Color.rgb(
                47,
                223,
                189
            )
        ) //设置刷新颜色
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout).setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                // Load-more is switched off while page 1 reloads; it is switched back on when
                // that reply arrives.
                adapter!!.loadMoreModule.isEnableLoadMore = false
                currentPage = 1
                requestData()
            })
    }

    private fun initLoadMore() {
        // Runs when the list is scrolled to its end; it requests currentPage, which after the last
        // success already holds the next page number.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Clears the refresh indicator before the next page is requested.
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeLayout).isRefreshing = false
            adapter!!.loadMoreModule.isEnableLoadMore = true
            requestData()
        }
    }

    /**
     * Index into list of the row being recommended; the child click listener sets it and
     * mRecommend reads it.
     */
    var pos = 0

    /**
     * Only the positive button continues, by calling mRecommend(2); the negative button has an
     * empty handler.
     */
    private fun showDialog() {
        AlertDialog(context).builder().setTitle("确认推荐")
            .setMsg("此简历为上传简历，推荐前请先与候 选人进行岗位沟通，确认TA的意向")
            .setNegativeButton("稍后推荐", View.OnClickListener { })
            .setPositiveButton("已沟通确认", View.OnClickListener {
                mRecommend(2)
            }).show()
    }

    /**
     * Posts the row at pos together with the stored position id and boleId. bean is captured
     * before the request, so the row that gets marked is the one that was tapped, even if pos
     * changes later.
     */
    private fun mRecommend(type: Int) {
        val jsonObject = JSONObject()
        val bean = list[pos]
        try {
            jsonObject.put("humanId", bean.humanId)
            jsonObject.put("positionId", PreferenceUtils.getString(context, "ls_jobWanfedId", ""))
            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson(
            "劳务派遣简历库立即推荐",
            "https://test-new.app.example/process/labor/put-delivery",
            jsonObject.toString(),
            object : GsonObjectCallback<BaseBean>() {
                override fun onUi(t: BaseBean?) {
                    if (t != null && t.state == 0) {
                        // Setting ifNot to 1 makes the child click listener ignore this row from
                        // now on.
                        bean.ifNot = 1
                        // indexOf looks for the captured bean in the adapter's current data; if a
                        // reload has replaced it, the index is -1 and setData is skipped.
                        val index = adapter!!.data.indexOf(bean)
                        if (index >= 0) adapter!!.setData(index, bean)
                        adapter!!.notifyDataSetChanged()
                        val dialog =
                            Dialog(mContext, R.style.BottomDialog)
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.gagnweiyifasong_success, null)
                        val title1 = view.findViewById<TextView>(R.id.title1)
                        val title2 = view.findViewById<TextView>(R.id.tv_title2)
                        val title3 = view.findViewById<TextView>(R.id.tv_title3)
                        // For type 1 the texts stay as the layout defines them; type 2 replaces
                        // the first two texts and hides the third.
                        if (type == 2) {
                            title1.text = "推荐成功"
                            title2.text = "您可在我的推荐中查看进度"
                            title3.visibility = View.GONE
                        }

                        // The only close action wired here is this view's click.
                        view.findViewById<View>(R.id.to).setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.setContentView(view)
                        // The dialog is centred, and its appearance uses the BottomDialog
                        // animation style.
                        val window = dialog.window!!
                        window.setGravity(Gravity.CENTER)
                        window.setWindowAnimations(R.style.BottomDialog_Animation)
                        dialog.show()
                    } else {
                        // A null reply or a non-zero state only shows the message in the reply,
                        // and the row stays recommendable.
                        ToastOnUi.bottomToast(t?.msg)
                    }
                }

                override fun onFailed(call: Call?, e: IOException?) {

                }
            })
    }

    /**
     * The layout whose views init looks up by id.
     */
    override fun getLayoutId() = R.layout.frag_ls_resume
}
