package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The club's beacons.
 */
public class BeaconsResponse {

    /**
     * Filled from the JSON array "infos".
     */
    @SerializedName("infos")
    public List<BeaconInfo> infos;
}
