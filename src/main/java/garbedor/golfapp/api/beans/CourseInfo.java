package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A course of a multi-course club. The CMS sends its holes apart; CMSService attaches them.
 */
@RealmClass
public class CourseInfo implements RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("image_url")
    public String imageURL;
    public RealmList<Course> holes = new RealmList<>();

    public String realmGet$imageURL() {
        return imageURL;
    }
}
