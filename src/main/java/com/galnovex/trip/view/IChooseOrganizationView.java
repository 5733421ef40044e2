/*
 * BaseView contract that receives a list of database UserEntity rows through requestRoomList.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.db.entity.UserEntity;

import java.util.List;

public interface IChooseOrganizationView extends BaseView {
    void requestRoomList(List<UserEntity> result);
}
