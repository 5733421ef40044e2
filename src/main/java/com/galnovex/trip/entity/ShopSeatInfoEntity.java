/*
 * Serializable bean with three strings, a name, a remark and an id; the id is text rather than a
 * number, and all three start as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ShopSeatInfoEntity implements Serializable {
    private String name;
    private String remark;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
