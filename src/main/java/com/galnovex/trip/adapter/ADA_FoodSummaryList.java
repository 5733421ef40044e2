/*
 * Shows one ListView row per shop window, with its ordered quantity and an expandable list of
 * dishes. getView reuses convert views through a ViewHolder kept in the view's tag, rebuilds the
 * dish rows from the entity's menu entries, and applies the expansion state held in mExpanded. A
 * click on a row toggles that entity in mExpanded. It then updates the count's and arrow's
 * selected state and the dish container's visibility directly on the holder, without refreshing
 * the data.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderOrganizationMealSummaryReqEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ADA_FoodSummaryList extends BaseAbsAdapter<OrderOrganizationMealSummaryReqEntity> {
    /**
     * Entities are matched by reference, not by equals. Two equal entities therefore expand
     * separately, and a data list of new objects starts with every row collapsed.
     */
    private final Set<OrderOrganizationMealSummaryReqEntity> mExpanded =
            Collections.newSetFromMap(new IdentityHashMap<OrderOrganizationMealSummaryReqEntity, Boolean>());

    public ADA_FoodSummaryList(Context context) {
        super(context);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // mDataSource and mInflater come from BaseAbsAdapter.
        final OrderOrganizationMealSummaryReqEntity dataBean = mDataSource.get(position);
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_food_summary, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // Runs once per inflated view.
            AutoUtils.autoSize(view);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (dataBean != null) {
            // Dish rows are rebuilt on every bind, since a reused view holds another item's dishes.
            holder.llItemMealContainer.removeAllViews();
            List<OrderOrganizationMealSummaryReqEntity.ResultMenuEntitiesBean> foodList = dataBean.getResultMenuEntities();
            // The menu list is read without a null check. An empty list leaves the container with
            // no dish rows.
            for (int j = 0; j < foodList.size(); j++) {
                OrderOrganizationMealSummaryReqEntity.ResultMenuEntitiesBean foodBean = foodList.get(j);
                View food = mInflater.inflate(R.layout.item_single_meal, null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                TextView foodNum = (TextView) food.findViewById(R.id.tv_food_num);
                foodName.setText(foodBean.getName());
                // Counts get the "份" suffix, so a count of 2 shows "2份".
                foodNum.setText(foodBean.getCount() + "份");
                holder.llItemMealContainer.addView(food, j);
            }
            holder.tvShopWindowName.setText(dataBean.getShopWindowName());
            holder.tvMealOrderedNum.setText(dataBean.getOrderQuantity()+"份");

            // Expansion state is kept per item by the adapter and applied to the reused view.
            boolean expanded = mExpanded.contains(dataBean);
            holder.tvMealOrderedNum.setSelected(expanded);
            holder.ivArrowRight.setSelected(expanded);
            holder.llItemMealContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }

        // A final copy lets the anonymous listener reach the holder of this bind.
        final ViewHolder holder1 = holder;
        // The listener is replaced on every bind, so it always toggles the entity this view
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's expansion state decides the count view, arrow and visibility.
                boolean expanded = !mExpanded.remove(dataBean);
                if (expanded) {
                    mExpanded.add(dataBean);
                }
                holder1.tvMealOrderedNum.setSelected(expanded);
                holder1.ivArrowRight.setSelected(expanded);
                holder1.llItemMealContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        });
        return view;
    }


    class ViewHolder {
        @BindView(R.id.tv_shop_window_name)
        TextView tvShopWindowName;
        @BindView(R.id.tv_meal_ordered_num)
        TextView tvMealOrderedNum;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.tv_take_meal)
        TextView tvTakeMeal;
        @BindView(R.id.ll_item_meal_container)
        LinearLayout llItemMealContainer;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
