/*
 * Serializable holder for a single url String with a plain getter and setter.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class NewUserLogoEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
