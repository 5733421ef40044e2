/*
 * Returns a String from the user-name check and a NewUserEntity after password login.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.db.entity.NewUserEntity;

public interface IPasswordLoginView extends BaseView {
    void checkUserName(String entity);
    void passwordLogin(NewUserEntity entity);
}
