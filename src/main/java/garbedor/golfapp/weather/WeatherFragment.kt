/*
 * Shows the current weather and a row of coming-day forecasts for WeatherPresenter, which fetches
 * the data and pushes each value in through the public setters. onCreate turns on the options menu
 * and logs an analytics event. onCreateView inflates the binding and creates the presenter, and
 * onViewCreated starts the first retrieveWeather. The refresh menu item and the no-connection
 * dialog's retry button also call retrieveWeather. Because binding is lateinit, the setters must
 * only run after onCreateView.
 */
package garbedor.golfapp.weather

import garbedor.golfapp.R
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.api.beans.DailyWeather
import garbedor.golfapp.databinding.WeatherFragmentNewBinding
import garbedor.golfapp.extension.show
import garbedor.golfapp.widget.ModelTransparentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import kotlin.math.round

class WeatherFragment : Fragment() {
    private var mPresenter: WeatherPresenter? = null
    lateinit var binding: WeatherFragmentNewBinding
    /**
     * This flag is set to true when the no-connection dialog appears. It is cleared by
     * setComingDaysWeather and by the refresh menu item, and this class never reads it.
     */
    var isApiCallRetried = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        AnalyticsHelper.weather()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_fragment_new, container, false)
        mPresenter = WeatherPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter?.retrieveWeather()
    }

    fun setCurrentWeatherIcon(weatherIcon: Int) {
        binding.weatherIcon?.setImageResource(weatherIcon)
    }

    fun setCurrentTemperature(currentTemperature: Int) {
        // For example, 18 is shown as "18°".
        binding.currentTempValue?.text = "${currentTemperature}°"
    }

    fun setCurrentWeatherDescription(currentWeatherDescription: String?) {
        binding.currentWeatherText?.text = currentWeatherDescription
    }

    fun setComingDaysWeather(comingDaysWeather: List<DailyWeather>) {
        isApiCallRetried = false
        // The old day views are removed first, so a second forecast replaces the row instead of
        // appending to it.
        binding.comingDaysWeatherContainer.removeAllViews()
        // Zero width with weight 1 makes every day share the row equally; with five days, each
        // takes a fifth of the width minus its margin.
        var params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        comingDaysWeather.forEach {
            val weatherView = LayoutInflater.from(context).inflate(R.layout.weather_day_detail_new_view, binding?.comingDaysWeatherContainer, false) as DailyWeatherView
            // A right margin of item_margin separates each day from the next.
            params.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.item_margin), 0)
            weatherView.setLayoutParams(params)
            weatherView.bind(it)
            binding.comingDaysWeatherContainer.addView(weatherView)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.about_app)
        // This screen hides the about_app entry, if the menu has one.
        item?.isVisible = false
    }

    fun setWindDirectionDeegree(windDeegree: Int) {
        binding.icWindDirection.setImageResource(windDeegree)
    }

    fun setWindSpeed(windSpeed: Double) {
        // kotlin.math.round rounds ties to even, so 12.4 shows as "12mph", 12.6 as "13mph" and
        // 12.5 as "12mph".
        binding.windSpeedValue.text = "${round(windSpeed).toInt()}mph"
    }

    fun setSunriseValue(sunriseValue: String) {
        binding.sunriseValue.text = sunriseValue
    }

    fun setSunsetValue(sunsetValue: String) {
        binding.sunsetValue.text = sunsetValue
    }

    fun setWindDirectionTitle(windDirectionDesc: String) {
        // The attributes block becomes visible only once a wind direction title is supplied.
        binding.layoutWeatherAttributes.show()
        binding.windDirectionValue.text = windDirectionDesc
    }

    fun setHighLowTemp(highLowTemp: String) {
        binding.highLowTempValue.text = highLowTemp
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refresh item is always consumed, but it only reloads while the fragment is attached;
        // other items return false so other handlers can take them.
        if (item.itemId == R.id.weather_refresh) {
            if (activity != null) {
                isApiCallRetried = false
                mPresenter?.retrieveWeather()
            }
            return true;
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu items for use in the action bar
        inflater.inflate(R.menu.weather_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun showInternetConnectionDialog() {
        isApiCallRetried = false
        isApiCallRetried = true

        // Only which == 0 from the dialog starts a new retrieveWeather; any other value does
        // nothing here.
        ModelTransparentDialog.getInstance(getString(R.string.no_connection), getString(R.string.no_connection_message)).apply {
            this.setDrawableResource(R.drawable.ic_error_alert)
            this.setYesButtonText(this@WeatherFragment.getString(R.string.tap_retry))
            this.setListener { _, which ->
                if (0 == which)
                    mPresenter?.retrieveWeather()
            }
        }.show(childFragmentManager, "")
    }
}
