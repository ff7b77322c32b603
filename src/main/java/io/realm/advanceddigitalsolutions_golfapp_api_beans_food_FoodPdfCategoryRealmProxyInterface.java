/*
 * Declares a realmGet$ and realmSet$ pair for each of five String fields. The PDF menu and the
 * image are held as text like the other fields.
 */
package io.realm;

/** Generated style: the accessors a Realm proxy of this model implements. */
public interface advanceddigitalsolutions_golfapp_api_beans_food_FoodPdfCategoryRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$email();
    public String realmGet$foodImage();
    public String realmGet$pdfMenu();
    public String realmGet$telephone();
    public void realmSet$description(String description);
    public void realmSet$email(String email);
    public void realmSet$foodImage(String foodImage);
    public void realmSet$pdfMenu(String pdfMenu);
    public void realmSet$telephone(String telephone);
}
