/*
 * Extends BaseView with one callback, getUserAccount, that receives a UserAccountBean.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.UserAccountBean;

public interface IUserAccountView extends BaseView {
    void getUserAccount(UserAccountBean entity);
}
