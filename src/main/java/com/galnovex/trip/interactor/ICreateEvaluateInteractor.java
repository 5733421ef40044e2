package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.CreateEvaluateEntity;

/**
 * 创建用户点评
 */
public interface ICreateEvaluateInteractor {
    void getFoodList(String orderId);
    /**
     * Takes both a token and an orderId alongside the evaluation entity.
     */
    void createEvaluate(String token, String orderId, CreateEvaluateEntity createEvaluateEntity);
}
