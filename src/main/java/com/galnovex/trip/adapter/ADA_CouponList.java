/*
 * Binds coupon records into list rows: cash coupons show their fixed amount, and threshold coupons
 * show the first tier of their discount JSON, along with validity text and a used or expired
 * stamp. The int actFlag picks the row behaviour. In modes 1 and 3 a tap makes a single-choice
 * selection, checked against the spend total from setSumPrice and reported through SelectListener.
 * In mode 0 a tap opens a detail screen and the QR icon opens a code dialog. Selection state is
 * shared between each record's select flag and currentSelectIndex, and every change ends with
 * notifyDataSetChanged so the check marks redraw.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ToastUtil;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.ui.set.ACT_CouponDetail;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;
import com.galnovex.trip.widgets.dialog.DIA_CouponCode;

import java.math.BigDecimal;
import java.util.Map;

public class ADA_CouponList extends CommonAdapter<CouponListBean.RecordsBean> {
    private Context context;
    /**
     * Parsed with Double.parseDouble on each threshold-coupon tap, so it must hold a numeric
     * string; the default "0" fails any tier with a positive fullMoney.
     */
    private String sumPrice = "0";      //消费总额
    private String discountMoney = "0";
    /**
     * Mode switch: 1 or 3 means the list selects coupons, 0 means tapping opens details and the QR
     * dialog, and 2 shows the used or expired stamp.
     */
    private final int actFlag;
    /**
     * -1 means no row is selected; otherwise it is the adapter position of the last row made
     * selected.
     */
    private int currentSelectIndex = -1;
    /**
     * Holds only the most recently opened dialog, so dismissDialog closes that one alone.
     */
    private DIA_CouponCode dia_couponCode;

    /**
     * 选择优惠券回调
     */
    public interface SelectListener {
        /**
         * 选择回调
         *
         * @param id            优惠券id
         * @param reduceMoney   优惠金额
         */
        void onSingleCheck(String id, double reduceMoney);

        /**
         * 选择多张优惠券回调
         *
         * @param id            优惠券id
         * @param reduceMoney   优惠金额
         * @param ifSelect      是否选中
         */
        void onMultiCheck(String id, double reduceMoney, boolean ifSelect);

        /**
         * Called before every new selection and when the selected row is tapped again, so the
         * listener can drop its previous discount.
         */
        void cancelSingleCheck();
    }

    /**
     * Called without a null check in modes 1 and 3, so it must be set before any row can be tapped
     * in those modes.
     */
    private SelectListener selectListener;

    public ADA_CouponList(Context context, int actFlag) {
        super(context);
        this.context = context;
        this.actFlag = actFlag;
    }

    //关闭弹框
    public void dismissDialog() {
        if (dia_couponCode != null) {
            dia_couponCode.onDismiss();
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupon_list;
    }

    @Override
    protected void convert(final ViewHolder holder, final CouponListBean.RecordsBean mCouponEntity, final int position) {

        // Scene 2 gets the market background; the same value also hides the QR icon further down.
        holder.setBackgroundRes(R.id.item_coupon, 2 == mCouponEntity.getAvailableSence()
                ? R.drawable.bg_little_market_coupon : R.drawable.bg_coupon_unclaimed);

        TextView tvCouponMoney = holder.getView(R.id.tv_coupon_money);
        // Rows are recycled, so the amount is cleared first; it stays empty for a zero cash amount
        // or a threshold coupon with no tiers.
        tvCouponMoney.setText("");

        String couponType;
        if (mCouponEntity.getCouponType() == 0) {//现金券

            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(mContext, R.color.white));
            // An empty name writes an empty string so a recycled row never keeps the previous
            // coupon's name.
            if (mCouponEntity.getName().length() > 0) {
                holder.setText(R.id.coupon_name, StringUtil.getString(mCouponEntity.getName()));
            } else {
                holder.setText(R.id.coupon_name, "");
            }

            couponType = "现金券";
            holder.setText(R.id.tv_coupon_type, "现金券");
            if (mCouponEntity.getReduceMoney() != 0) {
                // The amount is formatted with 0 decimals into the currency string, and the span
                // below makes the first character 15sp and the rest 30sp; for example, a reduce
                // money of 20 yields a symbol followed by "20".
                String moneyStr = String.format(mContext.getResources()
                                .getString(R.string.money_with_currency_symbol),
                        StringUtil.formatToNumber(new BigDecimal(mCouponEntity
                                .getReduceMoney()), 0));
                SpannableString ss = new SpannableString(moneyStr);
                //设置RMB是15sp，价格字体为30sp
                ss.setSpan(
                        new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1,
                        ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvCouponMoney.setText(ss);
            }


        } else {//满减券
            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(mContext, R.color.colorPrimary));
            couponType = "满减券";
            holder.setText(R.id.tv_coupon_type, "满减券");

            String json = mCouponEntity.getDiscountJson();
            // Only the first tier of discountJson is shown; a null or empty array leaves the
            // condition text untouched and the amount text empty.
            JSONArray jsonArray = JSON.parseArray(json);
            if (jsonArray != null && jsonArray.size() > 0) {
                Object object = jsonArray.get(0);
                // String.valueOf accepts the tier values whether the JSON holds them as numbers or
                // as strings.
                String fullMoney = String.valueOf(((Map) object).get("fullMoney"));
                String reduceMoney = String.valueOf(((Map) object).get("reduceMoney"));
                holder.setText(R.id.coupon_name, String
                        .format(mContext.getResources().getString(R.string.money_off_condition), fullMoney));
                String moneyStr = String.format(mContext.getResources()
                                .getString(R.string.money_with_currency_symbol),
                        StringUtil.formatToNumber(new BigDecimal(reduceMoney), 0));
                SpannableString ss = new SpannableString(moneyStr);
                //设置RMB是15sp，价格字体为30sp
                ss.setSpan(
                        new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1,
                        ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvCouponMoney.setText(ss);
            }
        }

        // Any validity type other than the four constants leaves valid_date with whatever the
        // recycled row last showed.
        int validityDateType = mCouponEntity.getValidityDateType();
        if (validityDateType == Constants.COUPON_LONG_TERM) { //长期有效
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.long_period));

        } else if (validityDateType == Constants.COUPON_FIXED_DATE) { //指定日期
            holder.setText(R.id.valid_date, String.format(mContext.getResources()
                            .getString(R.string.valid_date),
                    DateUtil.stampToDate(String.valueOf(mCouponEntity
                                    .getValidityEndTime()),
                            "yyyy-MM-dd")));
        } else if (validityDateType == Constants.COUPON_MONTH) { //当月有效
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.current_month_valid));
        } else if (validityDateType == Constants.COUPON_DAY) { //当日有效
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.today_valid));
        }

        holder.setVisible(R.id.iv_qr_code, mCouponEntity.getAvailableSence() != 2);

        //使用标识 1 已使用 2 失效
        if (actFlag == 2) {
            if ("2".equals(mCouponEntity.getIsConsume())) {
                holder.getView(R.id.iv_use_flag).setBackgroundResource(R.drawable.ic_failure);
            } else if ("1".equals(mCouponEntity.getIsConsume())) {
                holder.getView(R.id.iv_use_flag).setBackgroundResource(R.drawable.ic_used);
            }
            holder.setVisible(R.id.iv_use_flag, true);
        }
        // The check mark always mirrors the record's own flag, which the tap handler keeps in step
        // with currentSelectIndex.
        holder.setVisible(R.id.iv_select, mCouponEntity.getSelectFlag());

        holder.setOnClickListener(R.id.layout_coupon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a threshold coupon the first tier decides eligibility: with fullMoney "100"
                // and sumPrice "80" a toast is shown and nothing is selected. The tier values are
                // cast to String here, so they must be JSON strings.
                if (actFlag == 1 ||
                        actFlag == 3) {
                    double reduceMoney;
                    if (mCouponEntity.getCouponType() == 1) {
                        String json = mCouponEntity.getDiscountJson();
                        JSONArray jsonArray = JSON.parseArray(json);
                        if (jsonArray == null || jsonArray.size() == 0) {
                            return;
                        }
                        Object object = jsonArray.get(0);
                        double fullMoney = Double.parseDouble((String) ((Map) object).get("fullMoney"));
                        reduceMoney = Double.parseDouble((String) ((Map) object).get("reduceMoney"));
                        if (fullMoney > Double.parseDouble(sumPrice)) {
                            ToastUtil.makeText(mContext,"当前消费额不满足使用该优惠券条件",false);
                            return;
                        }
                    } else {
                        reduceMoney = mCouponEntity.getReduceMoney();
                    }

                    Log.e("TAG", "onClick: currentSelectIndex:"+currentSelectIndex+" position"+position);

                    // Three cases follow: another row was selected, the same row was tapped again,
                    // or nothing was selected yet.
                    if (currentSelectIndex != -1) {
                        // Switching rows clears the old record's flag and cancels before reporting
                        // the new coupon, so the listener sees at most one active selection.
                        if (currentSelectIndex != position) {
                            getDatas().get(currentSelectIndex).setSelectFlag(false);
                            selectListener.cancelSingleCheck();
                            currentSelectIndex = position;
                            mCouponEntity.setSelectFlag(true);
                            getDatas().get(currentSelectIndex).setSelectFlag(true);
                            selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()),
                                    reduceMoney);
                        } else {
                            // Tapping the selected row again toggles it; currentSelectIndex keeps
                            // pointing at it so a later tap can reselect it.
                            if (mCouponEntity.getSelectFlag()) {
                                mCouponEntity.setSelectFlag(false);
                                getDatas().get(currentSelectIndex).setSelectFlag(false);
                                selectListener.cancelSingleCheck();
                            } else {
                                currentSelectIndex = position;
                                mCouponEntity.setSelectFlag(true);
                                getDatas().get(currentSelectIndex).setSelectFlag(true);
                                selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()),
                                        reduceMoney);
                            }
                        }
                    } else {
                        // With no prior selection the listener is still cancelled first, so
                        // onSingleCheck always follows a reset.
                        currentSelectIndex = position;
                        selectListener.cancelSingleCheck();
                        mCouponEntity.setSelectFlag(true);
                        getDatas().get(currentSelectIndex).setSelectFlag(true);
                        selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()),
                                reduceMoney);
                    }
                    // A full redraw is needed because both the old and the new row change their
                    // check mark.
                    notifyDataSetChanged();

                } else if (actFlag == 0) {
                    // The whole record goes to the detail screen as an extra under the key
                    // "mCouponEntity".
                    Intent intent = new Intent(context, ACT_CouponDetail.class);
                    intent.putExtra("mCouponEntity", mCouponEntity);
                    context.startActivity(intent);

                }
            }
        });

        holder.setOnClickListener(R.id.iv_qr_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR dialog is only offered in mode 0, and an empty code produces a toast
                // instead.
                if (actFlag == 0) {
                    if (StringUtils.isEmpty(mCouponEntity.getQrCode())) {
                        ToastUtil.makeText(context, "二维码为空！", false);
                    } else {
                        // Each tap builds a new dialog and replaces the stored reference.
                        dia_couponCode = new DIA_CouponCode(context);
                        dia_couponCode.showDialog(context, couponType, mCouponEntity.getQrCode(),null);
                    }

                }
            }
        });
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * Should point at the record whose select flag is set, so the next tap toggles or switches
     * from the right row.
     */
    public void setSelectIndex(int position) {
        currentSelectIndex = position;
    }
}
