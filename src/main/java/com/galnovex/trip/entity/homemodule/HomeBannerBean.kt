/*
 * Banner item with image, link, title, and share text and image.
 */
package com.galnovex.trip.entity.homemodule

data class HomeBannerBean(
        var image: String?,
        var shareContent: String?,
        var shareImage: String?,
        var title: String?,
        var url: String?
)
