/*
 * Shows the details of one coupon that was passed in from a list screen. It fills the header card
 * from that list record straight away: background, type label, amount, validity, QR icon and
 * used/expired stamp. It then asks a presenter for the full coupon detail. When the
 * ICouponDetailView callback receives that detail, it builds up to four numbered remark lines
 * describing where, on which weekdays and at which times the coupon cannot be used. Two fields are
 * shared between setup and the click handler: mCouponEntity, which getBundleExtras must fill
 * first, and actFlag.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AvailableSenceBean;
import com.galnovex.trip.entity.AvailableTimeBean;
import com.galnovex.trip.entity.CouponDetailBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.presenter.ICouponDetailPresenter;
import com.galnovex.trip.presenter.impl.CouponDetailPresenterImpl;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.ICouponDetailView;
import com.galnovex.trip.widgets.dialog.CouponCodeDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CouponDetailActivity extends BaseActivity implements ICouponDetailView {
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.ll_coupon_detail)
    AutoLinearLayout llCouponDetail;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.coupon_name)
    TextView tvName;
    @BindView(R.id.valid_date)
    TextView validDate;
    @BindView(R.id.tv_remarks_1)
    TextView tvRemarks1;
    @BindView(R.id.tv_remarks_2)
    TextView tvRemarks2;
    @BindView(R.id.tv_remarks_3)
    TextView tvRemarks3;
    @BindView(R.id.tv_remarks_4)
    TextView tvRemarks4;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_use_flag)
    ImageView ivUseFlag;
    @BindView(R.id.item_coupon)
    ConstraintLayout itemCoupon;

    /**
     * List record read from the "mCouponEntity" extra. Every header field and the couponId sent to
     * the presenter come from it.
     */
    private CouponListBean.RecordsBean mCouponEntity;
    /**
     * Only ever compared with 0 and 2 here. At 0, the QR click opens the code dialog; at 2, the
     * used/expired stamp is shown. As an uninitialised field it starts at 0.
     */
    private double actFlag;
    private CouponCodeDialog diaCouponCode;
    /**
     * Label chosen in initViewsAndEvents and later passed to the code dialog, so the dialog shows
     * the same type as the header.
     */
    private String couponType;
    /**
     * Accumulates the selected entries of every window for scene-1 coupons. It is not cleared
     * between callbacks, so a second detail response appends to the first.
     */
    private final List<AvailableSenceBean.WindowsListBean.SelectedDinnerBean> selectedDinnerBeanList = new ArrayList<>();

    /**
     * These framework hooks turn off translucent status bars, EventBus binding and custom
     * transitions for this screen.
     */
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The extra must be a serialized CouponListBean.RecordsBean under this exact key, because
     * initViewsAndEvents dereferences the result right away.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        mCouponEntity = (CouponListBean.RecordsBean) extras.getSerializable("mCouponEntity");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_coupon_detail;
    }

    /**
     * Hands the base activity the coupon detail container as the view to use while loading.
     */
    @Override
    protected View getLoadingTargetView() {
        return llCouponDetail;
    }

    /**
     * Runs after views are bound and extras are read. It fills everything the list record already
     * knows, then requests the full detail for the remark lines.
     */
    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("优惠券详情");
        // Scene 2 is the little-market coupon and gets its own card background. Every other scene
        // uses the unclaimed-coupon background.
        if (mCouponEntity.getAvailableSence() == 2) {//小菜场优惠券
            itemCoupon.setBackgroundResource(R.drawable.bg_little_market_coupon);
        } else {
            itemCoupon.setBackgroundResource(R.drawable.bg_coupon_unclaimed);
        }

        if (mCouponEntity != null) {
            // Type 0 is a cash coupon with a fixed amount off. Any other type is read as a
            // spend-threshold coupon whose rule lives in a JSON array.
            if (mCouponEntity.getCouponType() == 0) {//现金券
                if (mCouponEntity.getName().length() > 0) {
                    tvName.setText(StringUtil.getString(mCouponEntity.getName()));
                }
                couponType = "现金券";
                tvCouponType.setText("现金券");
                // The integer part of reduceMoney is used, so 12.8 is shown as 12. When that
                // integer is 0, the amount view is left unchanged.
                if (mCouponEntity.getReduceMoney().intValue() != 0) {
                    String str = String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.formatToNumber(new BigDecimal(mCouponEntity.getReduceMoney().intValue()), 0));
                    SpannableString spannableString2 = new SpannableString(str);
                    // The first character of the formatted amount is drawn at 15sp and the rest at
                    // 30sp. For a four-character string, that is one small character followed by
                    // three large ones.
                    spannableString2.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(15f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString2.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(30f)), 1, spannableString2.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvCouponMoney.setText(spannableString2);
                }
            } else {
                couponType = "满减券";
                tvCouponType.setText("满减券");
                // For example, [{"fullMoney":100,"reduceMoney":10}] puts "100" into the threshold
                // text and 10 into the amount. Any further rules in the array are ignored.
                String discountJson = mCouponEntity.getDiscountJson();
                JSONArray jsonArray = JSON.parseArray(discountJson);
                // only the first discount rule is shown
                Object o = jsonArray.get(0);
                String fullMoney = String.valueOf(((Map) o).get("fullMoney"));
                String discountMoney = String.valueOf(((Map) o).get("reduceMoney"));
                tvName.setText(String.format(getResources().getString(R.string.money_off_condition), fullMoney));
                String str = String.format(getString(com.galnovex.trip.R.string.money_with_currency_symbol), StringUtil.formatToNumber(new BigDecimal(discountMoney), 0));
                SpannableString spannableString2 = new SpannableString(str);
                spannableString2.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(15f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(30f)), 1, spannableString2.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvCouponMoney.setText(spannableString2);
            }
            // Validity type 0 means no end date. Any other type shows begin and end formatted as
            // yyyy-MM-dd and joined with a hyphen.
            if (mCouponEntity.getValidityDateType() == 0) {
                validDate.setText("长期有效");
            } else {
                validDate.setText(StringUtil.getString(AppDateUtil.getTimeStamp(mCouponEntity.getValidityBeginTime(), "yyyy-MM-dd")) + "-" + StringUtil.getString(AppDateUtil.getTimeStamp(mCouponEntity.getValidityEndTime(), "yyyy-MM-dd")));
            }
            // Little-market coupons have no QR icon, so the click handler below cannot be reached
            // for them.
            if (mCouponEntity.getAvailableSence() == 2) {//小菜场优惠券，不需要二维码
                ivQrCode.setVisibility(View.GONE);
            } else {
                ivQrCode.setVisibility(View.VISIBLE);
            }
            // The stamp becomes visible whenever actFlag is 2. An isConsume of "0" gives the
            // expired icon and "1" gives the used icon; any other value leaves the background as
            // it was.
            if (actFlag == 2) {
                if ("0".equals(mCouponEntity.getIsConsume())) {//失效
                    ivUseFlag.setBackgroundResource(R.drawable.ic_failure);
                } else if ("1".equals(mCouponEntity.getIsConsume())) {//已使用
                    ivUseFlag.setBackgroundResource(R.drawable.ic_used);
                }
                ivUseFlag.setVisibility(View.VISIBLE);
            }
            // A click does something only when actFlag is 0. An empty QR string produces a toast;
            // otherwise a new dialog is built on each click showing the code and the coupon type.
            ivQrCode.setOnClickListener((v) -> {
                if (actFlag == 0) {
                    if (StringUtils.isEmpty(mCouponEntity.getQrCode())) {
                        ToastUtils.show("二维码为空！");
                    } else {
                        diaCouponCode = new CouponCodeDialog(this);
                        diaCouponCode.showDialog(this, couponType, mCouponEntity.getQrCode(), null);
                    }
                }
            });
        }
        // The presenter gets this activity both as context and as the view. The detail is
        // delivered to the requestCouponDetailInfo callback below.
        ICouponDetailPresenter couponDetailPresenter = new CouponDetailPresenterImpl(this, this);
        couponDetailPresenter.requestCouponDetailInfo(mCouponEntity.getCouponId());
    }

    /**
     * 业务相关的错误
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void requestCouponDetailInfo(CouponDetailBean couponDetailBean) {
        // Scene 0 means all places except the little market, scene 2 means the little market only,
        // and scene 1 lists specific places.
        if (couponDetailBean.getAvailableSence() == 0) {
            tvRemarks1.setText("1、本券所有场所(小菜场除外)都支持使用;");
        } else if (couponDetailBean.getAvailableSence() == 1) {
            String couponJson = couponDetailBean.getCouponJson();

            if (!TextUtils.isEmpty(couponJson)) {
                AvailableSenceBean availableSenceBean = JSON.parseObject(couponJson, AvailableSenceBean.class);
                if (availableSenceBean != null) {
                    List<AvailableSenceBean.WindowsListBean> windowsListBeanList = availableSenceBean.getWindowsList();
                    if (!ListUtil.isListEmpty(windowsListBeanList)) {
                        // Flattens the selected entries of all windows into one list so their
                        // names can be joined in order.
                        for (AvailableSenceBean.WindowsListBean windowsListBean : windowsListBeanList) {
                            selectedDinnerBeanList.addAll(windowsListBean.getSelectedDinner());
                        }
                        StringBuilder remark1 = new StringBuilder();
                        remark1.append("1、本券只支持部分场所使用，使用场所为：");
                        // Names are separated by commas and the last one ends with a semicolon,
                        // e.g. A, B becomes "A,B;". If no entries were collected, only the prefix
                        // is shown.
                        for (int i = 0; i < selectedDinnerBeanList.size(); i++) {
                            remark1.append(selectedDinnerBeanList.get(i).getName());
                            if (i < selectedDinnerBeanList.size() - 1) {
                                remark1.append(",");
                            } else {
                                remark1.append(";");
                            }

                        }
                        tvRemarks1.setText(remark1);
                    }
                }
            }
        } else if (couponDetailBean.getAvailableSence() == 2) {
            tvRemarks1.setText("1、本券只支持小菜场使用;");
        }
        tvRemarks2.setText("2、本券仅限本公司员工使用，不得兑换现金或实物;");

        // A comma-separated list of weekday codes that the remark text presents as unavailable
        // days.
        String availableWeek = couponDetailBean.getAvailableWeek();

        if (!StringUtils.isEmpty(availableWeek)) {
            String[] weeks = availableWeek.split(",");
            // This is a string sort, so "3,1,7" becomes 1,3,7 before each code is mapped to a
            // weekday name. Multi-digit codes would sort lexically, e.g. "10" before "2".
            Arrays.sort(weeks);
            StringBuilder remark3 = new StringBuilder();

            remark3.append("3、本券不可用日期为：");
            for (int i = 0; i < weeks.length; i++) {
                if (i < weeks.length - 1) {
                    remark3.append(DateUtil.getWeekDay(weeks[i]));
                    remark3.append(",");
                } else {
                    remark3.append(DateUtil.getWeekDay(weeks[i]));
                    remark3.append(";");
                }
            }
            tvRemarks3.setText(remark3);
        }


        // A JSON array of start/end pairs. Each becomes "start-end", the pairs are
        // comma-separated, and a single semicolon ends the line.
        String availableTime = couponDetailBean.getAvailableTimeInterval();
        if (!TextUtils.isEmpty(availableTime)) {

            List<AvailableTimeBean> availableTimeBeanList = JSON.parseArray(availableTime, AvailableTimeBean.class);
            StringBuilder remark4 = new StringBuilder();
            remark4.append("4、本券不可用时间段为：");
            if (!ListUtil.isListEmpty(availableTimeBeanList)) {


                for (int i = 0; i < availableTimeBeanList.size(); i++) {
                    remark4.append(availableTimeBeanList.get(i).getStartTime());
                    remark4.append("-");
                    remark4.append(availableTimeBeanList.get(i).getEndTime());

                    if (i < availableTimeBeanList.size() - 1) {
                        remark4.append(",");
                    }
                }
                remark4.append(";");
                tvRemarks4.setText(remark4);
            }


        }


    }
}
