/*
 * Answers two separate questions: whether the app holds a location permission, and whether
 * location is switched on.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.blankj.utilcode.util.Utils

/**
 * 定位权限与定位服务的检查
 */
object PermissionChecker {

    /**
     * Either permission is enough, so a coarse-only grant passes.
     */
    fun isLocationGranted(context: Context = Utils.getApp()): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Independent of the permission check; LocationHelper checks providers itself rather than
     * calling this.
     */
    fun isLocationEnabled(context: Context = Utils.getApp()): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
