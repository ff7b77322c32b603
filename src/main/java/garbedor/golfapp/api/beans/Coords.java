/*
 * Position in degrees that Gson fills from "lat" and "lng" and that Realm stores. It can also be
 * passed in a Parcel. writeToParcel and the Parcel constructor must use the same order, lat then
 * lng, or the values come back swapped.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * A position in degrees, stored in Realm inside the objects that hold it (club, hole).
 */
@RealmClass
public class Coords implements Parcelable, RealmModel {

    /**
     * Parcelable needs this public CREATOR to rebuild objects from a parcel.
     */
    public static final Parcelable.Creator<Coords> CREATOR = new Parcelable.Creator<Coords>() {
        public Coords createFromParcel(Parcel source) {
            return new Coords(source);
        }

        public Coords[] newArray(int size) {
            return new Coords[size];
        }
    };

    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;

    /**
     * Realm and Gson both create instances through this no-argument constructor.
     */
    public Coords() {
    }

    protected Coords(Parcel in) {
        // Read in the order writeToParcel wrote them.
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(realmGet$lat());
        dest.writeDouble(realmGet$lng());
    }

    public double realmGet$lat() {
        return lat;
    }

    public double realmGet$lng() {
        return lng;
    }
}
