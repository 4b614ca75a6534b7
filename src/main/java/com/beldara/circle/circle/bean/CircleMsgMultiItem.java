/*
 * Wraps one message record with an integer type tag so the library's multi-type RecyclerView
 * adapter can pick a layout per row from getItemType.
 */
package com.beldara.circle.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CircleMsgMultiItem implements MultiItemEntity {
    public static final int TYPE_ATTENTION = 1 ;//关注
    public static final int TYPE_PL = 2 ;//评论
    public static final int TYPE_ZAN = 3 ;//赞

    /**
     * Set only in the constructor, which accepts any int without checking it against the three
     * constants.
     */
    private int type ;
    private CircleMsgBean.DataBean.RecordsBean recordsBean ;

    public CircleMsgMultiItem(int type, CircleMsgBean.DataBean.RecordsBean recordsBean) {
        this.type = type;
        this.recordsBean = recordsBean;
    }

    public CircleMsgBean.DataBean.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(CircleMsgBean.DataBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
