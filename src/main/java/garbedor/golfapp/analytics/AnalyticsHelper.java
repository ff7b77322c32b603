/*
 * Turns named screen and action events into log lines. Each public event method passes a fixed
 * event name to sendData, which writes it to Logcat under the Analytics tag and sends nothing
 * elsewhere. logNotificationEvent flattens a OneSignal notification into a property map before
 * logging it, and customMenu logs a caller-supplied name. All methods are static and keep no
 * state, and start does nothing, so no call order is needed.
 */
package garbedor.golfapp.analytics;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotification;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsHelper {

    private static final String TAG = "Analytics";

    /**
     * Takes a context but has an empty body, so calling it has no effect and no other method
     * depends on it having run.
     */
    public static void start(Context context) {

    }

    public static void theClub() {
        sendData("TheClub");
    }

    public static void courseGuide() {
        sendData("CourseGuide");
    }

    public static void scorecard() {
        sendData("Scorecard");
    }

    public static void scorecardMatchType() {
        sendData("ScorecardMatchType");
    }

    public static void scorecardPlayers() {
        sendData("ScorecardPlayers");
    }

    public static void scorecardHandicaps() {
        sendData("ScorecardHandicaps");
    }

    public static void scorecardGame() {
        sendData("ScorecardGame");
    }

    public static void finalScorecard() {
        sendData("FinalScorecard");
    }

    public static void finalScorecardDetails() {
        sendData("FinalScorecardDetails");
    }

    public static void previousScorecards() {
        sendData("PreviousScorecards");
    }

    public static void contactUs() {
        sendData("ContactUs");
    }

    public static void events() {
        sendData("Events");
    }

    public static void foodAndBeverages() {
        sendData("FoodAndBeverages");
    }

    public static void foodAndBeveragesDetails() {
        sendData("FoodAndBeveragesDetails");
    }

    public static void courseUpdates() {
        // Event names are logged exactly as written, spaces and hyphens included, so renaming a
        // string here changes the name any log reader sees.
        sendData("Course Update");
    }

    public static void myProfile() {
        sendData("MyProfile");
    }

    public static void social() {
        sendData("Social");
    }

    public static void promotions() {
        sendData("Promotions");
    }

    public static void promotionsDetails() {
        sendData("PromotionsDetails");
    }

    public static void teeBooking() {
        sendData("TeeBooking");
    }

    public static void weather() {
        sendData("Weather");
    }

    public static void login() {
        sendData("Login");
    }

    public static void signUp() {
        sendData("SignUp");
    }

    public static void terms() {
        sendData("Terms");
    }

    public static void photos() {
        sendData("Photos");
    }

    public static void socialSelectImage() {
        sendData("Social-select-image");
    }

    public static void socialShareClicked() {
        sendData("Social-share-clicked");
    }

    public static void membershipEnquiry() {
        sendData("Membership Enquiry");
    }

    public static void userRegisteredSuccessfully() {
        sendData("User Registration Successful");
    }

    public static void membershipCard() {
        sendData("Membership Card");
    }

    public static void finishedScoreCards() {
        sendData("FinishedScorecards");
    }

    public static void notificationStatusAccepted() {
        sendData("NotificationsAccepted");
    }

    public static void notificationStatusDenied() {
        sendData("NotificationsDenied");
    }

    /**
     * Logs eventName followed by the map's toString, for example "Opened {Title=..., Message=...,
     * Section=..., Subsection=...}". HashMap order is unspecified, so the keys may print in any
     * order.
     */
    public static void logNotificationEvent(String eventName, OSNotification notification) {
        String title = notification.getTitle();
        String message = notification.getBody();
        JSONObject data = notification.getAdditionalData();
        String sectionName = null;
        String subsectionName = null;
        // optString yields an empty string for a missing key. Any exception here, such as data
        // being null, is caught, so both names stay null and the event is still logged.
        try {
            sectionName = data.optString("section");
            subsectionName = data.optString("subsection");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // HashMap accepts null values, so a missing title, body or section name is stored as null
        // and prints as null.
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("Title", title);
        eventProperties.put("Message", message);
        eventProperties.put("Section", sectionName);
        eventProperties.put("Subsection", subsectionName);
        Log.i(TAG, eventName + " " + eventProperties);
    }

    /**
     * Every named event passes through this one method, so changing where events go needs only
     * this body.
     */
    private static void sendData(String eventName) {
        Log.i(TAG, eventName);
    }

    /**
     * Unlike the fixed-name methods, the logged name comes entirely from the caller.
     */
    public static void customMenu(String menuName) {
        sendData(menuName);
    }
}
