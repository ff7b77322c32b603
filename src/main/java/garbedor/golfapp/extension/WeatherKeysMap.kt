package garbedor.golfapp.extension

import garbedor.golfapp.R

/**
 * Lookups for the weather screen, keyed by the CMS condition codes and by the sixteen compass
 * names of WeatherPresenter.
 */
object WeatherKeysMap {

    val weatherIconsByConditionCode: Map<String, Int> = mapOf(
        "Clear" to R.drawable.clear,
        "MostlyClear" to R.drawable.clear,
        "PartlyCloudy" to R.drawable.partly_cloudy,
        "MostlyCloudy" to R.drawable.cloudy,
        "Cloudy" to R.drawable.cloudy,
        "Rain" to R.drawable.rain,
        "Drizzle" to R.drawable.rain,
        "Snow" to R.drawable.snow,
        "Thunderstorms" to R.drawable.thunderstorm,
        "Windy" to R.drawable.wind,
        "Foggy" to R.drawable.fog
    )

    // Nullable keys, because the presenter looks up a code that may be null.
    val map: Map<String?, String> = mapOf(
        "Clear" to "Clear",
        "MostlyClear" to "Mostly clear",
        "PartlyCloudy" to "Partly cloudy",
        "MostlyCloudy" to "Mostly cloudy",
        "Cloudy" to "Cloudy",
        "Rain" to "Rain",
        "Drizzle" to "Drizzle",
        "Snow" to "Snow",
        "Thunderstorms" to "Thunderstorms",
        "Windy" to "Windy",
        "Foggy" to "Fog"
    )

    // Each arrow points toward its compass name; R.drawable.n points up.
    val windDirections: Map<String, Int> = mapOf(
        "N" to R.drawable.n,
        "NNE" to R.drawable.nne,
        "NE" to R.drawable.ne,
        "ENE" to R.drawable.ene,
        "E" to R.drawable.e,
        "ESE" to R.drawable.ese,
        "SE" to R.drawable.se,
        "SSE" to R.drawable.sse,
        "S" to R.drawable.s,
        "SSW" to R.drawable.ssw,
        "SW" to R.drawable.sw,
        "WSW" to R.drawable.wsw,
        "W" to R.drawable.w,
        "WNW" to R.drawable.wnw,
        "NW" to R.drawable.nw,
        "NNW" to R.drawable.nnw
    )
}
