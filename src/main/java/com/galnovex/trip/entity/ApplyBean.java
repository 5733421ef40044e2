/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ApplyBean implements Serializable {
}
