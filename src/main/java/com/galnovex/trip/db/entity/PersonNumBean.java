package com.galnovex.trip.db.entity;

/**
 * Row type of the PERSON_NUM_BEAN table; no code reads or writes rows of it.
 */
public class PersonNumBean {
    private Long id;

    public PersonNumBean(Long id) {
        this.id = id;
    }

    public PersonNumBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
