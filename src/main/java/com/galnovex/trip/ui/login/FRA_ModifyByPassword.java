/*
 * Lets a user change their password by typing the old password and the new one twice. As the user
 * types, spaces are removed from each field, and each field has a toggle that switches it between
 * masked and plain text. The reset click checks the inputs in a fixed order before passing the old
 * and new passwords and the stored user id to the presenter. On success the presenter calls
 * getModifyPassword, which saves or clears the stored password depending on the isCheck argument
 * set by newInstance, then opens MainActivity. initViewsAndEvents creates the presenter and the
 * preferences object, so it must run before any click is handled.
 */
package com.galnovex.trip.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.presenter.IModifyPasswordPresenter;
import com.galnovex.trip.presenter.impl.ModifyPasswordPresenterImpl;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.view.IModifyPasswordView;
import com.galnovex.trip.widgets.ClearableEditText;

public class FRA_ModifyByPassword extends BaseFragment implements IModifyPasswordView {

    @BindView(R.id.et_password)
    ClearableEditText etPassword;
    @BindView(R.id.iv_check_password)
    ImageView ivCheckPassword;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.iv_check_old_password)
    ImageView ivCheckOldPassword;
    @BindView(R.id.et_old_password)
    ClearableEditText etOldPassword;
    @BindView(R.id.iv_pwd_again_visible)
    ImageView ivPwdAgainVisible;
    @BindView(R.id.et_new_pwd_again)
    ClearableEditText etNewPwdAgain;
    private IModifyPasswordPresenter modifyPasswordPresenter;
    /**
     * Visibility state for the new-password field; false means masked, which matches the field's
     * starting state, and each tap of its toggle flips it.
     */
    private boolean checkFlag = false;
    private boolean checkOldFlag = false;
    private boolean checkAgainFlag = false;

    /**
     * Comes from the fragment arguments; it decides whether a successful change stores the new
     * password or clears the stored one.
     */
    private boolean isCheck;
    private AppSharedPreferences sharePre;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_modify_by_password;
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
        Bundle mArgument = getArguments();
        if (mArgument != null) {
            // If the fragment was created without arguments, this line is skipped and isCheck
            // stays false, so a successful change clears the stored password.
            isCheck = mArgument.getBoolean("isCheck");
        }
        sharePre = new AppSharedPreferences(requireActivity());
        modifyPasswordPresenter = new ModifyPasswordPresenterImpl(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space as it is typed or pasted: splitting on a space and joining
                // the pieces drops all of them, so "ab c" becomes "abc". The setText call fires
                // this watcher again, but the new text has no spaces, so it stops after one more
                // pass.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etPassword.setText(sb.toString());
                    // Puts the cursor where the edit began; typing a space after "abc" gives start
                    // 3, so the cursor stays at 3 after the end of "abc".
                    etPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping as the new-password watcher, applied to the old-password
                // field.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etOldPassword.setText(sb.toString());
                    etOldPassword.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping, applied to the confirmation field, so both new-password
                // entries are compared without spaces.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    etNewPwdAgain.setText(sb.toString());
                    etNewPwdAgain.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_check_password, R.id.tv_reset_password, R.id.iv_check_old_password, R.id.iv_pwd_again_visible})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check_password:
                // HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it; the selected state lets the icon show
                // which mode is active.
                checkFlag = !checkFlag;
                ivCheckPassword.setSelected(checkFlag);
                etPassword.setTransformationMethod(checkFlag ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the display mode has been
                // swapped.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.iv_check_old_password:
                checkOldFlag = !checkOldFlag;
                ivCheckOldPassword.setSelected(checkOldFlag);
                etOldPassword.setTransformationMethod(checkOldFlag ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                etOldPassword.setSelection(etOldPassword.getText().length());
                break;
            case R.id.iv_pwd_again_visible:
                checkAgainFlag = !checkAgainFlag;
                ivPwdAgainVisible.setSelected(checkAgainFlag);
                etNewPwdAgain.setTransformationMethod(checkAgainFlag ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                etNewPwdAgain.setSelection(etNewPwdAgain.getText().length());
                break;
            case R.id.tv_reset_password:
                // This untrimmed copy of the new password is what the character-class regexes
                // below test, while the length check uses the trimmed text.
                String password = etPassword.getText().toString();
                // Checks run in order and stop at the first failure with a toast: old password
                // empty, new password empty, confirmation empty, the two new entries differ, new
                // password too short, too few character classes, old password too short.
                if (etOldPassword.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("旧密码不能为空");
                    return;
                }
                if (etPassword.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("新密码不能为空");
                    return;
                }
                if (etNewPwdAgain.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("再次输入密码不能为空");
                    return;
                }
                if (!etPassword.getText().toString().trim().equals(etNewPwdAgain.getText().toString().trim())) {
                    ToastUtils.show("两次输入密码不一致");
                    return;
                }
                // Only a lower bound of 6 characters is enforced here; "abc12" (5 characters) is
                // rejected.
                if (etPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");
                    return;
                }
                // Each regex is true if at least one character of that class appears anywhere in
                // the password.
                boolean isSymbol = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*");
                boolean isLetter = password.matches(".*[a-zA-Z]+.*");
                boolean isNumber = password.matches(".*[0-9]+.*");
                Elog.e(isSymbol);
                Elog.e(isLetter);
                Elog.e(isNumber);
                // at least two of symbol, digit and letter are required
                boolean[] isList = {isSymbol, isNumber, isLetter};
                // Worked example: "abc123" has letters and digits, so count is 2 and it passes;
                // "abcdef" has only letters, so count is 1 and the password_regular message is
                // shown.
                int count = 0;
                for (int i = 0; i < isList.length; i++) {
                    if (isList[i]) {
                        count++;
                    }
                }
                if (count < 2) {
                    ToastUtils.show(getString(R.string.password_regular));
                    return;
                }
                //旧密码是否合理
                if (etOldPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("密码须由6-20位数字、字母或符号组成");
                    return;
                }
                // The user id is read from shared preferences under "UserId"; the old and new
                // passwords are sent untrimmed, just as they were typed.
                String userId = sharePre.getString("UserId");
                modifyPasswordPresenter.postPasswordLogin(0, "", "", etOldPassword.getText().toString(), userId, etPassword.getText().toString());
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void getModifyPassword(String orderInfo) {
        // Success callback from the presenter after postPasswordLogin.
        Elog.e("orderInfo:" + orderInfo);
        ToastUtils.show("密码重置成功！");
        // When isCheck is true the new password is saved under "Password"; otherwise the key is
        // set to an empty string, so the old stored password is never kept.
        if (isCheck) {
            sharePre.putString("Password", StringUtil.getString(etPassword.getText().toString()));
        } else {
            sharePre.putString("Password", "");
        }
        readyGo(MainActivity.class);
        // Finishes the hosting activity after MainActivity has been started, so Back does not
        // return to this form.
        getActivity().finish();
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    /**
     * Factory that puts isCheck into the arguments Bundle under the same key that
     * initViewsAndEvents reads.
     */
    public static FRA_ModifyByPassword newInstance(boolean isCheck) {

        FRA_ModifyByPassword fra_register = new FRA_ModifyByPassword();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCheck", isCheck);
        fra_register.setArguments(bundle);
        return fra_register;
    }
}
