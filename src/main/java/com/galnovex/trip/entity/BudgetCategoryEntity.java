/*
 * Declares an empty serializable type with no fields or methods of its own.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class BudgetCategoryEntity implements Serializable {
}
