/*
 * Holds a city's id, name and an int count, alongside int codes for the result of a locating
 * attempt. The codes are plain constants that nothing in this class sets or reads.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CityInfoEntity implements Serializable {
    //定位结果码
    public static final int LOCATE_SUCCESS = 0;
    public static final int LOCATE_FAILED_NETWORK_ERROR = 4;
    public static final int LOCATE_FAILED_KEY_ERROR = 7;
    public static final int LOCATE_FAILED_NOPERMISSION_12 = 12;
    public static final int LOCATE_FAILED_NOPERMISSION_13 = 13;
    /**
     * LOCATE_FROM_CHOOSE_CITY is the only negative code (-1), so a caller can tell a hand-picked
     * city apart from any locating result (0, 4, 7, 12 or 13).
     */
    public static final int LOCATE_FROM_CHOOSE_CITY = -1;

    private String city_id;
    private String name;
    private int open_num;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpen_num() {
        return open_num;
    }

    public void setOpen_num(int open_num) {
        this.open_num = open_num;
    }

    @Override
    public String toString() {
        // open_num is quoted like the String fields even though it is an int, so a count of 3
        // prints as open_num='3'.
        return "CityInfoEntity{" +
                "city_id='" + city_id + '\'' +
                ", name='" + name + '\'' +
                ", open_num='" + open_num + '\'' +
                '}';
    }
}
