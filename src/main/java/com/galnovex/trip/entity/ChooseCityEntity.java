package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 城市选择类
 */
public class ChooseCityEntity implements Serializable, Comparator<ChooseCityEntity> {
    /**
     * Each instance also serves as a Comparator, and compare uses only its two arguments, never
     * this.
     */
    private String city_id;//	城市编码	String	是	1000
    private String name;//	城市名称	String	是	北京
    private String sortLetters;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public String toString() {
        return "ChooseCityEntity{" +
                "city_id='" + city_id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * "@" sorts first and "#" last, and other values compare as plain strings. If both entries
     * carry the same marker the result is 0. A null sortLetters on o1, or on o2
     * when o1 is not "@", throws NullPointerException.
     */
    @Override
    public int compare(ChooseCityEntity o1, ChooseCityEntity o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
