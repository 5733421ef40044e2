package com.galnovex.trip.ui.dishes.cart.assistant;

import com.galnovex.trip.entity.MenuDishBean;

/**
 * Same contract as NewShopToDetailListener, keyed by MenuDishBean; id is the whole bean.
 */
public interface ShopToDetailListener {


    /**
     * 更新主页面的购物车
     *
     * @param count 要改变的数量
     * @param id     要改变的id
     */
    void onUpdateDetailList(MenuDishBean id, int count);
    /**
     * 更新主页面的购物车
     *
     * @param item 要删除的项
     */
    void onRemoveProduct(MenuDishBean item);
}
