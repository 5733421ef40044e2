/*
 * Keyed by shop id and user id, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 获取商品列表
 */
public interface IGoodListInteractor {
    void requestGoodList(String shopId, String userId);
}
