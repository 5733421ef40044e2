/*
 * Serializable holder for id, specification and name strings, all null until set, with plain
 * accessors and no checks.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class FoodBean implements Serializable {
    private String id;
    private String specification;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
