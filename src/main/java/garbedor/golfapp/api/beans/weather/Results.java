package garbedor.golfapp.api.beans.weather;

import java.util.List;

/**
 * Current conditions and the daily forecast. Temperatures are in degrees Celsius, wind speed in
 * km/h, wind direction in degrees; times are UTC, as yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
public class Results {

    public CurrentWeather currentWeather;
    public ForecastDaily forecastDaily;

    public static class CurrentWeather {
        public String conditionCode;
        public Double temperature;
        public Integer windDirection;
        public Double windSpeed;
    }

    public static class ForecastDaily {
        public List<Day> days;
    }

    public static class Day {
        public String conditionCode;
        public Double temperatureMax;
        public Double temperatureMin;
        public String sunrise;
        public String sunset;
    }
}
