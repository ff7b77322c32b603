/*
 * Beacon stored in Realm, filled by Gson from the CMS.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A beacon placed at the club.
 */
@RealmClass
public class BeaconInfo implements RealmModel {

    /**
     * Saving a beacon with an existing id replaces the stored one.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
