/*
 * Shows a static help-center FAQ screen, grouped into seven sections, and routes two buttons to
 * going back or opening the feedback screen. `initViewAndData` finds each section's
 * `CustomRelativeLayout`, builds its list of `HelpCenterBean` question/answer entries in code and
 * passes the finished list to the layout with `setData`. No entries are fetched from elsewhere.
 * Clicks on the `back` and `feedback` views reach `onViewClicked` through the `@OnClick` binding.
 */
package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myselfModule.FeedbackAndSuggestionsActivity;
import com.beldara.circle.bean.responseBean.HelpCenterBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.view.CustomRelativeLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {
    /**
     * One layout per FAQ section; each is looked up by id in `initViewAndData` just before its
     * data is set.
     */
    private CustomRelativeLayout discoveryLayout, heartLayout, graphLayout, circleLayout, networkLayout, accountLayout, otherLayout;
    /**
     * Each list holds one section's entries. The lists are created with the activity and only ever
     * appended to, so running `initViewAndData` a second time on the same instance would duplicate
     * every entry.
     */
    private List<HelpCenterBean> discoveryList = new ArrayList<>(), heartList = new ArrayList<>(),
            graphList = new ArrayList<>(), circleList = new ArrayList<>(), networkList = new ArrayList<>(),
            accountList = new ArrayList<>(), otherList = new ArrayList<>();

    /**
     * Colours the status bar with `mainColor` and fits content to the system windows, so the page
     * is laid out below the status bar rather than under it.
     */
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * This layout must contain every view id looked up in `initViewAndData` and bound in
     * `onViewClicked`.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_help_center;
    }

    @Override
    protected void initViewAndData() {
        // Each section follows the same order: find the layout, add its beans, then call `setData`
        // once the list is complete.
        discoveryLayout = findViewById(R.id.discovery);
        HelpCenterBean bean = new HelpCenterBean();
        bean.setQuestion("如何填写/修改求职意向？");
        bean.setAnswer_one("【我的】-【求职意向】-求职意向编辑页面");
        discoveryList.add(bean);

        HelpCenterBean bean1 = new HelpCenterBean();
        bean1.setQuestion("如何修改/完善简历、增加/删除工作经验？");
        bean1.setAnswer_one("【我的】-【完善简历】-【我的简历】页面可进行修改");
        discoveryList.add(bean1);

        HelpCenterBean bean2 = new HelpCenterBean();
        bean2.setQuestion("如何投递职位？");
        bean2.setAnswer_one("【求职】-【职位】-【职位列表】-【职位详情】-【投递简历】");
        discoveryList.add(bean2);

        // The list is handed over only after all three entries are added, so the layout receives
        // the full section.
        discoveryLayout.setData(discoveryList);

        heartLayout = findViewById(R.id.heart);
        // Answers that need several steps use `answer_two` and `answer_three` as extra lines. Most
        // entries set only `answer_one`, so the rest stay unset.
        HelpCenterBean bean3 = new HelpCenterBean();
        bean3.setQuestion("伯乐能帮我做什么？");
        bean3.setAnswer_one("1、帮非伯乐圈用户的求职者制作线上简历");
        bean3.setAnswer_two("2、帮求职者筛选公司和职位，进行投递");
        bean3.setAnswer_three("3、帮求职者与通过简历的企业沟通约面试，谈薪资");
        heartList.add(bean3);

        HelpCenterBean bean4 = new HelpCenterBean();
        bean4.setQuestion("如何向伯乐申请帮找？");
        bean4.setAnswer_one("【求职】-【伯乐列表】-【伯乐主页】-【申请帮找】");
        heartList.add(bean4);

        HelpCenterBean bean5 = new HelpCenterBean();
        bean5.setQuestion("如何向伯乐发私信？");
        bean5.setAnswer_one("【求职】-【伯乐列表】-【伯乐主页】-【发私信】");
        heartList.add(bean5);

        HelpCenterBean bean6 = new HelpCenterBean();
        bean6.setQuestion("如何查询帮找记录？");
        bean6.setAnswer_one("【首页】-【帮找记录】-查看伯乐帮找记录");
        heartList.add(bean6);

        heartLayout.setData(heartList);

        graphLayout = findViewById(R.id.graph);
        HelpCenterBean bean7 = new HelpCenterBean();
        bean7.setQuestion("如何查看求职进度？");
        bean7.setAnswer_one("【首页】-【我的面试】-可查看求职进度");
        graphList.add(bean7);

        graphLayout.setData(graphList);

        circleLayout = findViewById(R.id.quanzi);
        HelpCenterBean bean8 = new HelpCenterBean();
        bean8.setQuestion("如何参与话题讨论？");
        bean8.setAnswer_one("【圈子】-【话题】-【查看更多】-【#话题标签】-编辑内容发布即可。");
        circleList.add(bean8);

        HelpCenterBean bean9 = new HelpCenterBean();
        // A two-part answer: the first line covers answering a question and the second covers
        // posting one.
        bean9.setQuestion("如何进行职场问答？");
        bean9.setAnswer_one("1）回答问题：【圈子】-【问答】-【要回答的题目】-【我来回答】");
        bean9.setAnswer_two("2）发布问题：【圈子】-【+号】-【提问题】");
        circleList.add(bean9);

        HelpCenterBean bean10 = new HelpCenterBean();
        bean10.setQuestion("如何发布动态？");
        bean10.setAnswer_one("【圈子】-【+号】-【发动态】");
        circleList.add(bean10);

        HelpCenterBean bean11 = new HelpCenterBean();
        bean11.setQuestion("如何修改个人主页？");
        bean11.setAnswer_one("【我的】-【个人主页】-编辑个人主页");
        circleList.add(bean11);

        circleLayout.setData(circleList);

        // Single-entry sections such as this one still go through a list, so every section is set
        // through the same `setData` call.
        networkLayout = findViewById(R.id.renmai);
        HelpCenterBean bean12 = new HelpCenterBean();
        bean12.setQuestion("如何邀请好友？");
        bean12.setAnswer_one("【我的】-【我的人脉】-【邀请好友】-分享伯乐圈链接到微信好友或朋友圈");
        networkList.add(bean12);

        networkLayout.setData(networkList);

        accountLayout = findViewById(R.id.zhanghao);
        HelpCenterBean bean13 = new HelpCenterBean();
        bean13.setQuestion("如何更换手机号码？");
        bean13.setAnswer_one("【我的】-【设置】-【更换手机号】");
        accountList.add(bean13);

        HelpCenterBean bean14 = new HelpCenterBean();
        bean14.setQuestion("如何重置/修改密码？");
        bean14.setAnswer_one("【我的】-【设置】-【重置密码】-通过手机验证重设密码 ");
        accountList.add(bean14);

        HelpCenterBean bean15 = new HelpCenterBean();
        bean15.setQuestion("如何成为伯乐？");
        bean15.setAnswer_one("【我的】-【成为伯乐】-【成为伯乐】-输入邀请码");
        accountList.add(bean15);

        HelpCenterBean bean16 = new HelpCenterBean();
        bean16.setQuestion("如何开启/关闭提醒？");
        bean16.setAnswer_one("【我的】-【设置】-您的手机系统进行提醒设置");
        accountList.add(bean16);

        HelpCenterBean bean17 = new HelpCenterBean();
        bean17.setQuestion("如何注销账号？");
        bean17.setAnswer_one("【我的】-【设置】-【注销账户】");
        accountList.add(bean17);

        accountLayout.setData(accountList);

        // The "other" section is bound to the view with id `category`.
        otherLayout = findViewById(R.id.category);
        HelpCenterBean bean18 = new HelpCenterBean();
        bean18.setQuestion("如何提出反馈和意见？");
        bean18.setAnswer_one("【我的】-【设置】-【反馈与建议】-填写您的问题描述或建议-【提交】");
        otherList.add(bean18);

        otherLayout.setData(otherList);
    }

    /**
     * Both ids share this handler, and the view's id picks the action.
     */
    @OnClick({R.id.back, R.id.feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Finishes the screen through the normal back handling instead of a custom exit.
                onBackPressed();
                break;
            case R.id.feedback:
                // `context` comes from `BaseActivity`. The feedback screen is pushed on top, so
                // back from there returns to this page.
                startActivity(new Intent(context, FeedbackAndSuggestionsActivity.class));
                break;
        }
    }
}
