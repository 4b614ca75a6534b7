/*
 * Connects a BoleInformationFragment to the views of its inflated layout. The constructor looks up
 * each required view in source by id and stores it in a field of the fragment. It also gives three
 * RelativeLayouts a debounced click listener that forwards to the fragment's onViewClicked, and
 * keeps those three views here so unbind can later detach their listeners. unbind nulls every
 * field it set on the fragment and may run only once, since the target reference it checks is
 * cleared on the first call.
 */
package com.beldara.circle.fragment.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.FlowLayout;

public class BoleInformationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already released.
     */
    private BoleInformationFragment target;

    /**
     * Views that received click listeners, held so unbind can remove those listeners after the
     * fragment's own fields have been cleared.
     */
    private View view7f0906c6;
    private View view7f0906d8;
    private View view7f0906d0;

    /**
     * Must run on the UI thread after the layout is inflated; a view that is absent or of the
     * wrong class makes the lookup throw, with the quoted description naming the field in the
     * message.
     */
    @UiThread
    public BoleInformationFragment_ViewBinding(final BoleInformationFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_good_at_industry, "field 'rlGoodAtIndustry' and method 'onViewClicked'");
        target.rlGoodAtIndustry = Utils.castView(view, R.id.rl_good_at_industry, "field 'rlGoodAtIndustry'", RelativeLayout.class);
        view7f0906c6 = view;
        // The debouncing listener drops a click that follows another one before the main thread
        // re-enables clicks, so a rapid double tap triggers one action, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method with the tapped view, so onViewClicked
                // has to tell rl_good_at_industry, rl_recommended_position_ranking and
                // rl_past_experience apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recommended_position_ranking, "field 'rlRecommendedPositionRanking' and method 'onViewClicked'");
        target.rlRecommendedPositionRanking = Utils.castView(view, R.id.rl_recommended_position_ranking, "field 'rlRecommendedPositionRanking'", RelativeLayout.class);
        view7f0906d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields get only a typed lookup and no listener; each lookup reads source
        // independently, so their order does not matter.
        target.myProgressBarOne = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_one, "field 'myProgressBarOne'", ProgressBar.class);
        target.myProgressBarTwo = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_two, "field 'myProgressBarTwo'", ProgressBar.class);
        target.myProgressBarThree = Utils.findRequiredViewAsType(source, R.id.my_ProgressBar_three, "field 'myProgressBarThree'", ProgressBar.class);
        target.recyclerViewWorkExperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_work_experience, "field 'recyclerViewWorkExperience'", RecyclerView.class);
        target.tvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'tvOneCount'", TextView.class);
        target.tvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'tvTwoCount'", TextView.class);
        target.tvThreeCount = Utils.findRequiredViewAsType(source, R.id.tv_three_count, "field 'tvThreeCount'", TextView.class);
        target.mRecyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_company, "field 'mRecyclerViewCompany'", RecyclerView.class);
        target.mRecyclerViewSchool = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_school, "field 'mRecyclerViewSchool'", RecyclerView.class);
        target.llPastExperience = Utils.findRequiredViewAsType(source, R.id.ll_past_experience, "field 'llPastExperience'", LinearLayout.class);
        target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
        target.ivGoodAtIndustry = Utils.findRequiredViewAsType(source, R.id.iv_good_at_industry, "field 'ivGoodAtIndustry'", ImageView.class);
        target.ivPastExperience = Utils.findRequiredViewAsType(source, R.id.iv_past_experience, "field 'ivPastExperience'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_past_experience, "field 'rlPastExperience' and method 'onViewClicked'");
        target.rlPastExperience = Utils.castView(view, R.id.rl_past_experience, "field 'rlPastExperience'", RelativeLayout.class);
        view7f0906d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
        target.tv_bole_ph = Utils.findRequiredViewAsType(source, R.id.tv_bole_ph, "field 'tv_bole_ph'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoleInformationFragment target = this.target;
        // A second call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGoodAtIndustry = null;
        target.rlRecommendedPositionRanking = null;
        target.myProgressBarOne = null;
        target.myProgressBarTwo = null;
        target.myProgressBarThree = null;
        target.recyclerViewWorkExperience = null;
        target.tvOneCount = null;
        target.tvTwoCount = null;
        target.tvThreeCount = null;
        target.mRecyclerViewCompany = null;
        target.mRecyclerViewSchool = null;
        target.llPastExperience = null;
        target.ll_recommend = null;
        target.ivGoodAtIndustry = null;
        target.ivPastExperience = null;
        target.rlPastExperience = null;
        target.mFlowLayout = null;
        target.tv_bole_ph = null;

        // Setting the listener to null releases the anonymous listener, which captured the
        // fragment, so the stored views no longer keep it reachable.
        view7f0906c6.setOnClickListener(null);
        view7f0906c6 = null;
        view7f0906d8.setOnClickListener(null);
        view7f0906d8 = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
    }
}
