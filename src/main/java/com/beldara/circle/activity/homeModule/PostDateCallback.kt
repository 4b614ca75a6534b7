/*
 * Turns the job-detail response into screen content for LsBoleActivity. onUi gets the parsed
 * LsBean; when state is 0 it fills the text views, loads the logo, and builds the joined company
 * and welfare strings. It also pushes jobName, the collected flag and the destination into
 * activity fields that the activity's click handlers read later. Any other state shows a dialog
 * carrying the server message, and its button finishes the activity. onFailed does nothing, so a
 * network failure leaves the layout as inflated.
 */
package com.beldara.circle.activity.homeModule

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.beldara.circle.R
import com.beldara.circle.bean.responseBean.LsBean
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.view.AlertDialog
import com.bumptech.glide.Glide

import java.io.IOException

import okhttp3.Call

class PostDateCallback(private val activity: LsBoleActivity) : GsonObjectCallback<LsBean>() {
    @SuppressLint("SetTextI18n")
    override fun onUi(t: LsBean?) {
        if (t!!.state == 0) {
            activity.findViewById<TextView>(R.id.tv_pos).text = t!!.data.jobName
            activity.jobName = t!!.data.jobName
            activity.findViewById<TextView>(R.id.tv_xinzi).text =
                t!!.data.salaryStartName + "-" + t!!.data.salaryEndName
            activity.findViewById<TextView>(R.id.tv_posInfo).text =
                t!!.data.regionName + " | " + t!!.data.educationName + " | " + t!!.data.workExpName
            // Glide shows the placeholder image while the logo loads.
            Glide.with(activity.mContext).load(t!!.data.enterLogo).placeholder(R.mipmap.gongsimorenlogo).into(
                activity.findViewById<ImageView>(R.id.enterLogo)
            )
            activity.findViewById<TextView>(R.id.tv_companyName).text = t!!.data.enterName
            // Null or empty parts are skipped and the rest joined with " | "; nature "A", number
            // "50", industry empty gives "A | 50人", and number "50" alone gives "50人".
            var company_info: String = ""
            if (t!!.data.enterNatureName != null && t!!.data.enterNatureName.length !== 0) {
                company_info = t!!.data.enterNatureName
            }
            if (t!!.data.enterNumberName != null && t!!.data.enterNumberName.length !== 0) {
                if (company_info.length === 0) {
                    company_info = t!!.data.enterNumberName + "人"
                } else {
                    company_info =
                        company_info + " | " + t!!.data.enterNumberName + "人"
                }
            }
            if (t!!.data.enterIndustryName != null && t!!.data.enterIndustryName.length !== 0) {
                if (company_info.length === 0) {
                    company_info = t!!.data.enterIndustryName
                } else {
                    company_info =
                        company_info + " | " + t!!.data.enterIndustryName
                }
            }
            activity.findViewById<TextView>(R.id.tv_company_info).text = company_info
            // Names are joined with "、", so ["x","y","z"] becomes "x、y、z"; an empty list leaves
            // the view's layout text in place.
            if (t!!.data.welfareList.size > 0) {
                var liangdian = ""
                for (list in t!!.data.welfareList) {
                    if (liangdian == "") {
                        liangdian = list.name
                    } else {
                        liangdian = liangdian + "、" + list.name
                    }
                }
                activity.findViewById<TextView>(R.id.liangdian).text = liangdian
            }
            activity.findViewById<TextView>(R.id.other_liangdian).text = t!!.data.otherAdvantage
            // ageStart 18 and ageEnd 45 give "18-45岁".
            activity.findViewById<TextView>(R.id.tv_tag1).text =
                t!!.data.ageStart.toString() + "-" + t!!.data.ageEnd + "岁"
            // Only 0 and 1 pick the two restricted labels; any other value, including a missing
            // one, falls to the unrestricted label.
            when (t!!.data.sex) {
                0 -> {
                    activity.findViewById<TextView>(R.id.tv_tag2).text = "限男"
                }
                1 -> {
                    activity.findViewById<TextView>(R.id.tv_tag2).text = "限女"
                }
                else -> {
                    activity.findViewById<TextView>(R.id.tv_tag2).text = "性别不限"
                }
            }
            activity.findViewById<TextView>(R.id.tv_tag3).text = t!!.data.otheRequir
            activity.findViewById<TextView>(R.id.tv_tag4).text = t!!.data.salaryWelfare
            activity.findViewById<TextView>(R.id.tv_mianshi_time).text =
                "面试时间：" + t!!.data.interviewTime
            activity.findViewById<TextView>(R.id.tv_daogang_time).text =
                "到岗时间： " + t!!.data.arrivalTime
            activity.findViewById<TextView>(R.id.tv_address).text = t!!.data.addressName
            // These overwrite the activity defaults and are read when a map app is opened:
            // addressX goes to currentLongitude and addressY to currentLatitude.
            activity.currentLongitude = t!!.data.addressX
            activity.currentLatitude = t!!.data.addressY
            activity.ardessDe = t!!.data.addressName
            activity.findViewById<TextView>(R.id.commission).text =
                t!!.data.commission.toString() + "元"
            // Each of backType 1 to 4 sets the type label. Only 2 also changes the unit label
            // tv_yj, and only 3 fills tv_gongshi_text with the attendance minimum. Any other value
            // leaves all three views unchanged.
            when (t!!.data.backType) {
                1 -> {
                    activity.findViewById<TextView>(R.id.tv_yongjin_type).text = "买断"
                }
                2 -> {
                    activity.findViewById<TextView>(R.id.tv_yongjin_type).text = "按工时"
                    activity.findViewById<TextView>(R.id.tv_yj).text = "佣金/人/时"
                }
                3 -> {
                    activity.findViewById<TextView>(R.id.tv_yongjin_type).text = "按天"
                    activity.findViewById<TextView>(R.id.tv_gongshi_text).text =
                        "每月最低考勤天数" + t!!.data.attendance.toString() + "天，若实际考勤天数小于最低考勤天数时，无佣金。"
                }
                4 -> {
                    activity.findViewById<TextView>(R.id.tv_yongjin_type).text = "按月"
                }
            }
            // backCycle 3 gives "3个月"; zero or a negative value shows the permanent label.
            if (t!!.data.backCycle > 0) {
                activity.findViewById<TextView>(R.id.tv_zhouqi).text =
                    t!!.data.backCycle.toString() + "个月"
            } else {
                activity.findViewById<TextView>(R.id.tv_zhouqi).text = "永久"
            }
            // Only collectType 2 sets the flag; other values never reset it, so isCollection keeps
            // whatever the activity already holds.
            if (t!!.data.collectType == 2) {
                activity.isCollection = true
                activity.findViewById<ImageView>(R.id.iv_shoucang)
                    .setImageResource(R.mipmap.icon_shoucang_true)
            }
        } else {
            // The positive button is given empty text, and clicking it closes the detail screen.
            AlertDialog(activity.mContext).builder().setTitle("提示").setMsg(t!!.msg)
                .setPositiveButton(
                    "",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            activity.finish()
                        }
                    }).show()
        }
    }

    /**
     * A failed request changes nothing on screen and leaves the activity's defaults in place.
     */
    override fun onFailed(call: Call?, e: IOException?) {
    }
}
