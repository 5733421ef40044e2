/*
 * Serializable wrapper for a single ShareDataEntity, which is null until setData is called.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class InviteFriendShareEntity implements Serializable{
	private ShareDataEntity data;

	public ShareDataEntity getData() {
		return data;
	}

	public void setData(ShareDataEntity data) {
		this.data = data;
	}
	
}
