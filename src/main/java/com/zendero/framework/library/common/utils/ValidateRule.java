package com.zendero.framework.library.common.utils;

import java.util.regex.Pattern;

/**
 * The checks a {@link Validator} can run on a text, each with the message shown when it fails.
 */
public enum ValidateRule {
    /**
     * Not null and not only blanks.
     */
    IS_NOT_EMPTY("不能为空") {
        @Override
        boolean check(String text) {
            return text != null && text.trim().length() > 0;
        }
    },
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    IS_MOBILE_NUMBER("请输入正确的手机号码") {
        @Override
        boolean check(String text) {
            return text != null && MOBILE.matcher(text.trim()).matches();
        }
    },
    /**
     * A verification code: 4 to 6 digits.
     */
    IS_CORRECT_VERIFYCODE("请输入正确的验证码") {
        @Override
        boolean check(String text) {
            return text != null && VERIFY_CODE.matcher(text.trim()).matches();
        }
    };

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{4,6}$");

    private final String errorMessage;

    ValidateRule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    abstract boolean check(String text);
}
