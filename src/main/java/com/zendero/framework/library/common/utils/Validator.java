package com.zendero.framework.library.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its rules, in the order added, on a text.
 */
public class Validator {

    private final List<ValidateRule> rules = new ArrayList<>();

    public void addRules(ValidateRule... rules) {
        for (ValidateRule rule : rules) {
            this.rules.add(rule);
        }
    }

    /**
     * Success when every rule passes; otherwise the result fails with the first failing rule's
     * message as its data.
     */
    public ReturnObject val(CharSequence text) {
        ReturnObject result = new ReturnObject();
        String value = text == null ? null : text.toString();
        for (ValidateRule rule : rules) {
            if (!rule.check(value)) {
                result.isSuccess = false;
                result.data = rule.getErrorMessage();
                return result;
            }
        }
        result.isSuccess = true;
        return result;
    }
}
