/*
 * Contract for a version request keyed by a user id String.
 */
package com.galnovex.trip.presenter;

public interface IAppVersionPresenter {

    void getAppVersion(String userId); //获取App版本信息
}
