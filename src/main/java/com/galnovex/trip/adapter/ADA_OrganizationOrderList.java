/*
 * RecyclerView adapter for a list of organization meal orders. convert fills each row from an
 * OrganizationOrderEntity plus the logged-in user's department name: a delivery label from
 * takeMealType, a menu line with a coloured prefix, counts, the take time, and status-dependent
 * visibility of the taker, time and code button. The code button forwards to the
 * OnItemBtnClickListener set through setOnItemBtnClickListener, and tapping the row opens
 * ACT_OrderOrganizationDetail with the entity as the "DataBean" extra. deptname and distribution
 * are fields shared by all rows and not locals.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.R;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.ui.order.ACT_OrderOrganizationDetail;
import com.galnovex.trip.util.DateUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ADA_OrganizationOrderList extends CommonAdapter<OrganizationOrderEntity> {
    private String deptname;
    private AppSharedPreferences appSharedPreferences;


    public void setOnItemBtnClickListener(OnItemBtnClickListener mListenter) {
        this.mListenter = mListenter;
    }

    private OnItemBtnClickListener mListenter;

    private Context context;
    private String distribution;

    public ADA_OrganizationOrderList(Context context) {
        super(context);
        this.context = context;
        appSharedPreferences = new AppSharedPreferences(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_organization_order_list_new;
    }

    @Override
    protected void convert(ViewHolder holder, OrganizationOrderEntity orderEntity, int position) {
        if (orderEntity == null) return;
        // With no logged-in user, deptname keeps the value from an earlier call, which is null
        // before any user has been seen.
        if (UserDbManager.getLoginUser() != null)
            deptname = UserDbManager.getLoginUser().getDeptname();
        holder.setText(R.id.item_order_tv_name, deptname);
        switch (orderEntity.getTakeMealType()) {
            case 0:
                distribution = "自提";

                break;
            case 1:
                distribution = "配送" ;
                break;
            case 2:
                distribution = "堂食" ;
                break;
            // Any other takeMealType returns here, so the rest of the row, including both click
            // listeners, stays as the recycled holder last showed it.
            default:
                return;
        }
        holder.setText(R.id.tv_distribution, distribution);

        holder.setText(R.id.item_shop_name, "订餐商户：" + orderEntity.getShopName());

        SpannableString spannableString = new SpannableString("菜谱："+orderEntity.getWeek() + " " + orderEntity.getMealName());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // The span covers indices 0 to 3, which is the three-character "菜谱：" prefix, so only the
        // label takes the primary colour.
        spannableString.setSpan(colorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvMenu = (TextView) holder.getView(R.id.tv_menu);
        tvMenu.setText(spannableString);

        // An empty take time leaves this text as it was set for a previously bound row.
        if (!TextUtils.isEmpty(orderEntity.getTakeMealTime())) {
            holder.setText(R.id.item_take_time, "取餐时间：" + DateUtil.stampToDate(orderEntity.getTakeMealTime()));
        }
        holder.setText(R.id.item_order_number, mContext.getString(R.string.order_dinner_number) + orderEntity.getOrders() + mContext.getString(R.string.order_dinner_number_unit));
        holder.setText(R.id.item_food_number, "菜品数量：" + orderEntity.getOrderQuantity() +"份");
        Elog.e("takeMealName:" + orderEntity.getTakeMealName());
        // Statuses other than 0 and 1 change neither the state text nor these visibilities.
        if (orderEntity.getTakeMealStatus() == 0) {
            holder.setText(R.id.item_order_tv_state, "待取餐");
            holder.setVisible(R.id.item_take_people, false);
            holder.setVisible(R.id.item_take_time, false);
            // A stored "Y" hides the code button on waiting orders, and any other value, null
            // included, shows it.
            if ("Y".equals(appSharedPreferences.getString("isCanHideOrgCrcode"))) {
                holder.setVisible(R.id.tv_code, false);
            } else {
                holder.setVisible(R.id.tv_code, true);
            }

        } else if (orderEntity.getTakeMealStatus() == 1) {
            holder.setText(R.id.item_order_tv_state, "已取餐");
            // This visibility is replaced at the end of the branch by whether a take time is
            // present.
            holder.setVisible(R.id.item_take_time, true);
            holder.setVisible(R.id.tv_code, false);
            holder.setText(R.id.item_take_people, "取餐人：" + orderEntity.getTakeMealName());
            holder.setVisible(R.id.item_take_people, !TextUtils.isEmpty(orderEntity.getTakeMealName()));
            holder.setVisible(R.id.item_take_time, !TextUtils.isEmpty(orderEntity.getTakeMealTime()));
        }

        holder.setOnClickListener(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListenter must be set before the code button is tapped, or this call throws
                // NullPointerException.
                mListenter.getOrganizationCode(orderEntity, position);
            }
        });
        holder.setOnClickListener(R.id.ll_parent_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ACT_OrderOrganizationDetail.class);
                // The entity travels as an intent extra, which putExtra accepts only for a
                // Serializable or Parcelable object.
                intent.putExtra("DataBean", orderEntity);
                context.startActivity(intent);
            }
        });

    }

    /**
     * 格式化商品金额
     */
    private String formatAmount(String payAmount) {
        // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //setRoundingMode设置向下舍入，不进位
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        //format 格式化数字
        return decimalFormat.format(Double.valueOf(payAmount));
    }

    /**
     * Callback for the code button, called with the row's entity and its adapter position.
     */
    public interface OnItemBtnClickListener {
        void getOrganizationCode(OrganizationOrderEntity bean, int position);
    }
}
