package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an account deletion.
 */
public class DeleteAccountResponse {

    @SerializedName("message")
    public String message;
}
