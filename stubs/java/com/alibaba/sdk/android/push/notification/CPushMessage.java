// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.notification;

/**
 * 透传消息
 */
public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
