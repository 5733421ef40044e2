package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * Public fields named after the response keys. The int codes read 0 when a key is absent, which is
 * outside the documented values 1 and 2.
 */
public class RestaurantInfoEntity implements Serializable {
    /**
     * logo : string
     * name : string
     * address : string
     * principal_name : string
     * principal_phone : string
     * shop_phone : string
     * longitude : string
     * latitude : string
     * business_status : 1
     * parking : 1
     * id : string
     * status : 1
     */

    public String logo;
    public String name;
    public String address;
    //主负责人
    public String principal_name;
    //主负责电话
    public String principal_phone;
    //门店电话
    public String shop_phone;
    public String longitude;
    public String latitude;
    //营业状态 1营业中，2暂停营业
    public int business_status;
    //是否有停车场 1有 2没有
    public int parking;
    public String id;
    //门店状态 1启用 2停用
    public int status;
}
