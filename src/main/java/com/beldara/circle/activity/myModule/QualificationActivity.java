/*
 * Shows a static business-qualification page: it sets the title text and makes the back image call
 * onBackPressed.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseTwoActivity;

/**
 * 经营资质
 */
public class QualificationActivity extends BaseTwoActivity {

    @BindView(2131297188)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.act_qualification;
    }

    @Override
    protected void initViewAndData() {
        title.setText("经营资质");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the activity's normal back handling rather than
                // removeCurrentActivity.
                QualificationActivity.this.onBackPressed();
            }
        });
    }
}
