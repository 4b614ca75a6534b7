/*
 * Carries one complaint submission: complaintType plus up to four nested detail objects. Each
 * detail object holds a humanId, its own type code, text and a list of image strings, alongside
 * fields tied to what is being reported. The setters are independent, so nothing here keeps
 * complaintType and the filled detail object in step. The caller sets the type and fills the
 * matching object.
 */
package com.beldara.circle.bean.requestBean;

import java.util.List;

/**
 * 举报请求体：complaintType 决定填哪一个 VO（0 职岗、1 动态、2 评论、4 聊天）。
 */
public class AkkReport {

    /**
     * A primitive, so it reads 0 when never set, and an unset type therefore selects code 0.
     */
    private int complaintType;
    /**
     * Each of these four starts null and stays null unless its setter is called.
     */
    private PositionComplaintVOBean positionComplaintVO;
    private ReportTopicContentSaveVOBean reportTopicContentSaveVO;
    private ProcessComplaintsSaveVOBean processComplaintsSaveVO;
    private ReportChatContentSaveVOBean reportChatContentSaveVO;

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public PositionComplaintVOBean getPositionComplaintVO() {
        return positionComplaintVO;
    }

    public void setPositionComplaintVO(PositionComplaintVOBean positionComplaintVO) {
        this.positionComplaintVO = positionComplaintVO;
    }

    public ReportTopicContentSaveVOBean getReportTopicContentSaveVO() {
        return reportTopicContentSaveVO;
    }

    public void setReportTopicContentSaveVO(ReportTopicContentSaveVOBean reportTopicContentSaveVO) {
        this.reportTopicContentSaveVO = reportTopicContentSaveVO;
    }

    public ProcessComplaintsSaveVOBean getProcessComplaintsSaveVO() {
        return processComplaintsSaveVO;
    }

    public void setProcessComplaintsSaveVO(ProcessComplaintsSaveVOBean processComplaintsSaveVO) {
        this.processComplaintsSaveVO = processComplaintsSaveVO;
    }

    public ReportChatContentSaveVOBean getReportChatContentSaveVO() {
        return reportChatContentSaveVO;
    }

    public void setReportChatContentSaveVO(ReportChatContentSaveVOBean reportChatContentSaveVO) {
        this.reportChatContentSaveVO = reportChatContentSaveVO;
    }

    /**
     * Details for a complaint about a position: complaintsId and humanId are string ids, and title
     * and content are free text.
     */
    public static class PositionComplaintVOBean {

        private String complaintsId;
        private String humanId;
        private String title;
        private String content;
        /**
         * Each detail object has its own int type, separate from complaintType on the outer
         * object; it is 0 when unset.
         */
        private int type;
        /**
         * The list reference is stored without copying, so later edits by the caller change what
         * this object holds.
         */
        private List<String> images;

        public String getComplaintsId() {
            return complaintsId;
        }

        public void setComplaintsId(String complaintsId) {
            this.complaintsId = complaintsId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Details for a complaint about a topic item: topicType and topicContentId identify the item,
     * and topicContent carries its text.
     */
    public static class ReportTopicContentSaveVOBean {

        private String humanId;
        /**
         * A primitive like type, so it reads 0 until set.
         */
        private int topicType;
        private String topicContentId;
        private String topicContent;
        private int type;
        private List<String> images;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public String getTopicContentId() {
            return topicContentId;
        }

        public void setTopicContentId(String topicContentId) {
            this.topicContentId = topicContentId;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Details for a complaint about a process entry, keyed by complaintsId, humanId and jobId.
     */
    public static class ProcessComplaintsSaveVOBean {

        private String complaintsId;
        private String humanId;
        /**
         * The only id in this class held as an int. It defaults to 0 when never set, while the
         * string ids default to null.
         */
        private int jobId;
        private String content;
        private int type;
        private List<String> images;

        public String getComplaintsId() {
            return complaintsId;
        }

        public void setComplaintsId(String complaintsId) {
            this.complaintsId = complaintsId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Details for a complaint about chat content, naming two people: complaintHumanId and humanId.
     */
    public static class ReportChatContentSaveVOBean {

        private String complaintHumanId;
        private String humanId;
        private String content;
        private int type;
        /**
         * As in the other detail objects, a null list and an empty list are both possible, and
         * either is kept as given.
         */
        private List<String> images;

        public String getComplaintHumanId() {
            return complaintHumanId;
        }

        public void setComplaintHumanId(String complaintHumanId) {
            this.complaintHumanId = complaintHumanId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
