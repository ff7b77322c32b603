/*
 * Maps one entry of the OneSignal notification list so that Gson can parse it and Realm can store
 * it. headings and contents keep only the English text. data carries the "section" and
 * "subsection" keys, which are the same strings as Constant.SECTION and Constant.SUB_SECTION.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A push notification as the OneSignal REST API lists it. data names the app section it opens.
 */
@RealmClass
public class OneSignalNotification implements RealmModel {

    /**
     * As the Realm primary key, each notification id can be stored only once.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;
    @SerializedName("headings")
    public Text headings;
    @SerializedName("contents")
    public Text contents;
    @SerializedName("data")
    public Data data;
    @SerializedName("queued_at")
    public long queuedAt;
    @SerializedName("canceled")
    public boolean canceled;

    public static class Text implements RealmModel {
        @SerializedName("en")
        public String en;
    }

    public static class Data implements RealmModel {
        @SerializedName("section")
        public String section;
        @SerializedName("subsection")
        public String subsection;
    }
}
