/*
 * Request callback that captures its response type from the generic signature and stores a
 * BaseLoadedListener.
 */
package com.galnovex.trip.util;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.share.listeners.BaseLoadedListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求基础类
 *
 * @param <T>
 */
public class ReqCallBackUtil<T> extends ReqCallBack<T> {
    private BaseLoadedListener mBaseLoadedListener;

    public ReqCallBackUtil(BaseLoadedListener baseLoadedListener) {
        // A concrete type is captured only when a subclass, such as an anonymous one, fixes T; a
        // plain instance yields the type variable T itself.
        Type superclass = getClass().getGenericSuperclass();
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void onReqSuccess(T result) {
    }

    @Override
    public void onFailure(String result) {
    }

    @Override
    public void onError(ErrorBean error) {
    }
}
