/*
 * Saves the current city as one JSON string under the key "city" in the private "bus" preferences,
 * which HistoryRepository shares through prefs(). saveCity and getCurrentCity use the same seven
 * field names, so the two lists must change together.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.jbase.bus.bean.CityBean
import org.json.JSONObject

internal fun prefs(): SharedPreferences = Utils.getApp().getSharedPreferences("bus", Context.MODE_PRIVATE)

/**
 * 当前城市，保存在 SharedPreferences
 */
object CityManager {

    private const val KEY = "city"

    /** 保存过城市之前为空的 CityBean */
    fun getCurrentCity(): CityBean {
        val json = prefs().getString(KEY, null) ?: return CityBean()
        // The typed getters throw JSONException when a field is absent, rather than falling back
        // to a default.
        val o = JSONObject(json)
        return CityBean().apply {
            cityId = o.getInt("cityId")
            cityName = o.getString("cityName")
            cityPinyin = o.getString("cityPinyin")
            regionCode = o.getInt("regionCode")
            isLocation = o.getBoolean("isLocation")
            lat = o.getDouble("lat")
            lng = o.getDouble("lng")
        }
    }

    fun saveCity(city: CityBean) {
        val o = JSONObject()
            .put("cityId", city.cityId)
            .put("cityName", city.cityName)
            .put("cityPinyin", city.cityPinyin)
            .put("regionCode", city.regionCode)
            .put("isLocation", city.isLocation)
            .put("lat", city.lat)
            .put("lng", city.lng)
        prefs().edit().putString(KEY, o.toString()).apply()
    }

    // Checks only that the key exists, so it is false exactly when getCurrentCity returns an empty
    // bean.
    fun isCitySelected(): Boolean = prefs().contains(KEY)
}
