/*
 * Callback contract with one no-argument method, clearData, for implementers to supply.
 */
package com.galnovex.trip.ui.dishes.cart.assistant;

public  interface ClearDataListener {
    // 清空购物车
    void clearData();
}
