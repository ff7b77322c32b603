/*
 * Collects the profile fields to update through setters. Gson writes each field under the key in
 * its annotation, so renaming a Java field keeps the request the same, but changing an annotation
 * changes the key that is sent. The class has no getters, so only reflection such as Gson's reads
 * the values back.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the profile update; serialized by Gson with these keys.
 */
public class UpdateProfileRequest {

    @SerializedName("email")
    private String userEmail;
    @SerializedName("name")
    private String userName;
    @SerializedName("gender")
    private String userGender;
    @SerializedName("type")
    private String userType;
    /**
     * Age and handicap are sent as strings, the same type User holds them in.
     */
    @SerializedName("age")
    private String userAge;
    @SerializedName("handicap")
    private String userHandicap;
    @SerializedName("surname")
    private String surname;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * This is a boxed Boolean, so it can stay null when unset, whereas a primitive boolean would
     * always be true or false.
     */
    @SerializedName("push_notifications")
    private Boolean pushNotifications;

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserHandicap(String userHandicap) {
        this.userHandicap = userHandicap;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setPushNotifications(Boolean pushNotifications) {
        this.pushNotifications = pushNotifications;
    }
}
