/*
 * BaseView contract that receives a message on evaluation creation and a list of FoodBean items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FoodBean;

import java.util.List;

public interface ICreateEvaluateView extends BaseView {
    void createEvaluate(String message);

    void getFoodList(List<FoodBean> result);
}
