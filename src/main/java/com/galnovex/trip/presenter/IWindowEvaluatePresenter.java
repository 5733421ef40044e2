package com.galnovex.trip.presenter;

/**
 * ishasPalame leads the second call, and the remaining five String arguments are in a fixed order.
 */
public interface IWindowEvaluatePresenter {
    void  getWindowEvaluate(String parkid,String type);
    void  getWindowDishEvaluate(boolean ishasPalame, String dishName,String  dishOid,String orderOid,String lngLat,String evaluateType);
}
