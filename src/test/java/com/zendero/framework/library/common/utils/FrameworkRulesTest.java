package com.zendero.framework.library.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The framework rules the login and order screens rest on: input validation and time-stamp formatting. */
public class FrameworkRulesTest {

    @Test
    public void validatorStopsAtTheFirstFailingRuleWithItsMessage() {
        Validator validator = new Validator();
        validator.addRules(ValidateRule.IS_NOT_EMPTY, ValidateRule.IS_MOBILE_NUMBER);

        ReturnObject empty = validator.val("  ");
        assertFalse(empty.isSuccess);
        assertEquals("不能为空", empty.data);
        ReturnObject shortNumber = validator.val("1380000000");
        assertFalse(shortNumber.isSuccess);
        assertEquals("请输入正确的手机号码", shortNumber.data);
        assertTrue(validator.val("13800000000").isSuccess);
    }

    @Test
    public void verifyCodeIsFourToSixDigits() {
        Validator validator = new Validator();
        validator.addRules(ValidateRule.IS_CORRECT_VERIFYCODE);
        assertFalse(validator.val("123").isSuccess);
        assertFalse(validator.val("12a4").isSuccess);
        assertTrue(validator.val("123456").isSuccess);
    }

    @Test
    public void timeStampAcceptsNumbersAndTheirTextOnly() {
        long t = 1700000000000L;
        String expected = new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
        assertEquals(expected, AppDateUtil.getTimeStamp(t, "yyyy-MM-dd"));
        assertEquals(expected, AppDateUtil.getTimeStamp(" " + t + " ", "yyyy-MM-dd"));
        assertEquals("", AppDateUtil.getTimeStamp(null, "yyyy-MM-dd"));
        assertEquals("", AppDateUtil.getTimeStamp("soon", "yyyy-MM-dd"));
    }
}
