/*
 * Serializable holder for an int category plus three String values, orderId, content and
 * messageId, with plain accessors and no checks.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class NotifyEntity implements Serializable {
    /**
     * Primitive, so a fresh instance reports category 0, indistinguishable from an explicitly set
     * 0.
     */
    private int category;
    private String orderId;
    private String content;
    private String messageId;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
