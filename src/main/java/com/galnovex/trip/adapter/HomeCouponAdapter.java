/*
 * Binds a coupon to a list row with three parts: an amount whose first character is drawn smaller
 * than the rest, a name chosen by coupon type and a validity line chosen by validity type. Coupons
 * of type 0 take their amount from reduceMoney and show a fixed cash-coupon name. Every other type
 * reads its threshold and reduction from the first object of the discountJson array and puts the
 * threshold into the name.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.HomeCouponEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;

import java.math.BigDecimal;
import java.util.Map;

public class HomeCouponAdapter extends CommonAdapter<HomeCouponEntity> {

    public HomeCouponAdapter(Context context) {
        super(context);
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_home_coupon;
    }

    @Override
    protected void convert(ViewHolder holder, HomeCouponEntity homeCouponEntity, int position) {

        TextView tvCouponMoney = (TextView) holder.getView(R.id.tv_coupon_money);
        TextView couponName = (TextView) holder.getView(R.id.coupon_name);
        TextView validDate=(TextView) holder.getView(R.id.valid_date);

        String couponMoney;

        // Type 0 is shown as a cash coupon; any other value follows the discount path through the
        // JSON.
        if (homeCouponEntity.getCouponType().intValue() == 0) {
            couponMoney = homeCouponEntity.getReduceMoney();
            couponName.setText(R.string.exclusive_cash_coupon);
        } else {
            //续字符串转Array数组
            String discountJson = homeCouponEntity.getDiscountJson();
            // discountJson must be a non-empty JSON array whose first object holds fullMoney and
            // reduceMoney as strings, since both are cast to String before parsing.
            JSONArray jsonArray = JSON.parseArray(discountJson);
            //取出array中的Object对象
            Object object = jsonArray.get(0);
            //转为map
            double fullMoney = Double.parseDouble((String) ((Map) object).get("fullMoney"));
            double discountMoney = Double.parseDouble((String) ((Map) object).get("reduceMoney"));
            // String.valueOf on a double always gives a decimal form, e.g. 5.0 becomes "5.0",
            // which new BigDecimal below accepts.
            couponMoney = String.valueOf(discountMoney);
            // The threshold goes through BigDecimal with a second argument of 0 before it is
            // placed into the money_off_condition format.
            couponName.setText(String.format(mContext.getResources().getString(R.string.money_off_condition), StringUtil.formatToNumber(BigDecimal.valueOf(fullMoney),0)));
        }

        // 加入富文本
        SpannableString ss = new SpannableString(String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.formatToNumber(new BigDecimal(couponMoney),0)));
        // Character 0 is set to 15sp and every character after it to 30sp, so a one-character
        // prefix such as a currency symbol in "¥20" is drawn at half the size of the digits.
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span's end is inclusive, so text appended at the end would also get 30sp.
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCouponMoney.setText(ss);

        //设置有效期
        int validityDateType =homeCouponEntity.getValidityDateType();
        // If the type matches none of the four constants, valid_date keeps whatever text the row
        // view last held.
        if (validityDateType==Constants.COUPON_LONG_TERM){//长期
            holder.setText(R.id.valid_date,mContext.getResources().getString(R.string.long_period));
        }else if (validityDateType==Constants.COUPON_FIXED_DATE){//指定日期
            // validityEndTime is turned into a string, formatted as yyyy-MM-dd by
            // DateUtil.stampToDate and placed into the valid_date format string.
            validDate.setText
                    (
                            String.format(mContext.getResources().getString(R.string.valid_date)
                                    ,DateUtil.stampToDate(String.valueOf(homeCouponEntity.getValidityEndTime()),"yyyy-MM-dd")));
        }else if (validityDateType==Constants.COUPON_MONTH){//当月
            holder.setText(R.id.valid_date,mContext.getResources().getString(R.string.current_month_valid));
        }else if (validityDateType==Constants.COUPON_DAY){//当天
            holder.setText(R.id.valid_date,mContext.getResources().getString(R.string.today_valid));
        }


    }
}
