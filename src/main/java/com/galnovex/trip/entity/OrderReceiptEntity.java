/*
 * Declares a serializable type with no fields, so its instances carry no data.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderReceiptEntity implements Serializable {
}
