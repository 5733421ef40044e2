/*
 * Connects each @BindView field of ACT_CouponDetail to its view by looking up the required id
 * under a source view, failing with an error naming the field if the view is missing or of the
 * wrong type. unbind clears those fields and drops the activity, so a second unbind throws.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ACT_CouponDetail_ViewBinding implements Unbinder {
  private ACT_CouponDetail target;

  public ACT_CouponDetail_ViewBinding(ACT_CouponDetail target) {
    // With no source given, the views are looked up under the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_CouponDetail_ViewBinding(ACT_CouponDetail target, View source) {
    this.target = target;

    // Each lookup passes the field name so that a missing or mistyped view reports which field
    // failed.
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.llCouponDetail = Utils.findRequiredViewAsType(source, R.id.ll_coupon_detail, "field 'llCouponDetail'", AutoLinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'tvName'", TextView.class);
    target.validDate = Utils.findRequiredViewAsType(source, R.id.valid_date, "field 'validDate'", TextView.class);
    target.tvRemarks1 = Utils.findRequiredViewAsType(source, R.id.tv_remarks_1, "field 'tvRemarks1'", TextView.class);
    target.tvRemarks2 = Utils.findRequiredViewAsType(source, R.id.tv_remarks_2, "field 'tvRemarks2'", TextView.class);
    target.tvRemarks3 = Utils.findRequiredViewAsType(source, R.id.tv_remarks_3, "field 'tvRemarks3'", TextView.class);
    target.tvRemarks4 = Utils.findRequiredViewAsType(source, R.id.tv_remarks_4, "field 'tvRemarks4'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivUseFlag = Utils.findRequiredViewAsType(source, R.id.iv_use_flag, "field 'ivUseFlag'", ImageView.class);
    target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon, "field 'itemCoupon'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ACT_CouponDetail target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the activity is no longer referenced, even though its fields
    // are cleared right after.
    this.target = null;

    target.tvCouponType = null;
    target.llCouponDetail = null;
    target.tvCouponMoney = null;
    target.tvName = null;
    target.validDate = null;
    target.tvRemarks1 = null;
    target.tvRemarks2 = null;
    target.tvRemarks3 = null;
    target.tvRemarks4 = null;
    target.ivQrCode = null;
    target.ivUseFlag = null;
    target.itemCoupon = null;
  }
}
