/*
 * Contract to load an order's food list and to submit an evaluation of that order.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CreateEvaluateEntity;

public interface ICreateEvaluatePresenter {

    void getFoodList(String orderId);

    void createEvaluate(String token, String orderId, CreateEvaluateEntity createEvaluateEntity);
}
