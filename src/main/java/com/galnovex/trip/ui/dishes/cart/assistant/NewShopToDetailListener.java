package com.galnovex.trip.ui.dishes.cart.assistant;

import com.galnovex.trip.entity.DishInfoBean;

/**
 * Syncs cart changes to the main page; id is the whole DishInfoBean.
 */
public interface NewShopToDetailListener {


    /**
     * 更新主页面的购物车
     *
     * @param count 要改变的数量
     * @param id     要改变的id
     */
    void onUpdateDetailList(DishInfoBean id, int count);
    /**
     * 更新主页面的购物车
     *
     * @param item 要删除的项
     */
    void onRemoveProduct(DishInfoBean item);
}
