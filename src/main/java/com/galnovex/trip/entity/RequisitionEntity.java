/*
 * Declares a serializable class with no members; instances hold no data.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class RequisitionEntity implements Serializable {
}
