// Stand-in for the lljjcoder CityPicker library (not served): a place with its code and name, as a district has
// them, and the places under it.
package com.lljjcoder.bean;

import java.util.ArrayList;

class AreaBean<T> extends DistrictBean {

    private ArrayList<T> cityList = new ArrayList<>();

    AreaBean(String id, String name) {
        super(id, name);
    }

    public ArrayList<T> getCityList() {
        return cityList;
    }
}
