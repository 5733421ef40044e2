/*
 * BaseView contract that receives a string message through the isModifyPassword callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IIsModifyPasswordView extends BaseView {
    void  isModifyPassword(String message);
}
