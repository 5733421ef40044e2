/*
 * Renders a list of meal orders, filling each row in onBindViewHolder from one
 * PersonOrderDataEntity.RecordsBean: shop name, meal time, amount, take-meal mode, menu, and
 * buttons that depend on the order's status. Unpaid orders with a countdown get a CountDownTimer
 * that is kept both on the holder and in countDownMap, so cancelTimers can stop all of them at
 * once. A timer that runs out posts an EventCenter on the default EventBus. Button clicks either
 * start other screens or call the OnItemBtnClickListener.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.ui.evaluate.ACT_MyEvaluate;
import com.galnovex.trip.ui.evaluate.CreateEvaluateActivity;
import com.galnovex.trip.ui.order.ACT_ApplyRefound;
import com.galnovex.trip.ui.order.CashierDeskActivity;
import com.galnovex.trip.ui.order.OrderPersonDetailActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.dialog.DIA_TakeMealCode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    /**
     * Tick period in milliseconds for every countdown, so onTick fires about once a second.
     */
    private final long countDownInterval = 1000L;
    private List<PersonOrderDataEntity.RecordsBean> list;
    /**
     * Taken from the first parent in onCreateViewHolder and kept for inflating, resources and
     * starting activities, so binding relies on a view holder having been created first.
     */
    private Context mContext;
    private OnItemBtnClickListener mListener;
    /**
     * Scratch values written and read only inside setAfterTimeRed; all rows share them, so each
     * call overwrites what the previous row left.
     */
    String beginTime = "", endTime = "";
    Boolean beforeTimeFlag = false;
    private final AppSharedPreferences appSharedPreferences;
    /**
     * Running countdown timers, keyed by each timer's own hashCode. An entry is added when a timer
     * starts, and removed when it finishes or is replaced on rebind.
     */
    private final SparseArray<CountDownTimer> countDownMap;

    /**
     * The list starts empty, so getItemCount returns 0 until update is called.
     */
    public OrderListAdapter() {
        list = new ArrayList<>();
        appSharedPreferences = new AppSharedPreferences(MyApplication.getInstance());
        countDownMap = new SparseArray<>();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list_new, parent, false);
        return new OrderViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, int position) {
        PersonOrderDataEntity.RecordsBean dataBean = list.get(position);
        // A null record leaves the row untouched.
        if (dataBean == null) return;
        // The title is the shop name alone, or "shop/window" when a window name is present.
        holder.setText(R.id.item_order_tv_name, StringUtils.isEmpty(dataBean.getShopWindowName()) ? dataBean.getShopName() : (dataBean.getShopName() + "/" + dataBean.getShopWindowName()));
        // Label, then the first ten characters of useMealTime, then selfMentionTime when it is set
        // and not the literal "null". Otherwise it uses the first five characters of the start and
        // end times, e.g. "11:30:00" and "13:00:00" give "11:30-13:00". A non-empty useMealTime
        // needs at least ten characters and a non-empty time at least five.
        holder.setText(R.id.item_order_tv_time,
                (dataBean.getTakeMealType() == 1 ? "配送时间 " : "取餐时间 ") +
                        (TextUtils.isEmpty(dataBean.getUseMealTime()) ? "" : dataBean.getUseMealTime().substring(0, 10)) + " " +
                        ((!TextUtils.isEmpty(dataBean.getSelfMentionTime()) && !"null".equals(dataBean.getSelfMentionTime())) ? dataBean.getSelfMentionTime() : //有取餐时分
                                ((TextUtils.isEmpty(dataBean.getStartTime()) ? "" : dataBean.getStartTime().substring(0, 5)) + "-" + (TextUtils.isEmpty(dataBean.getEndTime()) ? "" : dataBean.getEndTime().substring(0, 5)))
                        )//无取餐时分
        );
        holder.setText(R.id.item_order_take_time, "预约时间 " + (TextUtils.isEmpty(dataBean.getUseMealTime()) ? "" : dataBean.getUseMealTime().substring(0, 10)) + " " + dataBean.getWeek() + " " + dataBean.getMealName());
        String amount;
        // Unpaid orders show what is still due, order money minus discount; every other status
        // shows pay money. Each value enters BigDecimal through its String form, so the
        // subtraction is decimal: 0.3 minus 0.1 gives 0.2 rather than the double result
        // 0.19999999999999998.
        if (dataBean.getOrderStatus() == 0) {
            amount = formatAmount(new BigDecimal(String.valueOf(dataBean.getOrderMoney())).subtract(new BigDecimal(String.valueOf(dataBean.getDiscountMoney()))).toPlainString());
        } else {
            amount = formatAmount(String.valueOf(dataBean.getPayMoney()));
        }
        holder.setText(R.id.item_tv_trade_amount, String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), amount));
        // The amount is hidden only when isShowMoney is exactly "N"; null or any other value shows
        // it.
        holder.setVisible(R.id.item_tv_trade_amount, dataBean.getIsShowMoney() == null || !dataBean.getIsShowMoney().equals("N"));
        String takeMealType = "";
        // Codes outside 0–3 leave the label empty. The same text is reused in the title of the
        // take-code dialog.
        switch (dataBean.getTakeMealType()) {
            case 0:
                takeMealType = "自提";
                break;
            case 1:
                takeMealType = "配送";
                break;
            case 2:
                takeMealType = "堂食";
                break;
            case 3:
                takeMealType = "餐柜";
                break;
        }
        holder.setText(R.id.tv_take_meal_type, takeMealType);
        String menu_text = "菜谱：" + ((dataBean.getMenuName() != null) ? dataBean.getMenuName() : "");
        SpannableString spannableString = new SpannableString(menu_text);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // Colours only the first three characters, the "菜谱：" prefix, so the menu name keeps the
        // default colour.
        spannableString.setSpan(span, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        final TextView tv_menu = holder.getView(R.id.tv_menu);
        tv_menu.setText(spannableString);
        holder.setText(R.id.item_order_pay_type, dataBean.getPayName());
        holder.setVisible(R.id.item_order_pay_type, dataBean.getOrderStatus() != 0);
        String orderId = dataBean.getId();
        // Resets the colour on each bind because setAfterTimeRed may have changed it for a
        // recycled row, and only status 2 with takeMealStatus 0 sets it again.
        holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.color_333333));
        // 0未支付 1取消 2已支付 3支付失败 4退款
        switch (dataBean.getOrderStatus()) {
            case 0:
                holder.setText(R.id.item_order_tv_state, mContext.getResources().getString(R.string.wait_to_pay));
                holder.setVisible(R.id.tv_unpay, true);
                holder.setVisible(R.id.tv_cancel_order, true);
                holder.setText(R.id.tv_cancel_order, "取消订单");
                holder.setVisible(R.id.tv_take_code, false);
                holder.setVisible(R.id.tv_another_list, false);
                holder.setVisible(R.id.tv_evaluate, false);
                // Holders are recycled, so a timer left from this holder's previous order is
                // cancelled and dropped from countDownMap first. Otherwise it would keep writing
                // its remaining time into this row.
                if (holder.timer != null) {
                    holder.timer.cancel();
                    countDownMap.remove(holder.timer.hashCode());
                }
                try {
                    // countDown is read as a millisecond count, and the countdown area shows only
                    // when it is non-empty. A value Long.parseLong rejects ends in the catch,
                    // which only prints the stack trace.
                    boolean isEmpty = StringUtils.isEmpty(dataBean.getCountDown());
                    holder.setVisible(R.id.ll_count_down, !isEmpty);
                    if (!isEmpty) {
                        holder.timer = new CountDownTimer(Long.parseLong(dataBean.getCountDown()), countDownInterval) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Writes into this holder's view, so the text follows whichever
                                // row the holder is bound to.
                                holder.setText(R.id.tv_count_down, DateUtil.formatTime(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                // Inside the anonymous class, hashCode() is the timer's own,
                                // matching the key used at put.
                                countDownMap.remove(hashCode());
                                EventCenter eventCenter = new EventCenter(4, 1);
                                EventBus.getDefault().post(eventCenter);
                            }
                        }.start();
                        // Registered here so cancelTimers can still reach the timer after the
                        // holder is rebound elsewhere.
                        countDownMap.put(holder.timer.hashCode(), holder.timer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                holder.setVisible(R.id.tv_unpay, false);
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_take_code, false);
                holder.setVisible(R.id.tv_another_list, false);
                holder.setVisible(R.id.tv_evaluate, false);
                holder.setVisible(R.id.ll_count_down, false);
                holder.setText(R.id.item_order_tv_state, mContext.getResources().getString(R.string.have_canceled));
                break;
            case 2: //0用餐前显示取餐码, 1用餐后
                if (dataBean.getTakeMealStatus() == 0) {
                    setAfterTimeRed(holder, dataBean);
                    holder.setVisible(R.id.tv_unpay, false);
                    // The refund button shows only when isRefund is exactly the string "true". It
                    // reuses tv_cancel_order, and the click handler below sends status 2 to the
                    // refund screen.
                    holder.setVisible(R.id.tv_cancel_order, "true".equals(dataBean.getIsRefund()));
                    holder.setText(R.id.tv_cancel_order, "申请退款");
                    // The stored preference isCanHidePersonCrcode equal to "Y" hides the take-code
                    // button; a missing or other value shows it.
                    if ("Y".equals(appSharedPreferences.getString("isCanHidePersonCrcode"))) {
                        holder.setVisible(R.id.tv_take_code, false);
                    } else {
                        holder.setVisible(R.id.tv_take_code, true);
                    }
                    holder.setVisible(R.id.tv_another_list, false);
                    holder.setVisible(R.id.tv_evaluate, false);
                    holder.setVisible(R.id.ll_count_down, false);
                    holder.setText(R.id.item_order_tv_state, mContext.getResources().getString(R.string.have_paid));
                } else if (dataBean.getTakeMealStatus() == 1) {
                    holder.setVisible(R.id.tv_unpay, false);
                    holder.setVisible(R.id.tv_cancel_order, false);
                    holder.setVisible(R.id.tv_take_code, false);
                    holder.setVisible(R.id.ll_count_down, false);
                    holder.setVisible(R.id.tv_another_list, false);
                    if (dataBean.getEvaluate() == 0) {
                        // The evaluate button shows only when Constants.EVALUATE_ENABLED is "0"
                        // and the order's evaluate flag is 0.
                        holder.setVisible(R.id.tv_evaluate, "0".equals(Constants.EVALUATE_ENABLED));
                        holder.setText(R.id.item_order_tv_state, ResourcesUtils.getString(R.string.has_consumed));
                    } else {
                        holder.setVisible(R.id.tv_evaluate, false);
                        holder.setText(R.id.item_order_tv_state, ResourcesUtils.getString(R.string.have_evaluated));
                    }
                }
                break;
            case 3:
                holder.setText(R.id.item_order_tv_state, mContext.getResources().getString(R.string.pay_failed));
                holder.setVisible(R.id.tv_unpay, false);
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_take_code, false);
                holder.setVisible(R.id.tv_another_list, false);
                holder.setVisible(R.id.tv_evaluate, false);
                holder.setVisible(R.id.ll_count_down, false);
                break;
            case 4:
                holder.setText(R.id.item_order_tv_state, mContext.getResources().getString(R.string.have_refunded));
                holder.setVisible(R.id.tv_unpay, false);
                holder.setVisible(R.id.tv_cancel_order, false);
                holder.setVisible(R.id.tv_take_code, false);
                holder.setVisible(R.id.tv_another_list, false);
                holder.setVisible(R.id.tv_evaluate, false);
                holder.setVisible(R.id.ll_count_down, false);
                break;
        }
        // The logo path is appended to the base URL, then centre-cropped and rounded with
        // GlideRoundTransform at 5, with default_dish shown until it loads.
        Glide.with(MyApplication.getContext())
                .load(RequestManager.getInstance().getBASE_URL() + dataBean.getLogo())
                .asBitmap().placeholder(R.drawable.default_dish).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.item_order_im_main));
        // The handler is set only when a meal code exists; otherwise it is cleared so a recycled
        // row does not keep the previous order's dialog.
        if (dataBean.getMealCode() != null && !TextUtils.isEmpty(dataBean.getMealCode())) {
            // Copied because takeMealType is reassigned in the switch, and a lambda may capture
            // only effectively final locals.
            String finalTakeMealType = takeMealType;
            holder.setOnClickListener(R.id.tv_take_code,
                    view -> DIA_TakeMealCode.showDialog(mContext,
                            finalTakeMealType + mContext.getResources().getString(R.string.code_for_take_meal),
                            dataBean.getMealCode(), dataBean.getTakeMealType() == 3, null));
        } else {
            holder.getView(R.id.tv_take_code).setOnClickListener(null);
        }
        // Status is read at click time from the record captured at bind. Paid orders (2) open the
        // refund screen with the order id under "DataBean"; others go to mListener with id and
        // status, and nothing happens if no listener is set.
        holder.setOnClickListener(R.id.tv_cancel_order, view -> {
            if (dataBean.getOrderStatus() == 2) {
                Intent intent = new Intent(mContext, ACT_ApplyRefound.class);
                intent.putExtra("DataBean", orderId);
                mContext.startActivity(intent);
            } else {
                if (mListener != null)
                    mListener.cancelOrder(orderId, dataBean.getOrderStatus());
            }
        });
        // The payment screen gets the order id, type "1" and the shop id as a string in one
        // Bundle.
        holder.setOnClickListener(R.id.tv_unpay, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("type", "1");
            bundle.putString(Constants.SHOP_ID, String.valueOf(dataBean.getShopId()));
            Intent intent = new Intent(mContext, CashierDeskActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // A not-yet-evaluated order opens the evaluation form with DataInt 0; otherwise the
        // existing evaluation is shown.
        holder.setOnClickListener(R.id.tv_evaluate, view -> {
            if (dataBean.getEvaluate() == 0) {
                Intent intent = new Intent(mContext, CreateEvaluateActivity.class);
                intent.putExtra("order_id_key", orderId);
                intent.putExtra("DataInt", 0);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ACT_MyEvaluate.class);
                intent.putExtra("order_id_key", orderId);
                mContext.startActivity(intent);
            }
        });
        // Tapping the row opens the order detail with the order id and the isRefund value.
        holder.setOnClickListener(R.id.ll_parent_layout, view -> {
            Intent intent = new Intent(mContext, OrderPersonDetailActivity.class);
            intent.putExtra("DataBean", orderId);
            intent.putExtra("isRefund", dataBean.getIsRefund());
            mContext.startActivity(intent);
        });
    }

    /**
     * Colours item_order_tv_time: colorPrimary when DateUtil reports false for current time
     * against the order's end, grey 666666 when true or when times are missing. Self-pickup (type
     * 0) uses the selfMentionTime end; a literal "null" there falls back to the date plus
     * getEndTime. All other types use the date plus getEndTime.
     */
    private void setAfterTimeRed(OrderViewHolder holder, PersonOrderDataEntity.RecordsBean dataBean) {
        if (dataBean.getTakeMealType() == 0) {
            if (!TextUtils.isEmpty(dataBean.getUseMealTime()) && !TextUtils.isEmpty(dataBean.getSelfMentionTime())) {//有预约时间，有自提
                if ((!TextUtils.isEmpty(dataBean.getSelfMentionTime()) && !"null".equals(dataBean.getSelfMentionTime()))) {
                    Elog.e("selfTime: " + dataBean.getSelfMentionTime());
                    Elog.e("selfTime: " + dataBean.getSelfMentionTime().substring(6));
                    // Takes selfMentionTime from index 6, so a value shaped like "11:00-12:00"
                    // gives "12:00", joined to the first ten characters of useMealTime.
                    endTime = dataBean.getUseMealTime().substring(0, 10) + " " + dataBean.getSelfMentionTime().substring(6);
                    beginTime = DateUtil.getCurrentTime();
                    try {
                        // If the comparison throws, its message is shown as a toast and
                        // beforeTimeFlag keeps its earlier value.
                        beforeTimeFlag = DateUtil.compareTime(beginTime, endTime);
                    } catch (Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                    Elog.e("1111:beginTime: " + beginTime + "endTime: " + endTime + "beforTimeFlag: " + beforeTimeFlag);
                } else {//无自提，以营业时间判断
                    // Fallback when selfMentionTime is the literal "null": the business end time,
                    // compared by compareDate against getCurrentDate instead of the current time.
                    endTime = dataBean.getUseMealTime().substring(0, 10) + " " + dataBean.getEndTime();
                    beginTime = DateUtil.getCurrentDate();
                    beforeTimeFlag = DateUtil.compareDate(beginTime, endTime);
                    Elog.e("0000:beginTime: " + beginTime + "endTime: " + endTime + "beforTimeFlag: " + beforeTimeFlag);
                }
                if (!beforeTimeFlag) {
                    holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.colorPrimary));
                } else {
                    holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
                }
            } else {//无预约时间
                holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.color_666666));

            }
        } else {//非自提
            // Non-pickup orders need both useMealTime and getEndTime; otherwise the grey colour is
            // used.
            if (!TextUtils.isEmpty(dataBean.getUseMealTime()) && !TextUtils.isEmpty(dataBean.getEndTime())) {//有结束时间，以结束时间判断
                beginTime = DateUtil.getCurrentTime();
                endTime = TextUtils.isEmpty(dataBean.getUseMealTime()) ? "" : dataBean.getUseMealTime().substring(0, 10) + " " + dataBean.getEndTime();
                beforeTimeFlag = DateUtil.compareTime(beginTime, endTime);
                Elog.e("3333:beginTime: " + beginTime + "endTime: " + endTime + "beforTimeFlag: " + beforeTimeFlag);
                if (!beforeTimeFlag) {
                    holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.colorPrimary));
                } else {
                    holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
                }
            } else {//无预约时间
                holder.setTextColor(R.id.item_order_tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A refresh makes the caller's list the backing list itself, so later appends go into that
     * same object; otherwise the page is appended. data must not be null. notifyDataSetChanged
     * then rebinds every row.
     */
    public void update(List<PersonOrderDataEntity.RecordsBean> data, boolean isSwipeRefresh) {
        if (isSwipeRefresh) {
            list = data;
        } else {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Truncates to two decimals and never rounds up: "18.259" gives "18.25" and "3" gives "3.00".
     * It parses through Double, so amount must be numeric text.
     */
    private String formatAmount(String amount) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(Double.valueOf(amount));
    }
    public void setOnItemBtnClickListener(OnItemBtnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemBtnClickListener {
        void cancelOrder(String goodsId, int orderStatus);
    }

    /**
     * Cancels each timer in countDownMap by index; the entries stay in the map.
     */
    public void cancelTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0; i < countDownMap.size(); i++) {
            // timers are keyed by hash code, so walk them by index
            CountDownTimer countDownTimer = countDownMap.valueAt(i);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Adds a slot for the countdown timer of the bound row, so a rebind can cancel it.
     */
    protected static class OrderViewHolder extends ViewHolder {
        private CountDownTimer timer;

        public OrderViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
