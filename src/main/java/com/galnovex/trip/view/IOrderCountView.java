/*
 * One callback hands an OrderCountBean result to the implementing view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderCountBean;

public interface IOrderCountView extends BaseView {
    void requestOrderCount(OrderCountBean data);
}
