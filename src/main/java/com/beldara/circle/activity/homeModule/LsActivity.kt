/*
 * Shows a job-detail screen and the actions a user can take on it. At start it reads intent extras
 * and stored preferences, then posts three JSON requests through OkHttp3Utils: the job details, up
 * to two similar jobs, and a recommender card. Each response callback fills views and updates
 * shared fields. The details callback sets data and the map coordinates; the recommender callback
 * replaces boleId and boleId_humanId. Later taps on map, share, chat and the main button read
 * whatever those fields hold at that moment, so a tap before a response arrives sees null data and
 * the default coordinates.
 */
package com.beldara.circle.activity.homeModule

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.beldara.circle.R
import com.beldara.circle.activity.chatModule.ChatActivity
import com.beldara.circle.activity.myModule.NewResumeActivity
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity
import com.beldara.circle.adapter.MainMyQiuAdapter
import com.beldara.circle.app.BoleCircleApp
import com.beldara.circle.bean.responseBean.BaseBean
import com.beldara.circle.bean.responseBean.Boledetailsget
import com.beldara.circle.bean.responseBean.HomeViewRes
import com.beldara.circle.bean.responseBean.JobRes
import com.beldara.circle.bean.responseBean.LsBean
import com.beldara.circle.bean.responseBean.OnReshBoleBean
import com.beldara.circle.circle.activity.MatchResultActivity
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.commom.EventBusRefreshUI
import com.beldara.circle.helper.CollectionHelper
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo
import com.beldara.circle.utils.CommonUtils
import com.beldara.circle.utils.PreferenceUtils
import com.beldara.circle.utils.ResourceUtil
import com.beldara.circle.utils.ToastOnUi
import com.beldara.circle.view.ActionSheet
import com.beldara.circle.view.AlertDialog
import com.beldara.circle.view.CircleImageView
import com.beldara.circle.view.FlowLayout
import com.beldara.circle.view.MyListView
import com.bumptech.glide.Glide
import com.tencent.imsdk.TIMConversationType

import de.greenrobot.event.EventBus

import java.io.File
import java.io.IOException

import okhttp3.Call

import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * The main button bt_bangwotuijian can be wired in two places: in initViewAndData when boleInfo is
 * present, and in the details callback when recommendId is set. A View keeps one click listener,
 * so whichever sets it last decides what the tap does.
 */
class LsActivity : BaseTwoActivity() {
    /**
     * Read from the intent. It is sent as jobWanfedId to the details, similar-list, collection and
     * report calls, and as jobId to onReshBole.
     */
    private var jobWanfedId: String? = null
    /**
     * Optional intent extra. When it is non-null, the details response's status decides the
     * button's label and action, and agreeRefusedTo sends it back to the server.
     */
    private var recommendId: String? = null
    /**
     * Assigned in todaohang. The sheet's entry listeners dismiss it through this field, so it must
     * already hold the built sheet when they run.
     */
    private var actionSheet: ActionSheet? = null
    /**
     * Stays null until postDate gets a state-0 response. shareFriends and the non-role-1 path of
     * recommend check it before reading job fields.
     */
    private var data: LsBean.Data? = null
    /**
     * Taken from boleInfo at start, then replaced by each successful onReshBole. recommend sends
     * it as boleId for the role-1 request.
     */
    private var boleId: String? = null
    /**
     * Set up to three times, each overwriting the last: from the bole_humanId extra, from
     * boleInfo, then from each onReshBole response. The head-image tap and the chat id both read
     * it.
     */
    private var boleId_humanId: String? = null
    /**
     * Optional Serializable extra. Only when it is present does initViewAndData wire the main
     * button to recommend and seed boleId.
     */
    private var boleInfo: JobRes.DataBean.RecordsBean.BoleInfoDate? = null


    override fun getLayoutId(): Int {
        return R.layout.act_ls
    }

    override fun initViewAndData() {
        // The cast expects the extra to be a BoleInfoDate; a missing extra just leaves boleInfo
        // null.
        if (intent.getSerializableExtra("boleInfo") != null) {
            boleInfo = intent.getSerializableExtra("boleInfo") as JobRes.DataBean.RecordsBean.BoleInfoDate
        }
        // An enterType of 10 hides mLinearLayout. A missing extra defaults to 0 and keeps it
        // visible.
        if (intent.getIntExtra("enterType",0) == 10){
            findViewById<LinearLayout>(R.id.mLinearLayout).visibility = View.GONE
        }
        jobWanfedId = intent.getStringExtra("jobWanfedId")
        recommendId = intent.getStringExtra("recommendId")
        boleHeadImg = intent.getStringExtra("boleHeadImg")
        boleId_humanId = intent.getStringExtra("bole_humanId")
        // This replaces the field default "1" with the int extra as text, so a missing extra gives
        // "0". onReshBole sends this value.
        jobType = intent.getIntExtra("jobType",0).toString()
        // An empty string is the fallback when no humanid was stored.
        humanid = PreferenceUtils.getString(mContext, "humanid", "")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // Passes the current coordinate fields. Before the details arrive, these are the field
        // defaults and the placeholder destination name.
        findViewById<LinearLayout>(R.id.ll_map).setOnClickListener {
            todaohang(currentLongitude, currentLatitude, ardessDe)
        }
        // The flag and icon flip locally before the server call, so the UI changes even if the
        // call later fails.
        findViewById<ImageView>(R.id.iv_shoucang).setOnClickListener {
            if (isCollection) {
                isCollection = false
                findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.mipmap.icon_shoucang)
                ToastOnUi.bottomToast("取消收藏")
            } else {
                isCollection = true
                findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.mipmap.icon_shoucang_true)
                ToastOnUi.bottomToast("收藏成功")
            }

            // The same call with type 2 is made for both adding and removing, so the helper must
            // decide the direction itself.
            CollectionHelper.getInstance(mContext).collection(humanid, jobWanfedId, 2)
        }

        findViewById<ImageView>(R.id.iv_jubao).setOnClickListener {
            val intent = Intent(mContext, ReportPageActivity::class.java)
            intent.putExtra("report",0)
            intent.putExtra("complaintsId", jobWanfedId)
            intent.putExtra("humanId", humanid)
            startActivity(intent)
        }
        // Reads boleId_humanId at tap time, so after onReshBole it opens the recommender shown on
        // the card.
        findViewById<CircleImageView>(R.id.cv_boleHeadImage).setOnClickListener {
            startActivity(Intent(mContext,MatchResultActivity::class.java)
                .putExtra("humanId",boleId_humanId))
        }
        // If postDate later sets its own listener for a recommendId in status 2, that listener
        // replaces this one.
        if (boleInfo != null){
            boleId = boleInfo!!.boleId
            boleId_humanId = boleInfo!!.humanId
            findViewById<Button>(R.id.bt_bangwotuijian).setOnClickListener {
                recommend()
            }

        }
        // Sets refresh to "1" before the request. Nothing resets it, so the first onReshBole from
        // start sends "0" and every one after a tap sends "1".
        findViewById<ImageView>(R.id.iv_shuaxin).setOnClickListener {
            refresh = "1"
            onReshBole()
        }
        findViewById<ImageView>(R.id.iv_fenxiang).setOnClickListener {
            shareFriends()
        }
        findViewById<TextView>(R.id.tv_lockall).setOnClickListener {
            val intent = Intent(mContext, MoreSameQiuJobActivity::class.java)
            intent.putExtra("jobWanfedId", jobWanfedId)
            startActivity(intent)
        }
        // The requests go out in this order, but their callbacks can arrive in any order; each one
        // touches only its own views and fields.
        postDate()
        initPrivacyPolicy()
        SimilarPosition()
        onReshBole()
    }

    /**
     * Asks for page 1 with size "2" (sent as a string) for this job and user. The records become
     * the list rows through MainMyQiuAdapter with an empty string and 10.
     */
    private fun SimilarPosition() {
        val `object` = JSONObject()
        try {
            `object`.put("current", 1)
            `object`.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""))
            `object`.put("jobWanfedId", jobWanfedId)
            `object`.put("size", "2")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson(
            "职位详情中相似职位列表 ", "https://recruit.example/recruitment/position-similar-list", `object`.toString(), object :
                GsonObjectCallback<JobRes>() {
                override fun onUi(getRecommendRes: JobRes?) {
                    // Treats the response as non-null; a state other than 0 shows the server's msg
                    // in a long toast.
                    if (getRecommendRes!!.state == 0) {
                        val dataBean: JobRes.DataBean = getRecommendRes.data
                        val records = dataBean.records
                        // With no records, the header, the list and the divider are all hidden, so
                        // no empty section is left behind.
                        if (records.isEmpty()){
                            findViewById<LinearLayout>(R.id.noPeo).visibility = View.GONE
                            findViewById<MyListView>(R.id.listViewRecomms).visibility = View.GONE
                            findViewById<View>(R.id.leisi).visibility = View.GONE
                        }else{
                            findViewById<LinearLayout>(R.id.noPeo).visibility = View.VISIBLE
                            findViewById<MyListView>(R.id.listViewRecomms).visibility = View.VISIBLE
                            findViewById<View>(R.id.leisi).visibility = View.VISIBLE
                            findViewById<MyListView>(R.id.listViewRecomms).adapter = MainMyQiuAdapter(
                                mContext,
                                records,
                                "",10
                            )
                        }

                    } else {
                        Toast.makeText(mContext, getRecommendRes.msg, Toast.LENGTH_LONG).show()
                    }
                }

                // On network failure the section keeps whatever visibility the layout gave it.
                override fun onFailed(call: Call?, e: IOException?) {

                }

            })
    }

    /**
     * A placeholder destination name passed to the map apps until the details response replaces it
     * with addressName.
     */
    private var ardessDe = "目的地"
    /**
     * The preference writes run before the data check, so they are stored even when the toast
     * shows and nothing opens.
     */
    private fun shareFriends() {
        PreferenceUtils.putString(mContext,"jobWanfedId",jobWanfedId)
        PreferenceUtils.putInt(mContext,"share_role",1)
        // Without boleInfo, the boleId keys keep whatever values an earlier screen stored.
        if (boleInfo != null){
            PreferenceUtils.putString(mContext,"boleId",boleInfo!!.boleId)
            PreferenceUtils.putString(mContext,"boleId_humanId",boleInfo!!.humanId)
        }
        // Copies the job name and salary range names into the shared datas object and hands it to
        // NewShareActivity as the "data" extra.
        if (data != null){
            datas.jobWanfedId = datas.jobWanfedId
            datas.jobPosition = data!!.jobName
            datas.fullPayStartName = data!!.salaryStartName
            datas.fullPayEndName = data!!.salaryEndName
            val intent = Intent(mContext, NewShareActivity::class.java)
            intent.putExtra("data",  datas)
            startActivity(intent)
        }else{
            Toast.makeText(mContext,"暂无数据！",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One instance per activity; each share tap overwrites its fields before it is sent.
     */
    private val datas = Boledetailsget.DataBean()
    /**
     * Needs terms_of_service_desc to appear inside login_des_privacy_desc. indexOf gives the start
     * of that substring, and both spans cover exactly its length.
     */
    private fun initPrivacyPolicy() {
        val privacyPolicyStr = getString(R.string.login_des_privacy_desc)
        val privacy = getString(R.string.terms_of_service_desc)
        val spannableString = SpannableString(privacyPolicyStr)
        val startIndex = privacyPolicyStr.indexOf(privacy)
        // Tapping the linked text opens the same report page with the same extras as the report
        // icon.
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                val intent = Intent(mContext, ReportPageActivity::class.java)
                intent.putExtra("report",0)
                intent.putExtra("complaintsId", jobWanfedId)
                intent.putExtra("humanId", humanid)
                startActivity(intent)
            }

            // Underlines the link and colors it mainColor. The ForegroundColorSpan below paints
            // the same range the same color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourceUtil.getColor(R.color.mainColor)
                ds.isUnderlineText = true
            }
        }, startIndex, startIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)),
            startIndex,
            startIndex + privacy.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.privacyPolicy).text = spannableString
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // the link would not respond.
        findViewById<TextView>(R.id.privacyPolicy).movementMethod = LinkMovementMethod.getInstance()
    }



    private var humanid: String? = null
    /**
     * These defaults are used by the map apps only until the details response replaces them with
     * addressX and addressY.
     */
    private var currentLongitude = "108.847169"
    private var currentLatitude = "34.245617"
    private var boleHeadImg:String? = null
    /**
     * Set true by the details response when collectType is 2, and flipped by each tap on the
     * collect icon.
     */
    private var isCollection = false
    /**
     * Sent as "refresh" by onReshBole; the refresh icon changes it to "1".
     */
    private var refresh = "0"
    private var jobType = "1"
    /**
     * Builds the map chooser. It is called with the two coordinate fields themselves, and the next
     * two lines store them back in their own fields, so the stored latitude and longitude keep
     * their values.
     */
    fun todaohang(lon: String, lat: String, name: String) {
        // 经纬度在此处保存
        currentLongitude = lon
        currentLatitude = lat
        ardessDe = name
        // Three entries, each opening one map app and then dismissing the sheet. The cancel entry
        // only dismisses.
        actionSheet = ActionSheet.DialogBuilder(mContext)
            .setTitle("选择地图")
            .setCancelTextColor(Color.parseColor("#3C64F0"))
            .setSheetTextColor(Color.parseColor("#3C64F0"))
            .addSheet(
                "百度地图",
                View.OnClickListener {
                    openBaidu()
                    actionSheet!!.dismiss()
                })
            .addSheet(
                "高德地图",
                View.OnClickListener { openGaode()
                    actionSheet!!.dismiss()})
            .addSheet(
                "腾讯地图",
                View.OnClickListener { openTencent()
                    actionSheet!!.dismiss()})
            .addCancelListener(View.OnClickListener { actionSheet!!.dismiss() }).create()
    }



    /**
     * desc 调起高德地图导航功能
     */
    fun openGaode() {
        try {
            // Builds the route URI with latitude as dlat and longitude as dlon. With the defaults
            // it holds "dlat=34.245617&dlon=108.847169&dname=目的地"; the name goes in as plain text.
            if (isInstallByread("com.autonavi.minimap")) {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri.parse(
                        "amapuri://route/plan/?dlat=" + currentLatitude + "&dlon=" + currentLongitude + "&dname=" + ardessDe + "&dev=0&t=0"
                    )
                )
                startActivity(intent)
            } else {
                Toast.makeText(mContext, "没有安装高德地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * desc 调起百度地图导航功能
     */
    fun openBaidu() {
        try {
            // setPackage makes the intent explicit, so only the named app may handle the URI.
            if (isInstallByread("com.baidu.BaiduMap")) {
                val intent = Intent()
                intent.data = Uri.parse(
                    "baidumap://map/direction?destination=latlng:" + currentLatitude + "," + currentLongitude + "|name:" + ardessDe + "&mode=driving"
                )
                intent.setPackage("com.baidu.BaiduMap") //包名  packge com.baidu.BaiduMap
                startActivity(intent) //启动调用
            } else {
                Toast.makeText(mContext, "没有安装百度地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * desc 调起腾讯地图导航功能
     */
    fun openTencent() {
        // The route starts from fromcoord 0,0, and tocoord puts latitude first. There is no try
        // block here, so a startActivity failure is not caught in this method.
        if (isInstallByread("com.tencent.map")) {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri
                .parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=" + ardessDe + "&tocoord=" + currentLatitude + "," + currentLongitude + "&policy=1&referer=myapp")
            startActivity(intent)
        } else {
            Toast.makeText(mContext, "没有安装腾讯地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show()
        }
    }

    //判断手机有没有安装地图软件 packName：地图软件的包名
    private fun isInstallByread(packName: String): Boolean {
        // Install state is judged by asking the package manager for the package.
        return try {
            packageManager.getPackageInfo(packName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }



    /**
     * The refusal dialog calls this with 3 and the agree button with 1. Only a state-0 response
     * changes anything: it first posts EventBusRefreshUI("ls_act") for other screens, then updates
     * this screen.
     */
    internal fun agreeRefusedTo(status: Int) {
        val `object` = JSONObject()
        try {
            `object`.put("recommendId", recommendId)
            `object`.put("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson("同意或者拒绝推荐 ", "https://recruit.example/recruitment/agree/refuse", `object`.toString(),
            object : GsonObjectCallback<BaseBean?>() {
                override fun onUi(t: BaseBean?) {
                    if (t!!.state == 0) {
                        EventBus.getDefault().post(EventBusRefreshUI("ls_act"))
                        // For 1, the button is marked and disabled only when the dialog's "to"
                        // view is tapped. A Dialog can be cancelled by default, so closing it
                        // another way leaves the button as it was.
                        if (status == 1) {
                            val bottomDialog = Dialog(mContext, R.style.BottomDialog)
                            val inflate = LayoutInflater.from(mContext)
                                .inflate(R.layout.baoming_success, null)
                            inflate.findViewById<View>(R.id.to).setOnClickListener { v ->
                                bottomDialog.dismiss()
                                findViewById<TextView>(R.id.tv_red).visibility = View.GONE
                                findViewById<Button>(R.id.bt_bangwotuijian).text = "已报名"
                                findViewById<Button>(R.id.bt_bangwotuijian).setBackgroundResource(R.drawable.biankuang_blue2_8)
                                // Turning off isClickable after the listener is set stops further
                                // taps from reaching it.
                                findViewById<Button>(R.id.bt_bangwotuijian).isClickable = false
                            }
                            bottomDialog.setContentView(inflate)
                            bottomDialog.window!!.setGravity(Gravity.CENTER)
                            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
                            bottomDialog.show()
                        } else {
                            findViewById<TextView>(R.id.tv_red).visibility = View.GONE
                            findViewById<Button>(R.id.bt_bangwotuijian).text = "已拒绝推荐"
                            findViewById<Button>(R.id.bt_bangwotuijian).setBackgroundResource(R.drawable.biankuang_grey_8)
                            findViewById<Button>(R.id.bt_bangwotuijian).isClickable = false
                        }
                    }
                }

                // A network failure leaves the button and the red text unchanged.
                override fun onFailed(call: Call?, e: IOException?) {

                }

            })
    }

    /**
     * The stored role decides the flow, with 1 as the fallback. Role 1 posts boleId and humanid
     * directly; any other role either recommends a resume or opens a resume list, depending on the
     * "type" extra.
     */
    private fun recommend() {
        if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
            val `object` = JSONObject()
            try {
                `object`.put("boleId", boleId)
                `object`.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://recruit.example/candidatefind/find-personal", `object`.toString(),
                object : GsonObjectCallback<HomeViewRes>() {
                    override fun onUi(homeViewRes: HomeViewRes?) {
                        // Only state 10 shows the prompt to complete the resume. Every other
                        // state, including non-zero ones, falls through to the success dialog.
                        if (homeViewRes!!.state == 10) {
                            val bottomDialog = Dialog(mContext, R.style.BottomDialog)
                            val inflate = LayoutInflater.from(mContext)
                                .inflate(R.layout.helpme_, null)
                            val text: TextView = inflate.findViewById(R.id.text)
                            val title: TextView = inflate.findViewById(R.id.title)
                            title.text = "完善个人简历"
                            text.text = "您还没有完善简历信息，请先\n完善简历后再投递~"
                            bottomDialog.setContentView(inflate)
                            inflate.findViewById<View>(R.id.to).setOnClickListener { v ->
                                goToActivity(NewResumeActivity::class.java)
                                bottomDialog.dismiss()
                            }
                            inflate.findViewById<View>(R.id.noto).setOnClickListener { v -> bottomDialog.dismiss() }
                            // The prompt cannot be closed with back; it is dismissed only through
                            // its two buttons.
                            bottomDialog.setCancelable(false)
                            bottomDialog.window!!.setGravity(Gravity.CENTER)
                            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
                            bottomDialog.show()
                        } else {
                            val bottomDialog = Dialog(mContext, R.style.BottomDialog)
                            val inflate = LayoutInflater.from(mContext)
                                .inflate(R.layout.todohelp_success, null)
                            inflate.findViewById<View>(R.id.to).setOnClickListener { v ->
                                bottomDialog.dismiss()
                                val chatInfo = ChatInfo()
                                chatInfo.type = TIMConversationType.C2C
                                // The chat peer id is the recommender's humanId plus a suffix,
                                // e.g. "123" becomes "123_bole".
                                chatInfo.id = boleId_humanId + "_bole"
                                chatInfo.boleId = boleId
                                // The name is read from the card at tap time, so it matches
                                // whatever onReshBole last filled in.
                                chatInfo.chatName = findViewById<TextView>(R.id.tv_bole_name).text.toString()
                                chatInfo.jobWanfedId = jobWanfedId
                                chatInfo.entranceType = 100
                                val intent = Intent(
                                    BoleCircleApp.getInstance(),
                                    ChatActivity::class.java
                                )
                                intent.putExtra("chatInfo", chatInfo)
                                // The chat is started from the application context rather than
                                // this activity, which requires FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                BoleCircleApp.getInstance().startActivity(intent)
                            }
                            bottomDialog.setContentView(inflate)
                            bottomDialog.window!!.setGravity(Gravity.CENTER)
                            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
                            bottomDialog.show()
                        }
                    }

                    override fun onFailed(call: Call, e: IOException) {

                    }

                })
        } else {
            // StringUtils.equals handles a missing "type" extra without throwing and returns
            // false, which leads to the else branch.
            if (StringUtils.equals("TUIJJIAN" , intent.getStringExtra("type"))){
                AlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("确定推荐该简历吗?")
                    .setPositiveButton("确定") { v ->
                        val `object` = JSONObject()
                        try {
                            // Here boleId comes from preferences, not from the boleId field, and
                            // id and resumeType come from intent extras.
                            `object`.put("id", intent.getStringExtra("id"))
                            `object`.put(
                                "boleId",
                                PreferenceUtils.getString(mContext, "boleId", "")
                            )
                            `object`.put("jobWanfedId", jobWanfedId)
                            `object`.put("resumeType", intent.getStringExtra("resumeType"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        OkHttp3Utils.doPostJson(
                            "伯乐推荐简历给职位",
                            "https://recruit.example/process/put-delivery",
                            `object`.toString(),
                            object : GsonObjectCallback<JobRes>() {
                                override fun onUi(t: JobRes?) {
                                    // Only state 0 shows the success dialog; other states and
                                    // failures give no feedback.
                                    if (t!!.state == 0) {
                                        val bottomDialog = Dialog(
                                            mContext, R.style.BottomDialog
                                        )
                                        val contentView = LayoutInflater.from(mContext)
                                            .inflate(
                                                R.layout.helpme_success_window_tohelpnew, null
                                            )
                                        bottomDialog.setContentView(
                                            contentView
                                        )
                                        contentView.findViewById<View>(R.id.to).setOnClickListener { v ->
                                            ToastOnUi.bottomToast("请继续推荐")
                                            bottomDialog.dismiss()
                                        }
                                        // Opens MyRecommendationActivity with FLAG 0 in a Bundle.
                                        contentView.findViewById<View>(R.id.tonext)
                                            .setOnClickListener { v ->
                                                val bundle = Bundle()
                                                bundle.putInt("FLAG", 0)
                                                goToActivity(
                                                    MyRecommendationActivity::class.java,
                                                    bundle
                                                )
                                                bottomDialog.dismiss()
                                            }
                                        contentView.findViewById<View>(R.id.chenggong_quexiao)
                                            .setOnClickListener { v -> bottomDialog.dismiss() }
                                        bottomDialog.setCancelable(false)
                                        bottomDialog.window!!.setGravity(Gravity.CENTER)
                                        bottomDialog.window!!
                                            .setWindowAnimations(R.style.BottomDialog_Animation)
                                        bottomDialog.show()
                                    }
                                }

                                override fun onFailed(call: Call, e: IOException) {

                                }

                            })
                    }
                    .setNegativeButton("再找找") { }
                    .show()
            }else{
                // The resume-list path needs the job details, because it passes data's jobId and
                // jobName.
                if (data == null) {
                    Toast.makeText(mContext,"暂无数据！",Toast.LENGTH_SHORT).show()
                    return
                }
                // BOLE_ISSHOW is only read in this class. When it is false, the rules overlay is
                // shown first, and its listener opens the same list and dismisses the overlay.
                if (PreferenceUtils.getBoolean(mContext, "BOLE_ISSHOW", false)) {
                    // The job's jobId from the details response is sent under the key "wanfedId",
                    // not the jobWanfedId field.
                    startActivity(
                        Intent(mContext, QuickNameResumeListActivity::class.java)
                            .putExtra("wanfedId", data!!.jobId)
                            .putExtra("jobTitle", data!!.jobName)
                    )
                } else {
                    showGuiZeView(findViewById<RelativeLayout>(R.id.all),
                        View.OnClickListener {
                            startActivity(
                                Intent(mContext, QuickNameResumeListActivity::class.java)
                                    .putExtra("wanfedId", data!!.jobId)
                                    .putExtra("jobTitle", data!!.jobName)
                            )
                            mPopupWindowsss.dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Posts humanId, jobWanfedId and recommendId. With org.json, a null value removes the key, so
     * a missing recommendId is left out of the body.
     */
    private fun postDate() {
        val `object` = JSONObject()
        try {
            `object`.put("humanId", humanid)
            `object`.put("jobWanfedId", jobWanfedId)
            `object`.put("recommendId", recommendId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson("职位详情-劳务派遣 ", "https://recruit.example/recruitment/labor/position-view", `object`.toString(),
            object : GsonObjectCallback<LsBean?>() {
                @SuppressLint("SetTextI18n")
                override fun onUi(t: LsBean?) {
                    if (t!!.state == 0) {
                        // Stored before any view work, so later share and recommend taps see the
                        // details.
                        data = t.data
                        findViewById<TextView>(R.id.tv_pos).text = t.data.jobName
                        findViewById<TextView>(R.id.tv_xinzi).text =
                            t.data.salaryStartName + "-" + t.data.salaryEndName
                        findViewById<TextView>(R.id.tv_distance).text = t.data.regionName
                        findViewById<TextView>(R.id.tv_xueli).text = t.data.educationName
                        findViewById<TextView>(R.id.tv_shijian).text = t.data.workExpName
                        Glide.with(mContext).load(t.data.enterLogo)
                            .placeholder(R.mipmap.gongsimorenlogo)
                            .into(findViewById<ImageView>(R.id.enterLogo))
                        // publishSource 1 and 2 each pick their own badge and line; any other
                        // value, including 0, gets the third.
                        if (t.data.publishSource == 1) {
                            findViewById<ImageView>(R.id.iv_title).setBackgroundResource(R.mipmap.icon_qyrezhao)
                            findViewById<TextView>(R.id.tv_title).text = "企业已通过认证，可快速入职"
                        } else if (t.data.publishSource == 2) {
                            findViewById<ImageView>(R.id.iv_title).setBackgroundResource(R.mipmap.icon_ptyouxuan)
                            findViewById<TextView>(R.id.tv_title).text = "平台优质岗位，质量有保障"
                        } else {
                            findViewById<ImageView>(R.id.iv_title).setBackgroundResource(R.mipmap.icon_zftuijian)
                            findViewById<TextView>(R.id.tv_title).text =
                                "政府推荐岗位安全靠谱、福利待遇优厚"
                        }
                        findViewById<TextView>(R.id.tv_companyName).text = t.data.enterName
                        // Joins up to three non-empty parts with " | " and adds "人" after the
                        // size. For example, "A", "50-99" and "B" give "A | 50-99人 | B", while
                        // only "B" gives "B".
                        var nature = ""
                        if (t.data.enterNatureName != null && t.data.enterNatureName.isNotEmpty()) {
                            nature = t.data.enterNatureName
                        }
                        if (t.data.enterNumberName != null && t.data.enterNumberName.isNotEmpty()) {
                            nature = if (nature.isEmpty()) {
                                t.data.enterNumberName + "人"
                            } else {
                                nature + " | " + t.data.enterNumberName + "人"
                            }
                        }
                        if (t.data.enterIndustryName != null && t.data.enterIndustryName.isNotEmpty()) {
                            nature = if (nature.isEmpty()) {
                                t.data.enterIndustryName
                            } else {
                                nature + " | " + t.data.enterIndustryName
                            }
                        }
                        findViewById<TextView>(R.id.tv_company_info).text = nature
                        // Each welfare tag becomes an inflated label added to the FlowLayout, with
                        // margins of 5dp top, 12dp right and 5dp bottom. An empty list hides the
                        // flow view. Labels are appended to any already there, not cleared.
                        if (t.data.welfareList.size > 0) {
                            for (tag in t.data.welfareList) {
                                val lp = ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                val labelView = LayoutInflater.from(mContext)
                                    .inflate(R.layout.company_que_label, null)
                                labelView.findViewById<TextView>(R.id.jobWelfare).text =
                                    tag.name
                                lp.setMargins(
                                    0,
                                    CommonUtils.dip2px(
                                        mContext,
                                        5.0f
                                    ),
                                    CommonUtils.dip2px(
                                        mContext,
                                        12.0f
                                    ),
                                    CommonUtils.dip2px(
                                        mContext,
                                        5.0f
                                    )
                                )
                                findViewById<FlowLayout>(R.id.flowview_zwfl).addView(
                                    labelView,
                                    lp
                                )
                            }
                        } else {
                            findViewById<FlowLayout>(R.id.flowview_zwfl).visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.other_ld).text = t.data.otherAdvantage
                        // Formats the age range, e.g. ageStart 18 and ageEnd 45 give "18-45岁".
                        findViewById<TextView>(R.id.tv_tag1).text =
                            t.data.ageStart.toString() + "-" + t.data.ageEnd.toByte() + "岁"
                        // 0 and 1 each pick a fixed label; any other value shows the
                        // no-restriction text.
                        findViewById<TextView>(R.id.tv_tag2).text = when (t.data.sex) {
                            0 -> "限男"
                            1 -> "限女"
                            else -> "性别不限"
                        }
                        findViewById<TextView>(R.id.tv_tag3).text = t.data.otheRequir
                        findViewById<TextView>(R.id.tv_tag4).text = t.data.salaryWelfare
                        findViewById<TextView>(R.id.tv_mianshi_time).text =
                            "面试时间：" + t.data.interviewTime
                        findViewById<TextView>(R.id.tv_daogang_time).text =
                            "到岗时间：" + t.data.arrivalTime
                        findViewById<TextView>(R.id.tv_address).text = t.data.addressName
                        // The address X goes into longitude and Y into latitude. The map URIs read
                        // currentLatitude first, e.g.
                        // "latlng:<currentLatitude>,<currentLongitude>" for Baidu.
                        currentLongitude = t.data.addressX
                        currentLatitude = t.data.addressY
                        ardessDe = t.data.addressName
                        // Only collectType 2 turns the icon on; other values leave the default off
                        // state.
                        if (t.data.collectType == 2) {
                            isCollection = true
                            findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.mipmap.icon_shoucang_true)
                        }
                        // Without a recommendId the button keeps the listener set in
                        // initViewAndData, if any. Status 2 shows the refuse text and rewires the
                        // button to agree; 3 and 4 only relabel and restyle it; other values
                        // change nothing.
                        if (recommendId != null) {
                            if (t.data.status == 2) {
                                findViewById<TextView>(R.id.tv_red).visibility = View.VISIBLE
                                findViewById<Button>(R.id.bt_bangwotuijian).text = "同意推荐"
                                findViewById<TextView>(R.id.tv_red).setOnClickListener {
                                    AlertDialog(mContext)
                                        .builder()
                                        .setTitle("确定要拒绝推荐？")
                                        .setMsg("拒绝后伯乐将不会把你推荐给企业")
                                        .setPositiveButton(
                                            "确定"
                                        ) { v -> agreeRefusedTo(3) }
                                        .setNegativeButton(
                                            "再想想"
                                        ) { v ->
                                        }
                                        .show()
                                }
                                // Replaces any listener initViewAndData put on the button, so here
                                // a tap agrees instead of calling recommend.
                                findViewById<Button>(R.id.bt_bangwotuijian).setOnClickListener {
                                    agreeRefusedTo(
                                        1
                                    )
                                }
                            } else if (t.data.status == 3) {
                                findViewById<Button>(R.id.bt_bangwotuijian).text = "已报名"
                                findViewById<Button>(R.id.bt_bangwotuijian).setBackgroundResource(R.drawable.biankuang_blue2_8)
                            } else if (t.data.status == 4) {
                                findViewById<Button>(R.id.bt_bangwotuijian).text = "已拒绝推荐"
                                findViewById<Button>(R.id.bt_bangwotuijian).setBackgroundResource(R.drawable.biankuang_grey_8)
                            }
                        }
                    }
                }

                // A failed request leaves data null and the coordinates at their defaults, so
                // share and the resume-list path show the no-data toast.
                override fun onFailed(call: Call?, e: IOException?) {

                }

            })
    }
    /**
     * 刷新伯乐
     */
    private fun onReshBole() {
        // Sends the job as jobId together with the user, jobType and the refresh flag.
        val `object` = JSONObject()
        try {
            `object`.put("jobId",jobWanfedId)
            `object`.put("humanId",humanid)
            `object`.put("jobType",jobType)
            `object`.put("refresh",refresh)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttp3Utils.doPostJson("随机推荐本公司伯乐",
            "https://recruit.example/alipay/bolecircle/mp/comprehensive/recommend-bole", `object`.toString(),
            object : GsonObjectCallback<OnReshBoleBean>() {
                override fun onUi(t: OnReshBoleBean?) {
                    // A state-0 response replaces the avatar, the name and both recommender ids.
                    // These override what boleInfo supplied, so chat and recommend then use this
                    // recommender.
                    if (t!!.state == 0) {
                        Glide.with(mContext).load(t.data.boleAvatar).into(findViewById<CircleImageView>(
                            R.id.cv_boleHeadImage)
                        )
                        findViewById<TextView>(R.id.tv_bole_name).text = t.data.boleName
                        boleId = t.data.boleId
                        boleId_humanId = t.data.humanId
                    }
                }
                // On failure the card and the ids keep their previous values.
                override fun onFailed(call: Call, e: IOException) {

                }

            })
    }

}
