// Stand-in for the lljjcoder CityPicker library (not served): a city with its code and districts.
package com.lljjcoder.bean;

public class CityBean extends AreaBean<DistrictBean> {

    public CityBean(String id, String name) {
        super(id, name);
    }
}
