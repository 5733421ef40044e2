/*
 * Holds the input-tips endpoint URL and web API key as compile-time constants.
 */
package com.galnovex.trip.share.global

class AmapApi {
    companion object{

        const val AMAP_KEYWORD_QUERY = "https://restapi.amap.com/v3/assistant/inputtips"
        const val webApiKey = "YOUR_AMAP_WEB_API_KEY"
    }

}
