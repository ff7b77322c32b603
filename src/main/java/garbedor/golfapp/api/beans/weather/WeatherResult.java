package garbedor.golfapp.api.beans.weather;

import com.google.gson.annotations.SerializedName;

/**
 * The CMS weather call's answer: the forecast for the club's position.
 */
public class WeatherResult {

    @SerializedName("results")
    public Results results;
}
