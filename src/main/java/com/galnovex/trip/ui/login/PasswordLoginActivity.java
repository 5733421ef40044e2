/*
 * Runs the password login screen: the user enters a phone number and a password, must tick the
 * agreement box before the login button becomes clickable, and may ask to remember the password. A
 * login tap first checks that both fields are non-empty, then asks the presenter to check the user
 * name; its checkUserName callback stores the tenant id and starts the password login, whose
 * passwordLogin callback saves the user to the database and to preferences. The flow then either
 * opens MainActivity or, for one fixed password, asks the server whether a change is required and
 * shows a dialog. Credentials saved in preferences are read at start-up and used to prefill the
 * password when the same phone number is typed again.
 */
package com.galnovex.trip.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ReturnObject;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ValidateRule;
import com.zendero.framework.library.common.utils.Validator;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.gen.NewUserEntityDao;
import com.galnovex.trip.entity.CheckUserNameBean;
import com.galnovex.trip.presenter.IPasswordLoginPresenter;
import com.galnovex.trip.presenter.impl.IsModifyPasswordPresenterImpl;
import com.galnovex.trip.presenter.impl.PasswordLoginPresenterImpl;
import com.galnovex.trip.share.global.ReceiveConstants;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.IntentUtil;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.util.UrlCombineUtil;
import com.galnovex.trip.view.IIsModifyPasswordView;
import com.galnovex.trip.view.IPasswordLoginView;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;
import com.galnovex.trip.widgets.dialog.DIA_ModifyHint;

import java.util.ArrayList;

import org.greenrobot.greendao.Property;

/**
 * 密码登录
 */
public class PasswordLoginActivity extends BaseActivity implements IPasswordLoginView, IIsModifyPasswordView {
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.main_layout)
    View main_layout;
    @BindView(R.id.login_et_phone)
    EditText login_et_phone;
    @BindView(R.id.login_et_msg_code)
    EditText login_et_msg_code;
    @BindView(R.id.login_btn_login)
    TextView login_btn_login;
    @BindView(R.id.login_btn_code)
    RadioButton login_btn_code;
    @BindView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.cb_remember_password)
    CheckBox cbRememberPassword;
    @BindView(R.id.iv_wechat_login)
    ImageView iv_wechat_login;

    /**
     * Created once in initViewsAndEvents and reused by both branches of isModifyPassword;
     * onDestroy dismisses it.
     */
    private DIA_ModifyHint dia_modifyHint;
    /**
     * Both presenters get this activity as context and as the view that receives their callbacks.
     */
    IPasswordLoginPresenter passwordLoginPresenter;
    IsModifyPasswordPresenterImpl isModifyPasswordPresenter;
    /**
     * Backs every stored value here: UserName, Password, tenantId, DataBean, DataTitle, UserId and
     * login_time.
     */
    private AppSharedPreferences sharePre;
    /**
     * Read from the launch extras; when true, scheduleData is also read from the same bundle.
     */
    private boolean fromBussinessDetail;
    private String scheduleData;
    /**
     * The phone number and password saved at the last successful login, read once at start-up;
     * InputWatcher compares against loginPhone to decide when to fill in password.
     */
    private String loginPhone, password;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getBoolean returns false when the key is absent, so a launch without this extra
        // skips reading DataTitle.
        fromBussinessDetail = extras.getBoolean("DataBooleanBean");
        if (fromBussinessDetail) {
            scheduleData = extras.getString("DataTitle");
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
        dia_modifyHint = new DIA_ModifyHint(this);
        sharePre = new AppSharedPreferences(this);
        passwordLoginPresenter = new PasswordLoginPresenterImpl(this, this);
        isModifyPasswordPresenter = new IsModifyPasswordPresenterImpl(this, this);
        // Loaded before any watcher is attached, so the first typing in the phone field can
        // already match the saved user name.
        loginPhone = sharePre.getString("UserName");
        password = sharePre.getString("Password");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString userAgreement = new SpannableString("已阅读并同意《用户服务协议》");
        ClickableSpan userAgreementSpan = new UserAgreementClickableSpan();
        // Index 6 skips the six leading characters before the opening bracket, so only the
        // bracketed agreement title is tappable and coloured.
        userAgreement.setSpan(userAgreementSpan, 6, userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same colour resource as the policy span below, fetched through getResources here and
        // through ResourcesUtils there.
        ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_E43C39));
        userAgreement.setSpan(userAgreementColorSpan, 6, userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(userAgreement);

        SpannableString privatePolicy = new SpannableString("及《隐私政策》");
        ClickableSpan privatePolicySpan = new PolicyClickableSpan();
        // Index 1 skips the single leading connective character, so the link starts at the opening
        // bracket.
        privatePolicy.setSpan(privatePolicySpan, 1, privatePolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privatePolicyColorSpan = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.color_E43C39));
        privatePolicy.setSpan(privatePolicyColorSpan, 1, privatePolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(privatePolicy);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // neither link would open.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setText(spannableStringBuilder);

        // 默认让输入电话号码输入框 获得默认焦点 并且自动弹出软键盘
        showSoftInput(login_et_phone);

        // The button starts unselected and unclickable; only changeLoginButtonState turns it on,
        // and only while the agreement box is ticked.
        login_btn_login.setSelected(false);
        login_btn_login.setClickable(false);
        login_et_phone.addTextChangedListener(new InputWatcher());
        login_et_msg_code.addTextChangedListener(new CodeInputWatcher());
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> changeLoginButtonState());
        // CompoundButton calls its listener only when the state changes, so if the box is already
        // unchecked this line does not call changeLoginButtonState; the button stays disabled from
        // the lines above.
        cbAgree.setChecked(false);
        // 处理清空图标
        handleClearIcon();
        // A second watcher on the password field, added after CodeInputWatcher, so the clear-icon
        // update runs before the space removal.
        login_et_msg_code.addTextChangedListener(textChanged);
        // Saves the password as typed at the moment the box is toggled; passwordLogin saves it
        // again after a successful login, so a later edit is not lost.
        cbRememberPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sharePre.putString("Password", StringUtil.getString(login_et_msg_code.getText().toString()));
            } else {
                sharePre.putString("Password", "");
            }
        });
    }

    // 去掉密码中的空格
    TextWatcher textChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
            if (charSequence.toString().contains(" ")) {
                String[] str = charSequence.toString().split(" ");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < str.length; i++) {
                    sb.append(str[i]);
                }
                // setText fires the watchers again, but the new text has no space, so the contains
                // check is false and the loop stops after one round.
                login_et_msg_code.setText(sb.toString());
                // start is never beyond the new length: text before the change point held no
                // spaces, since each earlier change had already removed them.
                login_et_msg_code.setSelection(start);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    /**
     * One handler for every tappable view on the screen; Butter Knife binds it to the listed ids.
     */
    @OnClick({R.id.tv_auth_code_login, R.id.iv_wechat_login, R.id.iv_clear_text, R.id.iv_clear_code, R.id.login_btn_code, R.id.login_btn_login})
    public void onClick(View v) {
        login_et_phone.getText().toString();
        switch (v.getId()) {
            case R.id.iv_wechat_login:
                // The confirm dialog appears only when WeChat is installed and new enough;
                // otherwise a toast is shown.
                if (isWXAppInstalledAndSupported()) {
                    DIA_DoubleConfirm.Builder dia_Builder = new DIA_DoubleConfirm.Builder(PasswordLoginActivity.this);
                    dia_Builder.setNegativeButton(R.string.cancel_common, (dialog, which) -> dialog.dismiss());
                    dia_Builder.setPositiveButton(R.string.open_wechat, (dialog, which) -> {
                    });
                    dia_Builder.create().show();
                } else {
                    ToastUtils.show(R.string.no_wechat);
                }
                break;
            case R.id.iv_clear_text:
                // Clearing the text fires InputWatcher, which hides this clear icon again.
                login_et_phone.setText("");
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(login_et_phone.getWindowToken(), 0);
                break;
            case R.id.iv_clear_code:
                login_et_msg_code.setText("");
                InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager1.hideSoftInputFromWindow(login_et_msg_code.getWindowToken(), 0);
                break;
            case R.id.login_btn_code:
                // The view with this id opens the forgotten-password screen, not a code request.
                readyGo(ACT_ForgetPassword.class);
                break;
            case R.id.tv_auth_code_login:
                readyGo(LoginActivity.class);
                break;
            case R.id.login_btn_login:
                // trim is used only for the empty check: a phone made of spaces is rejected, but
                // untrimmed text is what checkUserName and the login request later send.
                if (login_et_phone.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("用户名不能为空");
                } else if (login_et_msg_code.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("密码不能为空");
                } else {
                    // Starts the two-step request chain: user-name check first, then the password
                    // login from the checkUserName callback.
                    checkName();
                }
                break;
        }
    }

    /**
     * check whether WeChat is installed and supported.
     *
     * @return (installed & supported)
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(PasswordLoginActivity.this, "YOUR_WECHAT_APP_ID", false);
        // Registers with the same app id used to create the API object just above.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean supported = msgApi.getWXAppSupportAPI() >= 620823808;
        return msgApi.isWXAppInstalled() && supported;
    }

    /**
     * 强制弹出软键盘
     */
    private void showSoftInput(final EditText editText) {
        View foucsView = getWindow().getCurrentFocus();
        if (foucsView != null) {
            foucsView.clearFocus();
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra show options.
        imm.showSoftInput(editText, 0);
    }

    /**
     * 验证登录输入字段
     */
    private boolean doValidatePhone() {
        Validator validator = new Validator();
        TextView[] widgets = new TextView[]{
                login_et_phone
        };
        // 首先校验是否为空
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }

        // A fresh Validator is built for the second pass, so it is given only the mobile-number
        // rule.
        validator = new Validator();
        // 然后校验手机号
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

    /**
     * 验证登录输入字段
     */
    private boolean doValidatePhoneAndCode() {
        new Validator();
        Validator validator = new Validator();
        TextView[] widgets = new TextView[]{
                login_et_phone
        };
        // 首先校验是否为空
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }
        // 然后校验手机号位数
        for (TextView w : widgets) {
            // Counts characters only, not digits: "1380013800" has 10 characters and fails, while
            // any 11-character text passes this step.
            if (w.getText().toString().length() != 11) {
                ToastUtils.show("请输入正确的手机号码");
                w.requestFocus();
                return false;
            }
        }
        widgets = new TextView[]{
                login_et_phone,
                login_et_msg_code
        };
        validator = new Validator();
        // 然后校验手机号和验证码
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView w : widgets) {
            ReturnObject ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                ToastUtils.show(w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }

        widgets = new TextView[]{
                login_et_msg_code
        };
        validator = new Validator();
        // 然后校验验证码是否正确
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

    /*
     * 获取当前登录用户信息
     * @return
     */
    public static synchronized NewUserEntity getLoginUser() {
        AppSharedPreferences sharePre = new AppSharedPreferences(MyApplication.getInstance());
        sharePre.getString("DataTitle");
        ArrayList<Property> plist = new ArrayList<Property>();
        plist.add(NewUserEntityDao.Properties.Phone);
        ArrayList<Object> olist = new ArrayList<Object>();
        olist.add(sharePre.getString("UserName"));
        NewUserEntity loginUser = null;
        try {
            // One property and one value are passed, paired by position, as an equality filter on
            // Phone.
            loginUser = DbManager.getInstance().query(NewUserEntity.class, plist, olist);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginUser;
    }

    @Override
    public void checkUserName(String orderInfo) {
        try {
            CheckUserNameBean checkUserNameBean = JSON.parseObject(orderInfo, CheckUserNameBean.class);
            String tenantId = checkUserNameBean.getTenantId();
            sharePre.putString("tenantId", tenantId);
            passwordLoginPresenter.postPasswordLogin(login_et_phone.getText().toString(), login_et_msg_code.getText().toString());
        } catch (Exception e) {
            // Any exception, including a reply that is not valid JSON, shows the raw reply text as
            // the toast message.
            ToastUtils.show(orderInfo);
        }
    }

    @Override
    public void passwordLogin(NewUserEntity dataBean) {
        if (dataBean != null) {
            if (cbRememberPassword.isChecked()) {
                sharePre.putString("Password", StringUtil.getString(login_et_msg_code.getText().toString()));
            } else {
                sharePre.putString("Password", "");
            }
            // Reset on every successful login, whatever the launch extra said.
            sharePre.putBoolean("DataBooleanBean", false);//每次登录成功都是false
            sharePre.putBoolean("isRememberPassword", cbRememberPassword.isChecked());
            MyApplication.isLogin = true;
            // Must run after the flags above and before setAlias; saveUserInfo also writes
            // Constants.TOKEN.
            saveUserInfo(dataBean);
            JpushUtil.getJpushUtil().setAlias();
        }
        final boolean fromBussinessDetail = this.fromBussinessDetail;
        chooseIsOrModifyPassword();
    }

    private void chooseIsOrModifyPassword() {
        // Compares the typed password with a fixed literal; only that value triggers the server
        // check, and any other password goes straight to MainActivity.
        if ("123456".equals(login_et_msg_code.getText().toString())) {//弹框提示修改密码
            isModifyPasswordPresenter.isModifyPassword(login_et_phone.getText().toString());
        } else {
            Intent intent = new Intent(PasswordLoginActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void isModifyPassword(String orderInfo) {
        if ("true".equals(orderInfo)) {
            // Uses the lowercase key password, separate from the Password key read at start-up and
            // written on login.
            sharePre.putString("password", StringUtil.getString(login_et_msg_code.getText().toString()));
            dia_modifyHint.setPositiveButton(getResources().getString(R.string.enter_modify), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                    readyGo(ModifyByAuthCodeActivity.class);
                }
            });
            dia_modifyHint.setLeftGone();
            // Not cancelable and its left button hidden, so the dialog can only close through the
            // modify button.
            dia_modifyHint.setCancelable(false);
            dia_modifyHint.getDialog().show();
        } else {
            sharePre.putString("password", "");
            dia_modifyHint.setNegativeButton(getResources().getString(R.string.ignore_login), (dialog, which) -> {
                dialog.dismiss();
                Intent intent = new Intent(PasswordLoginActivity.this, MainActivity.class);
                startActivity(intent);
            });
            dia_modifyHint.setPositiveButton(getResources().getString(R.string.enter_modify), (dialog, which) -> {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCheck", cbRememberPassword.isChecked());
                // DataBean holds the phone from the server reply, written by saveUserInfo during
                // passwordLogin before this callback.
                bundle.putString("phone", sharePre.getString("DataBean"));
                readyGo(ACT_ModifyPassword.class, bundle);
            });
            dia_modifyHint.setCancelable(false);
            dia_modifyHint.getDialog().show();
        }
    }

    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handleClearIcon();
            // When the typed phone matches the remembered one, the password is filled in. It may
            // be empty if the password was not remembered. This setText fires both password
            // watchers as well.
            if (!TextUtils.isEmpty(loginPhone) && s.toString().equals(loginPhone)) {
                login_et_msg_code.setText(password);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    class CodeInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handleClearCodeIcon();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * selected drives the button's look, clickable whether taps reach onClick; both follow only
     * the agreement box.
     */
    private void changeLoginButtonState() {
        if (cbAgree.isChecked()) {
            login_btn_login.setSelected(true);
            login_btn_login.setClickable(true);
        } else {
            login_btn_login.setSelected(false);
            login_btn_login.setClickable(false);
        }
    }

    /**
     * 设置获取验证码按钮状态
     */
    private void setBtnCodeStatus() {
        if (doValidatePhone()) {
            login_btn_code.setChecked(true);
            login_btn_code.setClickable(true);
        } else {
            login_btn_code.setChecked(false);
            login_btn_code.setClickable(false);
        }
    }

    /**
     * 处理是否显示手机号删除按钮
     */
    private void handleClearIcon() {
        if (TextUtils.isEmpty(login_et_phone.getText().toString())) {
            iv_clear_text.setVisibility(View.GONE);
        } else {
            iv_clear_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理是否显示验证码删除按钮
     */
    private void handleClearCodeIcon() {
        if (TextUtils.isEmpty(login_et_msg_code.getText().toString())) {
            iv_clear_code.setVisibility(View.GONE);
        } else {
            iv_clear_code.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The token goes into the global first. getLoginUser runs before the UserName preference is
     * rewritten below, so it finds the row for the phone saved at the previous login. A found row
     * gets each listed field copied from dataBean and is updated; otherwise dataBean is inserted
     * or replaced.
     */
    private void saveUserInfo(NewUserEntity dataBean) {
        // 用户信息保存到全局变量
        Constants.TOKEN = dataBean.getAccess_token();
        NewUserEntity loginUser = getLoginUser();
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
        // 登录成功后，将用户名和登录信息存入SharedPreferences
        sharePre.putString("UserName", StringUtil.getString(login_et_phone.getText().toString()));
        sharePre.putString("DataBean", StringUtil.getString(dataBean.getPhone()));
        sharePre.putString("DataTitle", StringUtil.getString(dataBean.getAccess_token()));
        sharePre.putString("UserId", StringUtil.getString(dataBean.getUser_id()));
        // Milliseconds since the epoch at the moment of saving.
        sharePre.putLong("login_time", System.currentTimeMillis());//保存当前账户登录时间
    }

    /*
     * 校验用户名
     */
    private void checkName() {
        passwordLoginPresenter.checkUserName(login_et_phone.getText().toString());
    }

    /**
     * 这里实现接收到的广播处理事件需要实现什么功能
     *
     * @param what   传递过来的 标识 用于区分一样的Tag值 业务不一样的广播事件
     * @param bundle 传递过来的 数据
     */
    @Override
    protected void onReceiveBroadcast(int what, Bundle bundle) {
        // The screen closes only on the LOGIN_SUCCESS broadcast; chooseIsOrModifyPassword and the
        // dialogs start other screens without finishing this one.
        if (what == ReceiveConstants.LOGIN_SUCCESS) {
            finish();
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is created in initViewsAndEvents, so it may be null only if the activity is
        // destroyed before that runs; dismissing keeps its window from outliving the activity.
        if (dia_modifyHint != null) {
            dia_modifyHint.getDialog().dismiss();
        }
    }

    /**
     * A transparent highlight stops LinkMovementMethod from leaving a coloured selection block
     * over the tapped link.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Draws the link in the paint's link colour without an underline. A tap opens the privacy
     * policy in the web view with a fixed title, then clears the highlight.
     */
    class PolicyClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false); //去掉超链接下划线
        }

        @Override
        public void onClick(View widget) {
            IntentUtil.intentToWebView(PasswordLoginActivity.this, "餐饮云隐私权隐私政策",
                    UrlCombineUtil.getPrivacyPolicyUrl(0, 0), true);
            avoidHintColor(widget);
        }
    }

    /**
     * Same drawing rules as PolicyClickableSpan; a tap opens the service agreement in the web view
     * with a fixed title, then clears the highlight.
     */
    class UserAgreementClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false); //去掉超链接下划线
        }

        @Override
        public void onClick(View widget) {
            IntentUtil.intentToWebView(PasswordLoginActivity.this, "餐饮云注册协议", UrlCombineUtil.getServiceContentUrl(0, 0), true);
            avoidHintColor(widget);
        }
    }

}
