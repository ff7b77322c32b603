/*
 * Holds a food section's PDF menu value, image, telephone, email and description as Gson reads
 * them from JSON, as a Realm model and as an Android Parcelable. Each of the five fields has a
 * realmGet$/realmSet$ pair, and the Parcel constructor and writeToParcel move all five through
 * those accessors in one fixed order.
 */
package garbedor.golfapp.api.beans.food;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.advanceddigitalsolutions_golfapp_api_beans_food_FoodPdfCategoryRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class FoodPdfCategory implements Parcelable, RealmModel,
        advanceddigitalsolutions_golfapp_api_beans_food_FoodPdfCategoryRealmProxyInterface {

    @SerializedName("pdf_menu")
    public String pdfMenu;
    /**
     * The JSON key "image" fills foodImage, so the field name and the key differ.
     */
    @SerializedName("image")
    public String foodImage;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("email")
    public String email;
    @SerializedName("description")
    public String description;

    /**
     * Gson and Realm build instances through this no-argument constructor; an unmanaged instance
     * keeps all five fields null.
     */
    public FoodPdfCategory() {
        // Managed Realm proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes through the getters in the order pdfMenu, image, telephone, email, description, which
     * the Parcel constructor must read back identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$pdfMenu());
        dest.writeString(realmGet$foodImage());
        dest.writeString(realmGet$telephone());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$description());
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; a new field must go at the
     * same position in both, and a null string comes back as null.
     */
    protected FoodPdfCategory(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pdfMenu(in.readString());
        realmSet$foodImage(in.readString());
        realmSet$telephone(in.readString());
        realmSet$email(in.readString());
        realmSet$description(in.readString());
    }

    /**
     * Each accessor only reads or writes its field, so a proxy subclass can override them to reach
     * its own storage.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$foodImage() {
        return foodImage;
    }

    @Override
    public String realmGet$pdfMenu() {
        return pdfMenu;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$foodImage(String foodImage) {
        this.foodImage = foodImage;
    }

    @Override
    public void realmSet$pdfMenu(String pdfMenu) {
        this.pdfMenu = pdfMenu;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Android finds this static field by its name CREATOR; createFromParcel uses the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<FoodPdfCategory> CREATOR = new Parcelable.Creator<FoodPdfCategory>() {
        public FoodPdfCategory createFromParcel(Parcel source) {
            return new FoodPdfCategory(source);
        }

        public FoodPdfCategory[] newArray(int size) {
            return new FoodPdfCategory[size];
        }
    };
}
