/*
 * Fills a two-level list of days, in which each row shows a day name and, while that day is
 * checked and has meals, a stack of its meal entries rebuilt on every getView. Tapping a meal
 * clears every check flag, checks that day and meal, and stamps day and meal details onto each
 * dish of the meal. It then reports a flat meal index and the day's name to onItemClickListener
 * and redraws the list. Tapping a day header does the same for the day's first meal but stamps no
 * dishes, and flag, shared across calls, checks the first meal of row 0 by default once.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.MealByWeekBean;

import java.util.List;

public class DishWeekListAdapter extends BaseAbsAdapter<MealByWeekBean> {




    private int mCurrentPosition;

    private MealByWeekBean mCurrentBean;
    /**
     * Set once the default first-meal check has been applied or a day without a meal list has been
     * drawn; nothing resets it.
     */
    private boolean flag = false;
    private int lastPosition = -1;
    private Context context;

    public DishWeekListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 选中菜单
     * @param category
     */
    public void setCurrentSelected(MealByWeekBean category) {
        mCurrentBean = category;
    }

    public MealByWeekBean getCurrentSelected() {
        return mCurrentBean;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MealByWeekBean dataBean = mDataSource.get(position);
        ViewHolder viewHolder;

        // A recycled row reuses the holder kept in its tag, so views are looked up only on first
        // inflation.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_categorize, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (dataBean != null) {
            // Here the whole row, not just the meal stack, is white when the day is checked and
            // uses the list colour otherwise.
            convertView.setBackgroundColor(dataBean.getCheck() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.left_list));

            List<MealByWeekBean.MealListBean> mealList = dataBean.getMealList();

            // A day with no meal list gets an empty stack and ends any chance of the default
            // first-meal check.
            if (mealList == null) {
                viewHolder.llItemMealContainer.removeAllViews();
                flag = true;
            } else {
                // A checked day with an empty meal list keeps its stack hidden, and so does every
                // unchecked day.
                viewHolder.llItemMealContainer.setVisibility((dataBean.getCheck()&&mealList.size()>0) ? View.VISIBLE : View.GONE);
                // Recycled rows still hold the previous day's meal views, so the stack is emptied
                // before it is refilled.
                viewHolder.llItemMealContainer.removeAllViews();
                for (int j = 0; j < mealList.size(); j++) {

                    final MealByWeekBean.MealListBean foodBean = mealList.get(j);

                    // 首次展示时默认选中第一天的第一个餐别
                    if (!flag && position == 0 && j == 0) {
                        foodBean.setCheck(true);
                        // Since flag stays true, later redraws leave the default meal's check
                        // alone.
                        flag = true;
                    }

                    View view = mInflater.inflate(R.layout.item_sub_categorize, null);
                    final TextView foodName = view.findViewById(R.id.tv_category);
                    LinearLayout llCategorize = view.findViewById(R.id.ll_categorize);
                    foodName.setText(foodBean.getMeal()); //设置食物名称
                    foodName.setSelected(foodBean.getCheck());

                    final int finalJ = j;
                    llCategorize.setOnClickListener(v -> {
                        // Tapping the meal that is already selected is ignored.
                        if (foodName.isSelected()) {

                        } else {
                            // Every day is unchecked, and so is every meal of each day that has a
                            // meal list.
                            for (MealByWeekBean menuListBean : mDataSource) {
                                menuListBean.setCheck(false);
                                if (menuListBean.getMealList() == null) continue;
                                for (MealByWeekBean.MealListBean mealListBean : menuListBean.getMealList()) {
                                    mealListBean.setCheck(false);
                                }

                            }

                            dataBean.setCheck(true);
                            foodBean.setCheck(true);
                            // Each dish of the tapped meal is stamped with the day's menu name,
                            // reservation time and week time, and with the meal's name, time, id
                            // and value, so that each dish carries the day and meal it came from.
                            final List<DishInfoBean> menuDishBean = foodBean.getSkuDish();
                            if (menuDishBean != null) {
                                for (DishInfoBean dishInfoBean : menuDishBean) {
                                    dishInfoBean.setMealName(foodBean.getMeal());
                                    dishInfoBean.setMenuName(dataBean.getMenuName());
                                    dishInfoBean.setReverseTime(dataBean.getReverseTime());
                                    dishInfoBean.setMealWeekTime(dataBean.getMealWeekTime());
                                    dishInfoBean.setTime(foodBean.getTime());
                                    dishInfoBean.setMealId(foodBean.getMealId());

                                    // Reserve flags are copied only when present, so a null flag
                                    // leaves the dish's earlier value in place.
                                    if (dataBean.getIsReserve() != null){
                                        dishInfoBean.setMenuIsReserve(dataBean.getIsReserve());
                                    }


                                    if (foodBean.getIsReserve() != null){
                                        dishInfoBean.setMealIsReserve(foodBean.getIsReserve());
                                    }
                                    dishInfoBean.setValue(foodBean.getValue());

                                }

                            }

                            // count sums the meals of earlier days, and a day without a meal list
                            // adds nothing; earlier days with 2 meals, no list and 3 meals, with j
                            // = 1, give 2 + 0 + 3 + 1 = 6.
                            int count = 0;
                            for (int i = 0; i < position; i++) {
                                MealByWeekBean bean = mDataSource.get(i);

                                count += bean.getMealList() == null ? 0 : bean.getMealList().size();
                            }

                            // The listener gets that flat meal index and the day's name, and then
                            // every row redraws from the new flags.
                            onItemClickListener.setItemClick(v, (count + finalJ), dataBean.getMenuName());

                            notifyDataSetChanged();
                        }

                    });

                    viewHolder.llItemMealContainer.addView(view, j);
                }
            }
        }
        viewHolder.tvParentCategory.setText(dataBean.getMenuName());
        viewHolder.tvParentCategory.setSelected(dataBean.getCheck()); //设置是否选中的背景
        // A new header listener is set on each bind so that it refers to this position's bean.
        viewHolder.tvParentCategory.setOnClickListener(new View.OnClickListener() {
            MealByWeekBean.MealListBean mealListBean ;
            @Override
            public void onClick(View v) {
                // Clicks on the checked day, or on a day with no meals, do nothing; this guard
                // also keeps get(0) below from running on an empty list.
                if (dataBean.getCheck() || dataBean.getMealList() == null || dataBean.getMealList().isEmpty()) {

                } else {
                    for (MealByWeekBean menuListBean : mDataSource) {
                        menuListBean.setCheck(false);
                        if (menuListBean.getMealList() == null) continue;
                        for (MealByWeekBean.MealListBean mealListBean : menuListBean.getMealList()) {
                            mealListBean.setCheck(false);
                        }

                    }

                    dataBean.setCheck(true);
                    // The day's first meal becomes the selected one; unlike in the meal listener,
                    // its dishes are not stamped.
                    mealListBean = dataBean.getMealList().get(0);
                    mealListBean.setCheck(true);
                    // count is the flat index of this day's first meal, found the same way as in
                    // the meal listener.
                    int count = 0;
                    for (int i = 0; i < position; i++) {
                        MealByWeekBean bean = mDataSource.get(i);
                        count += bean.getMealList() == null ? 0 : bean.getMealList().size();
                    }

                    onItemClickListener.setItemClick(v, count, dataBean.getMenuName());

                    notifyDataSetChanged();
                }

            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_parent_category)
        TextView tvParentCategory;
        @BindView(R.id.ll_item_meal_container)
        LinearLayout llItemMealContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
