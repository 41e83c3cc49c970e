/*
 * Runs GET requests against a configured server on a pool of daemon worker threads. It delivers
 * each parsed result, or null on any failure, on the main thread. loadBusStations builds the query
 * from a city and maps the stations array to BusStations.
 */
package com.jbase.bus

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.jbase.bus.bean.BusStations
import com.jbase.bus.bean.CityBean
import com.zallerix.bus.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * 公交服务的 HTTP 请求（地址为设置项 bus_server_url），在后台线程请求，在主线程回调
 */
object BusNetManager {

    private val main = Handler(Looper.getMainLooper())
    /**
     * A cached pool adds threads as needed. Marking them daemon keeps idle workers from holding
     * the process open.
     */
    private val worker = Executors.newCachedThreadPool { Thread(it, "bus-net").apply { isDaemon = true } }

    /** 城市附近的站点，由近到远；失败时 success(false) 并回调 null */
    fun loadBusStations(city: CityBean, success: (Boolean) -> Unit, result: (List<BusStations>?) -> Unit) {
        // Coordinates are sent as their toString text, so a city left at its defaults sends 0.0
        // for both. The parsed list keeps the array order, and success learns whether it is
        // non-null before result receives it.
        val query = mapOf("cityId" to city.cityId.toString(), "lat" to city.lat.toString(), "lng" to city.lng.toString())
        get("stations", query, { json ->
            val array = json.getJSONArray("stations")
            (0 until array.length()).mapTo(ArrayList()) {
                val o = array.getJSONObject(it)
                BusStations(o.getString("name"), o.getDouble("lat"), o.getDouble("lng"))
            }
        }) { list ->
            success(list != null)
            result(list)
        }
    }

    /** GET 一个 JSON 对象并解析；任何失败都回调 null */
    fun <T> get(path: String, query: Map<String, String>, parse: (JSONObject) -> T, callback: (T?) -> Unit) {
        val base = Utils.getApp().getString(R.string.bus_server_url)
        // Trailing slashes are trimmed so exactly one separates base and path. Only values are
        // URL-encoded, so cityId 12 gives cityId=12, and an empty query leaves the URL ending in a
        // question mark.
        val url = base.trimEnd('/') + "/" + path + "?" +
            query.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        worker.execute {
            val value = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    // Any status other than 200 yields null. parse runs inside the try, so a
                    // missing JSON field also ends as null rather than an exception.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) null
                    else parse(JSONObject(connection.inputStream.bufferedReader().readText()))
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            // The callback runs exactly once per call, on the main thread.
            main.post { callback(value) }
        }
    }
}
