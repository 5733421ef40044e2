/*
 * Declares one no-argument callback and, unlike its neighbours, does not extend BaseView.
 */
package com.galnovex.trip.view;

/**
 * @Describe  当选择微信支付的时候，执行该接口方法
 */
public interface IWxPaySelector {
    void doWxPaySuccess();
}
