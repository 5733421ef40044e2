/*
 * Extends BaseView with two callbacks: one receives a WindowEvaluateBean, the other a
 * WindowDishEvaluateBean plus a boolean refresh flag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.entity.WindowEvaluateBean;

public interface IWindowEvaluateView extends BaseView {
    void requestWindowEvaluate(WindowEvaluateBean windowEvaluateBean);
    void requestWindowDishEvaluate(WindowDishEvaluateBean windowEvaluateBeans, boolean refresh);
}
