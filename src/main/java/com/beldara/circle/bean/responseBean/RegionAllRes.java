/*
 * Holds every region in a single flat list, each entry with an id, a name and a parent id. A
 * caller builds the hierarchy itself by matching each entry's parentId against another entry's
 * regionId. For example, an entry with parentId 5 belongs under the entry whose regionId is 5.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 地区列表(省市县所有数据)，按 parentId 组成三级。
 */
public class RegionAllRes {

    private String msg;
    private int state;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both ids are ints, so an entry that lacks either one reads as 0.
         */
        private int regionId;
        private String regionName;
        private int parentId;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
