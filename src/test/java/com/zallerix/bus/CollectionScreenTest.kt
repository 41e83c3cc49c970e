/*
 * Tests the stations screen reached through the home screen's collection button, with answers from
 * the local BusServer. Each test saves a city first, since the stations listed depend on it. It
 * then waits until the screen shows rows or its empty state.
 */
package com.zallerix.bus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jbase.bus.bean.CityBean
import com.zallerix.bus.AppDriver.rows
import com.zallerix.bus.AppDriver.waitUntil
import com.zallerix.bus.fragment.CollectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CityManager

class CollectionScreenTest : ScreenTest() {

    private fun city(id: Int, name: String, lat: Double, lng: Double) =
        CityBean().apply { cityId = id; cityName = name; this.lat = lat; this.lng = lng }

    /** Opens the stations screen through the home screen's collection button and waits for its answer. */
    private fun openStations(): CollectionFragment {
        val activity = open()
        activity.findViewById<View>(R.id.iv_collection).performClick()
        var fragment: CollectionFragment? = null
        waitUntil {
            fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as? CollectionFragment
            // Done when the empty view is hidden or the screen has answered empty. Before the
            // fragment is found both sides are false, so the wait goes on.
            fragment?.view?.findViewById<View>(R.id.llEmpty)?.isShown == false || stationsAnswered(fragment)
        }
        // Non-null here, since both exit conditions need a found fragment.
        return fragment!!
    }

    /**
     * The empty view shown with the list hidden counts as a finished answer with no stations.
     */
    private fun stationsAnswered(fragment: CollectionFragment?) = fragment?.view?.let {
        it.findViewById<View>(R.id.llEmpty).isShown && !it.findViewById<View>(R.id.recyclerView).isShown
    } == true

    private fun CollectionFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun listsTheCitysStationsNearestFirst() {
        CityManager.saveCity(city(1, "Beijing", 39.9042, 116.4074))
        val fragment = openStations()
        waitUntil { rows(fragment.list()).isNotEmpty() }
        // This is the exact order as shown; a change to the sorting or to the data file changes
        // this list.
        assertEquals(listOf("Tiananmen East", "Chongwenmen", "Dongdan", "Wangfujing"), rows(fragment.list()))
        assertFalse(fragment.requireView().findViewById<View>(R.id.llEmpty).isShown)
    }

    @Test
    fun showsEmptyViewWhenTheServerHasNone() {
        CityManager.saveCity(city(3, "Shenzhen", 22.5431, 114.0579))
        val fragment = openStations()
        waitUntil { stationsAnswered(fragment) }
        assertTrue(fragment.requireView().findViewById<View>(R.id.rlTips).isShown)
    }

    @Test
    fun showsEmptyViewWhenTheServerIsDown() {
        // Stopped before launch, so every request fails and the screen must still end in its empty
        // state.
        server.stop()
        CityManager.saveCity(city(1, "Beijing", 39.9042, 116.4074))
        val fragment = openStations()
        waitUntil { stationsAnswered(fragment) }
        assertEquals(emptyList<String>(), rows(fragment.list()))
    }

    @Test
    fun comingBackWithAnotherCityReloads() {
        CityManager.saveCity(city(1, "Beijing", 39.9042, 116.4074))
        val fragment = openStations()
        waitUntil { rows(fragment.list()).size == 4 }
        // Saving another city between pause and resume must make the screen load again and replace
        // Beijing's four rows.
        controller!!.pause()
        CityManager.saveCity(city(2, "Shanghai", 31.2304, 121.4737))
        controller!!.resume()
        waitUntil { rows(fragment.list()) == listOf("People's Square", "Nanjing Road East", "Lujiazui") }
    }
}
