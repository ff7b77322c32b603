package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The food and drink categories.
 */
public class FoodResponse {

    @SerializedName("results")
    public List<FoodCategory> categoryList;
}
