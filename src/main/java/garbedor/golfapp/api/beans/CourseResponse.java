package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The holes of the club's course.
 */
public class CourseResponse {

    @SerializedName("result")
    public List<Course> result;
}
