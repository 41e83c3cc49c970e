/*
 * Joins the event strings with commas and writes them as one info log line under the
 * AnalyticsTracker tag.
 */
package unnamed

import android.util.Log

/**
 * 埋点：此处没有统计服务，事件写入日志
 */
object AnalyticsTracker {

    fun track(vararg event: String) {
        Log.i("AnalyticsTracker", event.joinToString(","))
    }
}
