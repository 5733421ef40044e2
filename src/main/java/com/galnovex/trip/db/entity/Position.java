/*
 * Plain holder of a location row: a nullable Long key, a display name and a city id kept as a
 * String, filled by the three-argument constructor or by setters after the empty one.
 */
package com.galnovex.trip.db.entity;

/**
 * A stored location, looked up by name; cityId is what the search page sends.
 */
public class Position {
    /**
     * Boxed, so it may be null.
     */
    private Long id;
    private String name;
    private String cityId;

    public Position(Long id, String name, String cityId) {
        this.id = id;
        this.name = name;
        this.cityId = cityId;
    }

    public Position() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
