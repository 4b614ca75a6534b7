/*
 * Shows a swipeable guide of GuideAdapter pages in a ViewFlow with a circle indicator. On the last
 * page it swaps the indicator for a start button, which opens the login screen and closes the
 * guide.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.adapter.GuideAdapter;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.view.CircleFlowIndicator;
import com.beldara.circle.view.ViewFlow;
import com.gyf.immersionbar.ImmersionBar;

public class GuideActivity extends BaseTwoActivity {
    private ViewFlow viewFlow;
    private CircleFlowIndicator circleFlowIndicator;
    private Button start;
    public SharedPreferences userSettings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViewAndData() {
        userSettings = getSharedPreferences("setting", MODE_PRIVATE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        start = findViewById(R.id.btn_activity_guide_start);
        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mContext, LoginBoleQActivity.class));
                // finish removes the guide from the back stack, so pressing back on the login
                // screen does not return here.
                finish();
            }
        });
        viewFlow = findViewById(R.id.viewflow_activity_guide);
        // The second argument is the starting page index, so the guide opens on page 0.
        viewFlow.setAdapter(new GuideAdapter(GuideActivity.this), 0);
        circleFlowIndicator = findViewById(R.id.viewflowindic_activity_guide);
        viewFlow.setFlowIndicator(circleFlowIndicator);
        viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {
            public void onSwitched(View view, int position) {
                // only the last guide page shows the start button instead of the indicator
                start.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
                circleFlowIndicator.setVisibility(position == 3 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }


}
