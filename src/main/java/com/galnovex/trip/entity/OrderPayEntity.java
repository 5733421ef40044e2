/*
 * Serializable class with no fields or methods, so it carries no state.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderPayEntity implements Serializable {
}
