/*
 * Once the fragment's views are ready, it reads a job record from the host activity's intent and
 * copies its title, pay range, company and work address into four text views. When no usable
 * record is found, the views keep whatever text the layout gives them.
 */
package com.beldara.circle.fragment.homeModule;

import android.widget.TextView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.commom.BaseTwoFragment;

/**
 * 分享职位的“职位链接”页：显示要分享的职位卡片（职位名、薪资、公司、地址）。
 * 职位来自宿主 NewShareActivity 的 extra "data"（Boledetailsget.DataBean）；分享、复制链接由宿主的按钮完成。
 */
public class PosUrlFragment extends BaseTwoFragment {

    /**
     * These four fields are filled by PosUrlFragment_ViewBinding, which looks up these ids.
     */
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_enter_name)
    TextView tvEnterName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pos_url;
    }

    @Override
    protected void initViewAndData() {
        // A detached fragment has no activity, and an intent without extras returns null from
        // getExtras(); either case leaves the card unfilled.
        if (getActivity() == null || getActivity().getIntent().getExtras() == null) {
            return;
        }
        Object extra = getActivity().getIntent().getExtras().get("data");
        // instanceof also rejects null, so a missing "data" key and a value of another type are
        // handled the same way.
        if (!(extra instanceof Boledetailsget.DataBean)) {
            return;
        }
        Boledetailsget.DataBean data = (Boledetailsget.DataBean) extra;
        tvJobName.setText(data.getJobPosition());
        // The two pay names are joined with a dash; for example, "5k" and "8k" become "5k-8k".
        tvSalary.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
        tvEnterName.setText(data.getEnterName());
        tvAddress.setText(data.getWorkArdessName());
    }
}
