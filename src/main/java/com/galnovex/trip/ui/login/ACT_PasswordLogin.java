/*
 * Runs the password login screen. A tap on login first checks that both fields hold text, then
 * sends the user name to the presenter's name check. The JSON reply gives a tenant id, which is
 * stored before the password login is posted. A non-null login result is saved to the local
 * database and to shared preferences, then the flow either opens MainActivity or, for the password
 * "123456", asks the server whether the password must be changed and shows a dialog. Text watchers
 * toggle the clear icons, strip spaces from the password and fill in the remembered password. The
 * login button is usable only while the agreement box is checked.
 */
package com.galnovex.trip.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.CommonUtils;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ReturnObject;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ToastUtil;
import com.zendero.framework.library.common.utils.ValidateRule;
import com.zendero.framework.library.common.utils.Validator;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.gen.NewUserEntityDao;
import com.galnovex.trip.entity.CheckUserNameBean;
import com.galnovex.trip.presenter.IPasswordLoginPresenter;
import com.galnovex.trip.presenter.impl.IsModifyPasswordPresenterImpl;
import com.galnovex.trip.presenter.impl.PasswordLoginPresenterImpl;
import com.galnovex.trip.share.global.ReceiveConstants;
import com.galnovex.trip.share.utils.TimeCount;
import com.galnovex.trip.ui.home.ACT_UserAgreement;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.view.IIsModifyPasswordView;
import com.galnovex.trip.view.IPasswordLoginView;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;
import com.galnovex.trip.widgets.dialog.DIA_ModifyHint;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;

import java.util.ArrayList;

import org.greenrobot.greendao.Property;

/**
 * @Description 密码登录 Activity.
 */
public class ACT_PasswordLogin extends BaseActivity implements IPasswordLoginView, IIsModifyPasswordView {

    /**
     * Returned by getLoadingTargetView, so the base activity uses this view as its loading target.
     */
    @BindView(R.id.main_layout)
    View main_layout;

    /**
     * Holds the user name or phone; its text is sent to checkUserName and postPasswordLogin and
     * saved under "UserName" after login.
     */
    @BindView(R.id.login_et_phone)
    EditText login_et_phone;
    /**
     * Holds the password: it is posted with the login, compared with "123456" and written under
     * "Password" when remembering is on.
     */
    @BindView(R.id.login_et_msg_code)
    EditText login_et_msg_code;
    /**
     * Starts unselected and unclickable; only changeLoginButtonState enables it, driven by
     * cbAgree.
     */
    @BindView(R.id.login_btn_login)
    TextView login_btn_login;
    @BindView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    /**
     * Clicking it opens ACT_ForgetPassword, and setBtnCodeStatus sets its checked and clickable
     * state from phone validation.
     */
    @BindView(R.id.login_btn_code)
    RadioButton login_btn_code;
    @BindView(R.id.iv_wechat_login)
    ImageView iv_wechat_login;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * The only input that enables or disables the login button.
     */
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * Decides whether the password text is stored under "Password", both when toggled and after a
     * successful login.
     */
    @BindView(R.id.cb_remember_password)
    CheckBox cbRememberPassword;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;

    /**
     * Bundle key read in getBundleExtras into fromGuide.
     */
    public static String FORM_GUIDE = "fromGuide";

    /**
     * Created in initViewsAndEvents, which must run before any watcher, listener or presenter
     * callback that reads or writes it.
     */
    private AppSharedPreferences sharePre;
    // 是否是从商家详情界面传递过来
    private boolean fromBussinessDetail;
    // 是否是从引导页过来的
    private boolean fromGuide;
    /**
     * This and shop_id are read from the extras only when fromBussinessDetail is true; otherwise
     * both stay null.
     */
    private String scheduleData;
    private String shop_id;
    //是否发送验证码
    private boolean isSendingCode;
    private MyApplication application;
    /**
     * Asks the server whether the password must be changed; its answer arrives in
     * isModifyPassword.
     */
    IsModifyPasswordPresenterImpl isModifyPasswordPresenter;

    private DIA_ModifyHint dia_modifyHint;
    private String code;
    private TimeCount timer;
    private String tenantId;
    /**
     * Drives the two-step login: checkUserName, whose reply comes back in checkUserName(String),
     * then postPasswordLogin, whose result comes back in passwordLogin.
     */
    IPasswordLoginPresenter passwordLoginPresenter;
    public final static String GET_CODE_FOR_LOGIN = "0"; // 验证码登录
    public final static String GET_CODE_FOR_LOGIN_NEW = "2";

    // 需要记忆密码的手机号
    private String loginPhone;
    /**
     * Snapshot of the stored "Password" value, taken once in initViewsAndEvents; InputWatcher
     * copies it into the password field when the typed name equals loginPhone.
     */
    private String password;

    /**
     * 60000 ms with a 1000 ms step is a 60-second countdown of 60 one-second ticks.
     */
    private final int msgTime = 60000;
    private final int countDownInterval = 1000;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false; // 不使用沉浸式状态栏
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Takes effect because toggleOverridePendingTransition returns true.
        return BaseAppCompatActivity.TransitionMode.BOTTOM;
    }



    @Override
    protected void getBundleExtras(Bundle extras) {
        // Flag key "DataBooleanBean"; passwordLogin later writes false under the same key in
        // shared preferences.
        fromBussinessDetail = extras.getBoolean("DataBooleanBean");
        fromGuide = extras.getBoolean(FORM_GUIDE); // 是否是从引导页跳转过来
        if (fromBussinessDetail) {
            scheduleData = extras.getString("DataTitle");
            // The shop id is read from the extras key "UserName", which is also the preferences
            // key holding the login name.
            shop_id = extras.getString("UserName");
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_password_login;
    }

    @Override
    protected View getLoadingTargetView() {
        return main_layout;
    }


    @Override
    protected void initViewsAndEvents() {
        // Built up front so isModifyPassword can reuse it and onDestroy can dismiss it.
        dia_modifyHint = new DIA_ModifyHint(this);
        application = (MyApplication) getApplication();

        sharePre = new AppSharedPreferences(mContext);

        passwordLoginPresenter = new PasswordLoginPresenterImpl(this,this);

        isModifyPasswordPresenter = new IsModifyPasswordPresenterImpl(this,this);

        // Read once here, so writes to these keys while the screen is open do not change the
        // autofill values.
        loginPhone = sharePre.getString("UserName");
        password = sharePre.getString("Password");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // "已阅读并同意" is 6 characters, so the spans from index 6 to the end cover exactly "《用户服务协议》".
        SpannableString useAgreement = new SpannableString("已阅读并同意《用户服务协议》");
        ClickableSpan userAgreementClickableSpan = new ACT_PasswordLogin.UserAgreementClickableSpan();
        useAgreement.setSpan(userAgreementClickableSpan, 6, useAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_E43C39));
        useAgreement.setSpan(foregroundColorSpan, 6, useAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(useAgreement);

        // "及" is one character, so the spans from index 1 cover "《隐私政策》".
        SpannableString privatePolicy = new SpannableString("及《隐私政策》");
        ClickableSpan privateClickableSpan = new ACT_PasswordLogin.PolicyClickableSpan();
        privatePolicy.setSpan(privateClickableSpan, 1, privatePolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.color_E43C39));
        privatePolicy.setSpan(foregroundColor, 1, privatePolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privatePolicy);

        // Without LinkMovementMethod the ClickableSpans would draw but would not receive taps.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setText(spannableStringBuilder);

        showSoftInput(login_et_phone);

        // The login button stays disabled until the agreement box is checked.
        login_btn_login.setSelected(false);
        login_btn_login.setClickable(false);

        login_et_phone.addTextChangedListener(new InputWatcher());
        // The password field gets CodeInputWatcher here and the space-stripping textChanged
        // watcher later, so both run on every edit.
        login_et_msg_code.addTextChangedListener(new CodeInputWatcher());

        cbAgree.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                changeLoginButtonState();
        });

        // If the layout had the box checked, this fires the listener and disables the button; if
        // it was unchecked, the button was already disabled above.
        cbAgree.setChecked(false);


        // Sets the initial phone clear-icon visibility, since the watcher only runs once the text
        // changes.
        handleClearIcon();

        login_et_msg_code.addTextChangedListener(textChanged);

        // Toggling writes the current password immediately, or clears it; passwordLogin writes the
        // same key again after a successful login.
        cbRememberPassword.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                sharePre.putString("Password", StringUtil.getString(login_et_msg_code.getText().toString()));
            } else {
                sharePre.putString("Password", "");
            }
        });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.tv_auth_code_login, R.id.login_btn_code, R.id.login_btn_login, R.id.iv_wechat_login, R.id.iv_clear_text, R.id.iv_clear_code})
    public void onClick(View v) {
        login_et_phone.getText().toString();
        switch (v.getId()) {
            //验证码登录
            case R.id.tv_auth_code_login:
                readyGo(LoginActivity.class);
                break;
            //忘记密码
            case R.id.login_btn_code:
                readyGo(ACT_ForgetPassword.class);
                break;
            case R.id.login_btn_login: //登录
                // Trimmed for this check only, so "  " counts as empty, but the untrimmed text is
                // what gets posted.
                if (login_et_phone.getText().toString().trim().isEmpty()) {
                    ToastUtil.makeText(this, "用户名不能为空", false);
                    return;
                }
                if (login_et_msg_code.getText().toString().trim().isEmpty()) {
                    ToastUtil.makeText(this, "密码不能为空", false);
                    return;
                }
                // Starts the chain: presenter name check, then checkUserName(String), then
                // postPasswordLogin, then passwordLogin, then chooseIsOrModifyPassword.
                checkName();
                break;
            case R.id.iv_wechat_login:
                //微信登录
                if (isWXAppInstalledAndSupported()) {
                    DIA_DoubleConfirm.Builder dia_Builder = new DIA_DoubleConfirm.Builder(mContext);
                    dia_Builder.setNegativeButton(R.string.cancel_common, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only closes the dialog.
                            dialog.dismiss();
                        }
                    });
                    dia_Builder.setPositiveButton(R.string.open_wechat, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dia_Builder.create().show();
                } else {
                    CommonUtils.makeEventToast(this, R.string.no_wechat, false);
                }
                break;
            case R.id.iv_clear_text:
                login_et_phone.setText("");
                // After clearing, the keyboard is hidden using this field's window token.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(login_et_phone.getWindowToken(), 0);
                break;
            case R.id.iv_clear_code:
                login_et_msg_code.setText("");
                InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(login_et_msg_code.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        // A new IWXAPI is created and registered on each check; the result is true only if the app
        // is installed and its supported API level reaches the threshold.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 微信版本是否满足最低支持的API版本
        boolean supported = api.getWXAppSupportAPI() >= 620823808;
        return api.isWXAppInstalled() && supported;
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    private void showSoftInput(EditText editText) {
        // Focus is cleared from the currently focused view first, so the request below moves focus
        // and the keyboard to the given field.
        View foucsView = this.getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /*************************************************************************
     *	以下方法是表单验证
     */

    /**
     * 验证用户输入手机号合法性
     * 手机号是否为空和是否是正确手机号
     *
     * @return
     */
    private boolean doValidatePhone() {
        // Two passes over the phone field: a non-empty rule that toasts the field hint, then a
        // mobile-number rule that toasts the rule's message. The first failure focuses the field
        // and returns false.
        ReturnObject rtVal;
        Validator validator = new Validator();
        // 所有将要验证的控件TextView
        TextView[] widgets;
        widgets = new TextView[]{login_et_phone};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        // 验证是否为空
        for (TextView w : widgets) {
            rtVal = validator.val(w.getText());
            if (!rtVal.isSuccess) {
                ToastUtil.makeText(mContext, w.getHint().toString(), false);
                w.requestFocus();
                return false;
            }
        }

        validator = new Validator();
        // 验证手机号是否合法
        validator.addRules(ValidateRule.IS_MOBILE_NUMBER);

        for (TextView w : widgets) {
            // 如果验证不通过
            rtVal = validator.val(w.getText());
            if (!rtVal.isSuccess) {
                ToastUtil.makeText(mContext, rtVal.getErrorMessage(), false);
                w.requestFocus();
                return false;
            }
        }
        return true;
    }


    /**
     * 验证用户输入手机号以及验证码合法性
     *
     * @return boolean true or false
     */
    private boolean doValidatePhoneAndCode() {
        // Checks run in order: phone not empty, phone exactly 11 characters, both fields not
        // empty, then the verify-code rule on the second field. The first failure toasts, focuses
        // that field and returns false.
        Validator validator = new Validator();
        ReturnObject rtVal;
        // 所有将要验证的控件TextView
        TextView[] widgets;
        validator = new Validator();
        widgets = new TextView[]{login_et_phone};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        // 验证是否为空
        for (TextView w : widgets) {
            rtVal = validator.val(w.getText());
            if (!rtVal.isSuccess) {
                CommonUtils.makeEventToast(mContext, w.getHint().toString(), false);
                w.requestFocus();
                return false;
            }
        }

        for (TextView w : widgets) {
            String et_phone = w.getText().toString();
            // Counts raw characters, spaces included; a 10-character entry fails here with
            // "请输入正确的手机号码".
            if (et_phone.length() != 11) {
                CommonUtils.makeEventToast(mContext, "请输入正确的手机号码", false);
                w.requestFocus();
                return false;
            }
        }

        // The phone is checked for emptiness a second time here, together with the code field,
        // before the format rule runs.
        widgets = new TextView[]{login_et_phone, login_et_msg_code};
        validator = new Validator();
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            rtVal = validator.val(w.getText());
            if (!rtVal.isSuccess) {
                CommonUtils.makeEventToast(mContext, w.getHint().toString(), false);
                w.requestFocus();
                return false;
            }
        }


        widgets = new TextView[]{login_et_msg_code};
        validator = new Validator();
        // 验证验证码是否合法
        validator.addRules(ValidateRule.IS_CORRECT_VERIFYCODE);
        for (TextView w : widgets) {
            // 如果验证不通过
            rtVal = validator.val(w.getText());
            if (!rtVal.isSuccess) {
                CommonUtils.makeEventToast(mContext, rtVal.getErrorMessage(), false);
                w.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * 根据手机号查询该用户
     *
     * @return
     */
    public synchronized static NewUserEntity getLoginUser() {
        // Static and synchronized on the class. Finds the NewUserEntity whose Phone equals the
        // stored "UserName"; returns null when no row matches or the query throws.
        AppSharedPreferences sharePre = new AppSharedPreferences(MyApplication.getInstance());
        sharePre.getString("DataTitle");
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(NewUserEntityDao.Properties.Phone);
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(sharePre.getString("UserName"));
        NewUserEntity newUserEntity = null;
        try {
            newUserEntity = (NewUserEntity) MyApplication.initDataBase().query(NewUserEntity.class, properties, objects);
        } catch (Exception e) {
            // The exception is only printed; the null result makes saveUserInfo insert a new row
            // instead of updating one.
            e.printStackTrace();
        }
        return newUserEntity;
    }

    private String isChangePassword = "1";

    @Override
    public void checkUserName(String orderInfo) {
        try {
            CheckUserNameBean checkUserNameBean = JSON.parseObject(orderInfo, CheckUserNameBean.class);
            tenantId = checkUserNameBean.getTenantId();
            sharePre.putString("tenantId", tenantId);
            passwordLoginPresenter.postPasswordLogin(login_et_phone.getText().toString(), login_et_msg_code.getText().toString());
        } catch (Exception e) {
            ToastUtil.makeText(mContext, orderInfo, false);
        }
    }

    /**
     * 密码登录接口
     *
     * @param dataBean
     */
    @Override
    public void passwordLogin(NewUserEntity dataBean) {
        // With a null result nothing is saved, but chooseIsOrModifyPassword below still runs.
        if (dataBean != null) {
            if (cbRememberPassword.isChecked()) {
                sharePre.putString("Password", StringUtil.getString(login_et_msg_code.getText().toString()));
            } else {
                sharePre.putString("Password", "");
            }
            sharePre.putBoolean("DataBooleanBean", false);
            sharePre.putBoolean("isRememberPassword", cbRememberPassword.isChecked());
            // Order matters: the password preference is set first, then the login flag, then
            // saveUserInfo (which sets Constants.TOKEN and the database row), then the push alias.
            MyApplication.isLogin = true;
            saveUserInfo(dataBean);
            JpushUtil.getJpushUtil().setAlias();
        }
        boolean fromBussinesDetail = this.fromBussinessDetail;
        chooseIsOrModifyPassword();
    }

    private void chooseIsOrModifyPassword() {
        // Only the exact text "123456" triggers the server query; any other password goes straight
        // to MainActivity. This screen stays open until a LOGIN_SUCCESS broadcast finishes it.
        if ("123456".equals(login_et_msg_code.getText().toString())) {
            isModifyPasswordPresenter.isModifyPassword(login_et_phone.getText().toString());
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 是否密码需要重置
     *
     * @param orderInfo
     */
    @Override
    public void isModifyPassword(String orderInfo) {
        // Only the exact string "true" picks the single-button, non-cancelable dialog leading to
        // ACT_ModifyByAuthCode; any other reply, null included, picks the two-button dialog.
        if ("true".equals(orderInfo)) {
            // Written under the lowercase key "password", a different key from the "Password" used
            // for remembering.
            sharePre.putString("password", StringUtil.getString(login_et_msg_code.getText().toString()));
            dia_modifyHint.setPositiveButton(getResources().getString(R.string.enter_modify), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    readyGo(ACT_ModifyByAuthCode.class);
                }
            });
            dia_modifyHint.setLeftGone();
            dia_modifyHint.setCancelable(false);
            dia_modifyHint.getDialog().show();
        } else {
            sharePre.putString("password", "");
            // "Ignore" goes on to MainActivity, and the positive button opens ACT_ModifyPassword;
            // setCancelable(false) leaves these buttons as the only way out.
            dia_modifyHint.setNegativeButton(getResources().getString(R.string.ignore_login), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
            dia_modifyHint.setPositiveButton(getResources().getString(R.string.enter_modify), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCheck", cbRememberPassword.isChecked());
                    // "DataBean" holds the phone that saveUserInfo took from the last saved login
                    // result, not the typed text.
                    bundle.putString("phone", sharePre.getString("DataBean"));
                    readyGo(ACT_ModifyPassword.class, bundle);
                }
            });
            dia_modifyHint.setCancelable(false);
            dia_modifyHint.getDialog().show();
        }

    }

    /**
     * 改变登录按钮状态
     *
     */
    private void changeLoginButtonState() {
        // Only the agreement box affects the button; empty fields are caught later in onClick.
        if (cbAgree.isChecked()) {
            login_btn_login.setSelected(true);
            login_btn_login.setClickable(true);
        } else {
            login_btn_login.setSelected(false);
            login_btn_login.setClickable(false);
        }
    }

    /**
     * 根据手机号是否合法改变按钮状态
     */
    private void setBtnCodeStatus() {
        // Each call can show a toast and move focus, because doValidatePhone does both on failure.
        if (doValidatePhone()) {
            login_btn_code.setChecked(true);
            login_btn_code.setClickable(true);
        } else {
            login_btn_code.setChecked(false);
            login_btn_code.setClickable(false);
        }
    }

    class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Keeps the phone clear icon in step with the field on every edit.
            handleClearIcon();
            // 输入已记忆的手机号时自动填入密码
            if (!TextUtils.isEmpty(loginPhone) && s.toString().equals(loginPhone)) {
                login_et_msg_code.setText(password);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    // 去除密码中的空格
    TextWatcher textChanged = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Splitting on " " and joining removes every space, e.g. "ab c" becomes "abc". The
            // setText calls this watcher again, but the new text has no spaces, so it stops after
            // one round.
            if (s.toString().contains(" ")) {
                String[] str = s.toString().split(" ");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < str.length; i++) {
                    sb.append(str[i]);
                }
                login_et_msg_code.setText(sb.toString());
                // The cursor goes to where the edit began; e.g. typing a space after "ab" gives
                // start 2, text "ab", cursor 2.
                login_et_msg_code.setSelection(start);
            }
        }

    };

    class CodeInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Keeps the password clear icon in step with that field.
            handleClearCodeIcon();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * 根据输入框内容是否为空设置清除图标的可见性
     */
    private void handleClearIcon() {
        // The clear icon shows only while the phone field has text.
        if (TextUtils.isEmpty(login_et_phone.getText().toString())) {
            iv_clear_text.setVisibility(View.GONE);
        } else {
            iv_clear_text.setVisibility(View.VISIBLE);
        }
    }

    private void handleClearCodeIcon() {
        if (TextUtils.isEmpty(login_et_msg_code.getText().toString())) {
            iv_clear_code.setVisibility(View.GONE);
        } else {
            iv_clear_code.setVisibility(View.VISIBLE);
        }
    }

    private void saveUserInfo(NewUserEntity dataBean) {
        // Sets the global token before the database write.
        Constants.TOKEN = dataBean.getAccess_token();
        // The lookup uses the "UserName" stored before this call, because the new name is written
        // only further down.
        NewUserEntity entity = getLoginUser();
        if (entity != null) {
            entity.setAccess_token(dataBean.getAccess_token());
            entity.setActive(dataBean.getActive());
            entity.setActualName(dataBean.getActualName());
            entity.setAvatar(dataBean.getAvatar());
            entity.setCompany_id(dataBean.getCompany_id());
            entity.setCompanyname(dataBean.getCompanyname());
            entity.setDept_id(dataBean.getDept_id());
            entity.setDeptlabel(dataBean.getDeptlabel());
            entity.setDeptname(dataBean.getDeptname());
            entity.setExpires_in(dataBean.getExpires_in());
            entity.setLicense(dataBean.getLicense());
            entity.setPhone(dataBean.getPhone());
            entity.setRefresh_token(dataBean.getRefresh_token());
            entity.setScope(dataBean.getScope());
            entity.setTenant_id(dataBean.getTenant_id());
            entity.setToken_type(dataBean.getToken_type());
            entity.setUser_id(dataBean.getUser_id());
            entity.setUsername(dataBean.getUsername());
            // The fetched row gets every listed field from dataBean and is then updated in place.
            MyApplication.initDataBase().update(NewUserEntity.class, entity);
        } else {
            // With no matching row, dataBean itself is stored, replacing any row with the same
            // key.
            MyApplication.initDataBase().insertOrReplace(NewUserEntity.class, dataBean);
        }
        // "UserName" gets the typed text, while "DataBean" gets the server's phone; "DataTitle"
        // holds the access token, and login_time is in epoch milliseconds.
        sharePre.putString("UserName", StringUtil.getString(login_et_phone.getText().toString()));
        sharePre.putString("DataBean", StringUtil.getString(dataBean.getPhone()));
        sharePre.putString("DataTitle", StringUtil.getString(dataBean.getAccess_token()));
        sharePre.putString("UserId", StringUtil.getString(dataBean.getUser_id()));
        sharePre.putLong("login_time", System.currentTimeMillis());
    }

    private void checkName() {
        // Sends the untrimmed field text; the answer arrives in checkUserName(String).
        passwordLoginPresenter.checkUserName(login_et_phone.getText().toString());
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        switch (action) {
            // A login-success broadcast closes this screen, including after MainActivity has been
            // started from here.
            case ReceiveConstants.LOGIN_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors, plain errors and exceptions are all shown as a toast of their message.
        ToastUtil.makeText(this, error.getMsg(), false);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.makeText(this, msg, false);
    }

    @Override
    public void showException(String msg) {
        ToastUtil.makeText(this, msg, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog when the activity is destroyed keeps its window from outliving the
        // activity.
        if (dia_modifyHint != null) {
            dia_modifyHint.getDialog().dismiss();
        }
    }
    //用户协议点击事件
    class UserAgreementClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws with the paint's link color and no underline; the ForegroundColorSpan set in
            // initViewsAndEvents covers the same range.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            readyGo(ACT_UserAgreement.class);
            // Clears the tap highlight so the span does not stay shaded after the click.
            avoidHintColor(widget);
        }
    }

    //隐私政策点击事件
    class PolicyClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Shown as a fragment tagged with its class simple name.
            PrivacyDialog privacyDialog = PrivacyDialog.newInstance();
            privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
            avoidHintColor(widget);
        }
    }

    private void avoidHintColor(View view) {
        // Only TextViews have a highlight color; other views are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }
}
