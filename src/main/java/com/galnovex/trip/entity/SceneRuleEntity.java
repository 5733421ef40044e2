/*
 * Holds six text fields of a scene rule (rule name, payment type, payment rule, payment scene,
 * fixed money and pay rate) behind plain getters and setters; nothing is parsed or checked.
 */
package com.galnovex.trip.entity;

public class SceneRuleEntity {
    private String boardingRuleName;
    private String paymentType;
    private String paymentRule;
    private String paymentScence;
    /**
     * fixMoney and payRate are text, so arithmetic needs new BigDecimal(...), which throws on null
     * or non-numeric text.
     */
    private String fixMoney;
    private String payRate;

    public String getBoardingRuleName() {
        return boardingRuleName;
    }

    public void setBoardingRuleName(String boardingRuleName) {
        this.boardingRuleName = boardingRuleName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentRule() {
        return paymentRule;
    }

    public void setPaymentRule(String paymentRule) {
        this.paymentRule = paymentRule;
    }

    public String getPaymentScence() {
        return paymentScence;
    }

    public void setPaymentScence(String paymentScence) {
        this.paymentScence = paymentScence;
    }

    public String getFixMoney() {
        return fixMoney;
    }

    public void setFixMoney(String fixMoney) {
        this.fixMoney = fixMoney;
    }

    public String getPayRate() {
        return payRate;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }
}
