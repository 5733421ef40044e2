/*
 * Delivers seat information to the view as a list of ShopSeatInfoEntity items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ShopSeatInfoEntity;

import java.util.List;

public interface IShopSeatView extends BaseView {
    void getShopSeatInfor(List<ShopSeatInfoEntity>  data);
}
