/*
 * Carries a reply whose payload is an object wrapping a list of rows, each row holding two name
 * strings; a reader goes from data to rows to each row.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 学校名联想。
 */
public class SchoolNameRes {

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

        /**
         * Null until set, and the list is kept as given, not copied, so both a null data and a
         * null rows must be checked before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Field name is kept as spelled, and its getter and setter follow the same spelling.
             */
            private String shoolName;
            private String enterName;

            public String getShoolName() {
                return shoolName;
            }

            public void setShoolName(String shoolName) {
                this.shoolName = shoolName;
            }

            public String getEnterName() {
                return enterName;
            }

            public void setEnterName(String enterName) {
                this.enterName = enterName;
            }
        }
    }
}
