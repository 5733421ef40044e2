/*
 * Preference keys, each with its stored id and a default value, here all empty strings. A saved
 * value must be of the same type as its key's default.
 */
package com.galnovex.trip.share.preference;

/**
 *
 * Preference items with their stored keys and default values
 */
public enum MyPrefSettings {

	// 用户token
	USER_TOKEN("galnovex.token", new String("")),
	// 用户s_id
	USER_S_ID("galnovex.s_id", new String("")),
	
	//设备号，退出登录时需要
	DEVICE_IMEI("galnovex.device.imei",new String(""))
	
	;

	private MyPrefSettings(String id, Object defaultValue) {
		mId = id;
		mDefaultValue = defaultValue;
	}

	public String getId() {
		return mId;
	}

	public Object getDefaultValue() {
		return mDefaultValue;
	}

	/**
	 * Linear search over all keys; an unknown id returns null.
	 */
	public static MyPrefSettings fromId(String id) {
		for (MyPrefSettings setting : values()) {
			if (setting.mId.equals(id)) {
				return setting;
			}
		}
		return null;
	}

	private final String mId;

	private final Object mDefaultValue;
}
