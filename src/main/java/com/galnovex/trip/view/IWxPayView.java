/*
 * Extends BaseView with one callback, requestUnifiedOrder, that receives a WxPayEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.WxPayEntity;

public interface IWxPayView extends BaseView {
    void requestUnifiedOrder(WxPayEntity wxPayEntity);
}
