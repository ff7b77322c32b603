package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The signed-in member as the CMS returns it from login, register and the profile calls.
 */
@RealmClass
public class User implements RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("surname")
    public String surname;
    @SerializedName("type")
    public String type;
    @SerializedName("handicap")
    public String handicap;
    @SerializedName("gender")
    public String gender;
    @SerializedName("age")
    public String age;
    @SerializedName("profile_image")
    public String profileImage;
    /**
     * Groundsmen may upload the position of a hole from the course guide.
     */
    @SerializedName("grounds_man")
    public boolean groundsMan;

    public String realmGet$age() {
        return age;
    }

    public String realmGet$type() {
        return type;
    }

    /**
     * Par and other per-sex values follow this; any gender but "male" counts as female.
     */
    public boolean isMale() {
        return "male".equalsIgnoreCase(gender);
    }
}
