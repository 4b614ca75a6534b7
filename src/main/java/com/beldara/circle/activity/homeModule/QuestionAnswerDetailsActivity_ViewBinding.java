/*
 * Generated ButterKnife binder for QuestionAnswerDetailsActivity. It finds twenty-five views by id
 * and stores twenty-four of them in the activity's fields. Six of the views get a debounced click
 * listener that forwards to the activity's single onViewClicked. Those six are also kept in this
 * binder's own fields, because unbind needs them to detach the listeners after the activity's
 * fields are cleared. unbind reverses the binding and may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionAnswerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null value marks a binder that has already been
     * cleared.
     */
    private QuestionAnswerDetailsActivity target;

    /**
     * One field per clickable view; comeToAnswer has no activity field, so viewComeToAnswer is the
     * only reference kept to that view.
     */
    private View viewIvBack;
    private View viewMore;
    private View viewLook;
    private View viewSort1;
    private View viewSort0;
    private View viewComeToAnswer;

    @UiThread
    public QuestionAnswerDetailsActivity_ViewBinding(QuestionAnswerDetailsActivity target) {
        // The decor view is the lookup root, so views anywhere in the window are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAnswerDetailsActivity_ViewBinding(final QuestionAnswerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent, and the quoted description goes into
        // that error so the failing field or method is named.
        view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Every listener calls the same onViewClicked, so the activity has to tell the six views
        // apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType serves views without listeners: it does the lookup and the type
        // cast in one call, and no separate View reference is kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
        target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
        target.createTimeRecommendNumber = Utils.findRequiredViewAsType(source, R.id.createTimeRecommendNumber, "field 'createTimeRecommendNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onViewClicked'");
        target.look = Utils.castView(view, R.id.look, "field 'look'", Button.class);
        viewLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topDialog = Utils.findRequiredViewAsType(source, R.id.topDialog, "field 'topDialog'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // The field Grid is bound to the id _grid, so the field name and the id name need not
        // match.
        target.Grid = Utils.findRequiredViewAsType(source, R.id._grid, "field 'Grid'", MyGridView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        // Typed as SmartRefreshLayout; if the layout uses another view class for this id, the cast
        // throws when binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.sort1, "field 'sort1' and method 'onViewClicked'");
        target.sort1 = Utils.castView(view, R.id.sort1, "field 'sort1'", TextView.class);
        viewSort1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort0, "field 'sort0' and method 'onViewClicked'");
        target.sort0 = Utils.castView(view, R.id.sort0, "field 'sort0'", TextView.class);
        viewSort0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.questionDesc = Utils.findRequiredViewAsType(source, R.id.questionDesc, "field 'questionDesc'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_topic_one = Utils.findRequiredViewAsType(source, R.id.tv_topic_one, "field 'tv_topic_one'", TextView.class);
        target.tv_topic_two = Utils.findRequiredViewAsType(source, R.id.tv_topic_two, "field 'tv_topic_two'", TextView.class);
        target.ll_topic_two = Utils.findRequiredViewAsType(source, R.id.ll_topic_two, "field 'll_topic_two'", LinearLayout.class);
        target.ll_topic_one = Utils.findRequiredViewAsType(source, R.id.ll_topic_one, "field 'll_topic_one'", LinearLayout.class);
        // comeToAnswer is bound only for its click: the description lists just the method, and no
        // activity field receives the view.
        view = Utils.findRequiredView(source, R.id.comeToAnswer, "method 'onViewClicked'");
        viewComeToAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionAnswerDetailsActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means any activity code that reads these views after unbinding sees
        // null.
        target.ivBack = null;
        target.tvTitle = null;
        target.more = null;
        target.humanAvatar = null;
        target.humanName = null;
        target.createTimeRecommendNumber = null;
        target.look = null;
        target.topDialog = null;
        target.content = null;
        target.Grid = null;
        target.imageList = null;
        target.image = null;
        target.readCount = null;
        target.layout = null;
        target.listView = null;
        target.refreshLayout = null;
        target.sort1 = null;
        target.sort0 = null;
        target.questionDesc = null;
        target.tv_sign = null;
        target.tv_topic_one = null;
        target.tv_topic_two = null;
        target.ll_topic_two = null;
        target.ll_topic_one = null;

        // Detaching each listener drops its captured reference to the activity, and the binder's
        // view fields are then nulled so it holds nothing.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewLook.setOnClickListener(null);
        viewLook = null;
        viewSort1.setOnClickListener(null);
        viewSort1 = null;
        viewSort0.setOnClickListener(null);
        viewSort0 = null;
        viewComeToAnswer.setOnClickListener(null);
        viewComeToAnswer = null;
    }
}
