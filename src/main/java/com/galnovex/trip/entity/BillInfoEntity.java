/*
 * Holds billing details as three strings: a title, a taxpayer ID and an image URL. The getters and
 * setters store and return each value without checks or formatting.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class BillInfoEntity implements Serializable {
    private String title;
    private String taxpayer_id;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxpayer_id() {
        return taxpayer_id;
    }

    public void setTaxpayer_id(String taxpayer_id) {
        this.taxpayer_id = taxpayer_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
