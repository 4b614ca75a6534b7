/*
 * Holds the reply to setting the current region: status text and code, plus a DataBean with the
 * district name and a lastId/lastName pair.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 设置当前所在地区的回复。
 */
public class RegionSet {

    private String msg;
    private int state;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String districtName;
        /**
         * A String, unlike the int regionId in RegionAllRes, so matching it against that list
         * needs a conversion.
         */
        private String lastId;
        private String lastName;

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getLastId() {
            return lastId;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }
}
