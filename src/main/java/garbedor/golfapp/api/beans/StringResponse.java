package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * An answer that carries only a message, e.g. of a password reset.
 */
public class StringResponse {

    @SerializedName("message")
    public String message;
}
