/*
 * Food category stored in Realm, filled by Gson from the CMS.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A food and drink category.
 */
@RealmClass
public class FoodCategory implements RealmModel {

    /**
     * Saving a category with an existing id replaces the stored one.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
