/*
 * City, type and page are ints here, while the keyword is a String.
 */
package com.galnovex.trip.interactor;

/**
 * 获取店铺列表
 */
public interface IGetShopListInteractor {
    void getShopList(int cityId, int typeId, String keyword, int page);
}
