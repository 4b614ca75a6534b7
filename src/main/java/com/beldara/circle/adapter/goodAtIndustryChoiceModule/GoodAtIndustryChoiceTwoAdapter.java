/*
 * Reuses the parent's expandable industry list but takes the page's own selected list, which
 * replaces the inherited select field.
 */
package com.beldara.circle.adapter.goodAtIndustryChoiceModule;

import android.content.Context;

import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.ListIndustryRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 GoodAtIndustryChoiceAdapter 相同的可展开行业列表，但从页面已选的列表开始：
 * 已选项计入 3 项上限，增删直接作用在这个列表上并随事件发出。
 */
public class GoodAtIndustryChoiceTwoAdapter extends GoodAtIndustryChoiceAdapter {

    public GoodAtIndustryChoiceTwoAdapter(ArrayList<FunctionBeanRes> select, List<ListIndustryRes.DataBean> industryResData, Context mContext) {
        super(industryResData, mContext);
        // A null select leaves in place whatever the parent constructor stored in select.
        if (select != null) {
            this.select = select;
        }
    }
}
