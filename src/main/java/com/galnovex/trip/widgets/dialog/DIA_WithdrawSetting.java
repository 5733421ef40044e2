/*
 * Dialog for entering a withdrawal account of one of two types: the rb_alipay type (conf_type "0",
 * one account field) or the bank-card type (conf_type "1", with holder name, card number and bank
 * name). getDialog checks the rb_alipay option, wires the radio group to swap the two input
 * layouts, sizes the window and, in edit mode, prefills the fields from oldSettings. Confirm runs
 * doValidate, which builds a fresh WithdrawSettingsEntity and hands it to the edit or add
 * listener. setEdit and setOldSettings must be called before getDialog, because initView reads
 * them only there.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.WithdrawSettingsEntity;

/**
 * 功能：提现方式设置
 */
public class DIA_WithdrawSetting extends DIA_Base {

    @BindView(R.id.rg_withdraw_type)
    RadioGroup mWithdrawTypeRg;
    @BindView(R.id.rb_alipay)
    RadioButton mAlipayRb;
    @BindView(R.id.rb_bank_card)
    RadioButton mBankCardRb;
    @BindView(R.id.rl_alipay)
    RelativeLayout mAlipayLayout;
    @BindView(R.id.ll_bank_card)
    LinearLayout mBankCardLayout;
    @BindView(R.id.et_alipay_account)
    EditText mAlipayAccount;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_card_number)
    EditText mCardNumber;
    @BindView(R.id.et_bank_name)
    EditText mBankName;

    /**
     * Rebuilt by every doValidate call and read by onClick only after validation succeeds, so the
     * listeners get the field values from the latest confirm tap.
     */
    private WithdrawSettingsEntity withdrawSettingsEntity;
    private SettingAddListener settingAddListener;
    private SettingEditListener settingEditListener;

    public SettingAddListener getSettingAddListener() {
        return settingAddListener;
    }

    public void setSettingAddListener(SettingAddListener settingAddListener) {
        this.settingAddListener = settingAddListener;
    }

    public SettingEditListener getSettingEditListener() {
        return settingEditListener;
    }

    public void setSettingEditListener(SettingEditListener settingEditListener) {
        this.settingEditListener = settingEditListener;
    }

    private boolean isEdit; //表示编辑或添加,默认是添加
    /**
     * Source for the prefilled fields in initView and for the id copied onto the edited entity in
     * onClick.
     */
    private WithdrawSettingsEntity oldSettings;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOldSettings(WithdrawSettingsEntity oldSettings) {
        this.oldSettings = oldSettings;
    }

    public DIA_WithdrawSetting(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_withdraw_setting;
    }

    @Override
    public Dialog getDialog() {
        // This check runs before the change listener is attached, so it does not trigger the
        // layout toggle below. The later setChecked calls in initView do trigger it, which is how
        // edit mode with type "1" ends up showing the bank-card layout.
        mAlipayRb.setChecked(true);
        // Any checked id other than rb_alipay counts as bank card, matching the else branch in
        // doValidate.
        mWithdrawTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_alipay) {
                    mAlipayLayout.setVisibility(View.VISIBLE);
                    mBankCardLayout.setVisibility(View.GONE);

                } else {
                    mAlipayLayout.setVisibility(View.GONE);
                    mBankCardLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // With cancelable off, neither the back key nor an outside touch closes the dialog, so
        // iv_close is the only way out shown here.
        mDialog.setCancelable(false);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Width is nine tenths of the screen width, and the division happens before the
        // multiplication: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 10 * 9;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
        return mDialog;
    }

    /**
     * Prefills only in edit mode with a non-null oldSettings. A conf_type other than "0" or "1"
     * leaves every field empty and the rb_alipay default checked.
     */
    private void initView() {
        if (isEdit) {
            if (oldSettings != null) {
                switch (oldSettings.getConf_type()) {
                    case "0": //支付宝
                        mAlipayRb.setChecked(true);
                        mAlipayAccount.setText(StringUtil.getString(oldSettings.getAccount_on()));
                        // Moves the cursor to the end of the prefilled text.
                        mAlipayAccount.setSelection(mAlipayAccount.getText().toString().length());
                        break;
                    case "1":
                        mBankCardRb.setChecked(true);
                        mName.setText(StringUtil.getString(oldSettings.getAccount_name()));
                        mName.setSelection(mName.getText().toString().length());
                        mCardNumber.setText(StringUtil.getString(oldSettings.getAccount_on()));
                        mBankName.setText(StringUtil.getString(oldSettings.getAccount_bank()));
                        break;
                }
            }
        }
    }

    /**
     * Confirm does not dismiss the dialog; it only delivers the entity to the listener that
     * matches isEdit. Nothing is sent when validation fails or when that listener is null.
     */
    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: //关闭
                mDialog.dismiss();
                break;
            case R.id.tv_confirm://添加设置
                if (doValidate()) {
                    if (isEdit) {
                        if (oldSettings != null) {
                            // Gives the new entity the id of the record being edited. Without
                            // oldSettings, the id is left as the fresh entity holds it.
                            withdrawSettingsEntity.setId(oldSettings.getId());
                        }
                        if (settingEditListener != null) {
                            settingEditListener.editWithdrawSetting(withdrawSettingsEntity);
                        }
                    } else {
                        if (settingAddListener != null) {
                            settingAddListener.addWithdrawSetting(withdrawSettingsEntity);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads only the fields for the checked option and ignores the hidden layout. The first empty
     * field shows its own hint as a toast and returns false, so each tap reports one problem.
     */
    private boolean doValidate() {
        withdrawSettingsEntity = new WithdrawSettingsEntity();
        if (mWithdrawTypeRg.getCheckedRadioButtonId() == R.id.rb_alipay) {
            String alipayAccount = mAlipayAccount.getText().toString();
            if (TextUtils.isEmpty(alipayAccount)) {
                ToastUtils.show(mAlipayAccount.getHint().toString());
                return false;
            } else {
                withdrawSettingsEntity.setConf_type("0");
                withdrawSettingsEntity.setAccount_on(alipayAccount);
            }
        } else {
            String name = mName.getText().toString();
            String cardNumber = mCardNumber.getText().toString();
            String bankName = mBankName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(mName.getHint().toString());
                return false;
            }
            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils.show(mCardNumber.getHint().toString());
                return false;
            }
            if (TextUtils.isEmpty(bankName)) {
                ToastUtils.show(mBankName.getHint().toString());
                return false;
            }
            withdrawSettingsEntity.setConf_type("1");
            // The card number goes into Account_on, the same field that holds the rb_alipay
            // account; conf_type tells the two apart, and initView reads them back the same way.
            withdrawSettingsEntity.setAccount_on(cardNumber);
            withdrawSettingsEntity.setAccount_name(name);
            withdrawSettingsEntity.setAccount_bank(bankName);
        }
        return true;
    }

    /**
     * Receives the validated entity when isEdit is false.
     */
    public interface SettingAddListener {
        void addWithdrawSetting(WithdrawSettingsEntity entity);
    }

    /**
     * Receives the validated entity when isEdit is true, carrying oldSettings' id when oldSettings
     * was set.
     */
    public interface SettingEditListener {
        void editWithdrawSetting(WithdrawSettingsEntity settingsEntity);
    }
}
