/*
 * Tests of LocationFetcher.fetchCurrentLocation, run inside a coroutine on Dispatchers.Main so
 * that it only progresses while the main looper is idled. Fine-location permission is granted
 * before each test. result polls until the coroutine is done, then awaits it inside runCatching,
 * so a thrown error becomes a failed Result.
 */
package garbedor.golfapp.locationutil

import garbedor.golfapp.waitFor

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationFetcherTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gps = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Each call starts a new fetch with its own LocationFetcher.
     */
    private fun fetch(): Deferred<Location> = CoroutineScope(Dispatchers.Main).async { LocationFetcher(app).fetchCurrentLocation() }

    private fun result(fetch: Deferred<Location>): Result<Location> {
        waitFor { fetch.isCompleted }
        // Awaited only after completion, so runBlocking never waits on the looper it would block.
        return runCatching { runBlocking { fetch.await() } }
    }

    private fun fix(lat: Double) = Location(GPS_PROVIDER).apply { latitude = lat; longitude = -0.1 }

    @Test
    fun returnsTheLastGpsFixElseTheFirstUpdate() {
        // With no last known fix, the fetch stays pending until the first update arrives.
        val first = fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(first.isCompleted)
        gps.simulateLocation(fix(52.0))
        assertEquals(52.0, result(first).getOrThrow().latitude, 0.0)

        // Once a last known fix exists, it is returned without waiting for an update.
        gps.setLastKnownLocation(GPS_PROVIDER, fix(51.0))
        assertEquals(51.0, result(fetch()).getOrThrow().latitude, 0.0)
    }

    @Test
    fun failsWhenTheProviderIsDisabledAndIgnoresLaterFixes() {
        gps.setProviderEnabled(GPS_PROVIDER, false)
        // A disabled provider fails with this message.
        assertEquals("Location provider is disabled.", result(fetch()).exceptionOrNull()!!.message)
        gps.setProviderEnabled(GPS_PROVIDER, true)
        gps.simulateLocation(fix(52.0))
        // A fix arriving after the failure must be absorbed without error while the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
