/*
 * Base listener for screen-bound loads. On failure, exception or business error, it shows a toast
 * with the message and passes it to the view's matching error display. Success stays a no-op
 * inherited from the parent.
 */
package com.galnovex.trip.share.listeners;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.view.BaseView;

public abstract class LoadLisener<T> extends BaseLoadedListener<T> {

    protected BaseView baseView;
    protected Context mContext;

    /**
     * The view must be non-null before any error hook fires, and the error must be non-null in
     * onBusinessError.
     */
    public LoadLisener(Context context, BaseView baseView) {
        this.baseView = baseView;
        mContext = context;
    }

    @Override
    public void onFailure(final String msg) {
        ToastUtils.show(msg);
        baseView.showError(msg);
    }

    @Override
    public void onException(final String msg) {
        ToastUtils.show(msg);
        baseView.showException(msg);
    }

    @Override
    public void onBusinessError(final ErrorBean error) {
        ToastUtils.show(error.getMsg());
        baseView.showBusinessError(error);
    }

}
