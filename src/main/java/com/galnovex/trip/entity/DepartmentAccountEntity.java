/*
 * Holds a card number, balance text, item text and an isHeader flag, all in public fields.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DepartmentAccountEntity implements Serializable {

	public String card_num;
	public String balance;
	public String itemContent;
	public boolean isHeader;
}
