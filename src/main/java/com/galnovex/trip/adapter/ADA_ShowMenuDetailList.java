/*
 * Lists the menus of one ShowMenuBean in a RecyclerView, one row per menu, each row holding a
 * header and a container with one inflated child per meal. onBindViewHolder reads the menu at the
 * row's position, rebuilds the meal children from scratch, then applies the collapsed state kept
 * in collapsedPositions. Tapping llContent flips that stored state and the row's views in place,
 * without a rebind. The stored state is applied again whenever the row is bound.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShowMenuBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 展示菜单二层
 */
public class ADA_ShowMenuDetailList extends RecyclerView.Adapter<ADA_ShowMenuDetailList.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Reassigned for every meal in onBindViewHolder, so it only ever holds the dishes of the last
     * meal handled.
     */
    private List<ShowMenuBean.MenuListBean.MealListBean.SkuDishBean> skuDish;
    ShowMenuBean showMenuBean;
    /**
     * Maps adapter position to collapsed; positions never tapped read as false, so rows start
     * expanded.
     */
    private final SparseBooleanArray collapsedPositions = new SparseBooleanArray();

    public ADA_ShowMenuDetailList(Context context, ShowMenuBean showMenuBean) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.showMenuBean = showMenuBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_menu_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // position indexes getMenuList directly; getItemCount gives a positive count only when
        // that list is non-null, so it is non-null here.
        final List<ShowMenuBean.MenuListBean> menuListBeanList = showMenuBean.getMenuList();
        ShowMenuBean.MenuListBean menuListBean = menuListBeanList.get(position);
        if (menuListBean != null) {
            holder.tvOrderPeopleName.setText(menuListBean.getMenuName());
            holder.tvEachPersonOrderedNum.setText(menuListBean.getReverseTime());
            List<ShowMenuBean.MenuListBean.MealListBean> mealListBeanList = menuListBean.getMealList();

            if (holder.llItemMealContainer != null) {
                // A recycled holder still carries the meal children of the row it showed before,
                // so they are removed before new ones are added.
                holder.llItemMealContainer.removeAllViews();
            }
            if (ListUtil.isListNotEmpty(mealListBeanList)) {
                for (int i = 0; i < mealListBeanList.size(); i++) {
                    ShowMenuBean.MenuListBean.MealListBean mealListBean = mealListBeanList.get(i);
                    // Inflated without a parent, so the child's root layout params are not taken
                    // from the container; addView below gives it the container's defaults.
                    View mealItem = LayoutInflater.from(mContext).inflate(R.layout.item_single_menu, null);
                    TextView tvFoodName = mealItem.findViewById(R.id.tv_food_name);
                    TextView tvMealName = mealItem.findViewById(R.id.tv_meal_name);
                    TextView tvTime = mealItem.findViewById(R.id.tv_time);
                    View line = mealItem.findViewById(R.id.line);

                    tvMealName.setText(mealListBean.getMeal());
                    // Each of the five known meal labels picks its own circle background; any
                    // other label keeps the background from item_single_menu.
                    switch (mealListBean.getMeal()) {
                        case "早":
                            tvMealName.setBackgroundResource(R.drawable.bg_cirle);
                            break;
                        case "中":
                            tvMealName.setBackgroundResource(R.drawable.bg_cirle_yellow);
                            break;
                        case "晚":
                            tvMealName.setBackgroundResource(R.drawable.bg_cirle_light_blue);
                            break;
                        case "加班":
                            tvMealName.setBackgroundResource(R.drawable.bg_cirle_blue);
                            break;
                        case "全天":
                            tvMealName.setBackgroundResource(R.drawable.bg_cirle_color_primary);
                            break;
                    }
                    tvTime.setText(mealListBean.getTime());
                    skuDish = mealListBean.getSkuDish();
                    // Dish names are joined with 、 between them and none after the last: names A,
                    // B, C give "A、B、C". With no dishes the food text is left as inflated.
                    StringBuilder foodName = new StringBuilder();
                    if (ListUtil.isListNotEmpty(skuDish)) {
                        for (int i1 = 0; i1 < skuDish.size(); i1++) {
                            foodName.append(skuDish.get(i1).getMenuDishName());
                            if (i1 < skuDish.size() - 1) {
                                foodName.append("、");
                            }
                        }
                        tvFoodName.setText(foodName);
                    }
                    // Inserting at index i keeps the children in the order of mealListBeanList.
                    holder.llItemMealContainer.addView(mealItem, i);
                }
            }
            AutoUtils.autoSize(holder.llContent);
        }

        // The collapsed state is kept per position and mirrored onto the selected flag of
        // tvEachPersonOrderedNum and the arrow: selected means the meal list is hidden.
        boolean collapsed = collapsedPositions.get(position);
        holder.tvEachPersonOrderedNum.setSelected(collapsed);
        holder.ivArrowRight.setSelected(collapsed);
        holder.llItemMealContainer.setVisibility(holder.tvEachPersonOrderedNum.isSelected() ? View.GONE : View.VISIBLE);
        // Set on every bind, replacing the listener left from the holder's previous row.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's adapter position is read at tap time rather than using the bound
                // position, which may be stale if rows were inserted or removed since the bind.
                int pos = holder.getAdapterPosition();
                collapsedPositions.put(pos, !collapsedPositions.get(pos));
                // Flipping the views in place updates the row at once without asking the adapter
                // to rebind it.
                holder.tvEachPersonOrderedNum.setSelected(!holder.tvEachPersonOrderedNum.isSelected());
                holder.ivArrowRight.setSelected(!holder.ivArrowRight.isSelected());
                holder.llItemMealContainer.setVisibility(holder.tvEachPersonOrderedNum.isSelected() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean or null menu list gives an empty list instead of an exception.
        return (showMenuBean != null && showMenuBean.getMenuList() != null) ? showMenuBean.getMenuList().size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the ids in their annotations.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_people_name)
        TextView tvOrderPeopleName;
        @BindView(R.id.tv_each_person_ordered_num)
        TextView tvEachPersonOrderedNum;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.ll_item_meal_container)
        LinearLayout llItemMealContainer;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
