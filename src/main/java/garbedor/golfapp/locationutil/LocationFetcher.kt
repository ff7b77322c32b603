/*
 * Turns the platform's callback-based location lookup into one suspending call that returns a
 * single Location. fetchCurrentLocation switches to the main thread. If the GPS provider has a
 * last known fix, it answers with that fix at once. Otherwise it registers a listener on the main
 * looper and suspends until the listener delivers a fix or reports that the provider is disabled.
 * The listener, the cancellation hook and the catch branch all finish the same continuation, so
 * the caller resumes with either a location or an exception.
 */
package garbedor.golfapp.locationutil

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationFetcher(private val context: Context) {
    /**
     * Obtained once at construction and shared by every call to fetchCurrentLocation.
     */
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    suspend fun fetchCurrentLocation(): Location =
        withContext(Dispatchers.Main) {
            // Suspends until one of the branches below resumes the continuation.
            suspendCancellableCoroutine { continuation ->
                val locationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // With zero time and distance limits, the first reported fix ends the
                        // wait, and the listener then unregisters itself.
                        continuation.resume(location)
                        locationManager.removeUpdates(this)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onStatusChanged(
                        provider: String?,
                        status: Int,
                        extras: Bundle?
                    ) { /* deprecated but still required */
                    }

                    override fun onProviderEnabled(provider: String) { /* no-op */
                    }

                    override fun onProviderDisabled(provider: String) {
                        // A disabled provider ends the wait with ProviderDisabledException rather
                        // than leaving the caller suspended, and unregisters as a delivery does.
                        continuation.resumeWithException(
                            ProviderDisabledException()
                        )
                        locationManager.removeUpdates(this)
                    }
                }

                try {
                    // Attempt to get the last known location
                    val lastKnownLocation =
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    // A cached fix is returned as is, and no listener is ever registered, so this
                    // path needs no cleanup.
                    if (lastKnownLocation != null) {
                        continuation.resume(lastKnownLocation)
                    } else {
                        // Fall back to requesting a fresh location update
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            0,
                            0F,
                            locationListener,
                            Looper.getMainLooper()
                        )
                        // Registered only on the fallback path, so a cancelled caller stops the
                        // pending GPS updates instead of leaving the listener attached.
                        continuation.invokeOnCancellation {
                            locationManager.removeUpdates(locationListener)
                        }
                    }
                } catch (e: SecurityException) {
                    // Raised when location permission is missing, and it reaches the caller as the
                    // exception thrown by fetchCurrentLocation.
                    continuation.resumeWithException(e)
                }
            }
        }

    /**
     * Private, so callers can catch it only as a plain Exception carrying this message.
     */
    private class ProviderDisabledException :
        Exception("Location provider is disabled.")
}
