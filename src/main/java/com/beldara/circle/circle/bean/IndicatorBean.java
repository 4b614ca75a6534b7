/*
 * Wraps a list of entries that each carry only a check flag; the flag reads false and the list
 * null until a setter assigns them.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

public class IndicatorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
