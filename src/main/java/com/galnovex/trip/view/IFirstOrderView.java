/*
 * BaseView contract that receives one FirstOrderEntity through the isFirstOrder callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FirstOrderEntity;

public interface IFirstOrderView extends BaseView {
    void isFirstOrder(FirstOrderEntity firstOrderEntity);
}
