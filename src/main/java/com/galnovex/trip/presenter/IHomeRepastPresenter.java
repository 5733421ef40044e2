/*
 * Contract for a repast list request whose only input is a loading flag.
 */
package com.galnovex.trip.presenter;

public interface IHomeRepastPresenter {

    void requestRepastList(boolean showLoading);
}
