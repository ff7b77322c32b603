package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The course's state of play.
 */
public class CourseUpdateResponse {

    @SerializedName("data")
    public CourseUpdateInfo data;
}
