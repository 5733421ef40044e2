package com.galnovex.trip.presenter;

/**
 * The scanned shop window id is passed as a plain String, with no parsing here.
 */
public interface IScanShopInfoPresenter {
    void getShopInfoByScan(String shopWindowId);       //通过扫码查询商户信息
}
