/*
 * Binds unclaimed coupons, taken from the CtnCoupon inside each entity, to rows that show a type
 * label, a name line, the amount and validity text. Cash coupons use reduceMoney and a fixed name
 * string. Full-reduction coupons read the first tier of discountJson for both the threshold in the
 * name and the amount. Both types end in a whole-number amount whose first character is drawn
 * smaller than the rest.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;

import java.math.BigDecimal;
import java.util.Map;

public class CouponUnclaimedAdapter extends CommonAdapter<CouponUnclaimedEntity> {

    public CouponUnclaimedAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupon_unclaimed;
    }

    @Override
    protected void convert(ViewHolder holder, CouponUnclaimedEntity entity, int position) {
        CouponUnclaimedEntity.CtnCouponBean ctnCoupon = entity.getCtnCoupon();
        TextView tvCouponMoney = holder.getView(R.id.tv_coupon_money);
        TextView couponName = holder.getView(R.id.coupon_name);
        TextView validDate = holder.getView(R.id.valid_date);

        int couponMoney;
        if (ctnCoupon.getCouponType() == 0) {
            //现金券
            couponMoney = ctnCoupon.getReduceMoney();
            holder.setText(R.id.tv_coupon_type, "现金券");
            couponName.setText(R.string.exclusive_cash_coupon);
        } else {
            //满减券
            holder.setText(R.id.tv_coupon_type, "满减券");
            String discount_json = ctnCoupon.getDiscountJson();
            JSONArray array = JSON.parseArray(discount_json);
            // discountJson must hold at least one tier whose fullMoney and reduceMoney are numeric
            // strings; only the first tier is read.
            Object o = array.get(0);
            double fullMoney = Double.parseDouble((String) ((Map) o).get("fullMoney"));
            double reduceMoney = Double.parseDouble((String) ((Map) o).get("reduceMoney"));
            // The cast drops the fraction, so a reduceMoney of "12.8" becomes 12 and is shown that
            // way.
            couponMoney = (int) reduceMoney;
            couponName.setText(String.format(mContext.getResources().getString(R.string.money_off_condition), StringUtil.formatToNumber(BigDecimal.valueOf(fullMoney), 0)));
        }

        // Both coupon types reach this point, so every row gets the 15sp first character and the
        // 30sp remainder.
        String format = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.formatToNumber(new BigDecimal(couponMoney), 0));
        SpannableString ss = new SpannableString(format);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCouponMoney.setText(ss);


        // Fixed-date coupons format validityEndTime as yyyy-MM-dd. Any other type leaves the
        // validity text unchanged.
        int validityDateType = ctnCoupon.getValidityDateType();
        if (validityDateType == Constants.COUPON_LONG_TERM) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.long_period));
        } else if (validityDateType == Constants.COUPON_FIXED_DATE) {
            validDate.setText(String.format(mContext.getResources().getString(R.string.valid_date), DateUtil.stampToDate(String.valueOf(ctnCoupon.getValidityEndTime()), "yyyy-MM-dd")));
        } else if (validityDateType == Constants.COUPON_MONTH) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.current_month_valid));
        } else if (validityDateType == Constants.COUPON_DAY) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.today_valid));
        }

    }
}
