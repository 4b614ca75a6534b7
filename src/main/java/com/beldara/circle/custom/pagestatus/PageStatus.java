/*
 * A FrameLayout that lays its own status panel (progress bar, image and tip text) over whatever
 * children the layout places inside it, and switches between the two by an int status.
 * setPageStatus either shows the original children and hides the panel, or hides the children and
 * fills the panel for a loading, error or empty state. Tip texts, color resources and the empty
 * image live in static fields shared by every instance. Builder sets them and each setPageStatus
 * call reads them again, so a change takes effect on any PageStatus the next time its status
 * changes.
 */
package com.beldara.circle.custom.pagestatus;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 页面状态控件：加载中 / 加载成功 / 无数据 / 网络错误（取值见 PageStatusValue）。
 * 加载成功时显示布局里写在它里面的内容；里面没有内容时整个控件隐藏。
 * 提示语、颜色、空数据图片由 PageStatus.Builder 全局设置。
 */
public class PageStatus extends FrameLayout {

    /**
     * These are global defaults. The color fields start at 0, which color() maps to a fixed
     * fallback, and an emptyDataImage of 0 means no image is shown.
     */
    private static String loadingTipText = "加载中...";
    private static int progressBarTipTextColor;
    private static String emptyDataTipText = "什么也没有哦";
    private static int emptyDataTipTextColor;
    private static int emptyDataImage;
    private static String networkErrorTipText = "网络错误";
    private static String networkErrorTipTextFlag = "";
    private static int networkErrorTextColor;
    private static int btnRetryTextColor;

    private LinearLayout statusLayout;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView tipView;
    /**
     * Starts as LOADING_SUCCESS, but the constructor does not apply it; the panel is just hidden
     * and the children stay as inflated.
     */
    private int pageStatus = PageStatusValue.LOADING_SUCCESS;

    public PageStatus(Context context) {
        this(context, null);
    }

    public PageStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The panel is added in the constructor, before the inflater adds any XML children, so it
        // is always child 0 and the content comes after it.
        statusLayout = new LinearLayout(context);
        statusLayout.setOrientation(LinearLayout.VERTICAL);
        statusLayout.setGravity(Gravity.CENTER);
        int padding = dp(24);
        statusLayout.setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context);
        statusLayout.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dp(160), LinearLayout.LayoutParams.WRAP_CONTENT);
        statusLayout.addView(imageView, imageParams);

        tipView = new TextView(context);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = dp(10);
        statusLayout.addView(tipView, tipParams);

        // The panel takes the full width with wrapped height and is centered in this frame.
        addView(statusLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusLayout.setVisibility(GONE);
    }

    public int getPageStatus() {
        return pageStatus;
    }

    /**
     * 切换页面状态
     *
     * @param status PageStatusValue 中的值
     */
    public void setPageStatus(int status) {
        pageStatus = status;
        if (status == PageStatusValue.LOADING_SUCCESS) {
            statusLayout.setVisibility(GONE);
            // Relies on the panel being child 0: a count above 1 means content was declared inside
            // this view, and with none the whole control goes GONE.
            boolean hasContent = getChildCount() > 1;
            showContent(true);
            setVisibility(hasContent ? VISIBLE : GONE);
            return;
        }
        // Any other status makes the control visible again, even if a success state had hidden it,
        // and then swaps the content for the panel.
        setVisibility(VISIBLE);
        showContent(false);
        statusLayout.setVisibility(VISIBLE);
        // LOADING and SEARCHING share the progress bar and the loading text.
        if (status == PageStatusValue.LOADING || status == PageStatusValue.SEARCHING) {
            progressBar.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            tipView.setText(loadingTipText);
            tipView.setTextColor(color(progressBarTipTextColor));
        } else if (status == PageStatusValue.NETWORK_ERROR || status == PageStatusValue.DATE_ERROR) {
            progressBar.setVisibility(GONE);
            imageView.setVisibility(GONE);
            // The flag is appended only when it is non-empty: the text "Network error" with the
            // flag " (retry)" shows "Network error (retry)", while a null or empty flag shows the
            // text alone.
            tipView.setText(networkErrorTipTextFlag == null || networkErrorTipTextFlag.length() == 0
                    ? networkErrorTipText : networkErrorTipText + networkErrorTipTextFlag);
            tipView.setTextColor(color(networkErrorTextColor));
        } else {
            // 无数据、无搜索结果等
            progressBar.setVisibility(GONE);
            // Any status not matched above, including unknown values, gets this empty-data look;
            // the image is shown only when a drawable resource has been set.
            if (emptyDataImage != 0) {
                imageView.setImageResource(emptyDataImage);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }
            tipView.setText(emptyDataTipText);
            tipView.setTextColor(color(emptyDataTipTextColor));
        }
    }

    private void showContent(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The panel is skipped here because setPageStatus sets its visibility separately.
            if (child != statusLayout) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    private int color(int colorRes) {
        // A 0 resource id, or one that fails to resolve, gives the same fixed fallback color
        // instead of an exception.
        if (colorRes == 0) {
            return Color.parseColor("#999999");
        }
        try {
            return ContextCompat.getColor(getContext(), colorRes);
        } catch (Exception e) {
            return Color.parseColor("#999999");
        }
    }

    private int dp(float value) {
        // Converts density-independent pixels with the display metrics; at density 3.0, dp(24)
        // gives 72 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 全局设置各状态的提示语、颜色（颜色传资源 id）和空数据图片
     */
    public static class Builder {

        /**
         * Each setter writes a static field, so a Builder instance holds no state and there is no
         * build step; the values are used at the next setPageStatus of any PageStatus.
         */
        public Builder setLoadingTipText(String text) {
            loadingTipText = text;
            return this;
        }

        public Builder setProgressBarTipTextColor(int colorRes) {
            progressBarTipTextColor = colorRes;
            return this;
        }

        public Builder setEmptyDataTipText(String text) {
            emptyDataTipText = text;
            return this;
        }

        public Builder setEmptyDataTipTextColor(int colorRes) {
            emptyDataTipTextColor = colorRes;
            return this;
        }

        public Builder setEmptyDataImage(int drawableRes) {
            emptyDataImage = drawableRes;
            return this;
        }

        public Builder setNetworkErrorTipText(String text) {
            networkErrorTipText = text;
            return this;
        }

        /**
         * Appended to the network error text for both NETWORK_ERROR and DATE_ERROR, but only when
         * non-empty.
         */
        public Builder setNetworkErrorTipTextFlag(String flag) {
            networkErrorTipTextFlag = flag;
            return this;
        }

        public Builder setNetworkErrorTextColor(int colorRes) {
            networkErrorTextColor = colorRes;
            return this;
        }

        public Builder setBtnRetryTextColor(int colorRes) {
            btnRetryTextColor = colorRes;
            return this;
        }
    }
}
