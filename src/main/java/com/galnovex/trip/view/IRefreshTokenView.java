/*
 * Hands the view the NewUserEntity obtained from a token refresh.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.db.entity.NewUserEntity;

public interface IRefreshTokenView extends BaseView {
    void getRefreshToken(NewUserEntity entity);
}
