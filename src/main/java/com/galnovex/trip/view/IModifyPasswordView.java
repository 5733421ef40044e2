/*
 * Passes the String result of a password change to the view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IModifyPasswordView extends BaseView {
    void getModifyPassword(String entity);
}
