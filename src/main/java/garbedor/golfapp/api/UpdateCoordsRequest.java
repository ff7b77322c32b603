package garbedor.golfapp.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the hole position upload: {"coords": {"lat": "..", "lng": ".."}}.
 */
public class UpdateCoordsRequest {

    @SerializedName("coords")
    public Coords coords;

    public static class Coords {
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;
    }
}
