package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zendero.framework.library.view.FormTableView;

public class PersonRechargeSuccessActivity_ViewBinding implements Unbinder {
    private PersonRechargeSuccessActivity target;

    private View ivArrowLeftView;
    private View tvRightView;

    public PersonRechargeSuccessActivity_ViewBinding(PersonRechargeSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonRechargeSuccessActivity_ViewBinding(final PersonRechargeSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivLeft'", ImageView.class);
        ivArrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
        target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
        target.formRechargeAmount = Utils.findRequiredViewAsType(source, R.id.form_recharge_amount, "field 'formRechargeAmount'", FormTableView.class);
        target.formServiceCharge = Utils.findRequiredViewAsType(source, R.id.form_service_charge, "field 'formServiceCharge'", FormTableView.class);
        target.formGiftAmount = Utils.findRequiredViewAsType(source, R.id.form_gift_amount, "field 'formGiftAmount'", FormTableView.class);
        target.formPayTime = Utils.findRequiredViewAsType(source, R.id.form_pay_time, "field 'formPayTime'", FormTableView.class);
        target.formDealMode = Utils.findRequiredViewAsType(source, R.id.form_deal_mode, "field 'formDealMode'", FormTableView.class);
    }

    @Override
    public void unbind() {
        PersonRechargeSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvRight = null;
        target.tvDealType = null;
        target.tvRechargeMoney = null;
        target.formRechargeAmount = null;
        target.formServiceCharge = null;
        target.formGiftAmount = null;
        target.formPayTime = null;
        target.formDealMode = null;

        ivArrowLeftView.setOnClickListener(null);
        ivArrowLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
