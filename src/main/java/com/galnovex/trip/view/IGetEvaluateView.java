/*
 * BaseView contract that receives one MyEvaluateBean through its getEvaluate callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MyEvaluateBean;

public interface IGetEvaluateView extends BaseView {
    void getEvaluate(MyEvaluateBean myEvaluateBean);
}
