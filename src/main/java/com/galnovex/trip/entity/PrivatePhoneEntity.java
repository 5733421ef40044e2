/*
 * Holds a single public phone string, which is null until assigned.
 */
package com.galnovex.trip.entity;

public class PrivatePhoneEntity {
    public String phone;
}
