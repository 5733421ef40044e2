/*
 * Empty Serializable class; it declares no fields, so it carries no state of its own.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ErrorReportRequestEntity implements Serializable {
}
