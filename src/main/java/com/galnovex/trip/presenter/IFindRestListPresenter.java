/*
 * Contract for a list request driven by a ShopQueryEntity query.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.ShopQueryEntity;

public interface IFindRestListPresenter {
    public void requestGoodList(ShopQueryEntity shopQueryEntity);
}
