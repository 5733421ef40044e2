/*
 * Extends BaseView with one callback, updataUserName, that takes the new name string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IUpdateUserNameView extends BaseView{
    void updataUserName(String newName);
}
