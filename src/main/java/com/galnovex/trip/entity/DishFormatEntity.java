/*
 * Serializable record of a name, a price, a count and an id, with plain accessors.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class DishFormatEntity implements Serializable {
    private String name;
    /**
     * Price is a String, so no arithmetic happens here; callers must parse it before computing
     * totals.
     */
    private String price;
    /**
     * Defaults to 0; the setter accepts any int, negatives included.
     */
    private int count;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
