// Stand-in for the lljjcoder CityPicker library (not served): a province with its code and cities.
package com.lljjcoder.bean;

public class ProvinceBean extends AreaBean<CityBean> {

    public ProvinceBean(String id, String name) {
        super(id, name);
    }
}
