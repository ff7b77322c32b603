package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the OneSignal REST API's notification list.
 */
public class OneSinalNoticationResponse {

    @SerializedName("notifications")
    public List<OneSignalNotification> notifications;
}
