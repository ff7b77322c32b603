/*
 * Wraps the JSON "results" object, which Gson reads as one FoodPdfCategory.
 */
package garbedor.golfapp.api.beans.food;

import com.google.gson.annotations.SerializedName;

public class FoodPdfResponse {
    @SerializedName("results")
    public FoodPdfCategory categoryList;
}
