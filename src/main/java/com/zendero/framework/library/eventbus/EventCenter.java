package com.zendero.framework.library.eventbus;

/**
 * An EventBus message: a code that says what happened and an optional payload.
 */
public class EventCenter<T> {

    /**
     * What happened; receivers switch on it.
     */
    private int eventCode = -1;

    /**
     * The payload, or null.
     */
    private T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public T getData() {
        return this.data;
    }
}
