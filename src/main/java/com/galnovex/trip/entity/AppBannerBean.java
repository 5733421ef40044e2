/*
 * Holds one banner item as three plain serializable strings: an image reference, a target URL and
 * a title. The getters and setters store and return them unchanged.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class AppBannerBean implements Serializable {
    private String image;
    private String url;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
