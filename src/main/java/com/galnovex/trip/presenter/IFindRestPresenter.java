/*
 * Contract with two argument-free lookup requests.
 */
package com.galnovex.trip.presenter;

public interface IFindRestPresenter {
    public void getCuisine();//获取菜系

    public void getTypeDining();//获取用餐类型
}
