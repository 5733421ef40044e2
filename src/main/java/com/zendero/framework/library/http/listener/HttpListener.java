package com.zendero.framework.library.http.listener;

import com.zendero.framework.library.http.response.Response;

/**
 * Receives the result of a request. Subclasses override what they need.
 */
public abstract class HttpListener<Data> {

    /**
     * The request succeeded with the given result.
     */
    public void onSuccess(Data data, Response<Data> response) {
    }
}
