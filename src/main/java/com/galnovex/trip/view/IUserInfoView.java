/*
 * Extends BaseView with one callback, requestUserInfo, that receives a UserEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.db.entity.UserEntity;

public interface IUserInfoView extends BaseView{
    void requestUserInfo(UserEntity userEntity);
}
