/*
 * Tests the home screen: the saved city label, the history list and its empty view, the clear
 * dialog, row and feedback navigation, locating after a permission grant, and switching to the
 * collection screen and back. State is seeded through CityManager and HistoryRepository before
 * open, since the screen reads it on launch.
 */
package com.zallerix.bus

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.jbase.bus.bean.BusRouteBean
import com.jbase.bus.bean.CityBean
import com.zallerix.bus.AppDriver.rows
import com.zallerix.bus.AppDriver.settle
import com.zallerix.bus.AppDriver.waitUntil
import com.zallerix.bus.activity.BusInfoActivity
import com.zallerix.bus.fragment.CollectionFragment
import com.zallerix.bus.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CityManager
import unnamed.EventBus
import unnamed.HistoryRepository
import unnamed.LocationHelper
import java.time.Duration
import java.util.Locale

class HomeScreenTest : ScreenTest() {

    private val app = RuntimeEnvironment.getApplication()
    private fun seed(vararg routes: String) {
        CityManager.saveCity(CityBean().apply { cityId = 2; cityName = "Shanghai"; lat = 31.2304; lng = 121.4737 })
        routes.forEach { HistoryRepository.addHistory(BusRouteBean(it)) }
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun MainActivity.empty() = findViewById<View>(R.id.clEmpty)

    @Test
    fun showsSavedCityAndRoutesOrEmptyView() {
        seed("Line 1", "Line 2")
        val activity = open()
        assertEquals("Shanghai", activity.findViewById<android.widget.TextView>(R.id.tvCity).text.toString())
        assertEquals(listOf("Line 2", "Line 1"), rows(activity.list()))
        assertFalse(activity.empty().isShown)

        HistoryRepository.clearHistory()
        // The refresh click makes the screen read the now-empty history again, and settle lets the
        // posted update run.
        activity.findViewById<View>(R.id.llRefresh).performClick()
        settle()
        assertTrue(activity.empty().isShown)
        assertEquals(emptyList<String>(), rows(activity.list()))
    }

    @Test
    fun tappingRouteOpensBusInfo() {
        seed("Line 1")
        val activity = open()
        activity.list().getChildAt(0).findViewById<View>(R.id.rl_main).performClick()
        // nextStartedActivity reads the intent the app started, without running that activity.
        assertEquals(BusInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun confirmingClearDialogEmptiesList() {
        seed("Line 1", "Line 2")
        val activity = open()
        activity.findViewById<View>(R.id.tv_edit).performClick()
        // getLatestDialog returns the dialog that the edit click just showed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertFalse(dialog.isShowing)
        // Confirming must clear the storage as well as the list, not only hide the rows.
        assertEquals(emptyList<BusRouteBean>(), HistoryRepository.getHistory())
        assertTrue(activity.empty().isShown)
        assertEquals(emptyList<String>(), rows(activity.list()))
    }

    @Test
    fun cancellingClearDialogKeepsHistory() {
        seed("Line 1")
        val activity = open()
        activity.findViewById<View>(R.id.tv_edit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        settle()
        // Cancel keeps both the stored route and the shown row.
        assertEquals(1, HistoryRepository.getHistory().size)
        assertEquals(listOf("Line 1"), rows(activity.list()))
    }

    @Test
    fun permissionResultLocatesAndShowsTheCity() {
        // Granting fine location alone passes PermissionChecker, which accepts either permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS enabled, LocationHelper picks it before the network provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = open()
        // Set after open, since geocoder is a lateinit that can be read only once initialize has
        // run; every lookup then answers with this one address.
        shadowOf(LocationHelper.geocoder).setFromLocation(listOf(Address(Locale.ROOT).apply {
            postalCode = "110000"
            locality = "Beijing"
        }))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.91
            longitude = 116.40
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

        // Posted on the main thread, so EventBus delivers it at once to any started subscriber of
        // the blank key.
        EventBus.post("", 1)
        // The blank event keys make the saved city's own post start location again: let that fix go stale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Waits until a city has been saved, which nothing seeded in this test did.
        waitUntil { CityManager.isCitySelected() }

        val city = CityManager.getCurrentCity()
        // The geocoder gave only a postal code and a locality, so cityId 1 has to come from a
        // lookup of region 110000.
        assertEquals(1, city.cityId)
        // The postal code string 110000 is stored as the integer regionCode.
        assertEquals(110000, city.regionCode)
        assertTrue(city.isLocation)
        assertEquals(39.91, city.lat, 1e-9)
        assertEquals("Beijing", activity.findViewById<android.widget.TextView>(R.id.tvCity).text.toString())
    }

    @Test
    fun feedbackOpensCustomerService() {
        open().findViewById<View>(R.id.ivFeedback).performClick()
        assertEquals(OnlineCustomerServiceWebViewActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectionButtonShowsCollectionAndBackReturnsHome() {
        val activity = open()
        activity.findViewById<View>(R.id.iv_collection).performClick()
        // Switching screens goes through the fragment manager, so the wait checks which fragment
        // fills the content view.
        waitUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is CollectionFragment }
        // Back must pop to HomeFragment rather than close the activity.
        activity.onBackPressed()
        waitUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is HomeFragment }
    }
}
