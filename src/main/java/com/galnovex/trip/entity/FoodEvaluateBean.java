/*
 * Serializable wrapper around a list of review records. Each RecordsBean holds the reviewer name,
 * head image, creation time, score and remark as strings, plus two int flags, with plain accessors
 * and no logic.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class FoodEvaluateBean implements Serializable {
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        /**
         * A primitive int that defaults to 0; this class gives its values no meaning.
         */
        private int anonymous;
        private String userName;
        private String headImage;
        /**
         * Kept as text; no date format is enforced here.
         */
        private String createTime;
        /**
         * The score is a String, so comparisons must parse it first: compared as text, "10" sorts
         * before "9".
         */
        private String score;
        /**
         * Defaults to 0 like the other int field; the setter accepts any value.
         */
        private int stepPraise;
        private String remark;

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getStepPraise() {
            return stepPraise;
        }

        public void setStepPraise(int stepPraise) {
            this.stepPraise = stepPraise;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
