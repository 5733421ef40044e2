// Stand-in for the lljjcoder CityPicker library (not served): a place with its code, its name and the places under it.
package com.lljjcoder.bean;

import java.util.ArrayList;

class AreaBean<T> {

    private String id;
    private String name;
    private ArrayList<T> cityList = new ArrayList<>();

    AreaBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<T> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
