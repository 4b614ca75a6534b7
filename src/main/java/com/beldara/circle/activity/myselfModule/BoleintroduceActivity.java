/*
 * Builds the guide-page URL from the stored humanid and invitationCode preferences, each empty
 * when unset, and writes it with a title into this activity's own intent. These extras are put
 * before the parent H5Nowebview's initViewAndData runs.
 */
package com.beldara.circle.activity.myselfModule;

import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.H5Nowebview;

/**
 * 成为伯乐介绍：用应用内网页显示伯乐指南页（带上自己的 humanId 和邀请码）。
 */
public class BoleintroduceActivity extends H5Nowebview {

    @Override
    protected void initViewAndData() {
        String url = "http://www.share.example/bolequanGuideBole/guideBole.html?inviteHumanId=" + PreferenceUtils.getString(context, "humanid", "")
                + "&invite=" + PreferenceUtils.getString(context, "invitationCode", "") + "&urls=2";
        getIntent().putExtra("title", "成为伯乐").putExtra("url", url);
        super.initViewAndData();
    }
}
