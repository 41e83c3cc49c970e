/*
 * Makes one location fix and reverse-geocodes it, ending each request in one LocationListener
 * callback. Permission and provider checks report on the caller's thread. The fix and the Geocoder
 * call run on a background thread and post their outcome to the main thread. initialize must run
 * first, since requestLocation reads context and geocoder.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.jbase.bus.gaode.LocationModel
import java.util.concurrent.Executors

interface LocationListener {
    fun onLocationSuccess(locationModel: LocationModel?)
    fun onLocationFailed()
    fun onLocationError(message: String?)
}

/**
 * 单次定位：从 LocationManager 取一次位置，再由 Geocoder 解析出邮编（adCode）和城市
 */
object LocationHelper {

    private lateinit var context: Context
    lateinit var geocoder: Geocoder
        private set
    private val main = Handler(Looper.getMainLooper())
    /**
     * Single thread, so Geocoder lookups run one at a time; daemon, so a pending lookup does not
     * keep the process alive.
     */
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "location").apply { isDaemon = true } }

    fun initialize(context: Context) {
        this.context = context.applicationContext
        geocoder = Geocoder(this.context)
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(listener: LocationListener) {
        if (!PermissionChecker.isLocationGranted(context)) {
            listener.onLocationError("location permission not granted")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }
        if (provider == null) {
            listener.onLocationFailed()
            return
        }
        // With no cancellation signal, a request can't be withdrawn. The result arrives on worker,
        // which keeps the blocking Geocoder call off the main thread.
        LocationManagerCompat.getCurrentLocation(manager, provider, null, worker) { location ->
            if (location == null) {
                main.post { listener.onLocationFailed() }
                return@getCurrentLocation
            }
            try {
                @Suppress("DEPRECATION")
                val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                // A missing address, postal code or locality becomes an empty string, so success
                // is reported even when geocoding finds nothing.
                val model = LocationModel(address?.postalCode ?: "", address?.locality ?: "", location.latitude, location.longitude)
                main.post { listener.onLocationSuccess(model) }
            } catch (e: Exception) {
                main.post { listener.onLocationError(e.message) }
            }
        }
    }
}
