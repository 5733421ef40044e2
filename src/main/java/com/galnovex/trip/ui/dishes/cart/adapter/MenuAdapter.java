/*
 * Shows the cart's dish lines, each with a name, a price and a quantity, plus increase and reduce
 * buttons that change the quantity in place. An increase is refused at 99 and at the dish's
 * per-meal limit. When the free-charge preferences are on, it is also refused once the dishes
 * sharing this menu and meal reach the stored copies count. Each change goes to the optional
 * ShopToDetailListener before the list redraws: onUpdateDetailList gets 0 for an increase and 1
 * for a decrease, and onRemoveProduct is called when a quantity reaches zero.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.dishes.cart.assistant.ShopToDetailListener;
import com.galnovex.trip.util.Constants;

import java.util.ArrayList;

public class MenuAdapter extends CommonAdapterListView<MenuDishBean> {

    private final AppSharedPreferences appSharedPreferences;
    private ShopToDetailListener shopToDetailListener;
    private boolean isMax;
    private ArrayList<MenuDishBean> menuList;
    /**
     * Read once in the constructor, so a later change to the stored copies value is not seen by
     * this adapter.
     */
    private final int copies;
    private MenuDishActivity context;

    public MenuAdapter(MenuDishActivity context) {
        super(context);
        this.context = context;
        this.appSharedPreferences = new AppSharedPreferences(context);
        copies = appSharedPreferences.getInt("copies");
    }

    public void setShopToDetailListener(ShopToDetailListener shopToDetailListener) {
        this.shopToDetailListener = shopToDetailListener;
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_trade_widget;
    }

    @Override
    protected void convert(final ViewHolderListView viewHolder, final MenuDishBean dataBean, int position) {
        if (dataBean == null) {
            return;
        }

        // Both flags are read from preferences on every bind, so price visibility follows their
        // current values.
        String isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        String isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);

        viewHolder.setText(R.id.commodityName, dataBean.getMenuDishName());

        // The price is hidden only when showing money for free charge is "N" and free charge is
        // "Y"; any other pair of values shows it.
        if("N".equals(isCanShowMoneyForFreeCharge) && isCanFreeCharge.equals("Y")) {
            viewHolder.setVisible(R.id.commodityPrise,false);
        } else {
            viewHolder.setVisible(R.id.commodityPrise,true);
        }

        viewHolder.setText(R.id.commodityPrise, String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(dataBean.getPrice()))));
        viewHolder.setText(R.id.shoppingNum, String.valueOf(dataBean.getNum()));

        // The add icon switches to its disabled form when the quantity equals the per-meal limit
        // or 99; with a limit of "5", a quantity of 5 shows the disabled icon.
        if((!TextUtils.isEmpty(dataBean.getPerMealLimit()) && dataBean.getNum() == Integer.parseInt(dataBean.getPerMealLimit())) || dataBean.getNum() == 99) {
            viewHolder.setImageResource(R.id.tv_increase, R.drawable.ic_cannt_add);
        } else {
            viewHolder.setImageResource(R.id.tv_increase, R.mipmap.ic_dish_add);
        }

        viewHolder.setOnClickListener(R.id.tv_increase, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dataBean.getNum() == 99) {
                    ToastUtils.show("最多只能购买99份");
                    return;
                }

                // A non-empty limit is parsed as an int; with a limit of "3" and a quantity of 3,
                // 3 + 1 > 3 refuses the tap.
                if (!TextUtils.isEmpty(dataBean.getPerMealLimit()) && dataBean.getNum()+1 > Integer.parseInt(dataBean.getPerMealLimit())) {
                    ToastUtils.show("该商品仅剩"+dataBean.getPerMealLimit()+"份");
                    return;
                }
                int mealSize = 0;
                // A copy of the data list is scanned, and mealSize sums the quantities of every
                // line with the same menu name and meal name, this line included.
                menuList = getDataList() == null ? null : new ArrayList<MenuDishBean>(getDataList());
                if (menuList != null) {
                    for (MenuDishBean menuDishBean : menuList) {
                        if (menuDishBean.getMenuName().equals(dataBean.getMenuName()) && menuDishBean.getMealName().equals(dataBean.getMealName())) {
                            mealSize += menuDishBean.getNum();
                        }
                    }

                    String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                    // With copies 2 and two matching lines of quantity 1, mealSize 2 >= 2 refuses
                    // the tap when both free-charge flags are "Y".
                    if (mealSize >= copies && "Y".equals(isCanFreeCharge) && isCanLimitNumForFreeCharge.equals("Y")) {
                        ToastUtils.show("免支付商品不应超过" + copies + "个");
                        return;
                    }
                }
                int num = dataBean.getNum();
                num++;
                dataBean.setNum(num);

                // The icon is rechecked after the increment, so reaching the limit or 99 disables
                // it at once.
                if((!TextUtils.isEmpty(dataBean.getPerMealLimit()) && dataBean.getNum() == Integer.parseInt(dataBean.getPerMealLimit())) || dataBean.getNum() == 99) {
                    viewHolder.setImageResource(R.id.tv_increase, R.drawable.ic_cannt_add);
                } else {
                    viewHolder.setImageResource(R.id.tv_increase, R.mipmap.ic_dish_add);
                }

                viewHolder.setText(R.id.shoppingNum, String.valueOf(dataBean.getNum()));
                if (shopToDetailListener != null) {
                    // Code 0 tells the listener that the quantity went up.
                    shopToDetailListener.onUpdateDetailList(dataBean, 0);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.setOnClickListener(R.id.tv_reduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = dataBean.getNum();
                // A line at its cap (99 or the limit) gets its add icon back, since this tap
                // lowers the quantity below the cap.
                if (num == 99 || (!TextUtils.isEmpty(dataBean.getPerMealLimit()) && dataBean.getNum() == Integer.parseInt(dataBean.getPerMealLimit()))) {
                    viewHolder.setImageResource(R.id.tv_increase, R.mipmap.ic_dish_add);
                }
                // A quantity of zero is left alone, and only the redraw below runs.
                if (num > 0) {
                    // Reaching zero drops the line from the data list, so the redraw removes its
                    // row; the listener is told to remove the product instead of updating it.
                    if (--num == 0) {
                        getDataList().remove(dataBean);
                        dataBean.setNum(num);
                        if (shopToDetailListener != null) {
                            shopToDetailListener.onRemoveProduct(dataBean);
                        }
                    } else {
                        dataBean.setNum(num);
                        viewHolder.setText(R.id.shoppingNum, String.valueOf(dataBean.getNum()));
                        if (shopToDetailListener != null) {
                            // Code 1 tells the listener that the quantity went down.
                            shopToDetailListener.onUpdateDetailList(dataBean, 1);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

    }



}
