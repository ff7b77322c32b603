/*
 * A club promotion that Gson fills from the id, title, image and category_image keys and Realm
 * stores with id as the primary key, so each id must be unique.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A club promotion.
 */
@RealmClass
public class Promotion implements RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String imageUrl;
    /**
     * A second picture URL, apart from imageUrl.
     */
    @SerializedName("category_image")
    public String categoryImageUrl;

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public String realmGet$categoryImageUrl() {
        return categoryImageUrl;
    }
}
