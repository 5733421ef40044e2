/*
 * Pairs an int drawable id with a text label in a Serializable holder whose public fields are set
 * by the constructor.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class HomeMoreEntity implements Serializable{
	public int drawableId ;
	public String txt;

	public HomeMoreEntity(int drawableId, String txt) {
		super();
		this.drawableId = drawableId;
		this.txt = txt;
	}
}
