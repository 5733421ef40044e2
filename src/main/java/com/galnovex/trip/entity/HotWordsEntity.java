/*
 * Serializable holder for a single shop_name string, null until set, with plain accessors.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class HotWordsEntity implements Serializable {
    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
