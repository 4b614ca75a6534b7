/*
 * Binds one record per row of a load-more list, using the same record type and row fields as the
 * résumé list. convert loads the avatar with Glide, builds the age/education/experience line, and
 * shows each of the three tag views only when its name is non-empty. The action button is styled
 * from the find field instead.
 */
package com.beldara.circle.adapter.resumeModule

import android.annotation.SuppressLint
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

/**
 * Starts with null as the initial data.
 */
class LsTalentAdapter(layout: Int) :
    BaseQuickAdapter<LsResumeBean.DataBean.RecordsBean, BaseViewHolder>(layout,null), LoadMoreModule {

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
        // For example, age 30, eduName "大专" and worklife 8 give "30岁 | 大专 | 8年经验".
        rcNum.text =
            item.age.toString() + "岁 | " + item.eduName + " | " + item.worklife + "年经验"
        // Each tag is set to VISIBLE explicitly, because a recycled row may still hold GONE from a
        // previous item.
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
        // find 0 or 2 shows the active "主动帮找" button. Any other value, such as 1 or 3, shows the
        // grey "已申请" state. Both branches set text, background and colour so that reused rows
        // reset fully.
        if (item.find==0|| item.find==2) {
            recommend.text = "主动帮找"
            recommend.setBackgroundResource(R.drawable.login_but_click_bac)
            recommend.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            recommend.text = "已申请"
            recommend.setBackgroundResource(R.drawable.login_but_click_bac_gray)
            recommend.setTextColor(Color.parseColor("#B3B3B3"))
        }
    }
}
