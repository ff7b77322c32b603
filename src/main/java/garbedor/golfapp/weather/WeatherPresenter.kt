/*
 * Loads the club's weather and pushes it into the WeatherFragment once it arrives. retrieveWeather
 * checks the connection, reads the club coordinates from Realm, shows the loader and asks
 * WeatherModel for data. The model then calls back into weatherRetrieved or
 * weatherRetrievalFailed, and both dismiss the loader. weatherRetrieved fills in current
 * conditions, today's high/low and sunrise/sunset, plus a list of later days. It sorts the
 * forecast days by comparing each parsed date against the midnight value held in calendar.
 */
package garbedor.golfapp.weather

import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.Utils
import garbedor.golfapp.api.beans.ClubInfo
import garbedor.golfapp.api.beans.DailyWeather
import garbedor.golfapp.api.beans.weather.Results
import garbedor.golfapp.extension.WeatherKeysMap
import garbedor.golfapp.extension.formatTo
import garbedor.golfapp.extension.showToast
import garbedor.golfapp.extension.toDate
import garbedor.golfapp.widget.LoaderFragment

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeatherPresenter(private val mView: WeatherFragment) {

    private val model: WeatherModel
    /**
     * After init this holds midnight today, and the forecast dates parsed with "yyyy-MM-dd" are
     * also midnight values. Every time field has to be zeroed, or the equality test in
     * weatherRetrieved never holds.
     */
    val calendar = Calendar.getInstance()
    /**
     * Sixteen compass points clockwise from north; index i covers the 22.5° sector centred on i ×
     * 22.5°.
     */
    val arrayOfWindDirections = arrayOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")

    init {
        // start of today, used to tell today's forecast apart from the coming days
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Built after calendar is set; the model gets this presenter so it can call
        // weatherRetrieved or weatherRetrievalFailed later.
        model = WeatherModel(this)
    }


    fun retrieveWeather() {
        if (Utils.isInternetConnected(mView.context)) {
            // The cast throws if Realm returns null or an object of another type.
            val clubInfo = RealmHelper.loadClubInfoElement() as ClubInfo
            val coords = clubInfo.coords
            // With no stored coordinates nothing happens: no loader is shown and no message
            // appears.
            if (coords != null) {
                LoaderFragment.show(mView)
                model.retrieveWeather(coords.lat, coords.lng)
            }
        }
        else {
            mView.showInternetConnectionDialog()
        }
    }


    fun weatherRetrieved(resp: Results?) {
        // The response arrives asynchronously, so the view is touched only while the fragment is
        // still attached. Otherwise the callback is dropped silently.
        if (!mView.isDetached && !mView.isRemoving && mView.isAdded) {
            if (resp != null) {


                resp.currentWeather?.conditionCode?.let {
                    // An empty code leaves icon and description unchanged; an unknown code falls
                    // back to the clear icon and an empty description.
                    if (it.isNotEmpty()) {
                        val icon = WeatherKeysMap.weatherIconsByConditionCode.get(it)
                        mView.setCurrentWeatherIcon(icon ?: R.drawable.clear)
                        mView.setCurrentWeatherDescription(WeatherKeysMap.map.get(it) ?: "")
                    }
                }

                resp.currentWeather?.temperature?.let {
                    mView.setCurrentTemperature(it.toInt())
                }

                resp.currentWeather?.windDirection?.let {
                    //Note: each part is 22.5 degrees wide
                    val windDirections = arrayOfWindDirections[Math.round(it / 22.5).toInt() % 16]
                    Log.e("wind direction", "$it")
                    mView.setWindDirectionTitle(windDirections)
                    val icon = WeatherKeysMap.windDirections.get(windDirections) ?: R.drawable.n
                    mView.setWindDirectionDeegree(icon)
                }

                resp.currentWeather?.windSpeed?.let {
                    // For example, 10 kph becomes 6.21371 mph.
                    val speedInMph = convertKphToMph(it)
                    mView.setWindSpeed(speedInMph)
                }


                resp.forecastDaily?.days?.let {
                    if (it.isNotEmpty()) {
                        //get today's temp and set high/low temps
                        val high = resp.forecastDaily?.days?.get(0)?.temperatureMax?.let { Math.rint(it).toInt() } ?: 0
                        val low = resp.forecastDaily?.days?.get(0)?.temperatureMin?.let { Math.rint(it).toInt() } ?: 0
                        val hi_low_temp = "H:${high}\u00B0  L:${low}\u00B0"
                        mView.setHighLowTemp(hi_low_temp)

                        var todayDate: String?
                        var currDate: Date?
                        var isCurrDate: Boolean

                        val comingDaysWeather = ArrayList<DailyWeather>()
                        val sdf = SimpleDateFormat("yyyy-MM-dd")

                        // The per-day loop runs only with at least two days. With a single day the
                        // high/low is shown, but sunrise, sunset and the coming days are not.
                        if (it.size > 1) {
                            for (i in it.indices) {

                                // Each day's calendar date is taken from its sunset timestamp as a
                                // "yyyy-MM-dd" string, then parsed back to a midnight Date for
                                // comparison.
                                todayDate = Utils.displayFormatDateFromDateWithoutUTC("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", resp.forecastDaily?.days?.get(i)?.sunset)
                                currDate = sdf.parse(todayDate)
                                // Only a day whose date equals today's midnight supplies the
                                // sunrise and sunset times.
                                isCurrDate = (currDate == calendar.time)

                                if (isCurrDate) {
                                    resp.forecastDaily?.days?.get(i)?.sunrise?.let {
                                        val sunriseTime = it.toDate().formatTo("HH:mm")
                                        mView.setSunriseValue(sunriseTime)
                                    }

                                    resp.forecastDaily?.days?.get(i)?.sunset?.let {
                                        val sunsetTime = it.toDate().formatTo("HH:mm")
                                        mView.setSunsetValue(sunsetTime)
                                    }
                                }


                                // Only days strictly after today become coming days; today and any
                                // earlier days are skipped.
                                if(currDate != null && currDate.after(calendar.time)) {
                                    val dayWeather = DailyWeather()
                                    dayWeather.icon = resp.forecastDaily?.days?.get(i)?.conditionCode
                                    dayWeather.maxTemp = resp.forecastDaily?.days?.get(i)?.temperatureMax?.let { Math.rint(it).toInt() } ?: 0
                                    dayWeather.minTemp = resp.forecastDaily?.days?.get(i)?.temperatureMin?.let { Math.rint(it).toInt() } ?: 0
                                    // temp holds the unrounded minimum temperature, not a current
                                    // or average value.
                                    dayWeather.temp = resp.forecastDaily?.days?.get(i)?.temperatureMin ?: 0.0
                                    dayWeather.summary = WeatherKeysMap.map.get(resp.forecastDaily?.days?.get(i)?.conditionCode) ?: ""
                                    // The sunset is stored as epoch seconds. Because 'Z' is quoted
                                    // as a literal, the string is parsed in the device's default
                                    // time zone.
                                    dayWeather.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(resp.forecastDaily?.days?.get(i)?.sunset).time / 1000

                                    // "EEE" yields the short weekday name in the default locale,
                                    // used as the day label.
                                    val dayDate = Utils.displayFormatDateFromDateWithoutUTC("yyyy-MM-dd'T'HH:mm:ss'Z'", "EEE", resp.forecastDaily?.days?.get(i)?.sunset)
                                    dayWeather.day = dayDate

                                    comingDaysWeather.add(dayWeather)

                                }
                            }



                            try {
                                // At most the first six coming days are passed to the view, in
                                // forecast order.
                                mView.setComingDaysWeather(comingDaysWeather.take(6))
                            }
                            catch (ex: Exception) {
                                mView.setComingDaysWeather(comingDaysWeather)
                            }

                        }

                    }
                }
                // On success the loader is dismissed only here, so it requires both an attached
                // fragment and a non-null response.
                LoaderFragment.dismiss(mView)
            }
        }
    }


    fun weatherRetrievalFailed(errorMessage: String?) {
        if (!mView.isDetached && !mView.isRemoving && mView.isAdded) {
            // A null message shows an empty toast.
            mView.requireContext().showToast(errorMessage ?: "")
            LoaderFragment.dismiss(mView)
        }
    }


    /**
     * A plain linear factor; for example, 100 kph gives 62.1371 mph.
     */
    fun convertKphToMph(kph: Double): Double {
        return kph * 0.621371
    }


}
