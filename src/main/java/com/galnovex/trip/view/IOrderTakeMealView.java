/*
 * Reports meal pickup success: with a String result for one meal, and with no data for whole
 * meals.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IOrderTakeMealView extends BaseView {
    void orderTakeMealSuccess(String entity);
    void orderTakeWholeMealSuccess();
}
