/*
 * Serializable holder for three filter lists: first-level area categories, sort options and type
 * filters. Each getter and setter stores or returns the list reference as given. Serializing
 * succeeds only if the list elements are themselves serializable.
 */
package com.galnovex.trip.widgets.StickyHeaderListView.model;

import com.galnovex.trip.entity.FirstClassAreaBean;
import com.galnovex.trip.entity.RepastListEntity;

import java.io.Serializable;
import java.util.List;

public class FilterData implements Serializable {

    /**
     * 获取餐厅的一级分类类型的服务端数据
     */
    private List<FirstClassAreaBean> category;

    /**
     * 餐厅分类排序
     */
    private List<RepastListEntity> sorts;

    /**
     * 餐厅类型筛选
     */
    private List<RepastListEntity> filters;

    public List<FirstClassAreaBean> getCategory() {
        return category;
    }

    public void setCategory(List<FirstClassAreaBean> category) {
        this.category = category;
    }

    public List<RepastListEntity> getSorts() {
        return sorts;
    }

    public void setSorts(List<RepastListEntity> sorts) {
        this.sorts = sorts;
    }

    public List<RepastListEntity> getFilters() {
        return filters;
    }

    public void setFilters(List<RepastListEntity> filters) {
        this.filters = filters;
    }
}
