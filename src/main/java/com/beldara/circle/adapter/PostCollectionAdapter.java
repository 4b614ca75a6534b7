/*
 * Reuses CompanyQiuAdapter's row binding unchanged and adds LoadMoreModule so the host list can
 * page through records.
 */
package com.beldara.circle.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 岗位收藏列表：每行与企业职位列表（CompanyQiuAdapter）相同，绑定 JobRes 的职位记录并打开职位详情；
 * 另外支持分页加载更多。
 */
public class PostCollectionAdapter extends CompanyQiuAdapter implements LoadMoreModule {

    public PostCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }
}
