/*
 * Holds the club's promotions, which Gson reads from the answer's results array.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The club's promotions.
 */
public class PromotionResponse {

    @SerializedName("results")
    public List<Promotion> promotionList;
}
