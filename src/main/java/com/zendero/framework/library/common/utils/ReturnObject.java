/*
 * Carries an operation's outcome: a name, a success flag, a payload and an optional throwable.
 * getErrorMessage builds text from data: a String is returned as is, and an ArrayList is read as
 * nested ReturnObjects whose messages are joined, each followed by a space.
 */
package com.zendero.framework.library.common.utils;

import java.util.ArrayList;

/**
 * 返回一个集成返回值的类
 */

public class ReturnObject {
    public String name;
    public boolean isSuccess;
    public Object data;
    public Throwable exception;

    public ReturnObject(String name) {
        this.name = name;
    }

    public ReturnObject() {
    }

    @Override
    public String toString() {
        return "ReturnObject [name=" + name + ", isSuccess=" + isSuccess + ", data=" + data + "]";
    }

    public String getErrorMessage() {
        // Success returns an empty string; when not successful, data of any type other than
        // ArrayList or String yields null.
        if (isSuccess)
            return "";
        if (data instanceof ArrayList) {
            StringBuffer sb = new StringBuffer();
            @SuppressWarnings("unchecked")
            ArrayList<ReturnObject> rlist = (ArrayList<ReturnObject>) data;
            for (ReturnObject o : rlist) {
                sb.append(o.getErrorMessage());
                sb.append(" ");
            }
            return sb.toString();
        } else if (data instanceof String) {
            return (String) data;
        } else
            return null;
    }

    public Throwable getException() {
        return exception;
    }
}
