/*
 * Lists a shop's windows and opens MenuDishActivity for the one the user picks, saving its details
 * to shared preferences first. convert has two paths. If the adapter holds exactly one entry, it
 * binds nothing, opens that window directly and finishes the host activity. Otherwise it binds the
 * logo, name, score, meal ways, brief and order button. newMealWay is one list shared by all
 * binds; it is cleared and refilled per row before listToString joins it into the meal-way text.
 */
package com.galnovex.trip.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description 窗口列表
 */
public class WindowsListAdapter extends CommonAdapter<WindowDataEntity.RecordsBean> {
    /**
     * Kept as an Activity rather than a plain Context so the single-entry path can call finish on
     * it.
     */
    Activity context;
    /**
     * Saved as the shop ID on every click, in place of any shop ID carried by the entity.
     */
    String shopId;
    AppSharedPreferences  appSharedPreferences;
    /**
     * A scratch list reused across binds; convert clears it before filling it, so it only ever
     * holds the current row's labels.
     */
    private final List<String> newMealWay;

    public WindowsListAdapter(Activity context, String shopId) {
        super(context);
        this.context = context;
        this.shopId = shopId;
        appSharedPreferences = new AppSharedPreferences(context);
        newMealWay = new ArrayList<>();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_windows_list;
    }

    @Override
    protected void convert(ViewHolder holder, final WindowDataEntity.RecordsBean windowEntity, int position) {
        if (windowEntity == null) {
            return;
        }
        // With only one window there is nothing to choose, so the menu opens at once and the list
        // screen closes; no row views are bound on this path.
        if (mDatas.size() == 1) {
            onClickOrderDish(windowEntity);
            context.finish();
        } else {
            ImageView view = (ImageView) holder.getView(R.id.iv_window);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext)
                    .load(RequestManager.getInstance().getBASE_URL() + windowEntity.getLogo())
                    .asBitmap()
                    .placeholder(R.drawable.ic_logo)
                    .transform(new GlideRoundTransform(mContext))
                    .into((ImageView) holder.getView(R.id.iv_window));

            holder.setText(R.id.tv_window_name, windowEntity.getWindowName());
            // The evaluation block shows only when Constants.EVALUATE_ENABLED equals "0";
            // INVISIBLE still reserves its space in the row.
            holder.getView(R.id.ll_window_evaluation).setVisibility("0".equals(Constants.EVALUATE_ENABLED)?View.VISIBLE: View.INVISIBLE);//0: 显示评分
            holder.setVisible(R.id.iv_evaluation_star, !StringUtils.isEmpty(windowEntity.getScore()));//评分显示专用
            // There are two fallbacks: an empty score shows "暂无评分" and an empty average spend
            // shows "--".
            holder.setText(R.id.tv_score, String.format(mContext.getString(R.string.window_score_and_consum), StringUtils.isEmpty(windowEntity.getScore()) ? "暂无评分" : windowEntity.getScore(), StringUtils.isEmpty(windowEntity.getPersonAvg())?"--":windowEntity.getPersonAvg()));

            List<Integer> mealWay = windowEntity.getMealWay();
            if (newMealWay != null)
                newMealWay.clear();
            // Codes outside 0 to 3 add no label, e.g. mealWay [0, 2, 5] yields ["自提", "堂食"] and
            // the text "自提|堂食". A null mealWay leaves the list empty and the text blank.
            if (mealWay != null && newMealWay != null) {
                for (int i = 0; i < mealWay.size(); i++) {
                    if (mealWay.get(i) == 0) {//0 自提  1 配送 2 堂食 3 餐柜
                        newMealWay.add("自提");
                    } else if(mealWay.get(i) == 1){
                        newMealWay.add("配送");
                    }else if(mealWay.get(i) == 2){
                        newMealWay.add("堂食");
                    } else if(mealWay.get(i) == 3){
                        newMealWay.add("餐柜");
                    }
                }
            }
            String distributionType = listToString(newMealWay, '|');
            holder.setText(R.id.tv_distribution_type,distributionType);

            // A null brief leaves the text untouched and an empty one shows "暂无介绍". A brief longer
            // than 30 characters is cut to its first 30 followed by "...", so a 45-character brief
            // shows 30 characters then "...".
            if (windowEntity.getWindowBrief() != null) {
                if (windowEntity.getWindowBrief().length() <= 30) {
                    String brief = StringUtils.isEmpty(windowEntity.getWindowBrief()) ? "暂无介绍" : windowEntity.getWindowBrief();
                    holder.setText(R.id.tv_introduction, brief);
                } else {
                    String brief = windowEntity.getWindowBrief().substring(0, 30);
                    holder.setText(R.id.tv_introduction, brief + "...");
                }
            }

            // Any value other than "Y", null included, shows the check_menu label; both labels
            // lead to the same onClickOrderDish call.
            if (!"Y".equals(windowEntity.getIsCanOnlineOrder())) {
                holder.setText(R.id.tv_order_food, mContext.getResources().getString(R.string.check_menu));
            } else {
                holder.setText(R.id.tv_order_food, mContext.getResources().getString(R.string.order_online));
            }
            holder.setOnClickListener(R.id.tv_order_food, v -> onClickOrderDish(windowEntity));
        }
    }

    /**
     * Puts the separator between items and none after the last, using each item's string form. For
     * example, [a, b, c] with '|' gives "a|b|c", a single item gives just that item, and an empty
     * list gives "". The list must not be null.
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i));
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Works like RecommendWindowListAdapter.onClickOrderDish, but also stores shopWindowId,
     * selfGetList and takeAwayList. The window keys are written as literals and the shop ID comes
     * from the constructor. All writes finish before startActivity.
     */
    private void onClickOrderDish(WindowDataEntity.RecordsBean windowEntity) {
        appSharedPreferences.putString("windowId", windowEntity.getSysDeptId());//档口ID.属于sys_dept_id
        appSharedPreferences.putString("windowName", windowEntity.getWindowName());//档口NAME
        appSharedPreferences.putString("shopWindowId", windowEntity.getId());
        appSharedPreferences.putInt("windowType", windowEntity.getShopWindowType());
        appSharedPreferences.putString(Constants.SHOP_ID, shopId);//餐厅ID
        appSharedPreferences.putString(Constants.SHOP_NAME, windowEntity.getShopName());//餐厅name
        appSharedPreferences.putString(Constants.IS_CAN_ONLINE_ORDER, windowEntity.getIsCanOnlineOrder());
        appSharedPreferences.putString(Constants.BOOKING_RULE, windowEntity.getBookingRule());
        appSharedPreferences.putString(Constants.IS_BOOKING, windowEntity.getIsBooking());
        appSharedPreferences.putList("mealWay", windowEntity.getMealWay());
        appSharedPreferences.putString("bookingMealShowModel", windowEntity.getBookingMealShowModel());
        appSharedPreferences.putList("selfGetList", windowEntity.getSelfGetList());
        appSharedPreferences.putList("takeAwayList", windowEntity.getTakeAwayList());
        Intent intent = new Intent(mContext, MenuDishActivity.class);
        intent.putExtra("DataBean", windowEntity);
        mContext.startActivity(intent);
    }
}
