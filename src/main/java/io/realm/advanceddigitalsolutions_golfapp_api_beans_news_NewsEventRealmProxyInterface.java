/*
 * Declares a realmGet$ and realmSet$ pair for each of eleven fields of a news item. The item's id,
 * title, date, category and its icon, and its images are reached only through these accessors.
 */
package io.realm;

/** Generated style: the accessors a Realm proxy of this model implements. */
public interface advanceddigitalsolutions_golfapp_api_beans_news_NewsEventRealmProxyInterface {
    public String realmGet$category();
    public String realmGet$categoryIcon();
    public String realmGet$date();
    public String realmGet$description();
    public String realmGet$headlineImage();
    /**
     * headlineImage and headlineImage1 to headlineImage3 are separate fields, giving four image
     * slots in all.
     */
    public String realmGet$headlineImage1();
    public String realmGet$headlineImage2();
    public String realmGet$headlineImage3();
    /**
     * id is the one int field; all the others, date included, are String.
     */
    public int realmGet$id();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$category(String category);
    public void realmSet$categoryIcon(String categoryIcon);
    public void realmSet$date(String date);
    public void realmSet$description(String description);
    public void realmSet$headlineImage(String headlineImage);
    public void realmSet$headlineImage1(String headlineImage1);
    public void realmSet$headlineImage2(String headlineImage2);
    public void realmSet$headlineImage3(String headlineImage3);
    public void realmSet$id(int id);
    public void realmSet$title(String title);
    public void realmSet$url(String url);
}
