/*
 * Binds RecyclerView items that are each the dish list of one order group, using the same row
 * layout as the ListView confirm adapter. convert writes a header from the first dish when there
 * is more than one group. It rebuilds the dish rows inside ll_food_List from scratch and sums
 * quantities and price-times-quantity with BigDecimal for the subtotal line, hidden when only one
 * group exists. Prices are hidden when the free-charge preference flags, read once in the
 * constructor, say so. Dish rows always show the line total.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.util.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 预定订单点菜 提交订单
 */

public class OrderConfirmDishAdapter extends CommonAdapter<List<DishInfoBean>> {
    private final String isCanFreeCharge;
    private final String isCanShowMoneyForFreeCharge;

    public OrderConfirmDishAdapter(Context context) {
        super(context);
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(context);
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_order_book_confirm;
    }

    @Override
    protected void convert(ViewHolder holder, List<DishInfoBean> dataBean, int position) {

            BigDecimal sumPrice = BigDecimal.ZERO;
            int num = 0;
        if (mDatas.size() > 1) {
            String timeBound = dataBean.get(0).getTime();
            String mealDate;
            // An empty reverse time or the literal text "null" falls back to the meal date.
            if (!TextUtils.isEmpty(dataBean.get(0).getReverseTime()) && !"null".equals(dataBean.get(0).getReverseTime())) {
                mealDate = dataBean.get(0).getReverseTime();
                Elog.e("mealDate 1111:" + mealDate);
            } else {
                mealDate = dataBean.get(0).getMealDate();
                Elog.e("mealDate 0000:" + mealDate);
            }
            if (timeBound != null) {
                String[] split = timeBound.split("-");
                if (split[0] != null && split[1] != null) {
                    // Five characters per side, e.g. "07:00:00-09:00:00" becomes 07:00-09:00.
                    String beginTime = split[0].substring(0, 5);
                    String endTime = split[1].substring(0, 5);
                    // The time line is made visible again because a recycled holder may still have
                    // it hidden from a single-group bind.
                    holder.setVisible(R.id.tv_book_time, true);
                    holder.setText(R.id.tv_book_time, dataBean.get(0).getMenuName() + " " + mealDate + " " + dataBean.get(0).getMealName() + " " + beginTime + "-" + endTime);
                }
            }
        } else {
            holder.setText(R.id.tv_window, "菜谱信息");
            holder.setVisible(R.id.tv_book_time, false);
        }

        if (dataBean != null) {
            LinearLayout llFoodList = (LinearLayout) holder.getView(R.id.ll_food_List);
            // A recycled holder still holds the dish rows of its previous item; clearing first
            // keeps rows from piling up across binds.
            llFoodList.removeAllViews();
            for (int j = 0; j < dataBean.size(); j++) {
                DishInfoBean foodBean = dataBean.get(j);
                View food = mInflater.inflate(R.layout.item_order_person_detail, null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                TextView tvFoodNum = (TextView) food.findViewById(R.id.tv_food_num);
                TextView tvPrice = (TextView) food.findViewById(R.id.tv_price);

                // 是否可以显示消费金额
                if ("Y".equals(isCanFreeCharge) && "N".equals(isCanShowMoneyForFreeCharge)) {
                    tvPrice.setVisibility(View.GONE);
                }

                if (StringUtils.isEmpty(foodBean.getUnit()) || ResourcesUtils.getString(R.string.standard).equals(foodBean.getUnit())) {
                    foodName.setText(foodBean.getMenuDishName());
                } else {
                    foodName.setText(foodBean.getMenuDishName() + "(" + foodBean.getUnit() + ")");
                }
                tvFoodNum.setText("x" + foodBean.getNum());
                // Exact product, e.g. price 8.8 with num 2 gives 17.6, shown as ¥17.60, and added
                // to the subtotal.
                BigDecimal lineAmount = BigDecimal.valueOf(foodBean.getPrice()).multiply(BigDecimal.valueOf(foodBean.getNum()));
                tvPrice.setText("\u00A5" + formatAmount(lineAmount.toPlainString()));
                sumPrice = sumPrice.add(lineAmount);
                num += foodBean.getNum();

                llFoodList.addView(food, j);
            }
        }

        // With free charge on and money display off, only the count is shown.
        if ("Y".equals(isCanFreeCharge) && "N".equals(isCanShowMoneyForFreeCharge)) {
            holder.setText(R.id.tv_sub_amount, "共" + num + "份");
        } else {
            holder.setText(R.id.tv_sub_amount, "共" + num + "份 \u00A5" + formatAmount(sumPrice.toPlainString()));
        }
        // Set on every bind so a recycled holder takes the visibility of its new position.
        holder.setVisible(R.id.tv_sub_amount, mDatas.size() != 1);
    }
    /**
     * Truncates to two decimals; parsing the string as a BigDecimal avoids a double conversion, so
     * "17.609" gives "17.60".
     */
    private String formatAmount(String payAmount) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(new BigDecimal(payAmount));
    }
}
