/*
 * Plain holder of one saved search: a nullable Long key, the term, and its last-use time as a
 * boxed Long. It is filled by the full constructor or by setters after the empty one.
 */
package com.galnovex.trip.db.entity;

/**
 * One search term; the search page lists the latest ten by updateTime.
 */
public class SearchRecord {
    private Long id;
    private String name;
    /**
     * Boxed, so a record may carry no time at all.
     */
    private Long updateTime;

    public SearchRecord(Long id, String name, Long updateTime) {
        this.id = id;
        this.name = name;
        this.updateTime = updateTime;
    }

    public SearchRecord() {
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

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
