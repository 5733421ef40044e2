package com.zendero.framework.library.http.response;

/**
 * The answer to one request, with its parsed result.
 */
public class Response<T> {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
