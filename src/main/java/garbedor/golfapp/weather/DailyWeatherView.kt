/*
 * Shows one day's forecast. The binding is taken from the inflated children in onFinishInflate,
 * and bind then fills in the day name, the condition icon and the high and low temperatures. bind
 * reads the lateinit binding, so it must be called after inflation.
 */
package garbedor.golfapp.weather

import garbedor.golfapp.R
import garbedor.golfapp.api.beans.DailyWeather
import garbedor.golfapp.databinding.WeatherDayDetailNewViewBinding
import garbedor.golfapp.extension.WeatherKeysMap

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root view of weather_day_detail_new_view: one coming day's name, icon and high/low.
 */
class DailyWeatherView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: WeatherDayDetailNewViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WeatherDayDetailNewViewBinding.bind(this)
    }

    fun bind(dailyWeather: DailyWeather) {
        binding.dayName.text = dailyWeather.day
        // An unknown or missing code shows the clear icon.
        binding.dayIcon.setImageResource(WeatherKeysMap.weatherIconsByConditionCode[dailyWeather.icon] ?: R.drawable.clear)
        // Example: a maxTemp of 18 shows as "18°", with no unit letter added.
        binding.maxTemp.text = "${dailyWeather.maxTemp}°"
        binding.minTemp.text = "${dailyWeather.minTemp}°"
    }
}
