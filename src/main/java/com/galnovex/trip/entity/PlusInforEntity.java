/*
 * Serializable class declared with no members, so instances carry no state.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class PlusInforEntity implements Serializable {
}
