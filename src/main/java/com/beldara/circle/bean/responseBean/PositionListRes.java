/*
 * Wraps a list of position rows under msg, state and data, each row a name with a count. A caller
 * reaches the rows through getData().getRows(), checking both steps for null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 职位名称与人数。
 */
public class PositionListRes {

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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String positionName;
            /**
             * positionNumber is a String, not an int, so totals or sorting by count need parsing.
             * A non-numeric value would fail at that parsing step, not here.
             */
            private String positionNumber;

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getPositionNumber() {
                return positionNumber;
            }

            public void setPositionNumber(String positionNumber) {
                this.positionNumber = positionNumber;
            }
        }
    }
}
