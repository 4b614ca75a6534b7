/*
 * Mutable pair of a type string and a content string, used as one entry in TIMMessageM's element
 * list.
 */
package com.beldara.circle.bean.requestBean;

public class Elements {
    private String Type;
    private String Content;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
