/*
 * Does not extend BaseView, so it declares its own error callbacks alongside the ShopEntity
 * result.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ShopEntity;

public interface IPayView {

    void requestPay(ShopEntity data);

    void showException(String msg); // 异常展示接口

    void showBusinessError(ErrorBean error); // 业务异常展示接口
}
