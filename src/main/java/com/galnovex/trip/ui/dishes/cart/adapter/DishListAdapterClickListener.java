/*
 * Click listener that takes a snapshot of one row's state and forwards it to DishListAdapter on
 * every click. The constructor stores a dish, its list, three positions, a text and the row's view
 * holder in final fields. onClick passes them unchanged, in constructor order, and adds the
 * clicked view last.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.view.View;

import com.galnovex.trip.entity.DishInfoBean;

import java.util.List;

final class DishListAdapterClickListener implements View.OnClickListener{
    private final DishListAdapter adapter;
    private final DishInfoBean dishInfoBean;
    private final List dishList;
    private final int position;
    private final String text;
    private final DishListAdapter.ViewHolder holder;
    private final int secondPosition;
    private final int thirdPosition;

    DishListAdapterClickListener(DishListAdapter adapter, DishInfoBean dishInfoBean, List dishList, int position, String text, DishListAdapter.ViewHolder holder, int secondPosition, int thirdPosition) {
        this.adapter = adapter;
        this.dishInfoBean = dishInfoBean;
        this.dishList = dishList;
        this.position = position;
        this.text = text;
        this.holder = holder;
        this.secondPosition = secondPosition;
        this.thirdPosition = thirdPosition;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is re-read at click time, so a listener kept after its row is rebound still
        // reports the state captured when it was built.
        this.adapter._lambda$getItemView$1$DishListAdapter(this.dishInfoBean, this.dishList, this.position, this.text, this.holder, this.secondPosition, this.thirdPosition, view);
    }
}
