/*
 * Empty Serializable class with no members; instances hold no data.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class EvaluationListEntity implements Serializable {
}
