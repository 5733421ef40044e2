/*
 * Serializable tree for a page of dish evaluations. The outer class holds a list of RecordsBean,
 * and each record holds the review text, time, anonymity flag, reviewer name and avatar, a score,
 * and two lists of dish entries. PraiseListBean and StepListBean have identical fields:
 * specification, remark and dishName. Every nested class implements Serializable, so Java
 * serialization can walk the whole tree. No accessor copies or validates anything, and any
 * reference field may be null until set.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class WindowDishEvaluateBean implements Serializable {
    /**
     * Null until setRecords is called; the getter returns the same list, not a copy.
     */
    private List<WindowDishEvaluateBean.RecordsBean> records;

    public List<WindowDishEvaluateBean.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<WindowDishEvaluateBean.RecordsBean> records) {
        this.records = records;
    }

    /**
     * One evaluation. Scalar fields are read as given, and the two nested lists hold the dishes
     * listed under each heading.
     */
    public static class RecordsBean implements Serializable {
        private String createTime;
        private String content;
        /**
         * A primitive int, so an unset flag reads as 0; the meaning of each value is decided by
         * readers, not here.
         */
        private int anonymous;
        private String userName;
        private String headImage;
        /**
         * Kept as a String; nothing here parses it into a number or checks its range.
         */
        private String score;
        /**
         * Either list may be null rather than empty when the record has not been given one, so
         * readers need a null check before iterating.
         */
        private List<PraiseListBean> praiseList;
        private List<StepListBean> stepList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<PraiseListBean> getPraiseList() {
            return praiseList;
        }

        public void setPraiseList(List<PraiseListBean> praiseList) {
            this.praiseList = praiseList;
        }

        public List<StepListBean> getStepList() {
            return stepList;
        }

        public void setStepList(List<StepListBean> stepList) {
            this.stepList = stepList;
        }

        /**
         * One dish entry in praiseList. It is a separate class from StepListBean, so the compiler
         * keeps the two lists apart even though the fields are the same.
         */
        public static class PraiseListBean implements Serializable {
            private String specification;
            private String remark;
            private String dishName;

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }
        }

        /**
         * One dish entry in stepList. Its three fields mirror PraiseListBean, so a change to one
         * class's shape must be copied to the other if both are meant to stay alike.
         */
        public static class StepListBean implements Serializable {
            private String specification;
            private String remark;
            private String dishName;

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }
        }
    }
}
