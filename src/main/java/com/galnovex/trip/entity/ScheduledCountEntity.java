/*
 * Wraps a single boxed count that stays null when never set.
 */
package com.galnovex.trip.entity;

public class ScheduledCountEntity {

    public Integer count;

}
