/*
 * Declares a realmGet$ and realmSet$ pair for each of the 22 stored club fields, so the model's
 * values are read and written through these accessors rather than directly. The names match the
 * field names as they stand, underscores included, so renaming a field means renaming both
 * accessors here and in every class that implements this interface.
 */
package io.realm;

import garbedor.golfapp.api.beans.Coords;

/** Generated style: the accessors a Realm proxy of this model implements. */
public interface advanceddigitalsolutions_golfapp_api_beans_ClubInfoRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$clubName();
    public String realmGet$contact();
    /**
     * coords is the only field not typed String: it holds a Coords object.
     */
    public Coords realmGet$coords();
    public String realmGet$email();
    public String realmGet$food_beverages();
    /**
     * haveMembershipCard, haveNewsSection and isCourseUpdate are flags typed String, so callers
     * compare text rather than read a boolean.
     */
    public String realmGet$haveMembershipCard();
    public String realmGet$haveNewsSection();
    public String realmGet$image();
    public String realmGet$info();
    public String realmGet$isCourseUpdate();
    public String realmGet$pdfFoodSection();
    public String realmGet$postcode();
    public String realmGet$promotion();
    /**
     * The three restaurants are held as numbered name and phone pairs, not as a list; adding a
     * fourth means adding new accessor pairs.
     */
    public String realmGet$restaurant1Name();
    public String realmGet$restaurant1PhoneNumber();
    public String realmGet$restaurant2Name();
    public String realmGet$restaurant2PhoneNumber();
    public String realmGet$restaurant3Name();
    public String realmGet$restaurant3PhoneNumber();
    public String realmGet$social();
    public String realmGet$telephone();
    /**
     * Each setter matches one getter of the same field, so a new field needs both.
     */
    public void realmSet$address(String address);
    public void realmSet$clubName(String clubName);
    public void realmSet$contact(String contact);
    public void realmSet$coords(Coords coords);
    public void realmSet$email(String email);
    public void realmSet$food_beverages(String food_beverages);
    public void realmSet$haveMembershipCard(String haveMembershipCard);
    public void realmSet$haveNewsSection(String haveNewsSection);
    public void realmSet$image(String image);
    public void realmSet$info(String info);
    public void realmSet$isCourseUpdate(String isCourseUpdate);
    public void realmSet$pdfFoodSection(String pdfFoodSection);
    public void realmSet$postcode(String postcode);
    public void realmSet$promotion(String promotion);
    public void realmSet$restaurant1Name(String restaurant1Name);
    public void realmSet$restaurant1PhoneNumber(String restaurant1PhoneNumber);
    public void realmSet$restaurant2Name(String restaurant2Name);
    public void realmSet$restaurant2PhoneNumber(String restaurant2PhoneNumber);
    public void realmSet$restaurant3Name(String restaurant3Name);
    public void realmSet$restaurant3PhoneNumber(String restaurant3PhoneNumber);
    public void realmSet$social(String social);
    public void realmSet$telephone(String telephone);
}
