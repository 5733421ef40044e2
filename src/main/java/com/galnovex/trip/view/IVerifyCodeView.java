/*
 * Extends BaseView with one callback, requestVerifyCode, that takes a verify code string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IVerifyCodeView extends BaseView{
    void requestVerifyCode(String verifyCode);
}
