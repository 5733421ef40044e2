/*
 * String key constants, so every use of a key refers to one shared value; each value is the
 * lowercase form of its constant's name.
 */
package com.galnovex.trip.entity;

/**
 * 所有的Key   加上类型表明key的种类和所属模块
 */

public class Keys {
	public static final String  SHOP_ENTITY_KEY = "shop_entity_key";

	public static final String  IS_FROM_QRCODE_KEY = "is_from_qrcode_key";
	public static final String  ORDER_ENTITY_KEY = "order_entity_key";

	public static final String  ORDER_ID_KEY = "order_id_key";
	public static final String  ORDER_MONEY_KEY = "order_money_key";
}
