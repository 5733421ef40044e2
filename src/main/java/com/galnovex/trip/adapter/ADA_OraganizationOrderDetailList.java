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
import com.galnovex.trip.entity.OrderOrganizationDetailReqEntity;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 机构单详情列表适配器
 */

public class ADA_OraganizationOrderDetailList extends BaseAbsAdapter<OrderOrganizationDetailReqEntity> {
    // Orders whose meal list is expanded, kept per data item so the state does not follow recycled views.
    private final Set<OrderOrganizationDetailReqEntity> mExpandedItems =
            Collections.newSetFromMap(new IdentityHashMap<OrderOrganizationDetailReqEntity, Boolean>());
    /**
     * Rows are built from mDataSource and mInflater, which come from BaseAbsAdapter.
     */
    public ADA_OraganizationOrderDetailList(Context context) {
        super(context);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    /**
     * Meal rows are rebuilt on every call, so a reused convertView shows the meals of the
     * order at its current position.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        final OrderOrganizationDetailReqEntity dataBean = mDataSource.get(i);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_organization_order_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.llItemMealContainer.removeAllViews();
        if (dataBean != null) {
            List<OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean> foodList = dataBean.getResultMenuEntities();
            // getResultMenuEntities is not null-checked, so each non-null item must carry a
            // list, which may be empty.
            for (int j = 0; j < foodList.size(); j++) {
                OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean foodBean = foodList.get(j);
                View food = mInflater.inflate(R.layout.item_single_meal, null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                TextView foodNum = (TextView) food.findViewById(R.id.tv_food_num);
                foodName.setText(foodBean.getName());
                // A count of 3 shows as "3份".
                foodNum.setText(foodBean.getCount() + "份");
                // Adding at index j keeps the meal rows in the same order as the menu list.
                holder.llItemMealContainer.addView(food, j);
            }
        }
        if (dataBean != null) {
            holder.tvOrderPeopleName.setText(dataBean.getCustomerName());
            holder.tvEachPersonOrderedNum.setText(dataBean.getOrderQuantity() + "份");
            // The expanded state is kept per data item and copied into the selected flag of
            // tvEachPersonOrderedNum. The meal container is shown only while that flag is set.
            boolean expanded = mExpandedItems.contains(dataBean);
            holder.tvEachPersonOrderedNum.setSelected(expanded);
            holder.ivArrowRight.setSelected(expanded);
            holder.llItemMealContainer.setVisibility(holder.tvEachPersonOrderedNum.isSelected() ? View.VISIBLE : View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text and arrow are set together in getView and always toggled together, so their
                // states stay in step.
                holder.tvEachPersonOrderedNum.setSelected(!holder.tvEachPersonOrderedNum.isSelected());
                holder.ivArrowRight.setSelected(!holder.ivArrowRight.isSelected());
                holder.llItemMealContainer.setVisibility(holder.tvEachPersonOrderedNum.isSelected() ? View.VISIBLE : View.GONE);
                if (holder.tvEachPersonOrderedNum.isSelected()) {
                    mExpandedItems.add(dataBean);
                } else {
                    mExpandedItems.remove(dataBean);
                }

            }
        });
        return convertView;
    }

    /**
     * ButterKnife fills these fields. All four ids must exist in item_organization_order_detail.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_people_name)
        TextView tvOrderPeopleName;
        @BindView(R.id.tv_each_person_ordered_num)
        TextView tvEachPersonOrderedNum;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.ll_item_meal_container)
        LinearLayout llItemMealContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
