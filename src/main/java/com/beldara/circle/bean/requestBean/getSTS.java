/*
 * Models a reply with msg, state and a data object. The data object holds an access key id, a key
 * secret and a security token, together with the bucketName and objectName that an upload targets.
 */
package com.beldara.circle.bean.requestBean;

/**
 * OSS 临时凭证。
 */
public class getSTS {

    /**
     * msg and state describe the outcome of the request; data stays null if it is never set.
     */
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
         * The key id, secret and token are issued as a set and must be used together from the same
         * reply.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * Together, bucketName and objectName name the storage location that an upload writes to.
         */
        private String bucketName;
        private String objectName;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }
}
