package com.zendero.framework.library.http.exception;

/**
 * A failed HTTP call. Subclasses say what failed through getMessage.
 */
public class HttpException extends Exception {

    public HttpException() {
        super();
    }

    public HttpException(String message) {
        super(message);
    }
}
