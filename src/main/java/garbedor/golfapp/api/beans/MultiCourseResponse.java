package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The courses of a multi-course club and, apart, the holes of all of them.
 */
public class MultiCourseResponse {

    @SerializedName("courses")
    public List<CourseInfo> courseInfoList;
    @SerializedName("holes")
    public List<Course> courses;
}
