/*
 * BaseView contract that receives an OrderInfoBean through the getPayNo callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderInfoBean;

public interface IGetPayNoView extends BaseView{
    void getPayNo(OrderInfoBean orderInfoBean);
}
