/*
 * Checks the home tab of the main screen for both roles. The seeker sees the headline, weekly
 * ranking and region from the server and changes the region through a picker; the bole sees its
 * position list and opens a row. Two further cases change the server before opening, by adding an
 * external-link banner or replacing the weekly-ranking route, to cover a link no app can open and
 * a ranking with one name. home() finds the home fragment inside MainActivity and fails at once if
 * it is missing.
 */
package com.beldara.circle.me;

import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsBoleActivity;
import com.beldara.circle.fragment.ModuleTwoFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** M2 首页：头条、伯乐排行、伯乐头像、伯乐的职位列表、设置我所在的区域。 */
public class HomeTabTest extends MeTestSupport {

    private View home(MainActivity main) {
        ModuleTwoFragment f = tab(main, ModuleTwoFragment.class);
        assertNotNull(f);
        return f.getView();
    }

    @Test
    public void seekerHomeShowsServerDataAndSetsMyRegion() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class);
        View home = home(main);
        // 头条由服务器的入职记录算出；排行前两名；所在区域是服务器记住的
        assertTrue(textOf(home).contains("恭喜伯乐李伯乐成功推荐人才入职大客户经理"));
        assertEquals("张伯乐", ((TextView) home.findViewById(R.id.bole_one_name)).getText().toString());
        assertEquals("雁塔区", ((TextView) home.findViewById(R.id.title)).getText().toString());

        // 点区域，在选择器里选 北京市/北京市/海淀区（默认第 4 个区县），确定
        tap(home.findViewById(R.id.gps_layout));
        View picker = dialogView();
        assertNotNull("区域选择器", picker);
        findText(picker, "确定").performClick();
        settle();
        assertEquals("海淀区", ((TextView) home.findViewById(R.id.title)).getText().toString());

        // 服务器记住了：重新打开主界面，首页显示海淀区
        main.finish();
        MainActivity again = open(MainActivity.class);
        // contentEquals compares the String with the CharSequence from getText without converting
        // it first.
        waitUntil("区域", () -> "海淀区".contentEquals(((TextView) home(again).findViewById(R.id.title)).getText()));
    }

    @Test
    public void boleHomeListsPositionsAndOpensOne() {
        loginAs(BOLE_ID);
        MainActivity main = open(MainActivity.class);
        View home = home(main);
        ListView list = home.findViewById(R.id.listview_recomms);
        waitUntil("职位列表", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Six rows are expected from the test data.
        assertEquals(6, list.getAdapter().getCount());
        // The row is built straight from the adapter with no recycled view, so it does not need to
        // be on screen.
        View row = list.getAdapter().getView(0, null, list);
        String rowText = textOf(row);
        assertTrue(rowText, rowText.contains("工程师") || rowText.contains("经理") || rowText.contains("设计师")
                || rowText.contains("操作工"));
        // 点开一行：劳务派遣职位去 LsBoleActivity，其他去职位详情
        tap(row.findViewById(R.id.layout));
        String next = nextScreen(main);
        // Either target is accepted, since the first row may or may not be a labor-dispatch
        // position.
        assertTrue(next, BoleJobDetailsActivity.class.getName().equals(next) || LsBoleActivity.class.getName().equals(next));
    }

    /** M2：首页的外链横幅（云聘会），手机上没有能打开这个链接的应用：提示，不闪退。 */
    @Test
    public void anExternalLinkBannerNoAppOpensSaysSo() throws Exception {
        loginAs(SEEKER_ID);
        // The banner is added to the server data before the main screen opens, and it is taken
        // below as the pager's last page.
        serverData().getAsJsonArray("banners").add(com.google.gson.JsonParser.parseString(
                "{\"banerId\":\"9\",\"banerName\":\"云聘会\",\"banerPath\":\"" + server.origin() + "/files/banner_9.png\"}"));
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager)
                ((android.view.ViewGroup) home(open(MainActivity.class)).findViewById(R.id.mBanner)).getChildAt(0);
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // screen's own handling of that case runs.
        org.robolectric.Shadows.shadowOf((android.app.Application) context).checkActivities(true);
        // instantiateItem returns the page view for the last position, and that view is tapped
        // directly.
        tap((View) pager.getAdapter().instantiateItem(pager, pager.getAdapter().getCount() - 1));
        assertEquals("没有安装可以打开该链接的应用", lastToast().replace("|", ""));
    }

    /** M2：本周刚开始，周榜上只有一名伯乐：首页显示这一名，不闪退。 */
    @Test
    @SuppressWarnings("unchecked")
    public void aWeekRankingOfOneBoleShowsIt() throws Exception {
        // The server's private route map is reached by reflection, and its weekly-ranking handler
        // is replaced by one returning a single row.
        java.lang.reflect.Field routes = boleserver.BoleServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((java.util.Map<String, boleserver.BoleServer.Api>) routes.get(server)).put("/ranking/week-total",
                r -> com.google.gson.JsonParser.parseString("{\"rows\":[{\"boleName\":\"李伯乐\",\"boleRecomNum\":\"1\"}]}"));
        loginAs(SEEKER_ID);
        View home = home(open(MainActivity.class));
        assertEquals("李伯乐", ((TextView) home.findViewById(R.id.bole_one_name)).getText().toString());
        // With only one row, the second-place name is left empty and nothing throws.
        assertEquals("", ((TextView) home.findViewById(R.id.bole_two_name)).getText().toString());
    }
}
