/*
 * Robolectric tests for the vertical video feed in TikTok2Activity. They cover paging through
 * videos, liking, commenting from the page and from the comment sheet, and sharing. Each test
 * opens the feed with openFeed, which waits until the pager's adapter reports enough pages, and
 * then picks a page with pageAt, which matches the ViewHolder stored in each child's tag. What a
 * page shows is cross-checked against the test server through ChatTest.post, whose JSON replies
 * carry the stored like count and comment list. The @Before hook resets preferences, logs in as
 * the seeker and lets the shadow media player prepare any video.
 */
package com.beldara.circle.messages;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.video.Tiktok2Adapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X29 视频滑动浏览；X30 点赞与评论；X31 分享到微信 */
public class VideoFeedTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(SEEKER_ID);
        // 播放器只需能“准备”视频
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void watchVideoLikeAndComment() throws Exception {
        // Two pages are asked for so the pager holds more than this one video. pageAt(pager, 0)
        // then looks for the holder whose position is 0 rather than taking the first child,
        // because child order need not follow page position.
        ViewPager pager = openFeed("1101005", 2);
        View page = pageAt(pager, 0);
        assertTrue(ChatTest.textOf(page).contains("李伯乐"));
        // 王求职没关注李伯乐：按钮是“+ 关注”
        assertEquals("+ 关注", ((TextView) page.findViewById(R.id.tv_guanzhu)).getText().toString());

        // 点赞（已赞则取消）：数字变化，服务器的点赞数与之一致
        TextView zan = page.findViewById(R.id.tv_zan);
        // The like button toggles, so the count is read first and the check only asks that it
        // moved by exactly one in either direction. For example, 12 becomes 13 if the video was
        // not yet liked, or 11 if it already was.
        int before = Integer.parseInt(zan.getText().toString());
        page.findViewById(R.id.iv_zan).performClick();
        settle();
        int after = Integer.parseInt(zan.getText().toString());
        assertEquals(1, Math.abs(after - before));
        // Reads this video back from the list endpoint, which starts at contentId 1101005, and
        // takes the first record. Its praiseCount must equal the number now on screen, which shows
        // the toggle reached the server and not only the view.
        JsonObject first = ChatTest.post(server.origin(), "/topic/content/video/list",
                "{\"humanId\":\"10003\",\"contentId\":\"1101005\",\"isAuto\":1,\"current\":1,\"size\":100}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(after, first.get("praiseCount").getAsInt());

        // 评论：打开评论面板，输入并发送，面板列表照写的样子（+ 和 % 不变）出现这条评论
        TextView pl = page.findViewById(R.id.tv_pl);
        // comments0 is the page's count before the sheet opens. The page count is only checked
        // after the sheet closes, further below.
        int comments0 = Integer.parseInt(pl.getText().toString());
        page.findViewById(R.id.iv_pl).performClick();
        settle();
        // The comment sheet is taken as the most recent dialog right after the comment icon is
        // clicked.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(shownText(sheet.getWindow().getDecorView()).contains("写评论…"));
        // Tapping the sheet's input opens a second dialog that holds the real edit field. That is
        // why the field is looked up on the newest dialog and not on the sheet.
        sheet.findViewById(R.id.et_pl).performClick();
        // The text holds '+' and '%'. The server check only needs a substring without them, but
        // the sheet check needs the full text exactly as typed, so any encoding change would show
        // there.
        typeAndPressAction(ShadowDialog.getLatestDialog().findViewById(R.id.edit_spinner_edit), "C++ 和 100% 拍得真好");
        String comments = ChatTest.post(server.origin(), "/topic/content/details/comments",
                "{\"humanId\":\"10003\",\"contentId\":\"1101005\",\"current\":1,\"size\":\"1000\"}").toString();
        assertTrue(comments, comments.contains("拍得真好"));
        assertTrue(ChatTest.textOf(sheet.getWindow().getDecorView()).contains("C++ 和 100% 拍得真好"));
        // 按返回键关上面板也加一；再打开、用关闭按钮关上，不再多加
        sheet.onBackPressed();
        settle();
        assertEquals(String.valueOf(comments0 + 1), pl.getText().toString());
        page.findViewById(R.id.iv_pl).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pl_close).performClick();
        settle();
        assertEquals(String.valueOf(comments0 + 1), pl.getText().toString());
    }

    /** X29：视频的文字照写的样子（+ 和 % 不变）显示，翻过五条（页被放下）再翻回来也一样。 */
    @Test
    public void aVideoShowsPlusAndPercentAsWritten() throws Exception {
        String id = null;
        // Publishes four videos with the same caption, URL-encoded as the publish request carries
        // it. id keeps the last returned contentId, so the feed starts at a video with that
        // caption.
        for (int i = 0; i < 4; i++) {
            id = ChatTest.post(server.origin(), "/topic/content/publish", "{\"humanId\":\"10001\",\"videoUrl\":\"" + server.origin()
                    + "/files/video_1.mp4\",\"dynamicContent\":\"" + java.net.URLEncoder.encode("C++ 和 100% 的一天", "UTF-8") + "\"}")
                    .getAsJsonObject("data").get("contentId").getAsString();
        }
        // Six pages are needed so the pager can jump to item 5. Jumping there without smooth
        // scrolling and back to 0 makes page 0 be built again, so the caption is checked on a
        // rebuilt page.
        ViewPager pager = openFeed(id, 6);
        pager.setCurrentItem(5, false);
        settle();
        pager.setCurrentItem(0, false);
        settle();
        assertTrue(ChatTest.textOf(pageAt(pager, 0)).contains("C++ 和 100% 的一天"));
    }

    /** X30：在视频页上直接写评论，页上的评论数随之加一。 */
    @Test
    public void commentingFromThePageRaisesItsCount() {
        ViewPager pager = openFeed("1101005", 1);
        View page = pageAt(pager, 0);
        TextView count = page.findViewById(R.id.tv_pl);
        int before = Integer.parseInt(count.getText().toString());
        // Tapping the page's own input line opens a dialog whose edit field sends on the IME
        // action. The count is asserted straight after the action, with no settle step in between.
        page.findViewById(R.id.tv_inputContent).performClick();
        typeAndPressAction(ShadowDialog.getLatestDialog().findViewById(R.id.edit_spinner_edit), "开头那句很实用");
        assertEquals(String.valueOf(before + 1), count.getText().toString());
    }

    @Test
    public void shareOffersWechatOnlyWhenInstalled() {
        ViewPager pager = openFeed("1101005", 1);
        View page = pageAt(pager, 0);
        // Keeps the latest dialog from before the share tap. With no WeChat package installed, the
        // tap must open nothing, so the latest dialog must still be that same object.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.iv_fenxiang).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // 装上微信后出现分享面板，分到微信好友
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        // Registers a package under the WeChat package name with one signature, so the share tap
        // now finds it installed.
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0102")};
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(wechat);
        page.findViewById(R.id.iv_fenxiang).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing WeChat friends must close the sheet and leave LOGINTYPE set to SHARE in
        // preferences.
        sheet.findViewById(R.id.blfxweixin).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals("SHARE", com.beldara.circle.utils.PreferenceUtils.getString(context, "LOGINTYPE", ""));
    }

    /** X30：在评论面板里发出评论后马上关上面板，页上的评论数照样加一。 */
    @Test
    public void closingTheListRightAfterCommentingStillRaisesTheCount() {
        ViewPager pager = openFeed("1101005", 1);
        View page = pageAt(pager, 0);
        TextView count = page.findViewById(R.id.tv_pl);
        int before = Integer.parseInt(count.getText().toString());
        page.findViewById(R.id.iv_pl).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.et_pl).performClick();
        // The text is set directly and the IME action is pressed. Back follows at once with no
        // settle, so the page count must still rise by one when the sheet is closed right after
        // sending.
        TextView edit = ShadowDialog.getLatestDialog().findViewById(R.id.edit_spinner_edit);
        edit.setText("关上面板前发的");
        pressImeAction(edit);
        sheet.onBackPressed();
        settle();
        assertEquals(String.valueOf(before + 1), count.getText().toString());
    }

    /** 从这条视频打开视频页，等到至少 pages 页。 */
    private ViewPager openFeed(String contentId, int pages) {
        TikTok2Activity feed = open(TikTok2Activity.class, new Intent(context, TikTok2Activity.class)
                .putExtra("contentId", contentId).putExtra("isAuto", 1));
        ViewPager pager = feed.findViewById(R.id.vvp);
        // Polls until the adapter holds at least the requested number of pages. The count only
        // grows once the feed's data has arrived, so the pager is not usable right after the
        // activity opens.
        waitUntil("video pages", () -> pager.getAdapter().getCount() >= pages);
        settle();
        return pager;
    }

    /**
     * Searches only the children currently attached to the pager for a tag holder whose mPosition
     * equals position. A page that is not attached ends in an AssertionError naming that position.
     */
    static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((Tiktok2Adapter.ViewHolder) child.getTag()).mPosition == position) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
