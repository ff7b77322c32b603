package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Par of a hole for men and for women.
 */
@RealmClass
public class Par implements RealmModel {

    @SerializedName("male")
    public int male;
    @SerializedName("female")
    public int female;
}
