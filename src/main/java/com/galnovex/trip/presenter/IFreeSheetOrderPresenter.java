/*
 * Contract for submitting a FreeSheetOrderEntity as a free sheet order.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.FreeSheetOrderEntity;

public interface IFreeSheetOrderPresenter {

    void requestFreeSheetOrder(FreeSheetOrderEntity order);
}
