package garbedor.golfapp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

/**
 * Follows the GPS position for CoursePresenter until stopLocationUpdates.
 */
class LocationService {
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * Registers nothing and returns false without the location permission or with GPS off.
     * Otherwise the callback gets the last known fix at once, if any, then every update.
     */
    fun getLocation(context: Context?, callback: (Location) -> Unit): Boolean {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false
        }
        stopLocationUpdates()
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback(location)
            }

            // Needed below API 30, where these have no default body.
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        locationManager = manager
        locationListener = listener
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(callback)
        return true
    }

    fun stopLocationUpdates() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        locationManager = null
    }
}
