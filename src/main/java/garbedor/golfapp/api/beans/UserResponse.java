package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The user returned by login, register and the profile calls.
 */
public class UserResponse {

    @SerializedName("result")
    public User result;
}
