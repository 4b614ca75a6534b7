/*
 * Shows one job posting's details and lets the user collect it, report it, recommend a candidate
 * for it, or get directions to it in an installed map app. initViewAndData reads the posting id
 * from the intent and the user id from preferences, wires every click handler, then posts both ids
 * to the server. PostDateCallback fills the views and overwrites jobName, isCollection and the
 * three destination fields. Those fields are shared state that the handlers read at click time, so
 * a click before the response arrives sees the defaults. todaohang stores a destination and builds
 * the choice sheet whose entries run openBaidu, openGaode or openTencent.
 */
package com.beldara.circle.activity.homeModule

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.beldara.circle.R
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.helper.CollectionHelper
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.utils.PreferenceUtils
import com.beldara.circle.utils.ToastOnUi
import com.beldara.circle.view.ActionSheet

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class LsBoleActivity : BaseTwoActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_ls_bole
    }

    private var humanid: String? = null
    private var jobWanfedId: String? = null
    var isCollection = false
    override fun initViewAndData() {
        // Only enterType 10 hides mLinearLayout; a missing extra reads as 0 and keeps it visible.
        if (intent.getIntExtra("enterType", 0) == 10) {
            findViewById<LinearLayout>(R.id.mLinearLayout).visibility = View.GONE
        }
        jobWanfedId = intent.getStringExtra("jobWanfedId")
        humanid = PreferenceUtils.getString(mContext, "humanid", "")
        findViewById<TextView>(R.id.iv_right).text = "举报"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<LinearLayout>(R.id.ll_map).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes the current destination fields into todaohang, which writes them back
                // unchanged; they hold the defaults until the detail response replaces them.
                todaohang(currentLongitude, currentLatitude, ardessDe)
            }
        })
        findViewById<ImageView>(R.id.iv_shoucang).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag, icon and toast flip locally before the server call, and
                // CollectionHelper gets the same arguments on both branches, so the local flag
                // alone decides which icon and message appear.
                if (isCollection) {
                    isCollection = false
                    findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.mipmap.icon_shoucang)
                    ToastOnUi.bottomToast("取消收藏")
                } else {
                    isCollection = true
                    findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.mipmap.icon_shoucang_true)
                    ToastOnUi.bottomToast("收藏成功")
                }
                CollectionHelper.getInstance(mContext).collection(humanid, jobWanfedId, 2)
            }
        })
        findViewById<TextView>(R.id.iv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(mContext, ReportPageActivity::class.java)
                intent.putExtra("report", 0)
                intent.putExtra("complaintsId", jobWanfedId)
                intent.putExtra("humanId", humanid)
                startActivity(intent)
            }
        })
        findViewById<Button>(R.id.bt_recommend).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The ids reach RecommendTalent through preferences under "ls_" keys, not intent
                // extras; jobName stays null until the detail response has set it.
                PreferenceUtils.putString(mContext, "ls_jobWanfedId", jobWanfedId)
                PreferenceUtils.putString(mContext, "ls_jobName", jobName)
                mContext.startActivity(
                    Intent(
                        mContext,
                        com.beldara.circle.activity.homeModule.RecommendTalent::class.java
                    )
                )
            }
        })
        postDate()
    }

    /**
     * A JSONException from put is only printed, and the request still goes out with whatever keys
     * were added before it.
     */
    private fun postDate() {
        val json = JSONObject()
        try {
            json.put("logOnHumanId", humanid)
            json.put("jobWanfedId", jobWanfedId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The callback keeps a reference to this activity and writes into its views and fields
        // when the response is delivered.
        OkHttp3Utils.doPostJson(
            "劳务派遣-伯乐职位详情",
            "https://test-new.recruit.example/recruitment/laborPosition/view-v2",
            json.toString(),
            PostDateCallback(this)
        )
    }

    private var actionSheet: ActionSheet? = null
    /**
     * Stores the destination first so the openers read it, then builds the sheet; every entry
     * closes it through actionSheet, which is assigned once create returns and before any entry
     * can be clicked.
     */
    fun todaohang(lon: String, lat: String, name: String) {
        currentLongitude = lon
        currentLatitude = lat
        ardessDe = name
        actionSheet =
            ActionSheet.DialogBuilder(mContext).setTitle("选择地图").setCancelTextColor(Color.parseColor("#3C64F0"))
                .setSheetTextColor(Color.parseColor("#3C64F0"))
                .addSheet("百度地图",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            openBaidu()
                            actionSheet!!.dismiss()
                        }
                    }).addSheet("高德地图",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            openGaode()
                            actionSheet!!.dismiss()
                        }
                    }).addSheet("腾讯地图",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            openTencent()
                            actionSheet!!.dismiss()
                        }
                    }).addCancelListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        actionSheet!!.dismiss()
                    }
                }).create()
    }

    /**
     * Defaults used by the map openers until PostDateCallback replaces them with the posting's
     * address and coordinates.
     */
    var ardessDe = "目的地"
    var currentLongitude = "108.847169"
    var currentLatitude = "34.245617"
    fun openGaode() {
        try {
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            "amapuri://route/plan/?dlat="
                                    + currentLatitude
                                    + "&dlon="
                                    + currentLongitude
                                    + "&dname="
                                    + ardessDe
                                    + "&dev=0&t=0"
                        )
                    )
                )
            } else {
                Toast.makeText(
                    mContext,
                    "没有安装高德地图客户端，请先下载该地图应用",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openBaidu() {
        try {
            if (isInstallByread("com.baidu.BaiduMap")) {
                // This intent carries no action, so setPackage limits resolution to that one app;
                // the destination is given as latitude then longitude.
                val intent = Intent()
                intent.setData(
                    Uri.parse(
                        "baidumap://map/direction?destination=latlng:" + currentLatitude + "," + currentLongitude + "|name:" + ardessDe + "&mode=driving"
                    )
                )
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } else {
                Toast.makeText(
                    mContext, "没有安装百度地图客户端，请先下载该地图应用",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openTencent() {
        if (isInstallByread("com.tencent.map")) {
            // Unlike the other two openers, this one has no try/catch around startActivity.
            val intent = Intent("android.intent.action.VIEW")
            intent.data =
                Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=" + ardessDe + "&tocoord=" + currentLatitude + "," + currentLongitude + "&policy=1&referer=myapp")
            startActivity(intent)
        } else {
            Toast.makeText(mContext, "没有安装腾讯地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Treats a package as installed when the package manager returns its package info.
     */
    private fun isInstallByread(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an unknown package, and that exception
        // is turned into false.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Set by PostDateCallback and read by the recommend button.
     */
    var jobName: String? = null
}
