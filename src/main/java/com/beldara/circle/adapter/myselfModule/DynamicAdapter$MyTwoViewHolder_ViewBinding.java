/*
 * Fills the view fields of a DynamicAdapter.MyTwoViewHolder from its inflated item layout, and
 * releases them on unbind. The constructor looks up each field by resource id under the given
 * source view, checks the type and assigns it to the holder. unbind clears the same fields and
 * forgets the holder. Construction must come first, and unbind may be called only once, because a
 * repeat finds target already null and throws IllegalStateException.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class DynamicAdapter$MyTwoViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null after unbind, and that null marks the bindings as
     * cleared.
     */
    private DynamicAdapter.MyTwoViewHolder target;

    @UiThread
    public DynamicAdapter$MyTwoViewHolder_ViewBinding(DynamicAdapter.MyTwoViewHolder target, View source) {
        // Stored before the lookups, so unbind has a holder to clear even when it is only partly
        // filled.
        this.target = target;

        // Each field is required. A missing id, or a view of another class, makes the ButterKnife
        // helper throw, naming the quoted field in its message.
        target.humanAvatar = Utils.findRequiredViewAsType(source, R.id.humanAvatar, "field 'humanAvatar'", CircleImageView.class);
        target.humanName = Utils.findRequiredViewAsType(source, R.id.humanName, "field 'humanName'", TextView.class);
        target.createTimeRecommendNumber = Utils.findRequiredViewAsType(source, R.id.createTimeRecommendNumber, "field 'createTimeRecommendNumber'", TextView.class);
        target.topDialog = Utils.findRequiredViewAsType(source, R.id.topDialog, "field 'topDialog'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", TextView.class);
        // This holder differs from the MyThreeViewHolder binding by having a salary text and a
        // job_lin row in place of resume_lin.
        target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", TextView.class);
        target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", TextView.class);
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
        target.jobLin = Utils.findRequiredViewAsType(source, R.id.job_lin, "field 'jobLin'", LinearLayout.class);
        target.shareLin = Utils.findRequiredViewAsType(source, R.id.share_lin, "field 'shareLin'", LinearLayout.class);
        target.commentTxt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'commentTxt'", TextView.class);
        target.commentLin = Utils.findRequiredViewAsType(source, R.id.comment_lin, "field 'commentLin'", LinearLayout.class);
        target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praise_img, "field 'praiseImg'", ImageView.class);
        target.praiseTxt = Utils.findRequiredViewAsType(source, R.id.praise_txt, "field 'praiseTxt'", TextView.class);
        target.praiseLin = Utils.findRequiredViewAsType(source, R.id.praise_lin, "field 'praiseLin'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the assignments below still
        // reach the holder.
        DynamicAdapter.MyTwoViewHolder target = this.target;
        // Guards against a second unbind: the cleared state is reported as an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same nineteen fields set in the constructor, leaving the holder with no view
        // references.
        target.humanAvatar = null;
        target.humanName = null;
        target.createTimeRecommendNumber = null;
        target.topDialog = null;
        target.content = null;
        target.positionName = null;
        target.salary = null;
        target.enterName = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.jobLin = null;
        target.shareLin = null;
        target.commentTxt = null;
        target.commentLin = null;
        target.praiseImg = null;
        target.praiseTxt = null;
        target.praiseLin = null;
        target.layout = null;
    }
}
