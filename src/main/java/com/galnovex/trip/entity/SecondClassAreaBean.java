/*
 * A serializable record of one business area under a first-level area, linked to its parent
 * through area_id_first and carrying a selection flag. The id and the selection flag are kept out
 * of fastjson output, so JSON built from this bean carries only the area ids and the name.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SecondClassAreaBean implements Serializable {


    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 3495870474283525796L;
    /**
     * Excluded from fastjson serialization along with isSelected, so this key never appears in
     * JSON produced from the bean.
     */
    @JSONField(serialize = false)
    private Long id;
    /**
     * Parent area id; unlike the two business_area fields it is private, so it is reached only
     * through its accessors.
     */
    private String area_id_first;
    public String business_area_id;///商圈id
    public String business_area_name;///商圈名称
    @JSONField(serialize = false)
    private boolean isSelected;

    /**
     * Sets every field at once; the no-argument constructor below leaves them all null or false
     * for setters or a deserializer to fill.
     */
    public SecondClassAreaBean(Long id, String area_id_first, String business_area_id, String business_area_name, boolean isSelected) {
        this.id = id;
        this.area_id_first = area_id_first;
        this.business_area_id = business_area_id;
        this.business_area_name = business_area_name;
        this.isSelected = isSelected;
    }

    public SecondClassAreaBean() {
    }

    public String getArea_id_first() {
        return area_id_first;
    }

    public void setArea_id_first(String area_id_first) {
        this.area_id_first = area_id_first;
    }

    public String getBusiness_area_id() {
        return business_area_id;
    }

    public void setBusiness_area_id(String business_area_id) {
        this.business_area_id = business_area_id;
    }

    public String getBusiness_area_name() {
        return business_area_name;
    }

    public void setBusiness_area_name(String business_area_name) {
        this.business_area_name = business_area_name;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SecondClassAreaBean{" +
                "id=" + id +
                ", area_id_first='" + area_id_first + '\'' +
                ", business_area_id='" + business_area_id + '\'' +
                ", business_area_name='" + business_area_name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
