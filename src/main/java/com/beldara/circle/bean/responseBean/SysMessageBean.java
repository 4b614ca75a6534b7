/*
 * Models a reply of system message records, nested as data and then records. Each record has
 * common fields plus two optional nested objects, one for a report and one for a violation. All
 * classes only store what their setters receive. Which nested object is filled depends on the data
 * given, not on any check here, so readers branch on the record and test each nested object for
 * null.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 系统消息：type 区分普通通知、举报结果与违规处理。
 */
public class SysMessageBean {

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
         * Kept by reference and null until set; an empty list and a missing one are different
         * cases for callers.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Reads as 0 until set. No constants for its values are defined in this class, and
             * setting it does not create or clear report or violation.
             */
            private int type;
            private String title;
            private String createUser;
            /**
             * The time is kept as unparsed text, so ordering or formatting is left to the caller
             * and depends on the format it arrives in.
             */
            private String createTime;
            /**
             * url and urlTitle are independent strings; either can be null while the other is set,
             * so a link display should check both.
             */
            private String url;
            private String urlTitle;
            /**
             * Both nested objects start null and are set independently, so a record can carry one,
             * both or neither; null-check before reading their fields.
             */
            private ReportBean report;
            private ViolationBean violation;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrlTitle() {
                return urlTitle;
            }

            public void setUrlTitle(String urlTitle) {
                this.urlTitle = urlTitle;
            }

            public ReportBean getReport() {
                return report;
            }

            public void setReport(ReportBean report) {
                this.report = report;
            }

            public ViolationBean getViolation() {
                return violation;
            }

            public void setViolation(ViolationBean violation) {
                this.violation = violation;
            }

            /**
             * Holds who reported, when, what was reported and the reply to it, all as plain
             * strings with no checks.
             */
            public static class ReportBean {

                private String reportUser;
                private String reportTime;
                private String reportContent;
                /**
                 * Null until set; null and empty text are distinct values here, so display code
                 * should handle both.
                 */
                private String reportFeedback;

                public String getReportUser() {
                    return reportUser;
                }

                public void setReportUser(String reportUser) {
                    this.reportUser = reportUser;
                }

                public String getReportTime() {
                    return reportTime;
                }

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }

                public String getReportContent() {
                    return reportContent;
                }

                public void setReportContent(String reportContent) {
                    this.reportContent = reportContent;
                }

                public String getReportFeedback() {
                    return reportFeedback;
                }

                public void setReportFeedback(String reportFeedback) {
                    this.reportFeedback = reportFeedback;
                }
            }

            /**
             * Three separate strings for the violating content, the reason and a description; none
             * is derived from another.
             */
            public static class ViolationBean {

                private String violationContent;
                private String violationReason;
                private String violationDesc;

                public String getViolationContent() {
                    return violationContent;
                }

                public void setViolationContent(String violationContent) {
                    this.violationContent = violationContent;
                }

                public String getViolationReason() {
                    return violationReason;
                }

                public void setViolationReason(String violationReason) {
                    this.violationReason = violationReason;
                }

                public String getViolationDesc() {
                    return violationDesc;
                }

                public void setViolationDesc(String violationDesc) {
                    this.violationDesc = violationDesc;
                }
            }
        }
    }
}
