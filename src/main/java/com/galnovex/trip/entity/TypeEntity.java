/*
 * A dish type with an id and a name; the one-argument constructor sets only the name and leaves id
 * null.
 */
package com.galnovex.trip.entity;

/**
 * @  菜品类型实体
 */

public class TypeEntity {
    public TypeEntity(String name) {
        this.name = name;
    }

    public TypeEntity() {
    }

    public String id;
    public String name;
}
