/*
 * One Robolectric test that builds a recommendation process entirely through server calls, then
 * opens TechnologicalProcessActivity and checks that the video-interview action in its timeline
 * starts TRTCVideoCallActivity as an outgoing call. The server steps depend on each other and run
 * in order: put the delivery, find the new boleHelpId by candidate name, have the candidate agree,
 * read the newest news entry, and accept the interview with its newsId.
 */
package com.beldara.circle.messages;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.videocall.ui.TRTCVideoCallActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X8 伯乐从候选人流程里发起视频面试 */
public class VideoInterviewTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    @Test
    public void boleStartsTheVideoInterviewCall() throws Exception {
        // 伯乐把 10004 的简历推荐给视频面试的职位 4003，求职者同意，企业邀请视频面试，伯乐接受
        ChatTest.post(server.origin(), "/process/put-delivery", "{\"humanId\":\"10001\",\"id\":\"7004\",\"boleId\":\"5001\",\"jobWanfedId\":\"4003\",\"resumeType\":2}");
        // list-V2 returns this bole's process records. The loop keeps the boleHelpId of the record
        // whose name matches the candidate; if several match, the last one wins.
        JsonArray mine = ChatTest.post(server.origin(), "/process/list-V2",
                "{\"humanId\":\"10001\",\"boleId\":\"5001\",\"processType\":\"0\",\"current\":1,\"size\":\"20\"}")
                .getAsJsonObject("data").getAsJsonArray("records");
        String helpId = null;
        for (int i = 0; i < mine.size(); i++) {
            if ("赵小花".equals(mine.get(i).getAsJsonObject().get("name").getAsString())) {
                helpId = mine.get(i).getAsJsonObject().get("boleHelpId").getAsString();
            }
        }
        // Status 1 is the candidate's agreement, sent as humanId 10004 against the recommendId
        // found above.
        ChatTest.post(server.origin(), "/recruitment/agree/refuse", "{\"humanId\":\"10004\",\"recommendId\":\"" + helpId + "\",\"status\":1}");
        JsonObject view = ChatTest.post(server.origin(), "/process/basic-view", "{\"boleHelpId\":\"" + helpId + "\",\"resumeType\":2}");
        JsonArray news = view.getAsJsonObject("data").getAsJsonArray("newListView");
        // The invitation is taken as the last item of newListView. Its newsId is the value
        // interview-accept needs.
        String newsId = news.get(news.size() - 1).getAsJsonObject().get("newsId").getAsString();
        ChatTest.post(server.origin(), "/process/interview-accept", "{\"newsAudition\":0,\"newsDescribe\":\"\",\"newsId\":\"" + newsId + "\"}");

        // Camera and microphone are granted before the screen opens, so a permission check cannot
        // stop the click from starting the call screen.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Bundle data = new Bundle();
        data.putString("bole_help_id", helpId);
        data.putInt("resume_type", 2);
        data.putInt("ls_jobType", 1);
        TechnologicalProcessActivity process = open(TechnologicalProcessActivity.class,
                new Intent(context, TechnologicalProcessActivity.class).putExtra("data", data));
        RecyclerView timeline = process.findViewById(R.id.mRecyclerView);
        View call = null;
        ChatTest.textOf(timeline);
        // Scans the attached timeline rows for a shown tv_context_five labelled 视频面试. If several
        // rows match, the last one is kept.
        for (int i = 0; i < timeline.getChildCount(); i++) {
            View v = timeline.getChildAt(i).findViewById(R.id.tv_context_five);
            if (v != null && v.isShown() && "视频面试".equals(((android.widget.TextView) v).getText().toString())) {
                call = v;
            }
        }
        call.performClick();
        // The started intent must name TRTCVideoCallActivity and carry PARAM_TYPE equal to
        // TYPE_CALL. The -1 default makes a missing extra fail the check.
        Intent next = shadowOf(process).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TRTCVideoCallActivity.TYPE_CALL, next.getIntExtra(TRTCVideoCallActivity.PARAM_TYPE, -1));
    }
}
