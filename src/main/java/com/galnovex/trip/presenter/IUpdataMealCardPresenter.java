/*
 * Meal card state update in which the switch value is passed as a String, not a boolean.
 */
package com.galnovex.trip.presenter;

public interface IUpdataMealCardPresenter {
    void updateMealCardState(String cardId,String switchValue);
}
