/*
 * Serializable pair of a shop name and a shop id, buildable empty or from both values, with plain
 * accessors.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class HomeShopEntity implements Serializable {
    private String shopName;
    private String shopId;

    /**
     * Kept because declaring the two-argument constructor removes the implicit no-argument one.
     */
    public HomeShopEntity() {
    }
    
    /**
     * The name comes first and the id second; passing them in the opposite order compiles without
     * error, since both are Strings, but stores the id as the name.
     */
    public HomeShopEntity(String shopName, String shopId) {
        this.shopName = shopName;
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
