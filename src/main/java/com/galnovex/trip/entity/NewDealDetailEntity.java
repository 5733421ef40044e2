/*
 * Serializable wrapper holding a list of RecordsBean entries, each a creation time string, a
 * double amount and a user name, with plain accessors only.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class NewDealDetailEntity implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String createTime;
        /**
         * Binary double, so sums can pick up rounding error: adding 0.1 and 0.2 gives
         * 0.30000000000000004.
         */
        private double amount;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
