/*
 * One callback passes an EvaluateNumBean result to the implementing view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.EvaluateNumBean;

public interface IMenuDishEvaluateView extends BaseView {

    void requestMenuDishEvaluate(EvaluateNumBean data);
}
