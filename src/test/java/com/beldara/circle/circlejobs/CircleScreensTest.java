package com.beldara.circle.circlejobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.circle.activity.AdvancedSearchActivity;
import com.beldara.circle.circle.activity.HiringQuicklyActivity;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.circle.activity.OnlineMatchActivity;
import com.beldara.circle.circle.activity.PeopleNearbyActivity;
import com.beldara.circle.circle.activity.TestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子里的独立界面：在线匹配 C5、附近的人 C6、速招速聘 C7、高级搜索 C8、测试页 C16。
 */
public class CircleScreensTest extends BoleAppTestBase {

    /** PreferenceUtils 把第一个测试的 SharedPreferences 存在静态字段里；每个测试重新打开本次应用的。 */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }


    /** 像应用一样向服务器发一个请求，返回回复正文。 */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String cardsText(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(cardsText(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private String followList(String json) {
        try {
            return post("/bolecircle/follow/listFollow", json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 等到这个控件里出现这段文字（超时则连同它的文字一起报错）。 */
    private void waitForText(android.view.View root, String expected) {
        try {
            waitUntil(expected, () -> cardsText(root).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + cardsText(root));
        }
    }

    /** 等到这个界面打开下一个界面，返回它的 Intent。 */
    private Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void onlineMatchOpensTheMatchedPersonsHomepage() {
        loginAs(SEEKER_ID);
        OnlineMatchActivity activity = open(OnlineMatchActivity.class);
        // 两秒后才去匹配
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = waitForNext(activity);
        assertEquals(MatchResultActivity.class.getName(), next.getComponent().getClassName());
        String matched = next.getStringExtra("humanId");
        assertTrue(matched, matched != null && !matched.isEmpty() && !SEEKER_ID.equals(matched));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void peopleNearbyShowsTheNearestAndFollowsThem() throws Exception {
        loginAs(SEEKER_ID);
        shadowOf(context.getApplicationContext() instanceof android.app.Application
                ? (android.app.Application) context.getApplicationContext() : null)
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PeopleNearbyActivity activity = open(PeopleNearbyActivity.class);
        waitUntil("卡片", () -> text(activity, R.id.tv_location).startsWith("距您"));
        // 默认定位在西安；离得最近的是刘销售（约 7.6 公里），他在最上面的卡片上
        String cards = cardsText(activity.findViewById(R.id.stackView));
        assertTrue(cards, cards.contains("刘销售|") && cards.contains("距您7公里"));
        String follows = "{\"humanId\":\"" + SEEKER_ID + "\"}";
        assertFalse(post("/bolecircle/follow/listFollow", follows).contains("刘销售"));
        click(activity, R.id.ll_attention);
        waitUntil("关注", () -> followList(follows).contains("刘销售"));
        // 关注过的卡片被拿掉
        assertFalse(cardsText(activity.findViewById(R.id.stackView)).contains("刘销售|"));
    }

    @Test
    public void hiringQuicklyListsCandidatesAndSearchesByName() {
        loginAs(BOLE_ID);
        HiringQuicklyActivity activity = open(HiringQuicklyActivity.class);
        android.widget.ListView list = activity.findViewById(R.id.listView);
        waitForText(list, "李伯乐|");
        // 输入名字，按键盘上的发送
        android.widget.EditText search = activity.findViewById(R.id.et_search);
        search.setText("王求职");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        waitForText(list, "王求职|");
        assertFalse(cardsText(list), cardsText(list).contains("李伯乐|"));
    }

    @Test
    public void advancedSearchFormPicksWorkYearsRefusesAnIncompleteSearchAndGoesBack() {
        // 没有界面打开它（在清单里），直接打开
        loginAs(BOLE_ID);
        AdvancedSearchActivity activity = open(AdvancedSearchActivity.class);
        click(activity, R.id.ll_gongling);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView years = dialog.findViewById(com.luck.picture.lib.R.id.recyclerView);
        years.getChildAt(2).performClick();
        settle();
        assertEquals("3年", text(activity, R.id.tv_gongling));
        // 职位等没选，搜索不会提交
        click(activity, R.id.bt_search);
        assertFalse(activity.isFinishing());
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testScreenOpensWithItsEmptyTopicPager() {
        // 开发用的测试页，没有界面打开它：推荐话题的结果不放进页面
        loginAs(SEEKER_ID);
        TestActivity activity = open(TestActivity.class);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(0, pager.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }
}
