/*
 * Binds one résumé record per row of a load-more list. convert fills the avatar through Glide, a
 * one-line age/education/experience summary, and up to three tag views that show only for
 * non-empty names. It then styles the recommend button from ifNot.
 */
package com.beldara.circle.adapter.resumeModule

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.beldara.circle.R
import com.beldara.circle.bean.responseBean.LsResumeBean
import com.beldara.circle.view.CircleImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LsResumeAdapter(layout: Int) :
    BaseQuickAdapter<LsResumeBean.DataBean.RecordsBean, BaseViewHolder>(layout), LoadMoreModule {
    var mContext: Context? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LsResumeBean.DataBean.RecordsBean) {
        val avatar = holder.getView<CircleImageView>(R.id.boleAvatar)
        val nameText = holder.getView<TextView>(R.id.bole_name)
        val rcNum = holder.getView<TextView>(R.id.rcNum)
        val recommend = holder.getView<TextView>(R.id.tv_ls_recommend)
        val t1 = holder.getView<TextView>(R.id.t1)
        val t2 = holder.getView<TextView>(R.id.t2)
        val t3 = holder.getView<TextView>(R.id.t3)
        // The placeholder shows until Glide finishes loading the avatar into the view.
        Glide.with(context).load(item.avatar).placeholder(R.mipmap.morentouxiang1).into(avatar);
        nameText.text = item.name
        // For example, age 28, eduName "本科" and worklife 5 give "28岁 | 本科 | 5年经验". A null string
        // field prints as "null".
        rcNum.text =
            item.age.toString() + "岁 | " + item.eduName + " | " + item.worklife + "年经验"
        // Every tag sets VISIBLE as well as GONE, because a recycled row may still carry the GONE
        // state from an earlier item.
        if (item.titleName.isNullOrEmpty()) {
            t1.visibility = View.GONE
        } else {
            t1.visibility = View.VISIBLE
            t1.text = item.titleName
        }
        if (item.positionTwoName.isNullOrEmpty()) {
            t2.visibility = View.GONE
        } else {
            t2.visibility = View.VISIBLE
            t2.text = item.positionTwoName
        }
        if (item.positionThreeName.isNullOrEmpty()) {
            t3.visibility = View.GONE
        } else {
            t3.visibility = View.VISIBLE
            t3.text = item.positionThreeName
        }
        // Any non-zero ifNot means already recommended, shown as grey text on the grey background.
        // Zero shows the active button. Both branches set text, background and colour so that a
        // reused row keeps none of its old style.
        if (item.ifNot != 0) {
            recommend.text = "已推荐"
            recommend.setBackgroundResource(R.drawable.login_but_click_bac_gray)
            recommend.setTextColor(Color.parseColor("#B3B3B3"))
        } else {
            recommend.text = "立即推荐"
            recommend.setBackgroundResource(R.drawable.login_but_click_bac)
            recommend.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
