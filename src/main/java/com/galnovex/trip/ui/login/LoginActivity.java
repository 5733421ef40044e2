/*
 * Runs the SMS-code login screen: the user types a phone number, requests a code, ticks the
 * agreement box and submits, while a presenter makes the network calls and reports back through
 * the view callbacks below. initViewsAndEvents fills in the last saved phone, builds the clickable
 * agreement text and wires watchers that show or hide the clear icons. The code button sends its
 * request and starts the countdown at once, and the failure callback resets it. A privacy-policy
 * answer can either show a consent dialog or go straight to login. On login success the user
 * record is saved to the database and preferences, success is announced, and the main screen
 * opens.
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
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.click.AntiClickSpan;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.trip.BuildConfig;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AppDataBean;
import com.galnovex.trip.presenter.ILoginPresenter;
import com.galnovex.trip.presenter.impl.LoginPresenterImpl;
import com.galnovex.trip.share.global.ReceiveConstants;
import com.galnovex.trip.share.utils.TimeCount;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.IntentUtil;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.ILoginView;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ILoginView for LoginPresenterImpl, so each presenter result arrives in one of the
 * overridden callbacks such as login, sendMsgCode or getPrivacyPolicy.
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.main_layout)
    View mainLayout;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;

    @BindView(R.id.login_et_msg_code)
    EditText loginEtMsgCode;
    @BindView(R.id.login_btn_code)
    RadioButton loginBtnCode;

    @BindView(R.id.iv_clear_code)
    ImageView ivClearCode;
    @BindView(R.id.login_btn_login)
    TextView loginBtnLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWeChatLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;

    /**
     * Created in initViewsAndEvents with this activity as its view, so it must not be used before
     * that method has run.
     */
    private ILoginPresenter mPresenter;
    /**
     * Countdown bound to the code button; started on each code request, reset when sending fails
     * and cancelled in onDestroy.
     */
    private TimeCount timer;
    /**
     * Preferences store shared by the prefill, login and code callbacks; the key "DataBean" holds
     * the last phone used to log in.
     */
    private AppSharedPreferences sharePre;
    private boolean fromBusinessDetail;
    private String scheduleData;
    public static final String GET_CODE_FOR_LOGIN_NEW = "2";


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The assignment inside the condition stores the flag and tests it in one step, so
        // "DataTitle" is read only when the flag is true.
        if(fromBusinessDetail = extras.getBoolean("DataBooleanBean")){
            scheduleData = extras.getString("DataTitle");
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_login_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return mainLayout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        sharePre = new AppSharedPreferences(this);
        mPresenter = new LoginPresenterImpl(this);
        // 60000 ms total with a 1000 ms interval gives sixty one-second steps on the code button.
        int msgTime = 60000;
        int countDownInterval = 1000;
        timer = new TimeCount(msgTime, countDownInterval, loginBtnCode, this);
        final String loginPhone = sharePre.getString("DataBean");
        // Only an 11-character saved number is filled in; any other length leaves the field empty.
        // The cursor is then placed after the last digit.
        if (loginPhone.length() == 11) {
            loginEtPhone.setText(loginPhone);
            if (!TextUtils.isEmpty(loginPhone)) {
                loginEtPhone.setSelection(loginPhone.length());
            }
        }
        // The agreement text is built from two spannable parts so that each title gets its own
        // click target and colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString useAgreement = new SpannableString("已阅读并同意《示例出行平台注册协议》");
        UserAgreementClickableSpan userAgreementClickableSpan = new UserAgreementClickableSpan();
        // Offset 6 skips the six leading characters before the opening title bracket, so only the
        // bracketed agreement title, up to the end, is clickable and coloured.
        useAgreement.setSpan(userAgreementClickableSpan, 6, useAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary));
        useAgreement.setSpan(foregroundColorSpan, 6, useAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(useAgreement);

        SpannableString privatePolicy = new SpannableString("及《示例出行平台隐私条款》");
        PolicyClickableSpan policyClickableSpan = new PolicyClickableSpan();
        // Offset 1 skips the single leading conjunction character, so only the bracketed privacy
        // title is clickable and coloured.
        privatePolicy.setSpan(policyClickableSpan, 1, privatePolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary));
        privatePolicy.setSpan(foregroundColor, 1, privatePolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privatePolicy);

        // Without LinkMovementMethod the TextView would not pass touches to the clickable spans,
        // so neither link would open.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setText(spannableStringBuilder);

        //弹出软键盘
        showSoftInput(loginEtPhone);
        // The login button starts out disabled; only the agreement checkbox listener below turns
        // it on.
        loginBtnLogin.setSelected(false);
        loginBtnLogin.setClickable(false);

        loginEtPhone.addTextChangedListener(new InputWatcher());
        loginEtMsgCode.addTextChangedListener(new CodeInputWatcher());
        // Toggling the agreement box is the only thing that changes whether the login button can
        // be clicked; the text fields do not affect it.
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> changeLoginButtonState());
        // Syncs the phone clear icon with any number filled in above, because the watcher added
        // earlier fires only on later edits.
        handleClearIcon();
        if (BuildConfig.DEBUG) {
            // Debug-only long press on the title cycles the request base URL pre-release → test →
            // production → UAT → pre-release and toasts the new one. A URL that matches none of
            // the four is left unchanged.
            tvLoginTitle.setOnLongClickListener((v) -> {
                if ("https://catering.example/pre-catering".equals(RequestManager.getInstance().getBASE_URL())) {
                    RequestManager.getInstance().setBASE_URL("https://catering-test.example");
                    ToastUtils.show("当前环境为测试环境:" + RequestManager.getInstance().getBASE_URL());
                } else if ("https://catering-test.example".equals(RequestManager.getInstance().getBASE_URL())) {
                    RequestManager.getInstance().setBASE_URL("https://catering.example/catering");
                    ToastUtils.show("当前环境为正式环境:" + RequestManager.getInstance().getBASE_URL());
                } else if ("https://catering.example/catering".equals(RequestManager.getInstance().getBASE_URL())) {
                    RequestManager.getInstance().setBASE_URL("https://catering-uat.example/catering");
                    ToastUtils.show("当前环境为uat环境:" + RequestManager.getInstance().getBASE_URL());
                } else if ("https://catering-uat.example/catering".equals(RequestManager.getInstance().getBASE_URL())) {
                    RequestManager.getInstance().setBASE_URL("https://catering.example/pre-catering");
                    ToastUtils.show("预发布环境:" + RequestManager.getInstance().getBASE_URL());
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.BOTTOM;
    }

    private PrivacyDialog privacyDialog;

    @OnClick({R.id.iv_clear_code, R.id.iv_clear_text, R.id.iv_wechat_login, R.id.login_btn_code, R.id.login_btn_login, R.id.tv_account_login})
    public void onClick(View v) {
        // Read once before the switch; only the code-request branch uses it.
        String phone = loginEtPhone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_clear_code:
                // Clearing the text also hides the keyboard; the watcher then hides the clear
                // icon, because the field is now empty.
                loginEtMsgCode.setText("");
                InputMethodManager clearCodeMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                clearCodeMethodManager.hideSoftInputFromWindow(loginEtMsgCode.getWindowToken(), 0);
                break;
            case R.id.iv_clear_text:
                loginEtPhone.setText("");
                InputMethodManager clearTextMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                clearTextMethodManager.hideSoftInputFromWindow(loginEtPhone.getWindowToken(), 0);
                break;
            case R.id.iv_wechat_login:
                // A confirmation dialog is shown only when the messaging app is installed and
                // recent enough; otherwise a toast says it is unavailable.
                if (isWXAppInstalledAndSupported()) {
                    DIA_DoubleConfirm.Builder dia_Builder = new DIA_DoubleConfirm.Builder(this);
                    dia_Builder.setNegativeButton(R.string.cancel_common, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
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
                    ToastUtils.show(R.string.no_wechat);
                }
                break;
            case R.id.login_btn_code:
                // The countdown starts as soon as the request is sent, without waiting for a
                // reply; sendMSGCodeFailed resets it if the request fails.
                mPresenter.sendMsgCode(phone);
                startTimer();
                break;
            case R.id.login_btn_login:
                // The code is checked before the phone, so with both fields empty only the
                // empty-code toast appears. No format check is made here.
                if (loginEtMsgCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (loginEtPhone.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                doLogin();
                break;
            case R.id.tv_account_login:
                // Opens the password login screen without finishing this one.
                readyGo(PasswordLoginActivity.class);
                break;
            default:

                break;
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        // Registers with the messaging SDK, then requires both that the app is installed and that
        // its reported supported API value is at least the fixed threshold.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        boolean supported = api.getWXAppSupportAPI() >= 620823808;
        return api.isWXAppInstalled()
                && supported;
    }

    /**
     * Clears focus from whatever view holds it before focusing the target, then asks the input
     * method to show the keyboard with no flags.
     */
    private void showSoftInput(EditText editText) {
        View foucsView = getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private boolean doValidatePhone() {
        //不为空
        Validator validator = new Validator();
        TextView[] widgets = new TextView[]{loginEtPhone};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }
        //手机号码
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

    private boolean doValidatePhoneAndCode() {
        Validator validator = new Validator();
        //不为空
        validator = new Validator();
        TextView[] widgets = new TextView[]{loginEtPhone};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }
        //手机号码
        for (TextView w : widgets) {
            if (w.getText().toString().length() != 11) {
                ToastUtils.show("请输入正确的手机号码");
                w.requestFocus();
                return false;
            }
        }
        //新登录不为空
        widgets = new TextView[]{loginEtPhone, loginEtMsgCode};
        validator = new Validator();
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }
        //验证码
        widgets = new TextView[]{loginEtMsgCode};
        validator = new Validator();
        validator.addRules(ValidateRule.IS_CORRECT_VERIFYCODE);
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

    /**
     * Selected state drives the button's look and clickable state drives its behaviour; both
     * follow the checkbox together so they never disagree.
     */
    private void changeLoginButtonState() {
        if (cbAgree.isChecked()) {
            loginBtnLogin.setSelected(true);
            loginBtnLogin.setClickable(true);
        } else {
            loginBtnLogin.setSelected(false);
            loginBtnLogin.setClickable(false);
        }
    }

    private void setBtnCodeStatus() {
        if (doValidatePhone()) {
            loginBtnCode.setChecked(true);
            loginBtnCode.setClickable(true);

        } else {
            loginBtnCode.setChecked(false);
            loginBtnCode.setClickable(false);
        }
    }

    /**
     * 手机账户输入框监听
     */
    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        /**
         * Updates the phone clear icon on every change, including programmatic setText calls.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            handleClearIcon();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 登录验证码监听
     */
    class CodeInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        /**
         * Shows the code clear icon only while the code field has text.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            handleClearCodeIcon();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    /**
     * Link span for the privacy-terms title; clicks go through AntiClickSpan's onSingleClick hook.
     */
    class PolicyClickableSpan extends AntiClickSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in the paint's link colour with no underline, on top of the colour
            // span set in initViewsAndEvents.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onSingleClick(View widget) {
            // Opens the privacy terms in the in-app web view, then clears the tap highlight left
            // on the agreement text.
            IntentUtil.intentToWebView(LoginActivity.this, "示例出行平台隐私条款", "https://trip.example/login/privacyPolicy?loginFrom=yyg", true);
            avoidHintColor(widget);
        }
    }

    /**
     * Link span for the registration-agreement title, set up the same way as the privacy span.
     */
    class UserAgreementClickableSpan extends AntiClickSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onSingleClick(View widget) {
            IntentUtil.intentToWebView(LoginActivity.this, "示例出行平台注册协议", "https://trip.example/login/serviceContent?loginFrom=yyg", true);
            avoidHintColor(widget);
        }
    }

    /**
     * This entity type is only logged here; login is handled by the NewUserEntity overload.
     */
    @Override
    public void login(final UserEntity dataBean) {
        Elog.e("old login enter");
    }

    /**
     * The success path runs even when dataBean is null: in that case nothing is saved, but the
     * broadcast, event and navigation still happen.
     */
    @Override
    public void login(NewUserEntity dataBean) {
        if (dataBean != null) {
            // Clears the stored password and resets the saved "DataBooleanBean" flag before the
            // new session is recorded.
            sharePre.putString("password", "");
            sharePre.putBoolean("DataBooleanBean", false);
            MyApplication.isLogin = true;
            saveUserInfo(dataBean);
            // The push alias is set after saveUserInfo, so it runs once the new token and user
            // data are stored.
            JpushUtil.getJpushUtil().setAlias();
        }
        // Announces success to broadcast and EventBus listeners, opens the main screen on its home
        // tab and finishes this screen.
        sendBroadcast(ReceiveConstants.LOGIN_SUCCESS);
        EventBus.getDefault().post("DataBean");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("DataBean", new AppDataBean("indexHome"));
        startActivity(intent);
        finish();
    }


    /**
     * 登陆成功存储用户信息
     *
     * @param dataBean
     */
    private void saveUserInfo(NewUserEntity dataBean) {
        // The token is placed in the global constant first, so later requests can read it without
        // going to the database.
        Constants.TOKEN = dataBean.getAccess_token();
        // An existing logged-in row is updated field by field and kept; with no such row the
        // returned entity is inserted as a new record.
        NewUserEntity loginUser = UserDbManager.getLoginUser();
        if (loginUser != null) {
            loginUser.setAccess_token(dataBean.getAccess_token());
            loginUser.setActive(dataBean.getActive());
            loginUser.setActualName(dataBean.getActualName());
            loginUser.setAvatar(dataBean.getAvatar());
            loginUser.setCompany_id(dataBean.getCompany_id());
            loginUser.setCompanyname(dataBean.getCompanyname());
            loginUser.setDept_id(dataBean.getDept_id());
            loginUser.setDeptlabel(dataBean.getDeptlabel());
            loginUser.setDeptname(dataBean.getDeptname());
            loginUser.setExpires_in(dataBean.getExpires_in());
            loginUser.setLicense(dataBean.getLicense());
            loginUser.setPhone(dataBean.getPhone());
            loginUser.setRefresh_token(dataBean.getRefresh_token());
            loginUser.setScope(dataBean.getScope());
            loginUser.setTenant_id(dataBean.getTenant_id());
            loginUser.setToken_type(dataBean.getToken_type());
            loginUser.setUser_id(dataBean.getUser_id());
            loginUser.setUsername(dataBean.getUsername());

            DbManager.getInstance().update(NewUserEntity.class, loginUser);
        } else {
            DbManager.getInstance().insertOrReplace(NewUserEntity.class, dataBean);
        }

        // Saves the typed phone under the key that initViewsAndEvents reads back, so the next
        // visit fills it in if it has 11 characters.
        sharePre.putString("DataBean", StringUtil.getString(loginEtPhone.getText().toString()));
        sharePre.putString("DataTitle", StringUtil.getString(dataBean.getAccess_token()));
        sharePre.putString("UserId", StringUtil.getString(dataBean.getUser_id()));
        // Records the login moment in epoch milliseconds.
        sharePre.putLong("login_time", System.currentTimeMillis());
    }


    /**
     * 验证码获取成功调用
     */
    @Override
    public void sendMsgCode(String result) {
        // Stores the code-request result under "tenantId" and confirms by toast; the countdown is
        // already running.
        Elog.e("tenantId" + result);
        sharePre.putString("tenantId", result);
        ToastUtils.show("验证码获取成功！");
    }

    @Override
    public void getPrivacyPolicy(String result) {
        // An empty result does nothing; "false" shows the consent dialog, "true" logs in directly,
        // and any other text is ignored.
        if (!TextUtils.isEmpty(result)) {
            //true 不弹起隐私政策
            if ("false".equals(result)) {
                // One dialog instance is reused; if it is already added it is dismissed first, so
                // the show call below does not add the same fragment twice.
                if (privacyDialog == null) {
                    privacyDialog = PrivacyDialog.newInstance();
                }
                if (privacyDialog.isAdded()) {
                    privacyDialog.dismiss();
                }
                privacyDialog.setOnPrivacyClickListener(new PrivacyDialog.PrivacyClickListener() {
                    @Override
                    public void onAgree() {
                        // Agreeing sends the consent for the current phone; the presenter's reply
                        // arrives in createPrivacyPolicy, which then logs in.
                        mPresenter.createPrivacyPolicy(loginEtPhone.getText().toString());
                    }

                    @Override
                    public void onRefuse() {
                        // Refusing closes this screen without logging in.
                        finish();
                    }
                });
                privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
            } else if ("true".equals(result)) {
                // Consent is already on record, so login proceeds without the dialog.
                doLogin();
            }
        }
    }

    @Override
    public void createPrivacyPolicy(String result) {
        // The result string is not checked; any reply to the consent request leads on to login.
        doLogin();
    }


    /**
     * 验证码获取失败
     */
    @Override
    public void sendMSGCodeFailed() {
        ToastUtils.show("验证码获取失败，请重试！");
        // Resets the countdown that onClick started, so the code button can be used again.
        timer.reset();
    }

    private void doLogin() {
        // Sends the raw field texts with no trimming; the empty checks in onClick run before this
        // on the button path.
        mPresenter.login(loginEtPhone.getText().toString(), loginEtMsgCode.getText().toString());
    }

    /**
     * 开始定时器读秒
     */
    private void startTimer() {
        timer.start();
        // Moves the keyboard to the code field so the user can type the code as soon as the
        // countdown starts.
        showSoftInput(loginEtMsgCode);
    }

    private void handleClearIcon() {
        // The clear icon is GONE, not INVISIBLE, so it takes no space while the phone field is
        // empty.
        if (TextUtils.isEmpty(loginEtPhone.getText().toString())) {
            ivClearText.setVisibility(View.GONE);
        } else {
            ivClearText.setVisibility(View.VISIBLE);
        }
    }

    private void handleClearCodeIcon() {
        if (TextUtils.isEmpty(loginEtMsgCode.getText().toString())) {
            ivClearCode.setVisibility(View.GONE);
        } else {
            ivClearCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        // Any LOGIN_SUCCESS broadcast closes this screen, so it does not stay in the back stack
        // after a login.
        if (action == ReceiveConstants.LOGIN_SUCCESS) {
            finish();
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown; the timer can be null if initViewsAndEvents never
        // ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }


    private void avoidHintColor(View view) {
        // Makes the selection highlight transparent, so the tapped link does not keep a coloured
        // background after the click.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }


    @Override
    public void onBackPressed() {
        // Closes every activity the application tracks after the normal back handling, so backing
        // out of login leaves the whole app.
        super.onBackPressed();
        MyApplication.finishAllActivity();
    }
}
