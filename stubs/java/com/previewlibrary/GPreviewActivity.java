// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview screen: the pictures on a black pager, one page each, with a dot or "2/5" indicator.
 */
public class GPreviewActivity extends FragmentActivity {
    private final List<IThumbViewInfo> mImgUrls = new ArrayList<>();
    private ViewPager mViewPager;
    private TextView mNumberIndicator;
    private LinearLayout mDotIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Parcelable> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (data != null) {
            for (Parcelable p : data) {
                if (p instanceof IThumbViewInfo) {
                    mImgUrls.add((IThumbViewInfo) p);
                }
            }
        }
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        boolean showSingle = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SHOW_SINGLE, true);
        Object type = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mNumberIndicator = new TextView(this);
        mNumberIndicator.setTextColor(Color.WHITE);
        mNumberIndicator.setTextSize(16);
        mNumberIndicator.setPadding(pad, pad, pad, pad);
        root.addView(mNumberIndicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mDotIndicator = new LinearLayout(this);
        mDotIndicator.setPadding(pad, pad, pad, pad);
        root.addView(mDotIndicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        boolean showIndicator = mImgUrls.size() > 1 || showSingle;
        boolean dots = type == GPreviewBuilder.IndicatorType.Dot;
        mNumberIndicator.setVisibility(showIndicator && !dots ? View.VISIBLE : View.GONE);
        mDotIndicator.setVisibility(showIndicator && dots ? View.VISIBLE : View.GONE);
        if (dots) {
            int size = pad / 2;
            for (int i = 0; i < mImgUrls.size(); i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = size / 2;
                lp.rightMargin = size / 2;
                mDotIndicator.addView(dot, lp);
            }
        }

        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.newInstance(mImgUrls.get(position), singleFling);
            }

            @Override
            public int getCount() {
                return mImgUrls.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        if (position >= 0 && position < mImgUrls.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        showIndex(mViewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        mNumberIndicator.setText((position + 1) + "/" + mImgUrls.size());
        for (int i = 0; i < mDotIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            mDotIndicator.getChildAt(i).setBackground(dot);
        }
    }

    /** 关闭预览 */
    public void transformOut() {
        // Closes at once with no animation in this stub. The real library first animates the
        // picture back to its thumbnail's bounds, taken from getBounds, before it finishes.
        finish();
        overridePendingTransition(0, 0);
    }
}
