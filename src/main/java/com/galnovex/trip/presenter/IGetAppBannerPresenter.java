/*
 * Contract with a single argument-free banner request.
 */
package com.galnovex.trip.presenter;

public interface IGetAppBannerPresenter {

    void getAppBanner();//获取轮播图地址
}
