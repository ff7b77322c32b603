/*
 * Declares the Retrofit endpoints the app calls on its content server. These cover feedback and
 * contact forms, club content feeds, user accounts, tournaments and score uploads, plus one
 * notification list request. Each method returns a Call that the caller must execute or enqueue,
 * and Retrofit converts the response body into the declared bean type. Paths start with a slash,
 * so they resolve from the host root of the base URL. The notification request gives a full URL
 * that replaces the base URL.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.CourseUpdateResponse;
import garbedor.golfapp.api.beans.DeleteAccountResponse;
import garbedor.golfapp.api.beans.EventResponse;
import garbedor.golfapp.api.beans.FoodResponse;
import garbedor.golfapp.api.beans.GalleryResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;
import garbedor.golfapp.api.beans.OneSinalNoticationResponse;
import garbedor.golfapp.api.beans.PromotionResponse;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.TournamentResponse;
import garbedor.golfapp.api.beans.TournamentTeamList;
import garbedor.golfapp.api.beans.UpdateProfileRequest;
import garbedor.golfapp.api.beans.UserResponse;
import garbedor.golfapp.api.beans.UserWithClubResponse;
import garbedor.golfapp.api.beans.food.FoodPdfResponse;
import garbedor.golfapp.api.beans.weather.WeatherResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CMSServiceAPIDeclaration {

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/feedback")
    Call<StringResponse> submitFeedback(@Field("email") String email,
                                        @Field("message") String message,
                                        @Field("club") String club,
                                        @Field("name") String name,
                                        @Field("subject") String subject);

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/contact")
    Call<StringResponse> contact(@Field("name") String name,
                                 @Field("email") String email,
                                 @Field("telephone") String phone,
                                 @Field("message") String message,
                                 @Field("club") String club,
                                 @Field("subject") String subject);

    @GET("/index.php/wp-json/api/v1/events")
    Call<EventResponse> getEvents();

    /**
     * The url argument is sent as a query parameter and percent-encoded by Retrofit, so callers
     * pass it unencoded.
     */
    @GET("/index.php/wp-json/api/v1/weather")
    Call<WeatherResult> getWeather(@Query("url") String url);

    @GET("/index.php/wp-json/api/v1/food")
    Call<FoodResponse> getFood();

    @GET("/index.php/wp-json/api/v1/food-pdf")
    Call<FoodPdfResponse> getFoodPdf();

    @GET("/index.php/wp-json/api/v1/gallery")
    Call<GalleryResponse> getGallery();

    /**
     * The is_android=1 flag is fixed in the path, so every call carries it and callers cannot
     * leave it out.
     */
    @GET("/index.php/wp-json/api/v1/course_update?is_android=1")
    Call<CourseUpdateResponse> getCourseUpdates();

    @GET("/index.php/wp-json/api/v1/course")
    Call<CourseResponse> getCourse();

    @GET("/index.php/wp-json/api/v1/multicourse")
    Call<MultiCourseResponse> getCourses();

    @GET("/index.php/wp-json/api/v1/promotions")
    Call<PromotionResponse> getPromotions();

    @GET("/index.php/wp-json/api/v1/content")
    Call<ContentResponse> getContent();

    @GET("/index.php/wp-json/api/v1/beacons")
    Call<BeaconsResponse> getBeacons();

    /**
     * beaconId is an int, so it is always sent as a decimal string and can never be omitted the
     * way a null String field can.
     */
    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/beaconentered")
    Call<BeaconsResponse> postBeaconEntered(@Field("user") String user,
                                            @Field("club") String club,
                                            @Field("beacon") int beaconId);

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/user/login")
    Call<UserResponse> login(@Field("email") String email,
                             @Field("password") String pass);

    /**
     * profile_image carries the image as a form string inside the url-encoded body, whereas
     * newRegister sends it as a multipart part. The gender value goes under the key gendor here,
     * not gender as in updateUserInfos.
     */
    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/user/register")
    Call<UserResponse> register(@Field("email") String email,
                                @Field("password") String password,
                                @Field("name") String name,
                                @Field("type") String type,
                                @Field("handicap") String handicap,
                                @Field("gendor") String gendor,
                                @Field("profile_image") String profileImageBinary);

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/user/reset")
    Call<StringResponse> resetPassword(@Field("email") String email);

    /**
     * Uses the same path as updateUserInfos, but the converter serializes the request object as
     * the whole body instead of sending form fields.
     */
    @POST("/index.php/wp-json/api/v1/user/details")
    Call<UserResponse> newUpdateUserInfos(@Body UpdateProfileRequest request);

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/user/details")
    Call<UserResponse> updateUserInfos(@Field("email") String email,
                                       @Field("password") String pass,
                                       @Field("password_confirm") String conf,
                                       @Field("name") String name,
                                       @Field("gender") String gendor,
                                       @Field("type") String type,
                                       @Field("age") String age,
                                       @Field("handicap") String handicap,
                                       @Field("surname") String surName);

    /**
     * Each PartMap entry becomes a part named by its key, with the content type taken from its
     * RequestBody. The image part carries its own name and filename in its headers.
     * newRegisterWithoutImage posts to the same path with only the map.
     */
    @Multipart
    @POST("/index.php/wp-json/api/v1/user/new_register")
    Call<UserResponse> newRegister(@PartMap Map<String, RequestBody> params,
                                         @Part MultipartBody.Part image);

    @Multipart
    @POST("/index.php/wp-json/api/v1/user/new_register")
    Call<UserResponse> newRegisterWithoutImage(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("/index.php/wp-json/api/v1/user/update_profile")
    Call<UserResponse> updateProfileImage(@Part MultipartBody.Part image);

    @GET("/index.php/wp-json/api/v1/user/details")
    Call<UserResponse> getCurrentUserInfos();

    @GET("/index.php/wp-json/api/v1/user/user-club")
    Call<UserWithClubResponse> getUserInfoWithClub();

    @POST("/index.php/wp-json/api/v1/user/delete")
    Call<DeleteAccountResponse> deleteAccount();

    /**
     * Looks up a tournament by pin with a form POST rather than a GET query. The multi-course
     * variant below takes the same pin on its own endpoint and returns the same response type.
     */
    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/tournament")
    Call<TournamentResponse> getTournament(@Field("pin") String pin);

    @FormUrlEncoded
    @POST("/index.php/wp-json/api/v1/multitournament")
    Call<TournamentResponse> getMultiCourseTournament(@Field("pin") String pin);

    /**
     * The Content-Type header is passed by the caller alongside a raw RequestBody. The four score
     * and player uploads share this shape, and each returns a team list.
     */
    @POST("/index.php/wp-json/api/v1/tournament/scores")
    Call<TournamentTeamList> uploadScores(@Header("Content-Type") String type,
                                          @Body RequestBody body);

    @POST("/index.php/wp-json/api/v1/multitournament/scores")
    Call<TournamentTeamList> uploadMultiCourseScores(@Header("Content-Type") String type,
                                          @Body RequestBody body);

    @POST("/index.php/wp-json/api/v1/tournament/players")
    Call<TournamentTeamList> addPlayer(@Header("Content-Type") String type,
                                          @Body RequestBody body);

    @POST("/index.php/wp-json/api/v1/multitournament/players")
    Call<TournamentTeamList> addMultiCoursePlayer(@Header("Content-Type") String type,
                                          @Body RequestBody body);

    /**
     * Uses an absolute URL, so this request ignores the base URL host. authToken is sent verbatim
     * as the Authorization header, and a null limit is dropped from the query.
     */
    @GET("https://onesignal.com/api/v1/notifications")
    Call<OneSinalNoticationResponse> getAllOneSignlaResponse(@Header("Authorization") String authToken,
                                                             @Query("app_id") String appId,
                                                             @Query("limit") Integer limit);

    /**
     * courseId replaces {courseId} in the path and is URL-encoded by Retrofit. A null courseId
     * makes Retrofit throw when the request is built.
     */
    @POST("/index.php/wp-json/api/v1/course/{courseId}")
    Call<StringResponse> uploadCourseCoords(@Path("courseId") String courseId, @Body UpdateCoordsRequest request);
}
