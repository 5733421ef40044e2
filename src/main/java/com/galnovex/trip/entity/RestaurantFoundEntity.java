/*
 * Holds the date, time and number-of-people selections as three FilterDataEntity objects in a
 * Serializable holder; each stays null until its setter runs.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * Java serialization also writes the three referenced objects, so each non-null one must itself be
 * Serializable or writing throws NotSerializableException.
 */
public class RestaurantFoundEntity implements Serializable {

    /**
     * 日期
     */
    private FilterDataEntity dateEntity;

    /**
     * 时间
     */
    private FilterDataEntity timeEntity;

    /**
     * 人数
     */
    private FilterDataEntity peopleEntity;

    public FilterDataEntity getDateEntity() {
        return dateEntity;
    }

    public void setDateEntity(FilterDataEntity dateEntity) {
        this.dateEntity = dateEntity;
    }

    public FilterDataEntity getTimeEntity() {
        return timeEntity;
    }

    public void setTimeEntity(FilterDataEntity timeEntity) {
        this.timeEntity = timeEntity;
    }

    public FilterDataEntity getPeopleEntity() {
        return peopleEntity;
    }

    public void setPeopleEntity(FilterDataEntity peopleEntity) {
        this.peopleEntity = peopleEntity;
    }
}
