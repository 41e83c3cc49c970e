/*
 * launch builds MainActivity through setup and then settles. waitUntil alternates 20 ms of looper
 * time with 10 ms of sleep until a condition holds or 10 s of wall time pass. rows reads the
 * visible rows as text. ScreenTest starts a BusServer for each test and tears down the activity
 * and the server afterwards.
 */
package com.zallerix.bus

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallerix.bus.standin.BusServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Path
import java.time.Duration

/** Drives the app under Robolectric for the tests and the start command. */
object AppDriver {

    /** The bus stand-in server on the port that the app's bus_server_url names. */
    fun startServer(): BusServer {
        val url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.bus_server_url))
        return BusServer(url.port, Path.of("stubs/bus-data.txt")).also { it.start() }
    }

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** Runs the main looper, frames included, until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        // The limit is wall time, while settle moves the looper's own clock, so the app time
        // inside one wait can exceed 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Each call moves the paused main-looper clock 20 ms ahead, firing the tasks and frames due in
     * that span.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun visible(view: View) = view.isShown

    /** The texts of the rows that the list shows. */
    fun rows(list: RecyclerView): List<String> {
        // A hidden list reads as no rows, whatever its adapter holds.
        if (!list.isShown) return emptyList()
        // Only laid-out children are read, so rows off screen are left out.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A test of the app's screens: the bus stand-in server runs on loopback, and the launched activity ends with the test. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {

    lateinit var server: BusServer
    var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stop() {
        // controller is null when a test never called open, and the safe calls then skip the
        // teardown.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    fun open(): MainActivity = AppDriver.launch().also { controller = it }.get()
}
