/*
 * A list adapter that shows one dish per row with its name (and unit), price and quantity, and
 * lets the user raise or lower that quantity. The increase handler works out the next quantity,
 * honouring a starting quantity. It rejects the change if the dish's per-meal limit would be
 * passed, or if the capped total for its menu and meal would be passed; that total comes from the
 * fragment's list, and the cap is the "copies" value read once in the constructor. Accepted
 * changes are written into the bean, reported to the listener (0 for increase, 1 for decrease,
 * onRemoveProduct at zero), and all rows are rebound.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.dishes.cart.assistant.NewShopToDetailListener;
import com.galnovex.trip.util.Constants;

import java.util.ArrayList;

public class NewMenuAdapter extends CommonAdapterListView<DishInfoBean> {
    private NewShopToDetailListener shopToDetailListener;
    private MenuDishActivity context;
    /**
     * Re-fetched from the activity's fragment on each increase tap; if the fragment is null, the
     * previously fetched list is kept, and while it is null the cap check is skipped.
     */
    private ArrayList<DishInfoBean> menuList;
    private final AppSharedPreferences appSharedPreferences;
    /**
     * Read only once, so later preference changes are not seen by an existing adapter.
     */
    private final int copies;

    public NewMenuAdapter(MenuDishActivity context) {
        super(context);
        this.context = context;
        appSharedPreferences = new AppSharedPreferences(context);
        copies = appSharedPreferences.getInt("copies");
    }

    public void setShopToDetailListener(NewShopToDetailListener callBackListener) {
        this.shopToDetailListener = callBackListener;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_trade_widget;
    }


    @Override
    protected void convert(ViewHolderListView vh, DishInfoBean data, int position) {
        if (data == null) {
            return;
        }

        // Both flags are re-read on every row bind.
        String isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        String isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);

        if (data.getUnit() != null && !data.getUnit().isEmpty()) {
            //设置菜品名称
            vh.setText(R.id.commodityName, data.getMenuDishName() + "(" + data.getUnit() + ")");
        } else {
            vh.setText(R.id.commodityName, data.getMenuDishName());
        }
        // The price is hidden only when the show flag is "N" and the free-charge flag is "Y"; the
        // price text is still set below.
        if ("N".equals(isCanShowMoneyForFreeCharge) && isCanFreeCharge.equals("Y")) {
            vh.setVisible(R.id.commodityPrise, false);

        } else {
            vh.setVisible(R.id.commodityPrise, true);

        }
        //设置菜品金额
        vh.setText(R.id.commodityPrise, String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                StringUtil.getFormattedMoney(String.valueOf(data.getPrice()))));
        //设置菜品数量
        vh.setText(R.id.shoppingNum, String.valueOf(data.getNum()));
        vh.setImageResource(R.id.tv_increase, R.mipmap.ic_dish_add);
        //增加商品数量
        vh.setOnClickListener(R.id.tv_increase, v -> {
            // With beginQuantity 3 and num 0 the first tap jumps to 3; with num 3, or
            // beginQuantity 0 and num 5, it adds one (4 or 6).
            int nextNum = (data.getBeginQuantity() > 0 && data.getNum() < data.getBeginQuantity()) ? data.getBeginQuantity() : data.getNum() + 1;
            //判断已经点的商品数量是否已经超过限购数据，如果没有超过，就继续增加，超过就提示
            if (!TextUtils.isEmpty(data.getPerMealLimit())) {
                // The limit is checked against the target count: limit "2" and num 2 gives nextNum
                // 3, which is refused.
                if (nextNum > Integer.parseInt(data.getPerMealLimit())) {
                    ToastUtils.show("该商品仅剩" + data.getPerMealLimit() + "份");
                    return;
                }
            }
            if (context.bookingOrderDishesFragment != null) {
                menuList = context.bookingOrderDishesFragment.getMenuList();
            }
            if (null != menuList) {
                int totalNum = 0;
                // The sum covers every entry with the same menu name and meal name, including this
                // dish at its current num.
                for (DishInfoBean dishInfoBean : menuList) {
                    if (dishInfoBean.getMenuName().equals(data.getMenuName()) && dishInfoBean.getMealName().equals(data.getMealName())) {
                        totalNum += dishInfoBean.getNum();
                    }
                }
                //判断 是否可以限制免费商品数量
                String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                //判断是否免费
                String isFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
                // totalNum + nextNum - num is the projected total: with copies 5, totalNum 4 (this
                // dish 1) and nextNum 2, the total is 5 and allowed, but the next tap gives 6 and
                // is refused.
                if (totalNum + nextNum - data.getNum() > copies && isFreeCharge.equals("Y") && "Y".equals(isCanLimitNumForFreeCharge)) {
                    ToastUtils.show("免支付商品不应超过" + copies + "个");
                    return;
                }
            }
            // Repeats the test from the nextNum step so the stored count equals the value that was
            // validated.
            if (data.getBeginQuantity() > 0 && data.getNum() < data.getBeginQuantity()) {//商品有起售数量 且没加到起售数量 那么 加一次 加起售量
                data.setNum(data.getBeginQuantity());
            } else {
                data.setNum(data.getNum() + 1);
            }
            vh.setText(R.id.shoppingNum, String.valueOf(data.getNum()));
            if (null != shopToDetailListener) {
                shopToDetailListener.onUpdateDetailList(data, 0);
            }
            // The direct setText above updates the tapped row at once; this then rebinds every
            // row.
            notifyDataSetChanged();
        });

        //减少商品数量
        vh.setOnClickListener(R.id.tv_reduce, v -> {
            int mealNum = data.getNum();

            //菜品数量大于0时
            if (mealNum > 0) {
                // At or below the starting quantity, the dish drops straight to zero:
                // beginQuantity 3 and num 3 gives 0, while num 4 only drops to 3.
                if (data.getBeginQuantity() > 0 && mealNum <= data.getBeginQuantity()) {//有起售且未超过起售数量 直接减为0
                    mealNum = Math.max(mealNum - data.getBeginQuantity(), 0);
                } else {//否则直接减一
                    mealNum -= 1;
                }
                if (mealNum == 0) {
                    // The entry leaves the adapter's list and its num is set to 0 before the
                    // listener is told, so the listener sees a zero count.
                    getDataList().remove(data);
                    data.setNum(mealNum);
                    if (null != shopToDetailListener) {
                        shopToDetailListener.onRemoveProduct(data);
                    }
                } else {
                    data.setNum(mealNum);
                    vh.setText(R.id.shoppingNum, String.valueOf(data.getNum()));
                    if (null != shopToDetailListener) {
                        shopToDetailListener.onUpdateDetailList(data, 1);
                    }
                }
            }
            // Runs even when the count was already zero and nothing changed.
            notifyDataSetChanged();
        });
    }
}
