/*
 * Holds one news item that Gson fills from JSON keys, Realm can store (keyed on id), and Android
 * can pass between components as a Parcel. The Parcel constructor and writeToParcel go through the
 * realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy subclass that overrides
 * those accessors is read and written the same way. Both methods handle the same eleven values in
 * the same order: id as an int, then ten strings.
 */
package garbedor.golfapp.api.beans.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.advanceddigitalsolutions_golfapp_api_beans_news_NewsEventRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class NewsEvent implements Parcelable, RealmModel,
        advanceddigitalsolutions_golfapp_api_beans_news_NewsEventRealmProxyInterface {

    /**
     * Primary key for Realm, so this value identifies the stored row; Gson reads it from the JSON
     * key "id".
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("date")
    public String date;

    @SerializedName("description")
    public String description;

    @SerializedName("category")
    public String category;

    @SerializedName("headline_image")
    public String headlineImage;

    /**
     * The JSON keys gallery_image_1 to gallery_image_3 land in headlineImage1 to headlineImage3,
     * so the Java names differ from the wire names.
     */
    @SerializedName("gallery_image_1")
    public String headlineImage1;

    @SerializedName("gallery_image_2")
    public String headlineImage2;

    @SerializedName("gallery_image_3")
    public String headlineImage3;

    @SerializedName("category_icon")
    public String categoryIcon;

    @SerializedName("url")
    public String url;


    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later value into the wrong field.
     */
    protected NewsEvent(Parcel in) {
        // Injecting the object context before the setters run lets a proxy instance accept the
        // realmSet$ calls below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$date(in.readString());
        realmSet$description(in.readString());
        realmSet$category(in.readString());
        realmSet$headlineImage(in.readString());
        realmSet$headlineImage1(in.readString());
        realmSet$headlineImage2(in.readString());
        realmSet$headlineImage3(in.readString());
        realmSet$categoryIcon(in.readString());
        realmSet$url(in.readString());
    }

    /**
     * Writes id with writeInt and the rest with writeString, which also carries null strings, so a
     * missing image survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$date());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$category());
        dest.writeString(realmGet$headlineImage());
        dest.writeString(realmGet$headlineImage1());
        dest.writeString(realmGet$headlineImage2());
        dest.writeString(realmGet$headlineImage3());
        dest.writeString(realmGet$categoryIcon());
        dest.writeString(realmGet$url());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild NewsEvent objects and arrays from a Parcel.
     */
    public static final Creator<NewsEvent> CREATOR = new Creator<NewsEvent>() {
        @Override
        public NewsEvent createFromParcel(Parcel in) {
            return new NewsEvent(in);
        }

        @Override
        public NewsEvent[] newArray(int size) {
            return new NewsEvent[size];
        }
    };

    /**
     * No-argument constructor, which Realm requires and Gson uses when it builds instances from
     * JSON.
     */
    public NewsEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors just read and assign the plain fields here; a Realm proxy subclass can
     * override them, which is why the parcel code calls them instead of touching the fields
     * directly.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$headlineImage() {
        return headlineImage;
    }

    @Override
    public String realmGet$headlineImage1() {
        return headlineImage1;
    }

    @Override
    public String realmGet$headlineImage2() {
        return headlineImage2;
    }

    @Override
    public String realmGet$headlineImage3() {
        return headlineImage3;
    }

    @Override
    public String realmGet$categoryIcon() {
        return categoryIcon;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$headlineImage(String headlineImage) {
        this.headlineImage = headlineImage;
    }

    @Override
    public void realmSet$headlineImage1(String headlineImage1) {
        this.headlineImage1 = headlineImage1;
    }

    @Override
    public void realmSet$headlineImage2(String headlineImage2) {
        this.headlineImage2 = headlineImage2;
    }

    @Override
    public void realmSet$headlineImage3(String headlineImage3) {
        this.headlineImage3 = headlineImage3;
    }

    @Override
    public void realmSet$categoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * url is the last value in both the parcel write and read order.
     */
    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

}
