/*
 * Per-row click listener for DishWeekListAdapter. It holds a TextView, a week meal bean, one of
 * its meal-list entries and two positions, all final. It relays them with the clicked view to the
 * adapter each time the row is clicked.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.entity.MealByWeekBean;

final class DishWeekListAdapterClickListener implements View.OnClickListener{
        private final DishWeekListAdapter adapter;
        private final TextView textView;
        private final MealByWeekBean mealByWeekBean;
        private final MealByWeekBean.MealListBean mealListBean;
        private final int position;
        private final int secondPosition;

    DishWeekListAdapterClickListener(DishWeekListAdapter adapter, TextView textView, MealByWeekBean mealByWeekBean, MealByWeekBean.MealListBean mealListBean, int position, int secondPosition) {
            this.adapter = adapter;
            this.textView = textView;
            this.mealByWeekBean = mealByWeekBean;
            this.mealListBean = mealListBean;
            this.position = position;
            this.secondPosition = secondPosition;
        }

    @Override
    public final void onClick(View view) {
        // The handler receives the values captured at construction, not state read when the click
        // happens.
        this.adapter._lambda$getView$0$DishWeekListAdapter(this.textView, this.mealByWeekBean, this.mealListBean, this.position, this.secondPosition, view);
    }
}
