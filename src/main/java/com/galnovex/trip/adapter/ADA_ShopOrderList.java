/*
 * Renders a user's order records into RecyclerView rows. Each row shows the shop and window name,
 * pay time, amount, pay method, a status label, a rounded logo and an evaluate button. Numeric
 * status codes map to labels, and the evaluate button is shown only for paid, unevaluated orders,
 * and only when a global constant allows it. Tapping the button opens the evaluation screen, and
 * tapping the row opens the dine-in order detail screen. Both screens receive the record as an
 * extra.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.ui.evaluate.CreateEvaluateActivity;
import com.galnovex.trip.ui.order.DineInOrderDetailActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ADA_ShopOrderList extends CommonAdapter<PersonOrderDataEntity.RecordsBean> {
    /**
     * This context is kept to start the evaluation and detail activities from click handlers.
     */
    private Context context;

    public ADA_ShopOrderList(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnItemBtnClickListener {
        void onCancelAppointment(int position, OrderEntity orderEntity);

    }

    private OnItemBtnClickListener mListenter;

    public void setOnItemBtnClickListener(OnItemBtnClickListener mListenter) {
        this.mListenter = mListenter;
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_shop_order_list;
    }

    @Override
    protected void convert(ViewHolder holder, PersonOrderDataEntity.RecordsBean orderEntity, int position) {
        if (orderEntity != null) {

            holder.setText(R.id.item_order_tv_name, orderEntity.getShopName() + "/" + orderEntity.getShopWindowName());
            holder.setText(R.id.item_order_tv_time, String.format(mContext.getResources().getString(R.string.repast_time), AppDateUtil.getTimeStamp(orderEntity.getPayTime(), "yyyy年MM月dd日 HH:mm")));
            holder.setText(R.id.item_tv_trade_amount, String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(orderEntity.getPayMoney()))));
            holder.setText(R.id.item_order_pay_type, String.valueOf(orderEntity.getPayName()));
            // Status 4 shows refunded, 1 shows cancelled, and 2 shows paid or evaluated depending
            // on getEvaluate. Other codes set neither the label nor the button's visibility.
            if (orderEntity.getOrderStatus() == 4) {
                holder.setText(R.id.item_order_tv_state, "已退款");
                holder.setVisible(R.id.item_tv_evaluate, false);
            } else if (orderEntity.getOrderStatus() == 1) {
                holder.setText(R.id.item_order_tv_state, "已取消");
                holder.setVisible(R.id.item_tv_evaluate, false);
            } else if (orderEntity.getOrderStatus() == 2) {
                if (orderEntity.getEvaluate() == 0) {
                    holder.setText(R.id.item_order_tv_state, "已付款");
                    // The button appears only when Constants.EVALUATE_ENABLED is the string "0".
                    holder.setVisible(R.id.item_tv_evaluate, "0".equals(Constants.EVALUATE_ENABLED));
                } else if (orderEntity.getEvaluate() == 1) {
                    holder.setText(R.id.item_order_tv_state, "已评价");
                    holder.setVisible(R.id.item_tv_evaluate, false);
                }
            }
            // The divider is hidden only on the last row.
            holder.setVisible(R.id.view, position != mDatas.size() - 1);
            ImageView imageView = holder.getView(R.id.item_order_im_main);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image URL is the base URL with the logo path appended. Center crop runs before
            // rounding, so the corners are cut from the already cropped image.
            Glide.with(mContext).
                    load(RequestManager.getInstance().getBASE_URL() + orderEntity.getLogo())
                    .placeholder(R.drawable.iv_default_daily_recommand)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext))
                    .into((ImageView) holder.getView(R.id.item_order_im_main));
        }
        // The click handlers read orderEntity outside the null check above, so they assume a
        // non-null record. Already evaluated orders return early and open nothing.
        holder.setOnClickListener(R.id.item_tv_evaluate, v -> {
            if (orderEntity.getEvaluate() == 1) {
                return;
            }
            Intent intent = new Intent(context, CreateEvaluateActivity.class);
            intent.putExtra("DataBean", orderEntity);
            intent.putExtra("order_id_key", orderEntity.getId());
            // The evaluation screen gets a fixed 1 under "DataInt".
            intent.putExtra("DataInt", 1);
            context.startActivity(intent);
        });
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DineInOrderDetailActivity.class);
            intent.putExtra("DataBean", orderEntity);
            // Here "DataInt" carries the order id, unlike the evaluation intent, where the same
            // key holds a fixed 1.
            intent.putExtra("DataInt", orderEntity.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Truncates to two decimals, for example "12.349" becomes "12.34" rather than "12.35". A
     * non-numeric input throws NumberFormatException from Double.valueOf.
     */
    private String formatAmount(String payAmount) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(Double.valueOf(payAmount));
    }
}
