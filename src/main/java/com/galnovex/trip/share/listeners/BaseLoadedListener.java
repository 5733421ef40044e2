/*
 * Callback base whose four result hooks do nothing by default, so subclasses override only the
 * outcomes they handle.
 */
package com.galnovex.trip.share.listeners;

import com.zendero.framework.library.bean.ErrorBean;

public abstract class BaseLoadedListener<T> {

    public void onSuccess(int eventTag, final T bean){

    }
    public void onFailure(final String msg){

    }
    public void onException(final String msg){

    }
    public void onBusinessError(final ErrorBean error){

    }

}
