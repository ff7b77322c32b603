/*
 * Models one page of the news API response: paging counts, the NewsEvent list in results, and an
 * error flag with its message.
 */
package garbedor.golfapp.api.beans.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("status")
    public int status;
    @SerializedName("page")
    public int page;
    @SerializedName("limit")
    public int limit;
    @SerializedName("pages")
    public int pages;
    @SerializedName("total")
    public int total;
    /**
     * Gson sets this to null when the JSON has no results key.
     */
    @SerializedName("results")
    public List<NewsEvent> results;
    @SerializedName("error")
    public boolean error;
    @SerializedName("message")
    public String errorMessage;

}
