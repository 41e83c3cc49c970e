/*
 * main hands its arguments to one Robolectric test through a system property, since JUnitCore
 * creates the test itself and passes nothing in; the test splits them back on newlines. The traces
 * of failures go to standard error, and the exit status is 0 only for a successful run.
 */
package com.zallerix.bus

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jbase.bus.bean.BusRouteBean
import com.jbase.bus.bean.CityBean
import com.zallerix.bus.AppDriver.rows
import com.zallerix.bus.AppDriver.waitUntil
import com.zallerix.bus.fragment.CollectionFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CityManager
import unnamed.HistoryRepository
import unnamed.RegionCodeRepository
import unnamed.RegionCodeResponse
import kotlin.system.exitProcess

/**
 * The start command: `Start <region code> [route ...]`. Runs the bus stand-in server on loopback, seeds the city
 * (looked up by region code through the app's own repository) and the viewed routes, launches MainActivity under
 * Robolectric and prints what the home screen and then the stations screen show.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.args", args.joinToString("\n"))
        val result = JUnitCore().run(StartScreen::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun show() {
        // Blank entries are dropped, so no arguments give an empty list rather than one empty
        // string.
        val args = System.getProperty("start.args", "").split("\n").filter { it.isNotBlank() }
        val server = AppDriver.startServer()
        try {
            var response: RegionCodeResponse? = null
            var answered = false
            // With no arguments, the lookup uses region 110000.
            RegionCodeRepository.fetchRegionCode(args.firstOrNull() ?: "110000") { response = it; answered = true }
            // Keeps running the looper until the callback has fired, whether with a response or
            // with null.
            waitUntil { answered }
            // A null response or a missing city saves nothing, so the launch finds no saved city.
            response?.mapRegionCodeToCityIdVO?.let { vo ->
                CityManager.saveCity(CityBean().apply {
                    // Missing fields become 0, empty text or 0.0 rather than failing.
                    cityId = vo.cityId ?: 0
                    cityName = vo.cityName ?: ""
                    regionCode = args.first().toInt()
                    lat = vo.lat ?: 0.0
                    lng = vo.lng ?: 0.0
                })
            }
            // addHistory puts each route first, so adding them in reverse keeps the given order:
            // Start 110000 A B lists A, then B.
            args.drop(1).reversed().forEach { HistoryRepository.addHistory(BusRouteBean(it)) }

            val controller = AppDriver.launch()
            val activity = controller.get()
            println("City: " + activity.findViewById<TextView>(R.id.tvCity).text)
            val history = rows(activity.findViewById(R.id.recyclerView))
            println("History: " + if (history.isEmpty()) "(empty)" else history.joinToString(" | "))

            activity.findViewById<View>(R.id.iv_collection).performClick()
            var stations: List<String>? = null
            waitUntil {
                val view = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? CollectionFragment)?.view
                val list = view?.findViewById<RecyclerView>(R.id.recyclerView)
                val empty = view?.findViewById<View>(R.id.llEmpty)
                // Rows end the wait; otherwise the empty view shown with the list hidden counts as
                // no stations.
                if (list != null && rows(list).isNotEmpty()) stations = rows(list)
                else if (empty != null && empty.isShown && !list!!.isShown) stations = emptyList()
                stations != null
            }
            println("Stations nearby: " + if (stations!!.isEmpty()) "(none)" else stations!!.joinToString(" | "))
            // The activity is torn down before the finally block stops the server.
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
