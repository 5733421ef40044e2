/*
 * Generic over the bean type, so each implementation decides what createNewCard receives.
 */
package com.galnovex.trip.presenter;

public interface ISaveCardPresenter<T> {
    void createNewCard(T bean);     //新建餐卡
}
