/*
 * Serializable holder for a name and an id, both strings that stay null until their setters are
 * called; no validation is done.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class DiningGrounds implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
