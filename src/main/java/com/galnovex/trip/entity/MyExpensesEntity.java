/*
 * Holds one expense record: an amount string, entertain_date as a long, an entertain_num string,
 * an apply id and a status code. getAmount normalises the amount through BigDecimal.
 * getStatusString turns the status code into a label read from MyApplication string resources.
 */
package com.galnovex.trip.entity;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyExpensesEntity implements Serializable {
    private String amount;
    private long entertain_date;
    private String entertain_num;
    private String apply_id;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    /**
     * 0：已过期  1：未使用 2：使用中 4：已使用
     */
    private int status;

    /**
     * Only null is passed through; any other value, an empty string included, must parse as a
     * decimal or the BigDecimal constructor throws NumberFormatException. Example: 2E+1 is
     * returned as 20.
     */
    public String getAmount() {
        if (amount != null) {
            BigDecimal db = new BigDecimal(amount);
            return db.toPlainString();
        } else {
            return amount;
        }
    }

    public void setAmount(String amount) {

        this.amount = amount;
    }

    public long getEntertain_date() {
        return entertain_date;
    }

    public void setEntertain_date(long entertain_date) {
        this.entertain_date = entertain_date;
    }

    public String getEntertain_num() {
        return entertain_num;
    }

    public void setEntertain_num(String entertain_num) {
        this.entertain_num = entertain_num;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Codes 0, 1, 2 and 4 map to string resources; 3 or any other code falls to default and
     * returns an empty string, so an unknown state gets an empty label.
     */
    public String getStatusString() {
        switch (status) {
            case 0:
                //过期
                return MyApplication.getInstance().getString(R.string.expenses_expired);
            case 1:
                //未使用
                return MyApplication.getInstance().getString(R.string.expenses_unworked);
            case 4:
                //已经使用
                return MyApplication.getInstance().getString(R.string.expenses_used);
            case 2:
                //使用中
                return MyApplication.getInstance().getString(R.string.using);
            default:
                return "";
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints the raw amount field, not the normalised form that getAmount returns.
     */
    @Override
    public String toString() {
        return "MyExpensesEntity{" +
                "amount='" + amount + '\'' +
                ", entertain_date=" + entertain_date +
                ", entertain_num='" + entertain_num + '\'' +
                ", apply_id='" + apply_id + '\'' +
                ", status=" + status +
                '}';
    }
}
