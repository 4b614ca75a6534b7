/*
 * Looks up each required view of the search-all layout in a source view by resource id, casts it
 * to the field's type and stores it on the target SeachAllListActivity. Eleven of those views also
 * get a debouncing click listener that hands the clicked view to target.onViewClicked(View), so
 * one handler serves them all. The listener-carrying views are also kept in private fields so
 * unbind can detach them. Binding must run on the UI thread after the activity's layout is set,
 * and unbind undoes it exactly once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.MyListView;

public class SeachAllListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private SeachAllListActivity target;

    /**
     * Holds a view that had a click listener attached in the constructor, so unbind can remove it;
     * the other ten fields below serve the same purpose for their own views.
     */
    private View view2131296455;
    private View view2131297752;
    private View view2131298673;
    private View view2131298242;
    private View view2131296941;
    private View view2131296926;
    private View view2131297660;
    private View view2131297662;
    private View view2131297661;
    private View view2131297658;
    private View view2131297657;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups fail.
     */
    @UiThread
    public SeachAllListActivity_ViewBinding(SeachAllListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order; any id that is missing or of the wrong type throws at that point,
     * leaving earlier fields already assigned. The quoted descriptions appear only in those error
     * messages.
     */
    @UiThread
    public SeachAllListActivity_ViewBinding(final SeachAllListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the raw view can be both cast into its field and kept
        // for listener removal.
        View view;
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
        // Found as a plain View first, because the same object also needs the listener and must be
        // stored in its handle field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2131296455 = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
        // re-enable step has run on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along so the shared handler can tell the source apart
                // by its id.
                target.onViewClicked(p0);
            }
        });
        // Fields bound with findRequiredViewAsType get no listener and so have no handle field to
        // clean up.
        target.allType = Utils.findRequiredViewAsType(source, R.id.allType, "field 'allType'", LinearLayout.class);
        target.one_listView = Utils.findRequiredViewAsType(source, R.id.one_listView, "field 'one_listView'", MyListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.one_lin, "field 'oneLin' and method 'onViewClicked'");
        target.oneLin = Utils.castView(view, R.id.one_lin, "field 'oneLin'", LinearLayout.class);
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_lin, "field 'twoLin' and method 'onViewClicked'");
        target.twoLin = Utils.castView(view, R.id.two_lin, "field 'twoLin'", LinearLayout.class);
        view2131298673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_lin, "field 'threeLin' and method 'onViewClicked'");
        target.threeLin = Utils.castView(view, R.id.three_lin, "field 'threeLin'", LinearLayout.class);
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.four_lin, "field 'fourLin' and method 'onViewClicked'");
        target.fourLin = Utils.castView(view, R.id.four_lin, "field 'fourLin'", LinearLayout.class);
        view2131296941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.five_ll, "field 'fiveLl' and method 'onViewClicked'");
        target.fiveLl = Utils.castView(view, R.id.five_ll, "field 'fiveLl'", LinearLayout.class);
        view2131296926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sexLl and one_ll are bound only as fields; clicks on them are not routed.
        target.sexLl = Utils.findRequiredViewAsType(source, R.id.sex_ll, "field 'sexLl'", LinearLayout.class);
        target.one_ll = Utils.findRequiredViewAsType(source, R.id.one_ll, "field 'one_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.more_one, "field 'moreOne' and method 'onViewClicked'");
        target.moreOne = Utils.castView(view, R.id.more_one, "field 'moreOne'", TextView.class);
        view2131297660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.twoListView = Utils.findRequiredViewAsType(source, R.id.two_listView, "field 'twoListView'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.more_two, "field 'moreTwo' and method 'onViewClicked'");
        target.moreTwo = Utils.castView(view, R.id.more_two, "field 'moreTwo'", TextView.class);
        view2131297662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.twoLl = Utils.findRequiredViewAsType(source, R.id.two_ll, "field 'twoLl'", LinearLayout.class);
        target.threeListView = Utils.findRequiredViewAsType(source, R.id.three_listView, "field 'threeListView'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.more_three, "field 'moreThree' and method 'onViewClicked'");
        target.moreThree = Utils.castView(view, R.id.more_three, "field 'moreThree'", TextView.class);
        view2131297661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.threeLl = Utils.findRequiredViewAsType(source, R.id.three_ll, "field 'threeLl'", LinearLayout.class);
        target.fourListView = Utils.findRequiredViewAsType(source, R.id.four_listView, "field 'fourListView'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.more_four, "field 'moreFour' and method 'onViewClicked'");
        target.moreFour = Utils.castView(view, R.id.more_four, "field 'moreFour'", TextView.class);
        view2131297658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fourLl = Utils.findRequiredViewAsType(source, R.id.four_ll, "field 'fourLl'", LinearLayout.class);
        target.fiveListView = Utils.findRequiredViewAsType(source, R.id.five_listView, "field 'fiveListView'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.more_five, "field 'moreFive' and method 'onViewClicked'");
        target.moreFive = Utils.castView(view, R.id.more_five, "field 'moreFive'", TextView.class);
        view2131297657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fiveLll = Utils.findRequiredViewAsType(source, R.id.five_lll, "field 'fiveLll'", LinearLayout.class);
    }

    /**
     * Reads and clears target before anything else, so a repeated call throws instead of touching
     * the views a second time.
     */
    @Override
    @CallSuper
    public void unbind() {
        SeachAllListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 25 fields the constructor assigned, so the activity drops its view
        // references.
        target.editName = null;
        target.back = null;
        target.allType = null;
        target.one_listView = null;
        target.scrollView = null;
        target.oneLin = null;
        target.twoLin = null;
        target.threeLin = null;
        target.fourLin = null;
        target.fiveLl = null;
        target.sexLl = null;
        target.one_ll = null;
        target.moreOne = null;
        target.twoListView = null;
        target.moreTwo = null;
        target.twoLl = null;
        target.threeListView = null;
        target.moreThree = null;
        target.threeLl = null;
        target.fourListView = null;
        target.moreFour = null;
        target.fourLl = null;
        target.fiveListView = null;
        target.moreFive = null;
        target.fiveLll = null;

        // Each listener is removed because it references target; the handles are non-null here
        // only if the constructor finished.
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
        view2131297752.setOnClickListener(null);
        view2131297752 = null;
        view2131298673.setOnClickListener(null);
        view2131298673 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;
        view2131296941.setOnClickListener(null);
        view2131296941 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
        view2131297660.setOnClickListener(null);
        view2131297660 = null;
        view2131297662.setOnClickListener(null);
        view2131297662 = null;
        view2131297661.setOnClickListener(null);
        view2131297661 = null;
        view2131297658.setOnClickListener(null);
        view2131297658 = null;
        view2131297657.setOnClickListener(null);
        view2131297657 = null;
    }
}
