/*
 * All query values travel in one ShopQueryEntity, and nothing is returned.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.ShopQueryEntity;

/**
 * 寻找餐厅列表
 */
public interface IFindRestListInteractor {
    void requestGoodList(ShopQueryEntity entity);
}
