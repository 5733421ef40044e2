/*
 * Click listener for DishTypeListAdapter rows. The constructor holds a TextView, a dish-type group
 * bean, one of its type beans and two positions in final fields. onClick hands them, followed by
 * the clicked view, to the adapter's method.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.entity.MealByDateBean;

final class DishTypeListAdapterClickListener implements View.OnClickListener{
    private final DishTypeListAdapter adapter;
    private final TextView textView;
    private final MealByDateBean.MealListBean.SkuDishTypeDishBean skuDishTypeDishBean;
    private final MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean skuDishTypeBean;
    private final int position;
    private final int secondPosition;

    DishTypeListAdapterClickListener(DishTypeListAdapter adapter, TextView textView, MealByDateBean.MealListBean.SkuDishTypeDishBean skuDishTypeDishBean, MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean skuDishTypeBean, int position, int secondPosition) {
        this.adapter = adapter;
        this.textView = textView;
        this.skuDishTypeDishBean = skuDishTypeDishBean;
        this.skuDishTypeBean = skuDishTypeBean;
        this.position = position;
        this.secondPosition = secondPosition;
    }

    @Override
    public final void onClick(View view) {
        // The argument order matches the constructor's, with the click's View appended last, so
        // any change to the adapter method's parameter list has to be mirrored here and in the
        // constructor.
        this.adapter._lambda$getView$0$DishTypeListAdapter(this.textView, this.skuDishTypeDishBean, this.skuDishTypeBean, this.position, this.secondPosition, view);
    }
}
