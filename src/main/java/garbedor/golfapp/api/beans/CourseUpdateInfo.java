package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * The course's state of play as the club last published it.
 */
@RealmClass
public class CourseUpdateInfo implements RealmModel {

    @SerializedName("message")
    public String message;
    @SerializedName("date")
    public String date;
}
