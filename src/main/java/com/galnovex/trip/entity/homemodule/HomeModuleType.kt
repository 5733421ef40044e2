/*
 * Lists the four home module kinds: banner, lottery, bar, recommend.
 */
package com.galnovex.trip.entity.homemodule

/**
 * 模块类型
 */
enum class HomeModuleType {

    BANNER, LOTTERY, BAR, RECOMMEND
}
