/*
 * Binds coupon records to list rows and handles their taps, with actFlag choosing the mode. Each
 * row shows a cash amount or, for type 1 coupons, the first tier of a full-reduction rule from
 * discountJson, plus the validity text and the remaining count. In modes 1 and 3 a tap selects one
 * coupon at a time. currentSelectIndex and each record's selectFlag hold that selection, and
 * SelectListener hears every change, while setSumPrice supplies the order total that a
 * full-reduction coupon must reach. In mode 0 a tap opens the detail screen and the QR icon opens
 * a CouponCodeDialog, which dismissDialog closes; in mode 2 a used or expired badge is shown.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.ui.set.CouponDetailActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;
import com.galnovex.trip.widgets.dialog.CouponCodeDialog;

import java.util.Map;

public class CouponListAdapter extends CommonAdapter<CouponListBean.RecordsBean> {

    public interface SelectListener {
        /**
         * 单选
         *
         * @param id 优惠券id
         */
        void onSingleCheck(String id, double money);

        /**
         * 取消单选
         */
        void cancelSingleCheck();

        /**
         * 多选
         *
         * @param id
         * @param money
         * @param flag  true:选中,false:取消
         */
        void onMultiCheck(String id, double money, boolean flag);
    }

    /**
     * Adapter position of the selected row, or -1 when nothing has been picked yet. It can keep
     * pointing at a row after that row is deselected, because deselecting clears only the record's
     * flag.
     */
    private int currentSelectIndex = -1;
    private SelectListener selectListener;
    /**
     * Order total as text; starts at "0" and is parsed with Double.parseDouble on each tap on a
     * full-reduction coupon.
     */
    private String sumPrice = "0";
    /**
     * Last dialog opened from a QR tap; each tap replaces it, so dismissDialog reaches only the
     * latest one.
     */
    private CouponCodeDialog dia_couponCode; //二维码弹出框
    /**
     * Mode set by the caller: 0 opens details and QR codes, 1 and 3 select coupons, and 2 shows
     * the use badge.
     */
    private final int actFlag;

    public CouponListAdapter(Context context, int actFlag) {
        super(context);
        this.actFlag = actFlag;
    }

    public void dismissDialog() {
        if (dia_couponCode != null) {
            dia_couponCode.onDismiss();
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupon_list;
    }

    public void setDiscountMoney(String discountMoney) {

    }

    @Override
    protected void convert(ViewHolder holder, CouponListBean.RecordsBean mCouponEntity, int position) {
        // availableSence 2 chooses the little-market background and, further down, also hides the
        // QR icon.
        holder.setBackgroundRes(R.id.item_coupon, mCouponEntity.getAvailableSence() == 2
                ? R.drawable.bg_little_market_coupon : R.drawable.bg_coupon_unclaimed);
        TextView tvCouponMoney = holder.getView(R.id.tv_coupon_money);
        // Cleared first so that a recycled row does not keep the previous amount when the
        // full-reduction branch below finds no tier.
        tvCouponMoney.setText("");
        String couponType;
        if (mCouponEntity.getCouponType() == 0) {
            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(mContext, R.color.white));
            if (mCouponEntity.getName().length() > 0) {
                holder.setText(R.id.coupon_name, StringUtil.getString(mCouponEntity.getName()));
            } else {
                holder.setText(R.id.coupon_name, "");
            }
            couponType = "现金券";
            holder.setText(R.id.tv_coupon_type, "现金券");
            // reduceMoney is truncated with intValue before formatting, so a value of 12.5 is
            // shown from 12.
            String format = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(mCouponEntity.getReduceMoney().intValue()));
            SpannableString ss = new SpannableString(format);
            // The first character of the formatted amount is drawn at 15sp and the rest of the
            // text at 30sp.
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvCouponMoney.setText(ss);
        } else {
            holder.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(mContext, R.color.colorPrimary));
            couponType = "满减券";
            holder.setText(R.id.tv_coupon_type, "满减券");
            String discount_json = mCouponEntity.getDiscountJson();
            // Only the first tier of discountJson is shown, read by the keys fullMoney and
            // reduceMoney. If the array is null or empty, the name view is not set here and the
            // amount stays empty. A missing key turns into the text "null" through String.valueOf.
            JSONArray array = JSON.parseArray(discount_json);
            if (array != null && array.size() > 0) {
                Object o = array.get(0);
                String fullMoney = String.valueOf(((Map) o).get("fullMoney"));
                String discountMoney = String.valueOf(((Map) o).get("reduceMoney"));
                holder.setText(R.id.coupon_name, String.format(mContext.getResources().getString(R.string.money_off_condition), fullMoney));
                String format = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(discountMoney));
                SpannableString ss = new SpannableString(format);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)), 1, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvCouponMoney.setText(ss);
            }
        }

        // Any type other than these four constants leaves valid_date unchanged. Fixed-date coupons
        // show validityEndTime formatted as yyyy-MM-dd.
        int validityDateType = mCouponEntity.getValidityDateType();
        if (validityDateType == Constants.COUPON_LONG_TERM) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.long_period));
        } else if (validityDateType == Constants.COUPON_FIXED_DATE) {
            holder.setText(R.id.valid_date, String.format(mContext.getResources().getString(R.string.valid_date), DateUtil.stampToDate(String.valueOf(mCouponEntity.getValidityEndTime()), "yyyy-MM-dd")));
        } else if (validityDateType == Constants.COUPON_MONTH) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.current_month_valid));
        } else if (validityDateType == Constants.COUPON_DAY) {
            holder.setText(R.id.valid_date, mContext.getResources().getString(R.string.today_valid));
        }

        String format = String.format(ResourcesUtils.getString(R.string.coupon_left), mCouponEntity.getCouponCount());
        SpannableString spannableString = new SpannableString(format);
        // The color runs from index 2 up to but not including the last character, so the first two
        // characters and the final one keep the default color; this relies on the coupon_left text
        // keeping that shape.
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary)), 2, format.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView couponCount = holder.getView(R.id.tv_coupon_count);
        couponCount.setText(spannableString);

        holder.setVisible(R.id.iv_qr_code, mCouponEntity.getAvailableSence() != 2);
        // Only mode 2 shows the badge. isConsume "2" picks the failure image and "1" the used
        // image, and any other value keeps the view's current background.
        if (actFlag == 2) {
            if ("2".equals(mCouponEntity.getIsConsume())) {
                holder.getView(R.id.iv_use_flag).setBackgroundResource(R.drawable.ic_failure);
            } else if ("1".equals(mCouponEntity.getIsConsume())) {
                holder.getView(R.id.iv_use_flag).setBackgroundResource(R.drawable.ic_used);
            }
            holder.setVisible(R.id.iv_use_flag, true);
        }
        // The check mark follows each record's selectFlag, which the click handler below keeps in
        // step with currentSelectIndex.
        holder.setVisible(R.id.iv_select, mCouponEntity.isSelectFlag());
        holder.setOnClickListener(R.id.layout_coupon, v -> {
            // In selection mode the amount reported to the listener is worked out first. A
            // full-reduction coupon whose tier cannot be read, or whose threshold is above the
            // total, ends the tap with no change.
            if (actFlag == 1 || actFlag == 3) {
                double moneyNum;
                if (mCouponEntity.getCouponType() == 1) {
                    String discount_json = mCouponEntity.getDiscountJson();
                    JSONArray array = JSON.parseArray(discount_json);
                    if (array == null || array.size() == 0) {
                        return;
                    }
                    Object o = array.get(0);
                    // The values are cast to String, so the JSON must hold them as strings. The
                    // order total must reach fullMoney: with fullMoney 100 and sumPrice "100" the
                    // tap is accepted.
                    double fullMoney = Double.parseDouble((String) ((Map) o).get("fullMoney"));
                    moneyNum = Double.parseDouble((String) ((Map) o).get("reduceMoney"));
                    if (fullMoney > Double.parseDouble(sumPrice)) {
                        ToastUtils.show("当前消费额不满足使用该优惠券条件");
                        return;
                    }
                } else {
                    // Cash coupons report reduceMoney truncated to an integer, the same amount the
                    // row shows.
                    moneyNum = mCouponEntity.getReduceMoney().intValue();
                }
                Log.e("TAG", "onClick: currentSelectIndex:" + currentSelectIndex + " position" +
                        position);
                // There are three cases: another row was selected (clear it, tell the listener,
                // select this one), this row was selected (toggle it), or nothing has been
                // selected yet. For example, with row 2 selected, tapping row 5 calls
                // cancelSingleCheck and then onSingleCheck for row 5. Tapping row 2 again instead
                // calls only cancelSingleCheck, and a third tap selects it again.
                if (currentSelectIndex != -1) {
                    //判断是同一条记录
                    if (currentSelectIndex != position) {
                        //单选
                        getDatas().get(currentSelectIndex).setSelectFlag(false);
                        selectListener.cancelSingleCheck();
                        currentSelectIndex = position;
                        mCouponEntity.setSelectFlag(true);
                        getDatas().get(currentSelectIndex).setSelectFlag(true);
                        selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()), moneyNum);
                    } else {
                        if (mCouponEntity.isSelectFlag()) {
                            //取消选中
                            mCouponEntity.setSelectFlag(false);
                            getDatas().get(currentSelectIndex).setSelectFlag(false);
                            selectListener.cancelSingleCheck();
                        } else {
                            currentSelectIndex = position;
                            mCouponEntity.setSelectFlag(true);
                            getDatas().get(currentSelectIndex).setSelectFlag(true);
                            selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()), moneyNum);
                        }
                    }
                } else {
                    //第一次选中
                    currentSelectIndex = position;
                    // Even on the first pick the listener gets cancelSingleCheck before
                    // onSingleCheck.
                    selectListener.cancelSingleCheck();
                    mCouponEntity.setSelectFlag(true);
                    getDatas().get(currentSelectIndex).setSelectFlag(true);
                    selectListener.onSingleCheck(String.valueOf(mCouponEntity.getUserCouponId()), moneyNum);
                }
                // Rebinds every row so the old row's check mark hides and the new one shows.
                notifyDataSetChanged();
            } else {
                // Mode 0 opens the detail screen with the record as the "mCouponEntity" extra; in
                // mode 2 and any other mode the tap does nothing.
                if (actFlag == 0) {
                    Intent intent = new Intent(mContext, CouponDetailActivity.class);
                    intent.putExtra("mCouponEntity", mCouponEntity);
                    mContext.startActivity(intent);
                }
            }
        });

        holder.setOnClickListener(R.id.iv_qr_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR icon responds only in mode 0. An empty qrCode gives a toast instead of a
                // dialog, and couponType is the label chosen when this row was bound.
                if (actFlag == 0) { //显示二维码
                    if (StringUtils.isEmpty(mCouponEntity.getQrCode())) {
                        ToastUtils.show("二维码为空！");
                    } else {
                        dia_couponCode = new CouponCodeDialog(mContext);
                        dia_couponCode.showDialog(mContext, couponType, mCouponEntity.getQrCode(), null);
                    }
                }
            }
        });
    }

    /**
     * Needs a decimal string, because it is parsed on each full-reduction tap and a non-numeric
     * value makes Double.parseDouble throw.
     */
    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * Sets the selected position without touching any selectFlag, so a caller restoring a
     * selection has to set the matching record's flag as well; -1 means nothing is selected.
     */
    public void setSelectIndex(int position) {
        currentSelectIndex = position;
    }
}
