/*
 * Holds the gallery's pictures, which Gson reads from the answer's results array.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The club's gallery.
 */
public class GalleryResponse {

    @SerializedName("results")
    public List<GalleryPicture> pictureList;
}
