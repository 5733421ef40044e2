/*
 * greenDAO entity whose stored rows hold an area id and an area name, while the list of
 * SecondClassAreaBean exists only in memory. The same class is also mapped by fastjson, which
 * leaves the database key out of its JSON output.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class FirstClassAreaBean implements Serializable {
    /**
     * Database key for greenDAO; boxed Long, so it can be null before the row is stored. The
     * JSONField flag keeps it out of JSON that fastjson serializes.
     */
    @Id
    @JSONField(serialize=false)
    private Long id;
    /**
     * Public as well as having accessors, so other code can read or write these two fields
     * directly.
     */
    public String area_id;
    public String area_name;
    @Transient
    private List<SecondClassAreaBean> business_areas;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<SecondClassAreaBean> getBusiness_areas() {
        return business_areas;
    }

    public void setBusiness_areas(List<SecondClassAreaBean> business_areas) {
        this.business_areas = business_areas;
    }
}
