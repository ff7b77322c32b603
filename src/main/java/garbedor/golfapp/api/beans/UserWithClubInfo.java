package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The user and the club, as the user-club call returns them together.
 */
public class UserWithClubInfo {

    @SerializedName("club")
    public ClubInfo clubInfos;
    @SerializedName("user")
    public User userInfo;
}
