package com.galnovex.trip.net;

import com.galnovex.trip.share.global.API;

/**
 * H5 page addresses shared by the order modules. Hosts come from API.getBaseH5Ip(), so they follow
 * the same test/dev/release selection as the other H5 pages.
 */
public class CommonModuleApi {
    /**
     * Canteen bar order rating page; callers append "?shopId=..&orderId=..&uid=..".
     */
    public static final String CANTEEN_BAR_RATE = API.getBaseH5Ip() + "/page/canteenBarRate.html";
}
