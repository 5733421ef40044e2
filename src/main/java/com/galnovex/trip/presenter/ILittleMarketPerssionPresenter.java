/*
 * Contract with one argument-free permission request.
 */
package com.galnovex.trip.presenter;

public interface ILittleMarketPerssionPresenter {
    public void getLittleMarketPerssionPresenter();
}
