/*
 * Lets a user set a new password after proving ownership of a phone number with an SMS code. The
 * LoginPresenterImpl sends the code and reports back through sendMSGCode or sendMsgCode; either
 * one stores the tenant id and starts a 60-second countdown on the code button. The reset button
 * runs local checks in a fixed order and only then hands phone, code, user id and password to the
 * ModifyPasswordPresenterImpl. Its success callback getModifyPassword updates the saved password
 * preferences and opens MainActivity. onDestroy cancels the countdown.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ReturnObject;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ToastUtil;
import com.zendero.framework.library.common.utils.ValidateRule;
import com.zendero.framework.library.common.utils.Validator;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.entity.MSGCode;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.presenter.IModifyPasswordPresenter;
import com.galnovex.trip.presenter.impl.LoginPresenterImpl;
import com.galnovex.trip.presenter.impl.ModifyPasswordPresenterImpl;
import com.galnovex.trip.share.utils.TimeCount;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.view.ILoginView;
import com.galnovex.trip.view.IModifyPasswordView;
import com.galnovex.trip.widgets.ClearableEditText;

public class ACT_ModifyByAuthCode extends BaseActivity implements IModifyPasswordView, ILoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    /**
     * 获取登录验证码标识
     */
    public static final String GET_CODE_FOR_LOGIN_NEW = "2";
    @BindView(R.id.et_auth_code)
    ClearableEditText etAuthCode;
    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.login_btn_code)
    RadioButton login_btn_code;
    private AppSharedPreferences sharePre;
    private IModifyPasswordPresenter modifyPasswordPresenter;
    /**
     * False means the password field is masked; each tap on the eye icon flips it.
     */
    private boolean checkFlag = false;
    /**
     * Whether the user chose to remember their password; getModifyPassword reads it to decide
     * whether the new password is saved.
     */
    private boolean isCheck;
    /**
     * Phone number saved in preferences under "DataBean"; when it is non-empty the phone field is
     * pre-filled and locked.
     */
    private String phone;
    //定义超时时间和间隔时间
    private final int msgTime = 60 * 1000;
    /**
     * One-second ticks, so the 60000 ms countdown updates the button 60 times.
     */
    private final int countDownInterval = 1 * 1000;
    private TimeCount timer;
    //服务器下发的验证码
    private String code;
    private String tenantId;
    /**
     * Used only to request SMS codes; the reset itself goes through modifyPasswordPresenter.
     */
    private ILoginPresenter mPresenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_modify_by_auth_code;
    }

    @Override
    protected void initViewsAndEvents() {
        sharePre = new AppSharedPreferences(this);
        isCheck = sharePre.getBoolean("isRememberPassword");
        phone = sharePre.getString("DataBean");
        ivArrowLeft.setVisibility(View.GONE);
        setHeaderTitle(getResources().getString(R.string.modify_password));
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setEnabled(false);
        }

        // The countdown is bound to the code button and only starts once a code has been sent.
        timer = new TimeCount(msgTime, countDownInterval, login_btn_code, this);

        modifyPasswordPresenter = new ModifyPasswordPresenterImpl(this, this);
        mPresenter = new LoginPresenterImpl(this);
        showSoftInput(etAuthCode);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space from the password as it is typed or pasted. For example "ab
                // c" splits into "ab" and "c" and is reset to "abc". The setText call fires this
                // callback again, but the new text has no spaces, so it does not loop.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etPassword.setText(sb.toString());
                    // Puts the cursor back at the edit position; typing a space at index 2 of "ab
                    // c" leaves the cursor at 2 in "abc".
                    etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 启动倒计时等待
     */
    private void startTimer() {
        timer.start();
        showSoftInput(etAuthCode);
    }


    /**
     * 显示软键盘
     *
     * @param editText 获取焦点的view
     */
    private void showSoftInput(EditText editText) {
        // Any other field's focus is cleared first so the keyboard attaches to the requested
        // field.
        View foucsView = getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * 校验手机号合法性
     *
     * @return
     */
    private boolean doValidatePhone() {
        // Runs two passes over the phone field. The empty check comes first, so an empty field
        // shows its hint text rather than the mobile-number error. Only a non-empty value is then
        // checked against the mobile-number rule. Returns false and focuses the field on the first
        // failure.
        Validator mValidator = new Validator();
        TextView[] widgets = {etPhone};
        mValidator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView mWidget : widgets) {
            ReturnObject mReturnObject = mValidator.val(mWidget.getText());
            if (mReturnObject.isSuccess == false) {
                ToastUtils.show(mWidget.getHint().toString());
                mWidget.requestFocus();
                return false;
            }
        }
        mValidator = new Validator();
        mValidator.addRules(ValidateRule.IS_MOBILE_NUMBER);
        for (TextView mWidget : widgets) {
            ReturnObject mReturnObject = mValidator.val(mWidget.getText());
            if (mReturnObject.isSuccess == false) {
                ToastUtils.show(mReturnObject.getErrorMessage());
                mWidget.requestFocus();
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.iv_check_password, R.id.tv_reset_password, R.id.login_btn_code})
    public void onClick(View v) {
        // This local copy hides the phone field read from preferences; it holds what is in the
        // input box now.
        String phone = etPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_check_password:
                Elog.e(checkFlag);
                checkFlag = !checkFlag;
                ivCheckPassword.setSelected(checkFlag);
                Elog.e(checkFlag);
                // Shown state uses HideReturnsTransformationMethod, which displays plain text;
                // masked state uses PasswordTransformationMethod.
                etPassword.setTransformationMethod(!checkFlag ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Elog.e(etPassword.getText().length());
                // Keeps the cursor at the end of the text after the display mode changes.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.login_btn_code:
                if (doValidatePhone()) {
                    // The code is only requested after the phone passes doValidatePhone; the
                    // countdown starts later, in the presenter callback.
                    mPresenter.sendMsgCode(phone);
                }
                break;
            case R.id.tv_reset_password:
                String userId = sharePre.getString("UserId");
                String password = etPassword.getText().toString();

                // Checks run in order and stop at the first failure: phone empty, password empty,
                // trimmed password shorter than 6, fewer than two character classes, auth code not
                // exactly 6 characters.
                if ((etPhone.getText().toString().trim()).isEmpty()) {
                    ToastUtils.show("手机号不能为空");
                } else if ((etPassword.getText().toString().trim()).isEmpty()) {
                    ToastUtils.show("密码不能为空");
                } else if ((etPassword.getText().toString().trim()).length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");
                } else {
                    boolean isSymbol, isLetter, isNumber;
                    isSymbol = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
                    isLetter = password.matches(".*[a-zA-Z]+.*");
                    isNumber = password.matches(".*[0-9]+.*");

                    // Counts how many of symbol, digit and letter occur in the password. "abc123"
                    // scores 2 and passes; "123456" scores 1 and is rejected with the password
                    // rule message.
                    boolean[] isList = {isSymbol, isNumber, isLetter};
                    int len = 0;
                    for (int i = 0; i < isList.length; i++) {
                        if (isList[i])
                            len++;
                    }

                    if (len < 2) {
                        ToastUtils.show(getResources().getString(R.string.password_regular));
                    } else if ((etAuthCode.getText().toString().trim()).length() != 6) {
                        ToastUtils.show(String.format(getString(R.string.verification_code_length_not_correct), 6));
                    } else {
                        // The leading 1 and the empty string are passed as they stand. The phone,
                        // code and password are sent untrimmed, although the checks above used
                        // trimmed values.
                        modifyPasswordPresenter.postPasswordLogin(1, etPhone.getText().toString(), etAuthCode.getText().toString(), "", userId, etPassword.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void getModifyPassword(String orderInfo) {
        Elog.e("orderInfo:" + orderInfo);
        ToastUtil.makeText(mContext, "密码重置成功！", false);
        // The new password is kept under "Password" only when remember-password is on; otherwise
        // that key is cleared. The lowercase "password" key is cleared either way.
        if (isCheck) {
            sharePre.putString("Password", StringUtil.getString(etPassword.getText().toString()));
        } else {
            sharePre.putString("Password", "");
        }
        sharePre.putString("password", "");
        readyGo(MainActivity.class);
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
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void login(UserEntity dataBean) {

    }

    @Override
    public void sendMSGCode(String result) {
        Elog.e("result:" + result);
        // A result without a brace is taken as a plain message and shown as is.
        if (!result.contains("{")) {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        } else {
            if ("true".equals(result)) {
                Toast.makeText(this, "验证码获取成功！", Toast.LENGTH_SHORT).show();
            }
        }
        // A result with a brace is parsed as an MSGCode. The returned code and tenant id are kept,
        // the tenant id is saved to preferences, and the countdown starts.
        if (result.contains("{")) {
            MSGCode msgCode = JSON.parseObject(result, MSGCode.class);
            if (msgCode != null) {
                code = msgCode.getCode();
                tenantId = msgCode.getTenantId();
                Elog.e("tenantId" + tenantId);
                sharePre.putString("tenantId", tenantId);
                ToastUtil.makeText(this, "验证码获取成功！", false);
                startTimer();
            }
        }
    }

    @Override
    public void sendMsgCode(String tenantId) {
        // Alternative success path where the presenter supplies only the tenant id; it saves it
        // and starts the countdown in the same way as the JSON branch of sendMSGCode.
        sharePre.putString("tenantId", tenantId);
        ToastUtil.makeText(this, "验证码获取成功！", false);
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

    @Override
    public void login(NewUserEntity dataBean) {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the code button once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }
}
