/*
 * Contract with one argument-free request for the meal card list.
 */
package com.galnovex.trip.presenter;

public interface IMealCardListPresenter {

    void getMealCardList();
}
