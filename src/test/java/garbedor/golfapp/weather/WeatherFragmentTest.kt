/*
 * Robolectric tests of WeatherFragment, opened from MainActivity's menu, against a mocked
 * "weather" endpoint. They cover filling the screen from a forecast, a failed call's toast,
 * refreshes with unknown and known condition codes, and the retry dialog when offline. Before each
 * test the default time zone is pinned to GMT+2 and club coordinates are saved through
 * RealmHelper; the zone is restored afterwards.
 */
package garbedor.golfapp.weather

import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.api.beans.ClubInfo
import garbedor.golfapp.api.beans.Coords
import garbedor.golfapp.databinding.WeatherFragmentNewBinding
import garbedor.golfapp.goOffline
import garbedor.golfapp.json
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {
    /**
     * Captured when the instance is built, before setUp changes the zone, so tearDown restores the
     * machine's own zone.
     */
    private val zone = TimeZone.getDefault()
    private var server: MockWebServer? = null
    /**
     * Lazy, so today is first read inside the test, after setUp, and LocalDate.now() then uses
     * GMT+2.
     */
    private val today by lazy { LocalDate.now() }

    /**
     * Day n has a max of 17.6 + n, a min of 8.4, sunrise at 05:3n and sunset at 19:45 UTC. Day 0
     * gives "H:18°  L:8°", day 1 gives "19°", and day 6 (23.6) gives "24°".
     */
    private fun day(n: Long, code: String) = today.plusDays(n).let {
        """{"conditionCode":"$code","temperatureMax":${17.6 + n},"temperatureMin":8.4,"sunrise":"${it}T05:3$n:00Z","sunset":"${it}T19:45:00Z"}"""
    }

    /**
     * The current weather takes the given code, 14.2° and wind from 100 degrees. All eight days
     * are Snow except day 3, which is Hail.
     */
    private fun forecast(code: String) =
        """{"results":{"currentWeather":{"conditionCode":"$code","temperature":14.2,"windDirection":100,"windSpeed":12.9},
        "forecastDaily":{"days":[${(0L..7L).joinToString { day(it, if (it == 3L) "Hail" else "Snow") }}]}}}"""

    @Before
    fun setUp() {
        // Under GMT+2, today's 05:30Z sunrise and 19:45Z sunset show as 07:30 and 21:45.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        RealmHelper.save(ClubInfo().apply { coords = Coords().apply { lat = 51.5; lng = -0.12 } })
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        server?.shutdown()
    }

    private fun openWeather(): WeatherFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.section_weather)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is WeatherFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as WeatherFragment
    }

    /**
     * Swaps in a dispatcher that answers every request with forecast(code), taps the refresh menu
     * item, then polls done.
     */
    private fun refresh(b: WeatherFragmentNewBinding, code: String, done: () -> Boolean) {
        server!!.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = json(forecast(code))
        }
        shadowOf(b.root.context as MainActivity).clickMenuItem(R.id.weather_refresh)
        waitFor(condition = done)
    }

    private fun icon(view: View, id: Int) = shadowOf((view.findViewById<ImageView>(id)).drawable).createdFromResId

    @Test
    fun forecastFillsTheScreen() {
        server = startCms("weather" to json(forecast("Rain")))
        val b = openWeather().binding
        waitFor { b.comingDaysWeatherContainer.childCount > 0 }
        // takeRequest blocks, so this waits for the first request with "weather" in its path. Its
        // url parameter must be the saved coordinates as lat,lng.
        assertEquals("51.5,-0.12", generateSequence { server!!.takeRequest() }.first { "weather" in it.path!! }.requestUrl!!.queryParameter("url"))
        assertEquals(R.drawable.rain, icon(b.root, R.id.weather_icon))
        assertEquals("Rain 14°", "${b.currentWeatherText.text} ${b.currentTempValue.text}")
        assertEquals("E 8mph", "${b.windDirectionValue.text} ${b.windSpeedValue.text}")
        assertEquals(R.drawable.e, icon(b.root, R.id.ic_wind_direction))
        assertEquals("H:18°  L:8°", b.highLowTempValue.text)
        assertEquals("07:30 21:45", "${b.sunriseValue.text} ${b.sunsetValue.text}")
        assertEquals(View.VISIBLE, b.layoutWeatherAttributes.visibility)
        val days = b.comingDaysWeatherContainer
        // The row shows six days, and its first child is tomorrow.
        assertEquals(6, days.childCount)
        val first = days.getChildAt(0)
        assertEquals(today.plusDays(1).format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault())),
            first.findViewById<TextView>(R.id.day_name).text)
        assertEquals("19°", first.findViewById<TextView>(R.id.max_temp).text)
        assertEquals(R.drawable.snow, icon(first, R.id.day_icon))
        // Child 2 is day 3, whose "Hail" code draws the clear icon.
        assertEquals(R.drawable.clear, icon(days.getChildAt(2), R.id.day_icon))
        assertEquals("24°", days.getChildAt(5).findViewById<TextView>(R.id.max_temp).text)
    }

    @Test
    fun failedCallToastsAndRefreshLoadsUnknownCodeAsClear() {
        // A 503 whose message text the screen shows as a toast.
        server = startCms("weather" to json("""{"message":"Weather service down"}""", 503))
        val b = openWeather().binding
        waitFor { ShadowToast.getTextOfLatestToast() == "Weather service down" }
        // "Sandstorm" is not a known code, so the icon falls back to clear and the condition text
        // stays empty.
        refresh(b, "Sandstorm") { b.comingDaysWeatherContainer.childCount > 0 }
        assertEquals(R.drawable.clear, icon(b.root, R.id.weather_icon))
        assertEquals("", b.currentWeatherText.text.toString())
        refresh(b, "Rain") { b.currentWeatherText.text == "Rain" }
        assertEquals(6, b.comingDaysWeatherContainer.childCount)
    }

    @Test
    fun offlineOffersRetry() {
        server = startCms("weather" to json(forecast("Rain")))
        goOffline()
        val f = openWeather()
        // The offline retry dialog is the fragment's only child fragment.
        val dialog = (f.childFragmentManager.fragments.single() as DialogFragment).requireDialog()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection),
            dialog.findViewById<TextView>(R.id.title).text)
        // Reports a connected Wi-Fi network, so the retry tap finds a connection and loads the
        // forecast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        dialog.findViewById<View>(R.id.yesButton).performClick()
        waitFor { f.binding.currentTempValue.text == "14°" }
    }
}
