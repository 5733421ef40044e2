/*
 * Holds a public make_time string and a private enterprise_name string.
 */
package com.galnovex.trip.entity;

public class ReceiptEntity {
    public String make_time;
    private String enterprise_name;

}
