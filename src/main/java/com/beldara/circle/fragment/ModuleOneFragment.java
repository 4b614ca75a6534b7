/*
 * Shows the fragment_module_one layout through BaseFragment and performs no view or data setup of
 * its own.
 */
package com.beldara.circle.fragment;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseFragment;

public class ModuleOneFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_module_one;
    }

    @Override
    protected void initViewAndData() {
    }
}
