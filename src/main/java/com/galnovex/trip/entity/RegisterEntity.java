/*
 * Holds the token and user_id strings as public fields.
 */
package com.galnovex.trip.entity;

public class RegisterEntity {
    public String token;
    public String user_id;
}
