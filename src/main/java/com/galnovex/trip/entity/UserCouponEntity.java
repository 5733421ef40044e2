/*
 * Serializable type with no fields, so an instance carries no data of its own.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class UserCouponEntity implements Serializable {
}
