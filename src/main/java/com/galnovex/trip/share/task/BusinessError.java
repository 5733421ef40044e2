/*
 * Wraps a response string as an HTTP exception whose message is that string; the no-argument form
 * leaves the message null.
 */
package com.galnovex.trip.share.task;

import com.zendero.framework.library.http.exception.HttpException;

public class BusinessError extends HttpException {
    private String error;

    public BusinessError() {
    }

    public BusinessError(String error) {
        this.error = error;
    }


    @Override
    public String getMessage() {
        return error;
    }
}
