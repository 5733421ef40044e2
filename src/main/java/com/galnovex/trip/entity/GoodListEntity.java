/*
 * Empty Serializable class; it declares no fields or methods.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class GoodListEntity implements Serializable {
}
