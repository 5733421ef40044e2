/*
 * BaseView contract that receives one MyBalanceEntity result through requestMyBalance.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MyBalanceEntity;

public interface IBalanceView extends BaseView {
    void requestMyBalance(MyBalanceEntity result);
}
