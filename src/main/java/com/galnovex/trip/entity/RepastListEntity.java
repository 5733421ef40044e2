/*
 * greenDAO-annotated entity with a text name and a String id marked @Id as its key; the accessors
 * pass both fields through unchanged.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RepastListEntity implements Serializable {
    @Id
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
