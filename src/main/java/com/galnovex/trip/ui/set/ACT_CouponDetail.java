/*
 * Shows the details of one coupon that arrives in the launch extras as a
 * CouponListBean.RecordsBean. initViewsAndEvents fills the coupon card from that entity: the type
 * label, the styled amount, the name, the validity range, the QR button and the used or expired
 * badge. It then asks CouponDetailPresenterImpl for the coupon's details by id. The presenter
 * answers through requestCouponDetailInfo, which writes up to four numbered usage remarks.
 * getBundleExtras has to run before initViewsAndEvents, because the latter reads mCouponEntity
 * throughout.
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
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ToastUtil;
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
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;
import com.galnovex.trip.widgets.dialog.DIA_CouponCode;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ACT_CouponDetail extends BaseActivity implements ICouponDetailView {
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
     * Coupon taken from the extras. It feeds the card views and supplies the coupon id sent to the
     * presenter.
     */
    private CouponListBean.RecordsBean mCouponEntity;
    /**
     * Mode flag. At 0.0 a tap on the QR image can open the code dialog, and at 2.0 the consumed or
     * expired badge is shown.
     */
    private double actFlag;
    private ICouponDetailPresenter couponDetailPresenter;
    /**
     * Collects the selected dinner entries of every window when the coupon is limited to listed
     * venues (scene 1). Their names make up remark 1.
     */
    private List<AvailableSenceBean.WindowsListBean.SelectedDinnerBean> selectedDinnerBeanList = new ArrayList<>();
    private DIA_CouponCode dia_couponCode;
    /**
     * Label chosen from the coupon type in initViewsAndEvents and passed again to the QR dialog.
     */
    private String couponType;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Callers must put the RecordsBean under the key "mCouponEntity". Without it this field
        // stays null, and both the card setup and the detail request read it.
        mCouponEntity = (CouponListBean.RecordsBean) extras.getSerializable("mCouponEntity");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_coupon_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return llCouponDetail;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("优惠券详情");
        // Scene 2 gets the little-market background, and every other scene value gets the
        // unclaimed background.
        itemCoupon.setBackgroundResource(mCouponEntity.getAvailableSence() == 2 ?
                R.drawable.bg_little_market_coupon : R.drawable.bg_coupon_unclaimed);

        if (mCouponEntity != null) {
            // Type 0 is handled as a cash coupon whose amount is reduceMoney. Any other type takes
            // its threshold and amount from the first entry of discountJson.
            if (mCouponEntity.getCouponType() == 0) {
                if (mCouponEntity.getName().length() > 0) {
                    tvName.setText(StringUtil.getString(mCouponEntity.getName()));
                }
                couponType = "现金券";
                tvCouponType.setText(couponType);
                // A zero amount leaves tvCouponMoney with whatever text the layout gave it.
                if (mCouponEntity.getReduceMoney() != 0) {
                    String strMoney = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                            StringUtil.formatToNumber(new BigDecimal(mCouponEntity.getReduceMoney()), 0));
                    SpannableString spannableString = new SpannableString(strMoney);
                    // The first character is drawn at 15sp and the rest at 30sp, so a formatted
                    // string such as "¥20" gets a small symbol and a large "20".
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)),
                            0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)),
                            1, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvCouponMoney.setText(spannableString);
                }
            } else {
                couponType = "满减券";
                tvCouponType.setText(couponType);
                String discountJson = mCouponEntity.getDiscountJson();
                // For example, [{"fullMoney":50,"reduceMoney":10}] gives fullMoney "50" and
                // discountMoney "10". A missing key becomes the string "null", which the
                // BigDecimal constructor rejects with NumberFormatException.
                JSONArray array = JSON.parseArray(discountJson);
                Object object = array.get(0);
                String fullMoney = String.valueOf(((Map) object).get("fullMoney"));
                String discountMoney = String.valueOf(((Map) object).get("reduceMoney"));
                tvName.setText(String.format(mContext.getResources().getString(R.string.money_off_condition), fullMoney));
                String strMoney = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                        StringUtil.formatToNumber(new BigDecimal(discountMoney), 0));
                SpannableString spannableString = new SpannableString(strMoney);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15)),
                        0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 30)),
                        1, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvCouponMoney.setText(spannableString);
            }
            // Validity type 0 means the coupon never expires. Otherwise the begin and end times
            // are each formatted as yyyy-MM-dd and joined with "-".
            if (mCouponEntity.getValidityDateType() == 0) {
                validDate.setText("长期有效");
            } else {
                validDate.setText(StringUtil.getString(AppDateUtil.getTimeStamp(mCouponEntity.getValidityBeginTime(), "yyyy-MM-dd"))
                        + "-" + StringUtil.getString(AppDateUtil.getTimeStamp(mCouponEntity.getValidityEndTime(), "yyyy-MM-dd")));
            }
            // The QR code is hidden for little-market coupons (scene 2) and shown for every other
            // scene.
            ivQrCode.setVisibility(mCouponEntity.getAvailableSence() != 2 ? View.VISIBLE : View.GONE);

            if (actFlag == 2.0) {
                // An isConsume value other than "0" or "1" keeps the existing background, but the
                // badge is still made visible.
                if ("0".equals(mCouponEntity.getIsConsume())) {
                    ivUseFlag.setBackgroundResource(R.drawable.ic_failure);
                } else if ("1".equals(mCouponEntity.getIsConsume())) {
                    ivUseFlag.setBackgroundResource(R.drawable.ic_used);
                }
                ivUseFlag.setVisibility(View.VISIBLE);
            }

            ivQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens only in mode 0.0. An empty QR string shows a toast instead,
                    // and each successful tap builds a new dialog.
                    if (actFlag == 0.0) {
                        if (StringUtils.isEmpty(mCouponEntity.getQrCode())) {
                            ToastUtil.makeText(mContext, "二维码为空！", false);
                        } else {
                            dia_couponCode = new DIA_CouponCode(mContext);
                            dia_couponCode.showDialog(mContext, couponType, mCouponEntity.getQrCode(), null);
                        }
                    }
                }
            });
        }
        // The detail request is sent only after the card is filled from the list entity. Its
        // result arrives later through requestCouponDetailInfo.
        couponDetailPresenter = new CouponDetailPresenterImpl(this, this);
        couponDetailPresenter.requestCouponDetailInfo(mCouponEntity.getCouponId());
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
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

    @Override
    public void requestCouponDetailInfo(CouponDetailBean orderInfo) {
        // Remark 1 depends on the scene: 0 means all venues except the little market, 1 means the
        // venues listed in couponJson, and 2 means the little market only. Any other value leaves
        // remark 1 untouched.
        if (orderInfo.getAvailableSence() == 0) {
            tvRemarks1.setText("1、本券所有场所(小菜场除外)都支持使用;");
        } else if (orderInfo.getAvailableSence() == 1) {
            String couponJson = orderInfo.getCouponJson();
            if (!TextUtils.isEmpty(couponJson)) {
                AvailableSenceBean availableSenceBean = JSON.parseObject(couponJson, AvailableSenceBean.class);
                if (availableSenceBean != null) {
                    List<AvailableSenceBean.WindowsListBean> windowsListBeanList = availableSenceBean.getWindowsList();
                    if (!ListUtil.isListEmpty(windowsListBeanList)) {
                        // Flattens the dinners of every window into one list, so names from all
                        // windows appear in a single remark.
                        for (AvailableSenceBean.WindowsListBean bean : windowsListBeanList) {
                            selectedDinnerBeanList.addAll(bean.getSelectedDinner());
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append("1、本券只支持部分场所使用，使用场所为：");
                        // Names are joined by "," and the last one is followed by ";". For
                        // example, A, B and C give "A,B,C;".
                        for (int i = 0; i < selectedDinnerBeanList.size(); i++) {
                            builder.append(selectedDinnerBeanList.get(i).getName());
                            if (i < selectedDinnerBeanList.size() - 1) {
                                builder.append(",");
                            } else {
                                builder.append(";");
                            }
                        }
                        tvRemarks1.setText(builder);
                    }
                }
            }
        } else if (orderInfo.getAvailableSence() == 2) {
            tvRemarks1.setText("1、本券只支持小菜场使用;");
        }
        // Remark 2 is fixed text and is set whatever the scene.
        tvRemarks2.setText("2、本券仅限本公司员工使用，不得兑换现金或实物;");
        String availableWeek = orderInfo.getAvailableWeek();
        if (!StringUtils.isEmpty(availableWeek)) {
            // The values are split on "," and sorted as strings before DateUtil.getWeekDay maps
            // each one. For example, "3,1" becomes "1","3", which renders as day(1),day(3);. An
            // empty value leaves remark 3 unset.
            String[] split = availableWeek.split(",");
            Arrays.sort(split);
            StringBuilder builder = new StringBuilder();
            builder.append("3、本券不可用日期为：");

            for (int i = 0; i < split.length; i++) {
                if (i < split.length - 1) {
                    builder.append(DateUtil.getWeekDay(split[i]));
                    builder.append(",");
                } else {
                    builder.append(DateUtil.getWeekDay(split[i]));
                    builder.append(";");
                }
            }
            tvRemarks3.setText(builder);
        }
        String availableTime = orderInfo.getAvailableTimeInterval();
        if (!TextUtils.isEmpty(availableTime)) {
            // Each entry renders as start-end, the entries are joined by "," and a final ";" is
            // added. Entries 11:00–13:00 and 17:00–19:00 give "11:00-13:00,17:00-19:00;". An empty
            // parsed list leaves remark 4 unset.
            List<AvailableTimeBean> availableTimeBeanList = JSON.parseArray(availableTime, AvailableTimeBean.class);
            StringBuilder builder = new StringBuilder();
            builder.append("4、本券不可用时间段为：");
            if (!ListUtil.isListEmpty(availableTimeBeanList)) {
                for (int i = 0; i < availableTimeBeanList.size(); i++) {
                    builder.append(availableTimeBeanList.get(i).getStartTime()).append("-");
                    builder.append(availableTimeBeanList.get(i).getEndTime());
                    if (i < availableTimeBeanList.size() - 1) {
                        builder.append(",");
                    }
                }
                builder.append(";");
                tvRemarks4.setText(builder);
            }
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
