/*
 * Opens the bole notice screen directly as the bole user, with no entry point. It checks that both
 * tab titles are shown and that clicking the commission plan tab moves the pager to its second
 * page. It also checks that each of the two page fragments has loaded its own web page into its
 * fee web view.
 */
package com.beldara.circle.positions;

import android.content.Intent;
import android.webkit.WebView;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleLookActivity;
import com.beldara.circle.fragment.homeModule.BoleLookOneFragment;
import com.beldara.circle.fragment.homeModule.BoleLookTwoFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P23（无入口，直接打开）：伯乐须知的合伙人协议与佣金方案两页。 */
public class BoleLookTest extends PositionsScreens {

    /**
     * Reads the last URL that Robolectric's shadow recorded for the fragment's fee_webview. The
     * fragment must already have a view, so call this only after the activity has been opened and
     * laid out.
     */
    private static String url(androidx.fragment.app.Fragment f) {
        WebView w = f.getView().findViewById(R.id.fee_webview);
        return shadowOf(w).getLastLoadedUrl();
    }

    /** 两个页签都在；点“佣金方案”翻到第二页，两页各自载入协议与方案网页。 */
    @Test
    public void boleReadsTheAgreementAndTheCommissionPlan() {
        loginAs(BOLE_ID);
        BoleLookActivity a = open(BoleLookActivity.class, new Intent(context, BoleLookActivity.class));
        String shown = screen(a);
        assertTrue(shown, shown.contains("伯乐须知") && shown.contains("合伙人协议") && shown.contains("佣金方案"));
        clickText(root(a), "佣金方案");
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.mViewPager);
        // Page index 1 is the second tab, so this shows the text click actually switched pages.
        assertTrue(pager.getCurrentItem() == 1);
        assertTrue(url(fragment(a, BoleLookOneFragment.class)).contains("detailsaccepted.html"));
        assertTrue(url(fragment(a, BoleLookTwoFragment.class)).contains("commissionplan.html"));
    }
}
