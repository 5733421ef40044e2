/*
 * Lets a user reset their password with a verification code. The phone field is prefilled from
 * stored preferences. The code button checks the phone and asks the login presenter to send a
 * code. The reset button checks password and code, then hands them to the modify-password
 * presenter. The presenters reply through the view callbacks: sendMsgCode stores the returned
 * tenant id and starts the countdown, and getModifyPassword updates the saved password and opens
 * MainActivity. initViewsAndEvents must run before any click, since it creates sharePre, the timer
 * and both presenters that the handlers use.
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
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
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

public class ModifyByAuthCodeActivity extends BaseActivity implements
        IModifyPasswordView, ILoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.et_auth_code)
    ClearableEditText etAuthCode;
    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.login_btn_code)
    RadioButton loginBtnCode;
    /**
     * Countdown tied to loginBtnCode; it is created in initViewsAndEvents, started only after a
     * code is sent, and cancelled in onDestroy.
     */
    private TimeCount timer;
    private IModifyPasswordPresenter modifyPasswordPresenter;
    private ILoginPresenter mPresenter;
    /**
     * Copy of the stored isRememberPassword flag, which getModifyPassword uses to decide whether
     * the new password is saved.
     */
    private boolean isCheck;
    /**
     * Password visibility state: false shows the field masked and true shows plain text; the
     * iv_check_password click toggles it.
     */
    private boolean checkFlag = false;
    private AppSharedPreferences sharePre;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_modify_by_auth_code;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        sharePre = new AppSharedPreferences(this);
        isCheck = sharePre.getBoolean("isRememberPassword");
        String phone = sharePre.getString("DataBean");

        ivArrowLeft.setVisibility(View.GONE);
        setHeaderTitle(getResources().getString(R.string.modify_password));

        // The phone number comes from the DataBean key. When it is present, the field is filled
        // and disabled, so the reset uses that stored number.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setEnabled(false);
        }
        // Built with 60000, 1000 and the code button; nothing counts until startTimer is called.
        timer = new TimeCount(60000, 1000, loginBtnCode, ModifyByAuthCodeActivity.this);
        modifyPasswordPresenter = new ModifyPasswordPresenterImpl(this);
        mPresenter = new LoginPresenterImpl(this);
        showSoftInput(etAuthCode);

        // 去掉密码中输入的空格
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed by splitting on them and joining the pieces. For example,
                // typing a space into "abcd" at start 2 gives "abcd" again, with the cursor put
                // back at 2. The setText call re-enters this method, but the new text has no
                // space, so it stops after one pass.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etPassword.setText(sb.toString());
                    etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * Called only from sendMsgCode, so the countdown begins after the code request succeeds, and
     * focus moves to the code field.
     */
    private void startTimer(){
        timer.start();
        showSoftInput(etAuthCode);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further timer ticks once the activity is gone. The null
        // check covers a destroy that happens before initViewsAndEvents ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 显示输入法
     */
    private void showSoftInput(final EditText editText) {
        // Any focused view is cleared first, so the requestFocus below really moves focus to
        // editText before the keyboard is shown for it.
        View foucsView = getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        // 获得焦点
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Makes two passes over the fields. The first applies the non-empty rule and shows the field's
     * hint as the toast on failure. The second applies the mobile-number rule and shows the
     * validator's message. The first failing field gets focus and false is returned.
     */
    private boolean doValidatePhone() {
        Validator validator = new Validator();
        TextView[] widgets = {etPhone};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }
        validator = new Validator();
        validator.addRules(ValidateRule.IS_MOBILE_NUMBER);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(ro.getErrorMessage());
                w.requestFocus();
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.login_btn_code, R.id.tv_reset_password, R.id.iv_check_password})
    public void onClick(View v) {
        // Read once, but only the code-button case uses it; the reset case reads the fields again.
        String phone = etPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_check_password:
                Elog.e(checkFlag);
                this.checkFlag = !this.checkFlag;
                this.ivCheckPassword.setSelected(checkFlag);
                Elog.e(checkFlag);
                // With checkFlag false the text is masked with PasswordTransformationMethod; with
                // true, HideReturnsTransformationMethod shows it.
                this.etPassword.setTransformationMethod(!checkFlag ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                // 切换后将EditText光标置于末尾
                Elog.e(etPassword.getText().length());
                this.etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.login_btn_code:
                if (doValidatePhone()){
                    // The code is requested only for a valid number. Success comes back through
                    // sendMsgCode, which starts the timer, so a failed request leaves the button
                    // without a countdown.
                    mPresenter.sendMsgCode(phone);
                }
                break;
            case R.id.tv_reset_password://重新设置密码
                String userId = sharePre.getString("UserId");
                String password = etPassword.getText().toString();
                // Checks run in order and stop at the first failure: phone not empty, password not
                // empty and at least 6 characters after trimming, password strength, then a code
                // of exactly 6 characters.
                if (this.etPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (this.etPassword.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (this.etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");
                    return;
                }
                //正则检验参数密码强度
                boolean isSymbol = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
                boolean isLetter = password.matches(".*[a-zA-Z]+.*");
                boolean isNumber = password.matches(".*[0-9]+.*");
                boolean[] isList = {isSymbol, isNumber, isLetter};
                //统计三种方式的密码个数
                int index = 0;
                for (boolean b : isList) {
                    if (b) index++;
                }
                if (index < 2) {
                    ToastUtils.show(getResources().getString(R.string.password_regular));
                    return;
                }
                if (etAuthCode.getText().toString().trim().length() != 6) {
                    ToastUtils.show(String.format(getString(R.string.verification_code_length_not_correct), 6));
                    return;
                }

                // Passes 1, the phone, the code, an empty string, the stored UserId and the
                // password; the result arrives in getModifyPassword.
                modifyPasswordPresenter.postPasswordLogin(1,etPhone.getText().toString(),etAuthCode.getText().toString(),"",userId,etPassword.getText().toString());

                break;
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * The new password is kept under the Password key only when remember-password is on; otherwise
     * that key is emptied. The lowercase password key is emptied either way before MainActivity
     * opens.
     */
    @Override
    public void getModifyPassword(String orderInfo) {
        Elog.e("orderInfo:"+orderInfo);
        ToastUtils.show("密码重置成功！");
        if (isCheck) {
            sharePre.putString("Password",StringUtil.getString(etPassword.getText().toString()));
        } else {
            sharePre.putString("Password","");
        }
        sharePre.putString("password","");
        readyGo(MainActivity.class);
    }

    @Override
    public void login(UserEntity dataBean) {

    }

    @Override
    public void login(NewUserEntity dataBean) {

    }

    /**
     * The value returned by the code request is saved as tenantId in preferences before the
     * countdown starts.
     */
    @Override
    public void sendMsgCode(String tenantId) {
        Elog.e("tenantId"+tenantId);
        sharePre.putString("tenantId",tenantId);
        ToastUtils.show("验证码获取成功！");
        startTimer();
    }

    @Override
    public void sendMSGCodeFailed() {

    }

    @Override
    public void getPrivacyPolicy(String pageContent) {

    }

    @Override
    public void createPrivacyPolicy(String answer) {

    }
}
