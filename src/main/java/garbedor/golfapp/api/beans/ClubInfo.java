/*
 * Holds a golf club's details as read from JSON, stored through Realm and passed between Android
 * components as a Parcel. Gson fills the public fields by the keys in their SerializedName
 * annotations, and Realm reaches each field through its realmGet$/realmSet$ accessor pair. The
 * Parcel constructor and writeToParcel copy every field through those same accessors rather than
 * the fields. Their read and write sequences must stay in the same order, because a Parcel carries
 * values by position, not by name.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.advanceddigitalsolutions_golfapp_api_beans_ClubInfoRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class ClubInfo implements Parcelable, RealmModel,
        advanceddigitalsolutions_golfapp_api_beans_ClubInfoRealmProxyInterface {

    /**
     * Android rebuilds a ClubInfo from a Parcel through this static field; createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<ClubInfo> CREATOR = new Parcelable.Creator<ClubInfo>() {
        public ClubInfo createFromParcel(Parcel source) {
            return new ClubInfo(source);
        }

        public ClubInfo[] newArray(int size) {
            return new ClubInfo[size];
        }
    };
    /**
     * Gson matches the JSON key "club" here, so the Java field can be renamed but the annotation
     * value must keep following the JSON key.
     */
    @SerializedName("club")
    public String clubName;
    @SerializedName("address")
    public String address;
    @SerializedName("postcode")
    public String postcode;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("email")
    public String email;
    @SerializedName("contact")
    public String contact;
    @SerializedName("social")
    public String social;
    @SerializedName("promotion")
    public String promotion;
    @SerializedName("info")
    public String info;
    @SerializedName("food_beverages")
    public String food_beverages;
    /**
     * Unlike the other fields this is a nested object, so it travels through writeParcelable and
     * readParcelable and Coords must itself implement Parcelable.
     */
    @SerializedName("coords")
    public Coords coords;
    /**
     * Restaurants take three fixed numbered slots of name and phone pairs; a key missing from the
     * JSON leaves its field null.
     */
    @SerializedName("restaurant_1_name")
    public String restaurant1Name;
    @SerializedName("restaurant_1_phone_number")
    public String restaurant1PhoneNumber;
    @SerializedName("restaurant_2_name")
    public String restaurant2Name;
    @SerializedName("restaurant_2_phone_number")
    public String restaurant2PhoneNumber;
    @SerializedName("restaurant_3_name")
    public String restaurant3Name;
    @SerializedName("restaurant_3_phone_number")
    public String restaurant3PhoneNumber;
    @SerializedName("image")
    public String image;

    /**
     * These four values are kept as the strings Gson reads, not parsed into booleans or numbers,
     * so any check on them is a string comparison by the caller.
     */
    @SerializedName("have_membership_card")
    public String haveMembershipCard;
    @SerializedName("is_course_update")
    public String isCourseUpdate;
    @SerializedName("have_news_section")
    public String haveNewsSection;
    @SerializedName("pdf_food_section")
    public String pdfFoodSection;


    /**
     * Gson and Realm both build instances through this no-argument constructor; a plain unmanaged
     * instance skips the proxy branch and keeps every field null.
     */
    public ClubInfo() {
        // Managed Realm proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Reads the fields back in exactly the order writeToParcel writes them; food_beverages comes
     * before promotion in both methods, unlike the field declarations, so a new field must be
     * added at the same position in both or every later value shifts.
     */
    protected ClubInfo(Parcel in) {
        // The context is injected before the first realmSet$ call so that a proxy's setters
        // already have it when the values arrive.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through realmSet$ rather than straight into the fields so that a proxy
        // subclass overriding the setters receives them.
        realmSet$clubName(in.readString());
        realmSet$address(in.readString());
        realmSet$postcode(in.readString());
        realmSet$telephone(in.readString());
        realmSet$email(in.readString());
        realmSet$contact(in.readString());
        realmSet$social(in.readString());
        realmSet$food_beverages(in.readString());
        realmSet$promotion(in.readString());
        realmSet$info(in.readString());
        // readParcelable needs the Coords class loader to find its CREATOR; a null coords written
        // by writeParcelable comes back as null.
        realmSet$coords((Coords) in.readParcelable(Coords.class.getClassLoader()));
        realmSet$restaurant1Name(in.readString());
        realmSet$restaurant1PhoneNumber(in.readString());
        realmSet$restaurant2Name(in.readString());
        realmSet$restaurant2PhoneNumber(in.readString());
        realmSet$restaurant3Name(in.readString());
        realmSet$restaurant3PhoneNumber(in.readString());
        realmSet$image(in.readString());
        realmSet$haveMembershipCard(in.readString());
        realmSet$isCourseUpdate(in.readString());
        realmSet$haveNewsSection(in.readString());
        realmSet$pdfFoodSection(in.readString());
    }

    /**
     * Returns 0 because nothing written into the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads each value through realmGet$ so a proxy subclass overriding the getters supplies them;
     * writeString accepts null and readString later returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$clubName());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$postcode());
        dest.writeString(realmGet$telephone());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$contact());
        dest.writeString(realmGet$social());
        dest.writeString(realmGet$food_beverages());
        dest.writeString(realmGet$promotion());
        dest.writeString(realmGet$info());
        // The caller's flags are passed on so Coords writes itself under the same context, such as
        // a return-value write.
        dest.writeParcelable(realmGet$coords(), flags);
        dest.writeString(realmGet$restaurant1Name());
        dest.writeString(realmGet$restaurant1PhoneNumber());
        dest.writeString(realmGet$restaurant2Name());
        dest.writeString(realmGet$restaurant2PhoneNumber());
        dest.writeString(realmGet$restaurant3Name());
        dest.writeString(realmGet$restaurant3PhoneNumber());
        dest.writeString(realmGet$image());
        dest.writeString(realmGet$haveMembershipCard());
        dest.writeString(realmGet$isCourseUpdate());
        dest.writeString(realmGet$haveNewsSection());
        dest.writeString(realmGet$pdfFoodSection());
    }

    /**
     * Each realmGet$ from here on only returns its field; together with the setters they implement
     * the proxy interface and are the hooks the Parcel code uses for every field.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$clubName() {
        return clubName;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public Coords realmGet$coords() {
        return coords;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$food_beverages() {
        return food_beverages;
    }

    @Override
    public String realmGet$haveMembershipCard() {
        return haveMembershipCard;
    }

    @Override
    public String realmGet$haveNewsSection() {
        return haveNewsSection;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$isCourseUpdate() {
        return isCourseUpdate;
    }

    @Override
    public String realmGet$pdfFoodSection() {
        return pdfFoodSection;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$promotion() {
        return promotion;
    }

    @Override
    public String realmGet$restaurant1Name() {
        return restaurant1Name;
    }

    @Override
    public String realmGet$restaurant1PhoneNumber() {
        return restaurant1PhoneNumber;
    }

    @Override
    public String realmGet$restaurant2Name() {
        return restaurant2Name;
    }

    @Override
    public String realmGet$restaurant2PhoneNumber() {
        return restaurant2PhoneNumber;
    }

    @Override
    public String realmGet$restaurant3Name() {
        return restaurant3Name;
    }

    @Override
    public String realmGet$restaurant3PhoneNumber() {
        return restaurant3PhoneNumber;
    }

    @Override
    public String realmGet$social() {
        return social;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    /**
     * Each realmSet$ stores its argument directly with no checks, so null and empty strings are
     * kept exactly as given.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$clubName(String clubName) {
        this.clubName = clubName;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public void realmSet$coords(Coords coords) {
        this.coords = coords;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$food_beverages(String food_beverages) {
        this.food_beverages = food_beverages;
    }

    @Override
    public void realmSet$haveMembershipCard(String haveMembershipCard) {
        this.haveMembershipCard = haveMembershipCard;
    }

    @Override
    public void realmSet$haveNewsSection(String haveNewsSection) {
        this.haveNewsSection = haveNewsSection;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$isCourseUpdate(String isCourseUpdate) {
        this.isCourseUpdate = isCourseUpdate;
    }

    @Override
    public void realmSet$pdfFoodSection(String pdfFoodSection) {
        this.pdfFoodSection = pdfFoodSection;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$promotion(String promotion) {
        this.promotion = promotion;
    }

    @Override
    public void realmSet$restaurant1Name(String restaurant1Name) {
        this.restaurant1Name = restaurant1Name;
    }

    @Override
    public void realmSet$restaurant1PhoneNumber(String restaurant1PhoneNumber) {
        this.restaurant1PhoneNumber = restaurant1PhoneNumber;
    }

    @Override
    public void realmSet$restaurant2Name(String restaurant2Name) {
        this.restaurant2Name = restaurant2Name;
    }

    @Override
    public void realmSet$restaurant2PhoneNumber(String restaurant2PhoneNumber) {
        this.restaurant2PhoneNumber = restaurant2PhoneNumber;
    }

    @Override
    public void realmSet$restaurant3Name(String restaurant3Name) {
        this.restaurant3Name = restaurant3Name;
    }

    @Override
    public void realmSet$restaurant3PhoneNumber(String restaurant3PhoneNumber) {
        this.restaurant3PhoneNumber = restaurant3PhoneNumber;
    }

    @Override
    public void realmSet$social(String social) {
        this.social = social;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }
}
