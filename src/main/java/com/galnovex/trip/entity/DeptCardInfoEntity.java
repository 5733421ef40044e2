/*
 * Serializable settings record with admin fields, an int status, a list of time windows and
 * several money and time values. No logic runs here; every value is a plain field read and written
 * through accessors. TimeListBean entries each carry a date type plus start and end strings.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class DeptCardInfoEntity implements Serializable {
    private String adminId;
    private String adminName;
    private int status;
    /**
     * Null until set; the getter returns the stored list itself, so callers that add or remove
     * entries change this entity's state.
     */
    private List<TimeListBean> list;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int orTime;
    /**
     * Boxed Double, so unlike the int fields it can be null; unboxing a null value into a double
     * throws NullPointerException.
     */
    private Double onceMoney;
    private int orMoney;
    private String userCardNum;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TimeListBean> getList() {
        return list;
    }

    public void setList(List<TimeListBean> list) {
        this.list = list;
    }

    public int getOrTime() {
        return orTime;
    }

    public void setOrTime(int orTime) {
        this.orTime = orTime;
    }

    public Double getOnceMoney() {
        return onceMoney;
    }

    public void setOnceMoney(Double onceMoney) {
        this.onceMoney = onceMoney;
    }

    public int getOrMoney() {
        return orMoney;
    }

    public void setOrMoney(int orMoney) {
        this.orMoney = orMoney;
    }

    public String getUserCardNum() {
        return userCardNum;
    }

    public void setUserCardNum(String userCardNum) {
        this.userCardNum = userCardNum;
    }

    /**
     * Element type of the list field: one time window.
     */
    public static class TimeListBean implements Serializable {
        private int date_type;
        private String start_time;
        private String end_time;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-argument one, so
         * this one is spelled out to keep no-argument creation available; fields stay 0 and null.
         */
        public TimeListBean() {
        }
        
        /**
         * Fills all three fields at once, stored as given, with no check that start_time comes
         * before end_time.
         */
        public TimeListBean(int date_type, String start_time, String end_time) {
            this.date_type = date_type;
            this.start_time = start_time;
            this.end_time = end_time;
        }

        public int getDate_type() {
            return date_type;
        }

        public void setDate_type(int date_type) {
            this.date_type = date_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
