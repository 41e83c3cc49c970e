/*
 * Stores each route as its busEndstan string in a JSON array, and rebuilds the beans by passing
 * that string to the BusRouteBean constructor.
 */
package unnamed

import com.jbase.bus.bean.BusRouteBean
import org.json.JSONArray

/**
 * 看过的线路，保存在 SharedPreferences，最近的在前
 */
object HistoryRepository {

    private const val KEY = "history"

    fun getHistory(): List<BusRouteBean> {
        val array = JSONArray(prefs().getString(KEY, "[]"))
        return (0 until array.length()).map { BusRouteBean(array.getString(it)) }
    }

    fun addHistory(route: BusRouteBean) {
        // The new route goes first and the older ones follow unchanged, so a route added twice is
        // listed twice.
        val array = JSONArray().put(route.busEndstan)
        getHistory().forEach { array.put(it.busEndstan) }
        prefs().edit().putString(KEY, array.toString()).apply()
    }

    fun clearHistory() {
        prefs().edit().remove(KEY).apply()
    }
}
