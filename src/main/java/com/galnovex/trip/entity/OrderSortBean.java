/*
 * Serializable bean holding two strings, a field and an order; the accessors store and return them
 * unchanged, with no check or default, so both start as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderSortBean implements Serializable {
    private String field;
    private String order;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
