/*
 * Sends the code as the parameter "code" to the "region" request of BusNetManager, with a lambda
 * that turns the answer JSON into a RegionCodeResponse.
 */
package unnamed

import com.jbase.bus.BusNetManager

/** 行政区划码对应的城市，字段都可能为空 */
class RegionCity(val cityId: Int?, val cityName: String?, val lat: Double?, val lng: Double?)

class RegionCodeResponse(val mapRegionCodeToCityIdVO: RegionCity?)

/**
 * 向公交服务查询行政区划码对应的城市；失败时回调 null
 */
object RegionCodeRepository {

    fun fetchRegionCode(regionCode: String, callback: (RegionCodeResponse?) -> Unit) {
        BusNetManager.get("region", mapOf("code" to regionCode), { json ->
            val city = json.optJSONObject("mapRegionCodeToCityIdVO")
            // A missing city object gives a response with a null city, and each missing field
            // inside it becomes null rather than throwing.
            RegionCodeResponse(city?.let {
                RegionCity(
                    if (it.has("cityId")) it.getInt("cityId") else null,
                    if (it.has("cityName")) it.getString("cityName") else null,
                    if (it.has("lat")) it.getDouble("lat") else null,
                    if (it.has("lng")) it.getDouble("lng") else null
                )
            })
        }, callback)
    }
}
