/*
 * Bill record whose amount getter normalizes the stored string through BigDecimal. Its
 * getStatusNote turns a status code into a label read from the application's string resources.
 * Fields are filled directly or through setters.
 */
package com.galnovex.trip.entity;

import android.content.Context;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

import java.math.BigDecimal;

/**
 * 电子票根类
 */

public class BillEntity {
    private String bill_amount;//	票据金额	String	是	100.00
    public String bill_title;//	票据抬头	String	是
    public String id;//	领票记录id	String	是
    public String message;//领票失败原因
    public int status;
    public Long update_time;
    public String remark;//	备注(接收人)	String	否

    /**
     * Returns null when no amount is set. Otherwise toPlainString drops exponent notation, so
     * "1E+2" becomes "100" while "100.00" stays "100.00". A non-numeric string throws
     * NumberFormatException.
     */
    public String getBill_amount() {
        if (bill_amount != null) {
            BigDecimal db = new BigDecimal(bill_amount);
            return db.toPlainString();
        }
        return null;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "BillEntity{" +
                "bill_amount='" + bill_amount + '\'' +
                ", bill_title='" + bill_title + '\'' +
                ", id='" + id + '\'' +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", create_time=" + update_time +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Reads labels through MyApplication.getInstance(), not through the passed context, and uses
     * the status argument rather than the field. Codes 0 to 4 map to string resources; any other
     * value returns "".
     */
    public String getStatusNote(Context context,int status) {
        String statusNote = "";
        switch (status) {
            case 0:
                statusNote = MyApplication.getInstance().getString(R.string.wait_billing);
                break;
            case 1:
                statusNote = MyApplication.getInstance().getString(R.string.billing_reject);
                break;
            case 2:
                statusNote = MyApplication.getInstance().getString(R.string.is_billing);
                break;
            case 3:
                statusNote = MyApplication.getInstance().getString(R.string.billing_failed);
                break;
            case 4:
                statusNote = MyApplication.getInstance().getString(R.string.billing_success);
                break;
        }
        return statusNote;
    }
}
