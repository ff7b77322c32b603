package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a tournament look-up.
 */
public class TournamentResponse {

    @SerializedName("message")
    public String message;
}
