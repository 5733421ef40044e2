/*
 * Serializable wrapper around a list of invite progress records. Each record holds the invitee
 * name, a status, a creation time and an amount, with plain accessors and no logic.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class InviteProgressEntity implements Serializable {
    /**
     * Null until set; the getter returns the stored list reference.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String beUserName;
        /**
         * Boxed Integer, so it can be null; unboxing a null status into an int, for example in a
         * switch or a comparison with ==, throws NullPointerException.
         */
        private Integer status;
        /**
         * Creation time as text, with no format enforced.
         */
        private String createTime;
        /**
         * The amount is a String; parse it before any arithmetic.
         */
        private String money;

        public String getBeUserName() {
            return beUserName;
        }

        public void setBeUserName(String beUserName) {
            this.beUserName = beUserName;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
