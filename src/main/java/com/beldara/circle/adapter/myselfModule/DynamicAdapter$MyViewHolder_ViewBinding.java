/*
 * Fills the view fields of a DynamicAdapter.MyViewHolder, the plain post row, from its inflated
 * layout, and releases them on unbind. The constructor finds each field by resource id under the
 * source view, checks it against the expected class (including CircleImageView,
 * FlexibleRichTextView and MyGridView) and assigns it. unbind nulls every one of those fields and
 * drops the holder. The constructor runs first, and unbind works once only: a second call throws
 * because target is already null.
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
import com.beldara.circle.view.FlexibleRichTextView;
import com.beldara.circle.view.MyGridView;

public class DynamicAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set to null on unbind, which marks the binding as
     * cleared.
     */
    private DynamicAdapter.MyViewHolder target;

    @UiThread
    public DynamicAdapter$MyViewHolder_ViewBinding(DynamicAdapter.MyViewHolder target, View source) {
        // Stored before the lookups, so unbind has something to clear even if the holder is only
        // partly filled.
        this.target = target;

        // Every lookup is required. An absent id, or a view that is not the given class, makes the
        // ButterKnife helper throw with the quoted field name in the message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvHumanName = Utils.findRequiredViewAsType(source, R.id.tv_human_name, "field 'tvHumanName'", TextView.class);
        target.tvCreateTimeAndRecommendNumber = Utils.findRequiredViewAsType(source, R.id.tv_create_time_and_recommend_number, "field 'tvCreateTimeAndRecommendNumber'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", FlexibleRichTextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.ivThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_thumbs_up_count, "field 'ivThumbsUpCount'", ImageView.class);
        target.tvThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.tv_thumbs_up_count, "field 'tvThumbsUpCount'", TextView.class);
        target.llThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.ll_thumbs_up_count, "field 'llThumbsUpCount'", LinearLayout.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        // The field name iv_play is passed as it stands, so the message for this field reads
        // 'iv_play'.
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
        target.llImageShows = Utils.findRequiredViewAsType(source, R.id.ll_image_shows, "field 'llImageShows'", LinearLayout.class);
        target.topDialog = Utils.findRequiredViewAsType(source, R.id.topDialog, "field 'topDialog'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local first, so clearing the field does not lose the holder still
        // to be nulled.
        DynamicAdapter.MyViewHolder target = this.target;
        // A repeated unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same sixteen fields the constructor filled, so no view stays referenced by
        // the holder.
        target.ivHead = null;
        target.tvHumanName = null;
        target.tvCreateTimeAndRecommendNumber = null;
        target.tvContext = null;
        target.llShare = null;
        target.tvComment = null;
        target.llComment = null;
        target.ivThumbsUpCount = null;
        target.tvThumbsUpCount = null;
        target.llThumbsUpCount = null;
        target.llItem = null;
        target.ivImage = null;
        target.iv_play = null;
        target.myGridView = null;
        target.llImageShows = null;
        target.topDialog = null;
    }
}
