/*
 * Two no-argument requests, one for dining types and one for cuisines.
 */
package com.galnovex.trip.interactor;

/**
 * 寻找餐厅
 */
public interface IFindRestInteractor {
    void getTypeDining();
    void getCuisine();
}
