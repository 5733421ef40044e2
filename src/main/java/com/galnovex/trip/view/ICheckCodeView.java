/*
 * BaseView contract that receives string messages for the sendMSGCode and checkCode steps.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ICheckCodeView extends BaseView {
    void sendMSGCode(String message);

    void checkCode(String message);
}
