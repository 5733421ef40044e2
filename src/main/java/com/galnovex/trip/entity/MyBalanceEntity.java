/*
 * Holds budget and balance figures as strings, plus a list of per-type monthly balances. Every
 * amount getter returns null or an empty string unchanged. Any other value is parsed again with
 * BigDecimal and returned through toPlainString, which drops exponent notation but keeps the
 * scale. Setters store the raw text, so this conversion runs on every read.
 */
package com.galnovex.trip.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyBalanceEntity implements Serializable{
    /**
     * Per-type balances; the list reference is stored and returned as is and may be null.
     */
    private List<BalanceEnity> user_budgets;

    /**
     * Example: a stored 1.5E+2 is returned as 150, and 12.50 stays 12.50. Any non-empty text that
     * is not a decimal makes the BigDecimal constructor throw NumberFormatException.
     */
    public String getOnce_spend() {
        if (!TextUtils.isEmpty(once_spend)) {
            BigDecimal db = new BigDecimal(once_spend);
            return db.toPlainString();
        }
        return once_spend;
    }

    public void setOnce_spend(String once_spend) {
        this.once_spend = once_spend;
    }

    /**
     * 每餐标准金额
     */
    private String once_spend;
    /**
     * 每日标准  金额
     */
    private String daily_spend;
    /**
     * 每月标准金额
     */
    private String month_budget;
    /**
     * 所在部门的额度
     */
    private String dept_budget;
    /**
     * 公司余额
     */
    private String company_balance;
    /**
     * 预留
     */
    private String reserve;


    public String getDaily_spend() {
        if (!TextUtils.isEmpty(daily_spend)) {
            BigDecimal db = new BigDecimal(daily_spend);
            return db.toPlainString();
        }
        return daily_spend;
    }

    public void setDaily_spend(String daily_spend) {
        this.daily_spend = daily_spend;
    }

    public String getMonth_budget() {
        if (!TextUtils.isEmpty(month_budget)) {
            BigDecimal db = new BigDecimal(month_budget);
            return db.toPlainString();
        }
        return month_budget;
    }

    public void setMonth_budget(String month_budget) {
        this.month_budget = month_budget;
    }

    public String getDept_budget() {
        if (!TextUtils.isEmpty(dept_budget)) {
            BigDecimal db = new BigDecimal(dept_budget);
            return db.toPlainString();
        }
        return dept_budget;
    }

    public void setDept_budget(String dept_budget) {
        this.dept_budget = dept_budget;
    }

    public String getCompany_balance() {
        if (!TextUtils.isEmpty(company_balance)) {
            BigDecimal db = new BigDecimal(company_balance);
            return db.toPlainString();
        }
        return company_balance;
    }

    public void setCompany_balance(String company_balance) {
        this.company_balance = company_balance;
    }

    public String getReserve() {
        if (!TextUtils.isEmpty(this.reserve)) {
            BigDecimal db = new BigDecimal(this.reserve);
            return db.toPlainString();
        }
        return this.reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public List<BalanceEnity> getUser_budgets() {
        return user_budgets;
    }

    public void setUser_budgets(List<BalanceEnity> user_budgets) {
        this.user_budgets = user_budgets;
    }


    /**
     * Non-static inner class, so each instance holds a reference to an enclosing MyBalanceEntity,
     * and creating one directly needs that outer object.
     */
    public class BalanceEnity implements Serializable {
        private String monthBalance;
        private String budgetTypeName;

        /**
         * Uses the same empty check and plain-string conversion as the outer getters.
         */
        public String getMonthBalance() {
            if (!TextUtils.isEmpty(monthBalance)) {
                BigDecimal db = new BigDecimal(monthBalance);
                return db.toPlainString();
            }
            return monthBalance;
        }

        public void setMonthBalance(String monthBalance) {
            this.monthBalance = monthBalance;
        }

        public String getBudgetTypeName() {
            return budgetTypeName;
        }

        public void setBudgetTypeName(String budgetTypeName) {
            this.budgetTypeName = budgetTypeName;
        }
    }
}
