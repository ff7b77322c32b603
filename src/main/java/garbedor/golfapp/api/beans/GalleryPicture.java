/*
 * A gallery picture that Gson fills from the id and image keys and Realm stores with id as the
 * primary key.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A picture of the club gallery.
 */
@RealmClass
public class GalleryPicture implements RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("image")
    public String imageUrl;

    /**
     * Returns the picture's image URL.
     */
    public String realmGet$imageUrl() {
        return imageUrl;
    }
}
