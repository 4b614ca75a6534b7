/*
 * Wraps one RecommendBean record with an item type, so a multi-item adapter from com.chad.library
 * can call getItemType to pick the layout for each row.
 */
package com.beldara.circle.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendMultiItem implements MultiItemEntity {
    /**
     * itemType is set only by the constructor, so a row keeps its type while its record can still
     * be replaced through setData.
     */
    private int itemType;
    private RecommendBean.DataBean.RecordsBean data;
    public static final int TYPE_QUESTION = 1;   //提问
    public static final int TYPE_ANSWER = 2; //回答
    public static final int TYPE_POS = 3; //帖子
    public static final int TYPE_RESUME = 4;//简历
    public static final int TYPE_IMAGE_VIDEO = 5;//图片、视频
    public static final int TYPE_RECOMMEND_ANSWER = 8;//推荐回答

    public RecommendMultiItem(int itemType, RecommendBean.DataBean.RecordsBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    public RecommendBean.DataBean.RecordsBean getData() {
        return data;
    }

    public void setData(RecommendBean.DataBean.RecordsBean data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
