/*
 * BaseView contract that receives one CheckBalanceEntity through its checkBalance callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CheckBalanceEntity;

public interface ICheckBalanceView extends BaseView {
    void checkBalance(CheckBalanceEntity entity);
}
