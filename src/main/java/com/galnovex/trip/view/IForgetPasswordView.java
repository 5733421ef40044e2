/*
 * BaseView contract that receives the forgotten-password result as a string message.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IForgetPasswordView extends BaseView {
    void getForgetPassword(String message);
}
