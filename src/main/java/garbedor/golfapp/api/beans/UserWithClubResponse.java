package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The user together with the club's details.
 */
public class UserWithClubResponse {

    @SerializedName("infos")
    public UserWithClubInfo infos;
}
