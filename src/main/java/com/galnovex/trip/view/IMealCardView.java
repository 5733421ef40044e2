/*
 * Delivers a MealCard list to the view, and a String result after a card status update.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MealCard;

import java.util.List;

public interface IMealCardView extends BaseView {
    void getUserCardList(List<MealCard> entity);
    void updateUserCardStatus(String entity);
}
