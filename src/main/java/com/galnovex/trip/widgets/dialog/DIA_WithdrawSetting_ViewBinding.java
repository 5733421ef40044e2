/*
 * Attaches DIA_WithdrawSetting's view fields and its two click targets to the views found under
 * source, and detaches them in unbind. The constructor looks up each id with ButterKnife's
 * required lookups, which throw if a view is missing or of the wrong type, and routes iv_close and
 * tv_confirm clicks to target.onClick. unbind clears the target's fields and the click listeners,
 * and it may be called only once.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_WithdrawSetting_ViewBinding implements Unbinder {
  private DIA_WithdrawSetting target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View ivCloseView;
  private View tvConfirmView;

  public DIA_WithdrawSetting_ViewBinding(final DIA_WithdrawSetting target, View source) {
    this.target = target;

    View view;
    target.mWithdrawTypeRg = Utils.findRequiredViewAsType(source, R.id.rg_withdraw_type, "field 'mWithdrawTypeRg'", RadioGroup.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mAlipayRb'", RadioButton.class);
    target.mBankCardRb = Utils.findRequiredViewAsType(source, R.id.rb_bank_card, "field 'mBankCardRb'", RadioButton.class);
    target.mAlipayLayout = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mAlipayLayout'", RelativeLayout.class);
    target.mBankCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'mBankCardLayout'", LinearLayout.class);
    target.mAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'mAlipayAccount'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mCardNumber'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-loop pass, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_WithdrawSetting target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawTypeRg = null;
    target.mAlipayRb = null;
    target.mBankCardRb = null;
    target.mAlipayLayout = null;
    target.mBankCardLayout = null;
    target.mAlipayAccount = null;
    target.mName = null;
    target.mCardNumber = null;
    target.mBankName = null;

    // Removing the listeners stops the anonymous listeners, which hold target, from keeping the
    // dialog reachable through these views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
