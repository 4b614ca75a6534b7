/*
 * Mutable message holder with a conversation type, a conversation id and an ordered list of
 * Elements entries.
 */
package com.beldara.circle.bean.requestBean;

import java.util.List;

public class TIMMessageM {

    /**
     * The accessors keep the spelling ConverstaionType, so callers must use that exact name.
     */
    private String ConverstaionType;
    private String ConversationId;

    /**
     * setElements stores the given list without copying it; the field is null until set.
     */
    private List<Elements> elements;

    public String getConverstaionType() {
        return ConverstaionType;
    }

    public void setConverstaionType(String converstaionType) {
        ConverstaionType = converstaionType;
    }

    public String getConversationId() {
        return ConversationId;
    }

    public void setConversationId(String conversationId) {
        ConversationId = conversationId;
    }

    public List<Elements> getElements() {
        return elements;
    }

    public void setElements(List<Elements> elements) {
        this.elements = elements;
    }
}
