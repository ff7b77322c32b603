/*
 * Club event stored in Realm, filled by Gson.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A club event.
 */
@RealmClass
public class Event implements RealmModel {

    /**
     * Saving an event with an existing id replaces it.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    /**
     * Filled from the JSON "category_image".
     */
    @SerializedName("category_image")
    public String categoryImageURL;

    public String realmGet$categoryImageURL() {
        return categoryImageURL;
    }
}
