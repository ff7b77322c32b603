package garbedor.golfapp.api.beans;

/**
 * One coming day of the forecast as the weather screen shows it. time is in seconds since the
 * epoch; day is the short day name.
 */
public class DailyWeather {

    public String icon;
    public int maxTemp;
    public int minTemp;
    public double temp;
    public String summary;
    public long time;
    public String day;
}
