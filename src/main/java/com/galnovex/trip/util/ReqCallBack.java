package com.galnovex.trip.util;

import com.zendero.framework.library.bean.ErrorBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 网络请求回调
 * <p>
 * RequestManager parses the "data" of the reply into {@link #type}, the type argument of the
 * subclass (new ReqCallBack&lt;Foo&gt;() {...} or a Kotlin object : ReqCallBack&lt;Foo&gt;()), and
 * calls back on the main thread: onReqSuccess with the parsed data, onError with the reply's code
 * and msg when the code is not the success code, onFailure with a message when no reply was read.
 *
 * @param <T> the type the reply's data is parsed into
 */
public abstract class ReqCallBack<T> {
    protected Type type;
    private String requestUrl;
    private Map<String, ?> paramsMap;

    public ReqCallBack() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            type = Object.class;
        }
    }

    /**
     * 响应成功
     */
    public abstract void onReqSuccess(T result);

    /**
     * 请求失败（网络不通、读不到响应）
     */
    public abstract void onFailure(String result);

    /**
     * 业务错误（响应的 code 不是成功码）
     */
    public abstract void onError(ErrorBean error);

    public Type getType() {
        return type;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public Map<String, ?> getParamsMap() {
        return paramsMap;
    }

    void setParamsMap(Map<String, ?> paramsMap) {
        this.paramsMap = paramsMap;
    }
}
