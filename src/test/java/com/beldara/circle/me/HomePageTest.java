/*
 * Covers viewing another person's homepage, acting on it (follow, ask for help, offer help,
 * private chat), the rows its tabs list, and editing one's own profile. Each case is checked
 * against both the screen and the test server. Pages open with a "humanId" extra, and which bottom
 * buttons show depends on who is logged in and whose page it is. rows() reduces the three tabs to
 * one string of row counts, so the whole layout can be compared before and after a follow or a
 * return from another screen. The circle homepage screen is checked separately, including a person
 * with no record.
 */
package com.beldara.circle.me;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.myselfModule.HomePageActivity;
import com.beldara.circle.activity.myselfModule.MySelfMessageActivity;
import com.beldara.circle.activity.myselfModule.PersonalInformationForNameActivity;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.fragment.myselfModule.AnswerFragment;
import com.beldara.circle.fragment.myselfModule.DynamicFragment;
import com.beldara.circle.fragment.myselfModule.PutQuestionsToFragment;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.view.ItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M15 看别人的主页，M16 在主页上关注、申请帮找、私聊，M17 改我的主页资料。 */
public class HomePageTest extends MeTestSupport {

    /**
     * Each call builds a new activity, so calling it twice gives a second, independent load from
     * the server.
     */
    private HomePageActivity homepage(String humanId) {
        return open(HomePageActivity.class, new Intent(context, HomePageActivity.class).putExtra("humanId", humanId));
    }

    @Test
    public void seekerFollowsABoleAsksForHelpAndChats() {
        loginAs(SEEKER_ID);
        HomePageActivity page = homepage("10002");
        assertEquals("李伯乐", text(page, R.id.tv_name));
        // 下拉刷新拉的是页签所在的下部，没有一块空的刷新区占着半页
        assertNotNull(page.findViewById(R.id.refreshLayout).findViewById(R.id.view_pager));
        assertEquals("+ 关注", text(page, R.id.tv_are_you_concerned));
        // 求职者看伯乐的主页：底栏只有私聊和申请帮找，没有主动帮找，也没有编辑资料
        assertTrue(page.findViewById(R.id.tv_apply_find).isShown());
        assertFalse(page.findViewById(R.id.tv_help_find).isShown() || page.findViewById(R.id.iv_update_message).isShown());

        // 关注：服务器记下，按钮按服务器的状态重画
        tap(page.findViewById(R.id.tv_are_you_concerned));
        assertEquals("已关注", text(page, R.id.tv_are_you_concerned));
        assertTrue(post("/bolecircle/follow/listFollow", "{\"humanId\":\"10003\",\"current\":1,\"size\":\"30\"}")
                .toString().contains("李伯乐"));

        // 申请帮找：成功提示，按钮变成已申请；再向服务器申请一次会被告知已发送过
        tap(page.findViewById(R.id.tv_apply_find));
        View ok = dialogView();
        assertNotNull(ok);
        assertTrue(textOf(ok).contains("请您耐心等待伯乐回应"));
        assertEquals("已申请", text(page, R.id.tv_apply_find));
        // A repeat request for the same seeker and bole returns state 3, the already-sent answer,
        // which proves the tap's request was stored.
        assertEquals(3, post("/candidatefind/find-personal", "{\"humanId\":\"10003\",\"boleId\":\"5002\"}").get("state").getAsInt());

        // 私聊：对方有伯乐身份，会话 id 带 _bole
        tap(page.findViewById(R.id.tv_private_letter_two));
        // The chat intent is read from the application's shadow, and its chatInfo extra carries
        // the conversation id.
        Intent chat = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002_bole", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    /** M16：伯乐在求职者的主页点“主动帮找”，对方还没回应；再打开这页，按钮仍是“已申请”。 */
    @Test
    public void boleWhoOfferedHelpSeesItPendingOnReopening() {
        loginAs(BOLE_ID);
        HomePageActivity page = homepage("10004");
        assertEquals("主动帮找", text(page, R.id.tv_help_find));
        tap(page.findViewById(R.id.tv_help_find));
        // The check uses a freshly opened page for 10004, so "已申请" must come from the server and
        // not from the first page's button.
        assertEquals("已申请", text(homepage("10004"), R.id.tv_help_find));
    }

    // M15：主页“动态”页签滚动复用行时，只有一条评论的动态不带着别的动态的第二条评论
    @Test
    public void aCommentPreviewStaysWithItsPostOnTheHomepage() {
        // Template for a comment by 10003; the two slots take the content id and the comment text.
        String comment = "{\"humanId\":\"10003\",\"contentId\":\"%s\",\"commentContent\":\"%s\"}";
        // Two posts by 10001 each get two comments, so rows carrying a second comment exist to be
        // recycled into the single-comment post's row.
        for (String words : new String[]{"周末加班吗", "年终奖几个月"}) {
            String id = post("/topic/content/publish", "{\"humanId\":\"10001\",\"dynamicContent\":\"" + words + "\"}")
                    .getAsJsonObject("data").get("contentId").getAsString();
            post("/topic/content/comment", String.format(comment, id, "看项目"));
            post("/topic/content/comment", String.format(comment, id, "坐标西安"));
        }
        // Content 1101006 gets one comment, and its row must show only that one.
        post("/topic/content/comment", String.format(comment, "1101006", "说得对"));
        loginAs(SEEKER_ID);
        androidx.recyclerview.widget.RecyclerView list = tab(homepage(BOLE_ID), com.beldara.circle.fragment.myselfModule.DynamicFragment.class)
                .getView().findViewById(R.id.recyclerView);
        // Stepping through the first five positions with a settle each time forces rows to be
        // bound and recycled before the last visible row is read.
        for (int p = 0; p < 5; p++) {
            list.scrollToPosition(p);
            settle();
        }
        // The last child on screen must hold "说得对" and not the second comment of a post bound into
        // that view earlier.
        String last = textOf(list.getChildAt(list.getChildCount() - 1));
        assertTrue(last, last.contains("说得对") && !last.contains("坐标西安"));
    }

    // M15：主页“动态”页签里发了两张图的动态，两张图都排在图片格里
    @Test
    public void aPostWithTwoImagesShowsBothOnTheHomepage() {
        // The same server file is listed twice, so the expected count of 2 follows from the list
        // length and not from distinct files.
        String img = server.origin() + "/files/post_1.png";
        post("/topic/content/publish", "{\"humanId\":\"10001\",\"dynamicContent\":\"面试现场两张照片\",\"images\":[\"" + img + "\",\"" + img + "\"]}");
        loginAs(SEEKER_ID);
        RecyclerView list = tab(homepage(BOLE_ID), DynamicFragment.class).getView().findViewById(R.id.recyclerView);
        View post = row(list, 0);
        assertTrue(textOf(post), textOf(post).contains("面试现场两张照片"));
        android.widget.GridView grid = post.findViewById(R.id._grid);
        // A grid with no adapter counts as zero, so a missing adapter fails the assertion instead
        // of throwing.
        assertEquals(2, grid.getAdapter() == null ? 0 : grid.getAdapter().getCount());
    }

    // M15：关注后、从动态看完一条再回来，主页按新的页签重排，动态、提问、回答仍是原来那些行
    @Test
    public void tabsKeepTheirRowsAfterAFollowAndAfterComingBack() {
        // 两人本是互相关注：求职者先取消，进主页再点关注
        post("/bolecircle/follow-user", "{\"creatorHumanId\":\"10003\",\"followHumanId\":\"10001\",\"type\":1}");
        loginAs(SEEKER_ID);
        // Built through a controller rather than open(), so the same instance can later be paused,
        // stopped, restarted and resumed.
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class,
                new Intent(context, HomePageActivity.class).putExtra("humanId", BOLE_ID)).setup();
        settle();
        HomePageActivity page = controller.get();
        String rows = rows(page);
        // rows reads like "DynamicFragment 2;PutQuestionsToFragment 1;AnswerFragment 3;"; the
        // absence of " 0" means every tab has rows, so an emptied tab later would show up.
        assertFalse(rows, rows.contains(" 0"));

        tap(page.findViewById(R.id.tv_are_you_concerned));
        assertEquals("互相关注", text(page, R.id.tv_are_you_concerned));
        // The follow must leave each tab's row count unchanged.
        assertEquals(rows, rows(page));

        RecyclerView dynamic = tab(page, DynamicFragment.class).getView().findViewById(R.id.recyclerView);
        tap(row(dynamic, 0).findViewById(R.id.layout));
        // The details screen is only launched and never run; cycling the controller below stands
        // in for coming back from it.
        assertEquals(ContentDetailsActivity.class.getName(), nextScreen(page));
        // The activity goes through stop and restart on the same instance without being recreated,
        // which is the back-from-another-screen path.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(rows, rows(page));
    }

    /** 动态、提问、回答三个页签各列着几行。 */
    private static String rows(HomePageActivity page) {
        StringBuilder sb = new StringBuilder();
        for (Class<? extends Fragment> cls : Arrays.asList(DynamicFragment.class, PutQuestionsToFragment.class, AnswerFragment.class)) {
            RecyclerView list = tab(page, cls).getView().findViewById(R.id.recyclerView);
            // Counts come from the adapter's data list, not from visible children, so rows
            // scrolled off screen are counted too.
            sb.append(cls.getSimpleName()).append(' ').append(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()).append(';');
        }
        return sb.toString();
    }

    // M15：在圈子里看别人的主页，粉丝、关注、获赞各有标签，没有编辑资料的按钮，底栏有帮找和发私信
    @Test
    public void othersCircleHomepageHasNoEditButton() {
        loginAs(SEEKER_ID);
        MatchResultActivity other = open(MatchResultActivity.class,
                new Intent(context, MatchResultActivity.class).putExtra("humanId", "10002"));
        assertFalse(other.findViewById(R.id.iv_update_message).isShown());
        assertEquals("发私信", text(other, R.id.fasixin));
        // shownText separates visible texts with "|", so this run pins each label to its count: 0
        // fans, 1 follow, 1 like.
        assertTrue(shownText(other), shownText(other).contains("|粉丝|0|关注|1|获赞|1|"));
    }

    @Test
    public void editMyHomepageNameAndSex() {
        loginAs(SEEKER_ID);
        HomePageActivity mine = homepage(SEEKER_ID);
        assertTrue(visible(mine.findViewById(R.id.iv_update_message)));
        tap(mine.findViewById(R.id.iv_update_message));
        assertEquals(MySelfMessageActivity.class.getName(), nextScreen(mine));

        MySelfMessageActivity edit = open(MySelfMessageActivity.class);
        ItemView name = edit.findViewById(R.id.tv_name);
        assertEquals("王求职", name.getMidText());
        assertTrue(shownText(edit).contains("名字|王求职|"));
        tap(name);
        Intent toName = shadowOf(edit).getNextStartedActivity();
        assertEquals(PersonalInformationForNameActivity.class.getName(), toName.getComponent().getClassName());
        // The name editor is opened from the exact intent the profile screen fired, and its result
        // code and intent are passed back by hand.
        PersonalInformationForNameActivity nameScreen = open(PersonalInformationForNameActivity.class, toName);
        type(nameScreen, R.id.et_content, "王小求");
        tap(nameScreen.findViewById(R.id.tv_save));
        assertTrue(nameScreen.isFinishing());
        shadowOf(edit).receiveResult(toName, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        assertEquals("王小求", name.getMidText());

        // 性别：底部选择框里选“女”
        tap(edit.findViewById(R.id.tv_sex));
        tap(dialogView().findViewById(R.id.tv_gallery));
        // No save button is tapped on the profile screen, so both the name and the sex must
        // already be stored on the server.
        JsonObject me = post("/personal/homepage/basic/view", "{\"humanId\":\"10003\",\"logeId\":\"10003\"}").getAsJsonObject("data");
        assertEquals("王小求", me.get("humanName").getAsString());
        assertEquals(1, me.get("humanSex").getAsInt());
    }

    /** M17：在相册里选一张（未压缩的）图当头像，上传后服务器存下新头像。 */
    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        loginAs(SEEKER_ID);
        shadowOf((Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The decoded bytes are written to a temp file so the picked path names a real file on
        // disk.
        java.io.File photo = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        MySelfMessageActivity edit = open(MySelfMessageActivity.class);
        tap(edit.findViewById(R.id.ll_head));
        tap(dialogView().findViewById(R.id.tv_gallery));
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertNotNull(gallery);
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(photo.getPath());
        shadowOf(edit).receiveResult(gallery, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(picked)));
        waitUntil("头像设置成功", () -> String.valueOf(lastToast()).contains("头像设置成功"));
        String avatar = post("/personal/homepage/basic/view", "{\"humanId\":\"10003\",\"logeId\":\"10003\"}")
                .getAsJsonObject("data").get("humanImage").getAsString();
        // The stored avatar must be a file on the test server under /files/ whose name is not
        // avatar_10003.png.
        assertTrue(avatar, avatar.startsWith(server.origin() + "/files/") && !avatar.endsWith("/avatar_10003.png"));
    }

    // M16：圈子里的主页没载出来（没有这个人），点发私信不开聊天，界面照旧
    @Test
    public void circleHomepageThatFailedToLoadOpensNoChat() {
        loginAs(SEEKER_ID);
        MatchResultActivity other = open(MatchResultActivity.class,
                new Intent(context, MatchResultActivity.class).putExtra("humanId", "10099"));
        click(other, R.id.fasixin);
        // A null nextScreen means the tap started no activity at all.
        assertEquals(null, nextScreen(other));
        assertFalse(other.isFinishing());
    }
}
