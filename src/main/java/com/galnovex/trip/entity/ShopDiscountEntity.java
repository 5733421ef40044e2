/*
 * Declares a serializable class without members; instances therefore carry no data.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ShopDiscountEntity implements Serializable {
}
