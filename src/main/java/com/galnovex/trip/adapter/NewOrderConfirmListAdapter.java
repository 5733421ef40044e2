/*
 * Fills a ListView in which each item is the dish list of one order group. getView builds a header
 * from the group's first dish when there are several groups. It then inflates one detail row per
 * dish into the holder's llFoodList, summing quantities and price-times-quantity with BigDecimal
 * for the subtotal line. That line is hidden when only one group exists. Two preference flags hide
 * prices, and takeMealFlag picks unit price or line total for each dish row.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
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
 * 预定订单 显示listView
 */

public class NewOrderConfirmListAdapter extends BaseAbsAdapter<List<DishInfoBean>> {

    /**
     * When true, each dish row shows the unit price; otherwise it shows price times quantity. The
     * subtotal uses line totals either way.
     */
    private Boolean takeMealFlag;
    private final AppSharedPreferences appSharedPreferences;
    private final String isCanFreeCharge;
    private final String isCanShowMoneyForFreeCharge;
    /**
     * Scratch values for the header text, rewritten by each getView call before they are read.
     */
    private String mealDate;
    private String[] split;
    private String beginTime;
    private String endTime;

    public NewOrderConfirmListAdapter(Context context,Boolean takeMealFlag) {
        super(context);
        this.takeMealFlag=takeMealFlag;
        appSharedPreferences = new AppSharedPreferences(context);
        // Both flags are read once here, so a preference change made later is not seen by this
        // adapter instance.
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        List<DishInfoBean> dataBean = mDataSource.get(position);
        BigDecimal sumPrice=BigDecimal.ZERO;
        int num=0;

        // Rows are filled for every view. A recycled view first drops the dish rows it was
        // built with.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_order_book_confirm, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
            // Dish rows sit at indexes 0 to foodCount-1, so removing exactly that range drops them
            // and leaves any other children of llFoodList in place.
            viewHolder.llFoodList.removeViews(0, viewHolder.foodCount);
            viewHolder.foodCount = 0;
            viewHolder.tvBookTime.setText("");
        }

        // A single group gets the fixed 菜谱信息 title and no time line instead of the menu, date and
        // time header.
        if (mDataSource.size() > 1) {
            String timeBound = dataBean.get(0).getTime();
            // A reverse time that is empty or the literal text "null" falls back to the meal date.
            if (!TextUtils.isEmpty(dataBean.get(0).getReverseTime())&&!"null".equals(dataBean.get(0).getReverseTime())) {
                mealDate = dataBean.get(0).getReverseTime();
                Elog.e("mealDate 1111:" + mealDate);
            } else {
                mealDate = dataBean.get(0).getMealDate();
                Elog.e("mealDate 0000:" + mealDate);
            }
            if (timeBound != null) {
                split = timeBound.split("-");
                if (split != null && split[0] != null && split[1] != null) {
                    // Each side of the range keeps its first five characters, so
                    // "11:30:00-13:00:00" gives 11:30-13:00; both sides need at least five
                    // characters.
                    beginTime = split[0].substring(0, 5);
                    endTime = split[1].substring(0, 5);
                    viewHolder.tvBookTime.setText(dataBean.get(0).getMenuName() + " " + mealDate + " " + dataBean.get(0).getMealName() + " " + beginTime + "-" + endTime);
                }
            }
        }else {
            viewHolder.tvWindow.setText("菜谱信息");
            viewHolder.tvBookTime.setVisibility(View.GONE);
        }

        if (dataBean != null) {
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

                // BigDecimal keeps the product exact: price 12.5 with num 3 gives 37.5, shown as
                // ¥37.50.
                BigDecimal lineTotal = BigDecimal.valueOf(foodBean.getPrice()).multiply(BigDecimal.valueOf(foodBean.getNum()));
                if (takeMealFlag){
                    tvPrice.setText("\u00A5" + formatAmount(String.valueOf(foodBean.getPrice())));
                }else {
                    tvPrice.setText("\u00A5" + formatAmount(lineTotal.toPlainString()));
                }
                // The subtotal always accumulates the line total, even when takeMealFlag shows
                // only the unit price in the row.
                sumPrice = sumPrice.add(lineTotal);
                num+=foodBean.getNum();

                // foodCount grows with every insert, since the next recycle of this view removes
                // exactly that many rows from the front.
                viewHolder.llFoodList.addView(food, j);
                viewHolder.foodCount++;
            }
        }

        // With free charge on and money display off, the subtotal shows only the count, e.g. x2
        // and x1 give 共3份.
        if ("Y".equals(isCanFreeCharge) && "N".equals(isCanShowMoneyForFreeCharge)) {
            viewHolder.tvSubAmount.setText("共" +num + "份");
        } else {
            viewHolder.tvSubAmount.setText("共" +num + "份 \u00A5" + formatAmount(sumPrice.toPlainString()));
        }
        viewHolder.tvSubAmount.setVisibility(mDataSource.size() == 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Truncates to two decimals instead of rounding, going through a double: "3.999" gives "3.99"
     * and "37.5" gives "37.50".
     */
    private String formatAmount(String payAmount) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(Double.valueOf(payAmount));
    }

    class ViewHolder {

        @BindView(R.id.tv_window)
        TextView tvWindow;
        @BindView(R.id.tv_book_time)
        TextView tvBookTime;
        @BindView(R.id.tv_sub_amount)
        TextView tvSubAmount;
        @BindView(R.id.ll_food_List)
        LinearLayout llFoodList;
        int foodCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
