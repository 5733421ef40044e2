/*
 * BaseView contract that receives one UserFlag object through requestUserFlag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.UserFlag;

public interface IGetUserFlagView extends BaseView {
    void requestUserFlag(UserFlag userFlag);
}
