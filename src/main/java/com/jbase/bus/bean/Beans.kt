/*
 * Plain data holders for bus routes, cities and stations. BusRouteBean is Serializable, so it can
 * be put into an Intent or Bundle.
 */
package com.jbase.bus.bean

import java.io.Serializable

/** 一条公交线路 */
class BusRouteBean(var busEndstan: String = "") : Serializable

/** 城市 */
class CityBean {
    var cityId: Int = 0
    var cityName: String = ""
    var cityPinyin: String = ""
    var regionCode: Int = 0
    var isLocation: Boolean = false
    var lat: Double = 0.0
    var lng: Double = 0.0
}

/** 一个公交站点 */
class BusStations(val name: String, val lat: Double, val lng: Double)
