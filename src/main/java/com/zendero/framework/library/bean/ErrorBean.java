package com.zendero.framework.library.bean;

/**
 * A failed request as the screens see it: the server's code and its message.
 */
public class ErrorBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
