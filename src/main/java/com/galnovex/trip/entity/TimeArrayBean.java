/*
 * Groups meal time slots into three lists, one each for breakfast, lunch and dinner.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeArrayBean implements Serializable {


    /**
     * Each list stays null until set, and getters hand back the stored list itself, so edits by a
     * caller change this bean. Java serialization of this bean needs every TimeBean in the lists
     * to be Serializable as well.
     */
    private ArrayList<TimeBean> morningList;  // 早餐时间段集合

    private ArrayList<TimeBean> afternoonList;  // 午餐时间段集合

    private ArrayList<TimeBean> eveningList;   // 晚餐时间段集合


    public ArrayList<TimeBean> getMorningList() {
        return morningList;
    }

    public void setMorningList(ArrayList<TimeBean> morningList) {
        this.morningList = morningList;
    }

    public ArrayList<TimeBean> getAfternoonList() {
        return afternoonList;
    }

    public void setAfternoonList(ArrayList<TimeBean> afternoonList) {
        this.afternoonList = afternoonList;
    }

    public ArrayList<TimeBean> getEveningList() {
        return eveningList;
    }

    public void setEveningList(ArrayList<TimeBean> eveningList) {
        this.eveningList = eveningList;
    }
}
