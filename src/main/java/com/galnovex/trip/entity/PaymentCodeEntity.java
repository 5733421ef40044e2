/*
 * Holds a payment code result: a bar code string, a code number, a QR code string and an
 * active_time long, plus a list of further code entries of the nested type. Each entry carries its
 * own code number, QR string, active time and card type.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentCodeEntity implements Serializable {

    /**
     {
     "errcode": "000",
     "errmsg": "SUCCESS",
     "data": {
     }
     }
     * barCode : A32F16EC'
     * code_no : 7360359058048
     * msg_id : 000
     * qrCode : 156407183:7360359058048:00000000:1469012312-:37
     * active_time : 001
     */

    private String barCode;
    private String code_no;
    private String qrCode;
    private long active_time;
    /**
     * The list may be null when never set; the getter returns the stored list itself, so callers
     * that modify it change this entity's state.
     */
    private List<PaymentCodeNewEntity> list ;


    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCode_no() {
        return code_no;
    }

    public void setCode_no(String code_no) {
        this.code_no = code_no;
    }


    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public long getActive_time() {
        return active_time;
    }

    public void setActive_time(long active_time) {
        this.active_time = active_time;
    }

    public List<PaymentCodeNewEntity> getList() {
        return list;
    }

    public void setList(List<PaymentCodeNewEntity> list) {
        this.list = list;
    }

    /**
     * This is an inner class rather than a static nested class. Every instance holds a reference
     * to an enclosing PaymentCodeEntity and must be created through one, as outer.new
     * PaymentCodeNewEntity(). When serialized with Java serialization, it writes that enclosing
     * instance along with its own fields.
     */
    public class PaymentCodeNewEntity implements Serializable {
        private String code_no;
        private String qrCode;
        private long active_time;
        private String cardType;

        public String getCode_no() {
            return code_no;
        }

        public void setCode_no(String code_no) {
            this.code_no = code_no;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public long getActive_time() {
            return active_time;
        }

        public void setActive_time(long active_time) {
            this.active_time = active_time;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }
}
