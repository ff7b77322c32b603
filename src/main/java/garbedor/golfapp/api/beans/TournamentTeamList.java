package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a tournament players or scores upload.
 */
public class TournamentTeamList {

    @SerializedName("message")
    public String message;
}
