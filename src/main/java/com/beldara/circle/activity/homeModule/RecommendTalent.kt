/*
 * Shows two fragment pages in a ViewPager, with a MagicIndicator tab strip above it. Tab titles
 * come from mTitles and pages come from getFragments, and both are matched by index, so their
 * order must agree. initMagicIndicator builds the tab navigator and binds it to the pager, and the
 * pager then gets its fragment adapter. A right-hand toolbar button opens UpResumeActivity.
 */
package com.beldara.circle.activity.homeModule

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.beldara.circle.R
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.fragment.homeModule.LsResumeFragment
import com.beldara.circle.fragment.homeModule.LsTalentFragment
import com.beldara.circle.view.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class RecommendTalent : BaseTwoActivity() {
    private val mTitles = arrayOf("简历库", "找人才")
    /**
     * Copies mTitles into a list by spreading it. Its size is the tab count returned by getCount,
     * and the title at index i labels fragment i.
     */
    val mDataList: List<String> = listOf(*mTitles)
    override fun initViewAndData() {
        findViewById<TextView>(R.id.tv_center).text = "推荐人才"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }

        })
        // The right toolbar view is a TextView whose background is set to the upload icon.
        findViewById<TextView>(R.id.iv_right).setBackgroundResource(R.mipmap.icon_shangchuan)
        findViewById<TextView>(R.id.iv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                goToActivity(UpResumeActivity::class.java)
            }

        })
        initMagicIndicator()
        findViewById<ViewPager>(R.id.mViewPager).adapter = ComFragmentAdapter(supportFragmentManager, getFragments())
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = 2

    }

    /**
     * LsResumeFragment is at index 0 and LsTalentFragment is at index 1, in the same order as the
     * titles.
     */
    private fun getFragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(LsResumeFragment())
        list.add(LsTalentFragment())
        return list
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        //设置是否平分标题宽度
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A ColorFlipPagerTitleView is used through the SimplePagerTitleView type, so the
                // normal and selected colors below apply to it.
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                //设置选中、未选中颜色
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color666666)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.mainColor)
                simplePagerTitleView.textSize = 14f
                // Passing false jumps straight to the page without smooth scrolling. The indicator
                // follows through the ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(index, false) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth (20dp) rather than at the
                // title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The sizes are given in dp and converted to pixels. For example, at a density of
                // 3, the 2dp height becomes 6px.
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // An accelerating start and a decelerating end make the line stretch and then
                // contract while it moves between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.mainColor))
                return linePagerIndicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection events to the indicator, so swiping pages
        // moves the line and the title colors.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.mViewPager))
    }

    override fun getLayoutId(): Int {
        return R.layout.act_recommend_talent
    }
}
