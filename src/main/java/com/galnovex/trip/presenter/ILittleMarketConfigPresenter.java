/*
 * Contract for a config request keyed by one site id String.
 */
package com.galnovex.trip.presenter;

public interface ILittleMarketConfigPresenter {
    void requestLittleMarketConfig(String siteId);//签约主体配置信息
}
