package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * A picture of a hole seen from one tee or marker.
 */
@RealmClass
public class CourseMarker implements RealmModel {

    @SerializedName("name")
    public String name;
    @SerializedName("image_url")
    public String imageURL;

    public String realmGet$imageURL() {
        return imageURL;
    }
}
