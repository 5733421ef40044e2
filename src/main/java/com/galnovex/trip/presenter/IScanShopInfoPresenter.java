package com.galnovex.trip.presenter;

/**
 * The scanned code is passed as a plain String, with no parsing here.
 */
public interface IScanShopInfoPresenter {
    void getShopInfoByScan(String code);       //通过扫码查询商户信息
}
