/*
 * Four public String fields, city_id, shop_name, lat and lng, with no logic.
 */
package com.galnovex.trip.entity;

public class MapShopReqEntity {
   public String city_id;
   public String shop_name;
    public String lat;
    public String lng;
}
