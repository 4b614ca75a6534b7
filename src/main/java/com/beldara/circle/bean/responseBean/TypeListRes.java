/*
 * Carries a list of question types, each with an id, a name and a select flag. Each DataBean can
 * be written to and rebuilt from an Android Parcel, so it can cross component boundaries. The
 * envelope itself is not Parcelable; only the items are.
 */
package com.beldara.circle.bean.responseBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 问题类型列表（可选中）。选中的类型以 Parcelable 列表回传给提问页。
 */
public class TypeListRes {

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

    public static class DataBean implements Parcelable {

        private String questionId;
        private String questionName;
        private boolean select;

        public DataBean() {
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: two strings, then one byte.
         * Changing the order or count in one method without the other scrambles the values.
         */
        protected DataBean(Parcel in) {
            questionId = in.readString();
            questionName = in.readString();
            // Any nonzero byte reads as true. writeToParcel writes only 1 or 0, so true goes out
            // as 1 and comes back as true.
            select = in.readByte() != 0;
        }

        /**
         * Used by Parcel to rebuild single instances and arrays of this type.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(questionId);
            dest.writeString(questionName);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
