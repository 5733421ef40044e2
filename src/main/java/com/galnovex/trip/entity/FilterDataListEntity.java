/*
 * Wraps a serializable list of FilterDataEntity items; the list stays null until setDataList is
 * called.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class FilterDataListEntity implements Serializable {
    private List<FilterDataEntity> dataList;

    public List<FilterDataEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<FilterDataEntity> dataList) {
        this.dataList = dataList;
    }
}
