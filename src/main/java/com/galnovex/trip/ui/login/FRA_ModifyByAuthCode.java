/*
 * Lets a user set a new password by SMS code inside the password-change pager. On setup it
 * prefills and locks the phone field when a phone is stored in preferences. It then follows the
 * same code flow as the forgot-password screen, where the code button validates the phone and asks
 * the login presenter for a code, and its sendMsgCode callback starts the countdown. Reset
 * validates the input and sends phone, code, stored user id and new password to the
 * modify-password presenter. On success getModifyPassword saves or clears the remembered password
 * depending on isCheck, opens MainActivity and finishes the host activity.
 */
package com.galnovex.trip.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ReturnObject;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ValidateRule;
import com.zendero.framework.library.common.utils.Validator;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.presenter.IModifyPasswordPresenter;
import com.galnovex.trip.presenter.impl.LoginPresenterImpl;
import com.galnovex.trip.presenter.impl.ModifyPasswordPresenterImpl;
import com.galnovex.trip.share.utils.TimeCount;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.view.ILoginView;
import com.galnovex.trip.view.IModifyPasswordView;
import com.galnovex.trip.widgets.ClearableEditText;

/**
 * 功能：验证码修改
 */
public class FRA_ModifyByAuthCode extends BaseFragment implements IModifyPasswordView, ILoginView {
    /**
     * A plain EditText, unlike the other inputs; it may be filled and disabled in
     * initViewsAndEvents.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    ClearableEditText etAuthCode;
    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.login_btn_code)
    RadioButton login_btn_code;

    private ILoginPresenter mPresenter;

    /**
     * Sends the change request; success arrives in getModifyPassword.
     */
    private IModifyPasswordPresenter modifyPasswordPresenter;

    /**
     * True while the password is visible; the field starts masked.
     */
    private boolean checkFlag = false;
    /**
     * Taken from the newInstance arguments; decides whether the new password is saved after
     * success.
     */
    private boolean isCheck;
    private TimeCount timer;// 获取验证码倒计时
    private AppSharedPreferences sharePre;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_modify_by_auth_code;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Arguments are absent if the fragment was not created through newInstance, and isCheck
        // then stays false.
        Bundle mArgument = getArguments();
        if (mArgument != null) {
            isCheck = mArgument.getBoolean("isCheck");
        }
        sharePre = new AppSharedPreferences(requireActivity());
        // A phone stored under DataBean is shown and locked, so the code is requested for that
        // number; an empty or missing value leaves the field editable.
        String phone = sharePre.getString("DataBean");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setEnabled(false);
        }
        timer = new TimeCount(60000, 1000, login_btn_code, getActivity());
        modifyPasswordPresenter = new ModifyPasswordPresenterImpl(this);
        mPresenter = new LoginPresenterImpl(this);
        // Focus starts on the code field, not the phone field.
        showSoftInput(etAuthCode);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space: "ab c" becomes "abc". The setText call fires the watcher
                // again, but with no spaces left the branch is skipped, so it does not loop.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPassword.setText(str1);
                    // Returns the cursor to where the edit began instead of where setText leaves
                    // it.
                    etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取验证码
     */
    private void startTimer() {
        timer.start();
        showSoftInput(etAuthCode);
    }

    /**
     * Uses the host activity's window to find and clear the current focus, so the fragment must be
     * attached when this is called.
     */
    private void showSoftInput(EditText mEdittextLogin) {
        View foucsView = requireActivity().getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        mEdittextLogin.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEdittextLogin.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEdittextLogin, 0);
    }

    /**
     * 验证获取验证码的手机号
     */
    private boolean doValidatePhone() {
        // Empty input toasts the field's hint, while a non-empty but invalid number toasts the
        // validator's message. The first failing field is focused and the method returns false.
        Validator v = new Validator();
        TextView order[] = new TextView[]{etPhone};
        v.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView textView : order) {
            ReturnObject ro = v.val(textView.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(textView.getHint().toString());
                textView.requestFocus();
                return false;
            }
        }

        v = new Validator();
        v.addRules(ValidateRule.IS_MOBILE_NUMBER);
        for (TextView textView : order) {
            ReturnObject ro = v.val(textView.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(ro.getErrorMessage());
                textView.requestFocus();
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.iv_check_password, R.id.login_btn_code, R.id.tv_reset_password})
    public void onClick(View v) {
        String mobilePhone = etPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_check_password:
                Elog.e(checkFlag);
                // True shows plain text and false masks it. The icon's selected state follows the
                // flag, and the cursor is moved to the end after switching.
                checkFlag = !checkFlag;
                ivCheckPassword.setSelected(checkFlag);
                Elog.e(checkFlag);
                etPassword.setTransformationMethod(!checkFlag ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Elog.e(etPassword.getText().length());
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.login_btn_code:
                if (doValidatePhone()) {
                    // The countdown is not started here but in sendMsgCode, after the presenter
                    // reports success.
                    mPresenter.sendMsgCode(mobilePhone);
                }
                break;
            case R.id.tv_reset_password:
                // Read from preferences at tap time and sent as read.
                String userId = sharePre.getString("UserId");
                String password = etPassword.getText().toString();
                // Stops at the first failure: blank phone, blank password, or a trimmed password
                // shorter than 6 characters.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("手机号不能为空");
                    return;
                } else if (etPassword.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("密码不能为空");
                    return;
                } else if (etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");
                    return;
                }
                // At least two of symbols, digits and ASCII letters must appear: "abcdef" fails
                // with one kind, while "abc123" passes with two.
                boolean isSymbol = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
                boolean isLetter = password.matches(".*[a-zA-Z]+.*");
                boolean isNumber = password.matches(".*[0-9]+.*");
                boolean[] isList = new boolean[]{isSymbol, isNumber, isLetter};
                int index = 0;
                for (boolean flag : isList) {
                    if (flag) {
                        index++;
                    }
                }
                if (index < 2) {
                    ToastUtils.show(getResources().getString(R.string.password_regular));
                    return;
                }
                // The trimmed code must be exactly 6 characters, but the value sent below is the
                // untrimmed text.
                if (etAuthCode.getText().toString().trim().length() != 6) {
                    ToastUtils.show(String.format(this.getString(R.string.verification_code_length_not_correct), 6));
                    return;
                }
                // Arguments in order are the constant 1, the phone, the code, an empty string, the
                // user id, then the new password.
                modifyPasswordPresenter.postPasswordLogin(1, etPhone.getText().toString(), etAuthCode.getText().toString(), "", userId, etPassword.getText().toString());
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled together with the view, since it was created in
        // initViewsAndEvents for this view's button.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getModifyPassword(String orderInfo) {
        Elog.e("orderInfo:" + orderInfo);
        ToastUtils.show("密码重置成功！");
        if (isCheck) {
            // With isCheck the new password is stored under Password; otherwise the stored value
            // is replaced with "", so no earlier password remains under that key.
            sharePre.putString("Password", StringUtil.getString(etPassword.getText().toString()));
        } else {
            sharePre.putString("Password", "");
        }
        // Opens MainActivity and finishes the host activity rather than only leaving this page.
        readyGo(MainActivity.class);
        requireActivity().finish();
    }

    @Override
    public void login(UserEntity dataBean) {

    }

    @Override
    public void login(NewUserEntity dataBean) {

    }

    @Override
    public void sendMsgCode(String tenantId) {
        Elog.e("tenantId" + tenantId);
        // Stores the returned tenantId under that key, then starts the countdown and refocuses the
        // code field.
        sharePre.putString("tenantId", tenantId);
        ToastUtils.show("验证码获取成功！");
        startTimer();
    }

    @Override
    public void getPrivacyPolicy(String result) {

    }

    @Override
    public void createPrivacyPolicy(String result) {

    }

    @Override
    public void sendMSGCodeFailed() {

    }

    /**
     * Creating the fragment here passes isCheck through the arguments bundle that
     * initViewsAndEvents reads.
     */
    public static FRA_ModifyByAuthCode newInstance(boolean isCheck) {
        FRA_ModifyByAuthCode fragment = new FRA_ModifyByAuthCode();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCheck", isCheck);
        fragment.setArguments(bundle);
        return fragment;
    }
}
