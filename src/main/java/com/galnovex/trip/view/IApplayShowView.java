/*
 * BaseView contract that takes one ApplayShowBean result through its single callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ApplayShowBean;

public interface IApplayShowView extends BaseView {
    void requestApplayShowInfo(ApplayShowBean result);
}
