/*
 * Fills a two-level list in which each row shows a dish-type group and, only while that group is
 * checked, a stack of its child entries rebuilt on every getView. Tapping a child or a group
 * header first clears the check flags across the whole data source. It then checks the tapped
 * group and either the tapped child or the group's first child, reports a flat index and the group
 * name to onItemClickListener, and calls notifyDataSetChanged so every row redraws from the new
 * flags. The beans' check flags drive what is drawn, and flag, shared across calls, gives the
 * first child of row 0 a default check once.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.MealByDateBean;
import com.galnovex.trip.entity.MealByWeekBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DishTypeListAdapter extends BaseAbsAdapter<MealByDateBean.MealListBean.SkuDishTypeDishBean> {


    private int mCurrentPosition;

    private MealByWeekBean mCurrentBean;
    /**
     * Set once the default first-child check has been applied or a group without children has been
     * drawn; nothing resets it, so the default applies at most once per adapter.
     */
    private boolean flag = false;
    private int lastPosition = -1;
    private Context context;

    public DishTypeListAdapter(Context context) {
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
        ViewHolder viewHolder = null;
        // Rows are read by position from the base adapter's data source; the listeners below close
        // over this bean and this position.
        final MealByDateBean.MealListBean.SkuDishTypeDishBean dataBean = mDataSource.get(position);

        // A recycled row keeps its holder in the view tag, so the ButterKnife lookup runs only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_categorize, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (dataBean != null) {
            final LinearLayout linearLayout = viewHolder.llItemMealContainer;
            final List<MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean> foodList = dataBean.getChildren();

            // The child stack is shown, on a white background, only for the checked group; other
            // groups collapse it and use the list background colour.
            viewHolder.llItemMealContainer.setVisibility(dataBean.getCheck() ? View.VISIBLE : View.GONE);
            viewHolder.llItemMealContainer.setBackgroundColor(dataBean.getCheck() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.left_list));


            // A group without a child list gets an empty stack and also turns off the default
            // first-child check from here on.
            if (foodList == null) {
                linearLayout.removeAllViews();
                flag = true;
            } else {


                // Clearing is needed because a recycled row still holds the previous group's child
                // views.
                linearLayout.removeAllViews();
                for (int j = 0; j < foodList.size(); j++) {

                    final MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean foodBean = foodList.get(j);

                    // 首次展示时默认选中第一个分类的第一个子项
                    if (!flag && position == 0 && j == 0) {
                        foodBean.setCheck(true);
                        // Because flag is an adapter field, later redraws of row 0 leave this
                        // child's check as the user has since set it.
                        flag = true;
                    }

                    // Each child view is inflated fresh without a parent and added to the stack
                    // below.
                    View view = mInflater.inflate(R.layout.item_sub_categorize, null);
                    final TextView foodName = view.findViewById(R.id.tv_category);
                    LinearLayout llCategorize = view.findViewById(R.id.ll_categorize);
                    foodName.setText(foodBean.getName()); //设置食物名称
                    foodName.setSelected(foodBean.getCheck());


                    final int finalJ = j;
                    llCategorize.setOnClickListener(v -> {
                        // Tapping the child that is already selected does nothing, so neither the
                        // callback nor the redraw runs.
                        if (foodName.isSelected()) {

                        } else {
                            // Every group and every child is unchecked first, so after the tap
                            // only the tapped group and child are checked.
                            for (MealByDateBean.MealListBean.SkuDishTypeDishBean menuListBean : mDataSource) {
                                if (menuListBean != null) {
                                    menuListBean.setCheck(false);
                                    if (menuListBean.getChildren() != null) {
                                        for (MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean mealListBean : menuListBean.getChildren()) {
                                            mealListBean.setCheck(false);
                                        }
                                    }

                                }

                            }

                            dataBean.setCheck(true);
                            foodBean.setCheck(true);

                            // Flat index of the tapped child is all children of earlier rows (a row
                            // without children counts as one) plus its own index. Earlier rows with
                            // 3 and 2 children and j = 1 give 6.
                            int count = 0;
                            for (int i = 0; i < position; i++) {
                                MealByDateBean.MealListBean.SkuDishTypeDishBean bean = mDataSource.get(i);
                                if (ListUtil.isListNotEmpty(bean.getChildren())) {
                                    count += bean.getChildren().size();
                                } else {
                                    count++;
                                }

                            }

                            // The listener receives that flat index and the group's name, and the
                            // redraw then repaints the selection in every row.
                            onItemClickListener.setItemClick(v, (count+finalJ), dataBean.getName());

                            notifyDataSetChanged();
                        }

                    });

                    // Index j keeps the views in the same order as the child list.
                    linearLayout.addView(view, j);
                }
            }


        }


        AutoUtils.autoSize(convertView);



        viewHolder.tvParentCategory.setText(dataBean.getName());
        viewHolder.tvParentCategory.setSelected(dataBean.getCheck()); //设置是否选中的背景
        // A new listener is set on every bind, so it always refers to the bean at this position,
        // even on a recycled row.
        viewHolder.tvParentCategory.setOnClickListener(new View.OnClickListener() {
            // Holds the group's first child once the header has been tapped.
            MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean mealListBean ;
            @Override
            public void onClick(View v) {
                // Tapping the header of the group that is already checked does nothing.
                if (dataBean.getCheck()) {

                } else {
                    for (MealByDateBean.MealListBean.SkuDishTypeDishBean menuListBean : mDataSource) {
                        menuListBean.setCheck(false);
                        if (ListUtil.isListNotEmpty(menuListBean.getChildren())) {
                            for (MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean skuDishTypeBean : menuListBean.getChildren()) {
                                skuDishTypeBean.setCheck(false);
                            }
                        }
                    }
                    dataBean.setCheck(true);

                    // When the group has children, its first child becomes the selected one, which
                    // matches the index reported below.
                    if (ListUtil.isListNotEmpty(dataBean.getChildren())) {
                        mealListBean = dataBean.getChildren().get(0);
                        mealListBean.setCheck(true);



                        final List<DishInfoBean> menuDishBean = mealListBean.getDishInfo();
                        if (menuDishBean != null) {
                            for (DishInfoBean dishInfoBean : menuDishBean) {
                            }

                        }
                    }


                    // count ends as the flat index of this group's first child, with a childless
                    // earlier group counting as one slot; earlier groups with 2 children and with
                    // none give 3.
                    int count = 0;
                    for (int i = 0; i < position; i++) {
                        MealByDateBean.MealListBean.SkuDishTypeDishBean bean = mDataSource.get(i);
                        if (ListUtil.isListNotEmpty(bean.getChildren())) {
                            count += bean.getChildren().size();
                        }else {
                            count++;
                        }

                    }

                    // Unlike a child tap, no child offset is added here, so the index points at
                    // the group's first child.
                    onItemClickListener.setItemClick(v, count, dataBean.getName());

                    notifyDataSetChanged();
                }

            }
        });


        return convertView;
    }

    /**
     * Its two fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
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
