/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password.
 * Tapping the code button validates the phone and asks the login presenter to send a code. That
 * presenter's sendMsgCode callback stores the returned tenantId, starts the countdown and moves
 * focus to the code field. Tapping reset checks the phone, password strength and code length
 * locally, then hands all three to the forget-password presenter, whose getForgetPassword callback
 * closes the screen. A text watcher keeps spaces out of the password field, and the eye icon
 * toggles masking.
 */
package com.galnovex.trip.ui.login;

import android.os.Bundle;
import android.text.Editable;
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
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ReturnObject;
import com.zendero.framework.library.common.utils.ValidateRule;
import com.zendero.framework.library.common.utils.Validator;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.presenter.IForgetPasswordPresenter;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.presenter.impl.ForgrtPasswordPresenterImpl;
import com.galnovex.trip.presenter.impl.LoginPresenterImpl;
import com.galnovex.trip.share.utils.TimeCount;
import com.galnovex.trip.view.IForgetPasswordView;
import com.galnovex.trip.view.ILoginView;
import com.galnovex.trip.widgets.ClearableEditText;

public class ACT_ForgetPassword extends BaseActivity implements ILoginView, IForgetPasswordView {

    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_auth_code)
    ClearableEditText etAuthCode;
    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.login_btn_code)
    RadioButton loginBtnCode;
    /**
     * Used only to request the SMS code; the login callbacks it could deliver are left empty here.
     */
    private ILoginPresenter mPresenter;
    /**
     * Sends the reset request; success arrives in getForgetPassword.
     */
    private IForgetPasswordPresenter forgetPasswordPresenter;
    /**
     * True while the password is shown as plain text; the field starts masked.
     */
    private boolean checkFlag = false;
    private TimeCount timer;// 获取验证码倒计时
    /**
     * Receives the tenantId handed back after a code is sent.
     */
    private AppSharedPreferences sharePre;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_forget_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.forget_password));
        sharePre = new AppSharedPreferences(this);
        // Given the code button and this activity; it is started only from sendMsgCode and
        // cancelled in onDestroy.
        timer = new TimeCount(60000, 1000, loginBtnCode, this);
        mPresenter = new LoginPresenterImpl(this);
        forgetPasswordPresenter = new ForgrtPasswordPresenterImpl(this);
        // Focus and keyboard start on the phone field, since a phone is needed before a code can
        // be requested.
        showSoftInput(etPhone);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space as it is typed or pasted: "ab c" is split into "ab" and "c"
                // and rewritten as "abc". The setText call fires this watcher again, but the new
                // text has no spaces, so the branch is skipped and it does not loop.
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
     * Clears focus from whatever view holds it, then focuses the given field and asks the input
     * method to show the keyboard for it.
     */
    private void showSoftInput(EditText mEdittextLogin) {
        View foucsView = getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        mEdittextLogin.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEdittextLogin.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEdittextLogin, 0);
    }

    /**
     * 验证获取验证码的手机号
     */
    private boolean doValidatePhone() {
        // Runs two passes so an empty field shows its hint as the message, while a non-empty but
        // malformed number shows the validator's own error. The order array checks fields in
        // sequence. The first failure focuses that field and returns false.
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
        // Read before the switch but used only by the code branch; the reset branch reads the
        // field again.
        String mobilePhone = etPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_check_password:
                Elog.e(checkFlag);
                // Flips visibility: true shows plain text through HideReturnsTransformationMethod,
                // false masks it again. The icon's selected state mirrors the flag.
                checkFlag = !checkFlag;
                ivCheckPassword.setSelected(checkFlag);
                Elog.e(checkFlag);
                etPassword.setTransformationMethod(!checkFlag ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Elog.e(etPassword.getText().length());
                // Puts the cursor back at the end after the transformation change.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.login_btn_code:
                if (doValidatePhone()) {
                    // Only a phone that passes both checks is sent; the countdown starts later in
                    // sendMsgCode, not here.
                    mPresenter.sendMsgCode(mobilePhone);
                }
                break;
            case R.id.tv_reset_password:
                // Checks run in order and stop at the first failure with a toast: phone not blank,
                // password not blank, trimmed password at least 6 characters, at least two
                // character kinds, then a 6-character code.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                String password = etPassword.getText().toString();
                if (password.trim().isEmpty()) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (password.trim().length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");

                    return;
                }
                // Counts how many kinds appear among the listed symbols, digits and ASCII letters.
                // "abcdef" has one kind and is rejected, while "abc123" and "abc!@#" have two and
                // pass. Characters outside these classes count toward no kind.
                boolean isSymbol = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
                boolean isLetter = password.matches(".*[a-zA-Z]+.*");
                boolean isNumber = password.matches(".*[0-9]+.*");
                Elog.e(isSymbol);
                Elog.e(isLetter);
                Elog.e(isNumber);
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

                // The code is compared after trimming, but the untrimmed text is what gets sent
                // below.
                if (etAuthCode.getText().toString().trim().length() != 6) {
                    ToastUtils.show(String.format(this.getString(R.string.verification_code_length_not_correct), 6));
                    return;
                }
                forgetPasswordPresenter.postPasswordLogin(etPhone.getText().toString(), etAuthCode.getText().toString(), etPassword.getText().toString());
                break;
            default:
                // Reached only if the annotation lists an id that has no matching case.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
        // Stored under the key tenantId before the countdown starts and focus moves to the code
        // field.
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
        ToastUtils.show("验证码获取失败！");
    }

    @Override
    public void getForgetPassword(String orderInfo) {
        Elog.e("orderInfo:" + orderInfo);
        ToastUtils.show("密码重置成功！");
        // Closes this screen once the reset succeeds.
        finish();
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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown before initViewsAndEvents created the timer; cancelling
        // stops the countdown before the activity goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
