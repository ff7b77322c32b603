/*
 * Wraps the club's REST API and one OneSignal endpoint in asynchronous methods that report back
 * through APIResponse, and keeps a Realm copy of most fetched data so it can be served offline.
 * init must run first. It builds both Retrofit services from string resources, injects the Otto
 * bus, registers for connectivity events and seeds the connection flag. Each fetch checks the
 * Realm store and that flag, then either answers at once from the store or sends the request
 * through launchCall. launchCall tracks the call and turns the Retrofit outcome into onSuccess or
 * onFailed. Success handlers mostly save the result to Realm before passing it on, so a later
 * offline call can return it.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.ConnectivityChangedEvent;
import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.BeaconInfo;
import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.CourseUpdateInfo;
import garbedor.golfapp.api.beans.CourseUpdateResponse;
import garbedor.golfapp.api.beans.DeleteAccountResponse;
import garbedor.golfapp.api.beans.Event;
import garbedor.golfapp.api.beans.EventResponse;
import garbedor.golfapp.api.beans.FoodCategory;
import garbedor.golfapp.api.beans.FoodResponse;
import garbedor.golfapp.api.beans.GalleryPicture;
import garbedor.golfapp.api.beans.GalleryResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;
import garbedor.golfapp.api.beans.OneSignalNotification;
import garbedor.golfapp.api.beans.OneSinalNoticationResponse;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.api.beans.PromotionResponse;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.SubmitFeedbackBean;
import garbedor.golfapp.api.beans.TournamentResponse;
import garbedor.golfapp.api.beans.TournamentTeamList;
import garbedor.golfapp.api.beans.UpdateProfileRequest;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.api.beans.UserResponse;
import garbedor.golfapp.api.beans.UserWithClubInfo;
import garbedor.golfapp.api.beans.UserWithClubResponse;
import garbedor.golfapp.api.beans.food.FoodPdfCategory;
import garbedor.golfapp.api.beans.food.FoodPdfResponse;
import garbedor.golfapp.api.beans.news.NewsEvent;
import garbedor.golfapp.api.beans.news.NewsResponse;
import garbedor.golfapp.api.beans.weather.WeatherResult;
import garbedor.golfapp.extension.ListFilterKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Not usable until init has run. Before that sService is null, so most methods throw a
 * NullPointerException on their first service call. The three upload methods instead test for null
 * and send nothing.
 */
public class CMSService {

    /**
     * Main API service built in init. uploadScores, uploadFeedback and uploadCoords skip the
     * request when it is null and never call their callback. Every other method dereferences it
     * directly.
     */
    private CMSAPIDeclaration sService;
    /**
     * Built from the same base URL, app key and club id as sService, and used only by
     * getAllOneSignalNotifications.
     */
    private CMSServiceAPIDeclaration sServiceForOneSignal;

    /**
     * Calls that have been enqueued but whose Retrofit callback has not yet run. Entries are
     * removed only by removeCall from inside those callbacks.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Last known connectivity. init seeds it and only bus events change it afterwards; every
     * cache-or-network decision reads this flag rather than querying the system.
     */
    private boolean mIsConnected;

    /**
     * Filled by the Dagger component in init; Dagger field injection cannot target a private
     * field.
     */
    @Inject
    public Bus bus;

    /**
     * Result contract for every public method. launchCall calls at most one of the two methods per
     * request, and neither for a canceled call. code is the HTTP status, or -1 when no response
     * arrived.
     */
    public interface APIResponse<T> {
        void onSuccess(T r);

        void onFailed(int code, String msg);
    }


    /**
     * Otto calls this by reflection for each posted ConnectivityChangedEvent once init has
     * registered the instance, so nothing calls it directly.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void connectivityChanged(ConnectivityChangedEvent e) {
        this.mIsConnected = e.isConnected;

    }

    /**
     * A 2xx status with a non-null body goes to onSuccess. Any other response goes to onFailed
     * with the status and the error body's "message" field, or "ERROR" when that field cannot be
     * read. A transport failure gives onFailed(-1, "Error on network"). Example: a 401 whose error
     * body is {"message":"Wrong password"} yields onFailed(401, "Wrong password").
     */
    private <T> void launchCall(final Call<T> call, final APIResponse<T> callback) {

        // Added before enqueue, so cancelPendingRequests can reach the call even if it finishes
        // very quickly.
        mCallList.add(call);

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Removed before any caller code runs, so the list still shrinks when the caller's
                // handler throws.
                removeCall(call);
                // A call canceled through cancelPendingRequests reports nothing to the caller, not
                // even a failure.
                if (!call.isCanceled()) {
                    // A 2xx response with no body, such as a 204, fails this test and ends up as
                    // onFailed(code, "ERROR").
                    if (response.body() != null && response.isSuccessful())
                        callback.onSuccess(response.body());
                    else {
                        try {
                            // a successful response without a body has no error body
                            if (response.errorBody() != null) {
                                // string() reads and closes the error body, so it can be consumed
                                // only once. A body that is not a JSON object throws JSONException
                                // and falls through to the generic message.
                                JSONObject errorObject = new JSONObject(response.errorBody().string());

                                if (errorObject.has("message"))
                                {
                                    String msg = errorObject.getString("message");

                                    callback.onFailed(response.code(),msg);
                                    // Returning here stops the generic onFailed below from firing
                                    // a second time.
                                    return ;

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Reached for non-JSON bodies, JSON without "message", a missing error
                        // body and read errors alike.
                        callback.onFailed(response.code(),"ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Retrofit sends network, timeout and body-conversion errors here. There is no
                // HTTP status, hence code -1.
                Log.e("RetroFit", "onFailure:"+t.getMessage());
                removeCall(call);
                if (!call.isCanceled()) {
                    callback.onFailed(-1,"Error on network");
                }
            }
        });
    }

    private <T> void removeCall(Call<T> call) {
        this.mCallList.remove(call);
    }

    /**
     * Cancels without clearing the list. Entries leave only through removeCall when a callback
     * runs, and launchCall then reports nothing because isCanceled is true.
     */
    public void cancelPendingRequests() {
        for (Call c : mCallList) {
            c.cancel();
        }
    }


    /**
     * Must be called before any request. Base URL, app key and club id all come from string
     * resources, so pointing at another club or server is a resource change. The flag is read
     * directly here so it is valid before any connectivity event has been posted.
     */
    public void init(Context context) {
        Resources resources = context.getResources();
        sService = RetroFitHelper.buildLifenService(resources.getString(R.string.api_base_url), resources.getString(R.string.api_app_key), resources.getString(R.string.club_id));
        sServiceForOneSignal = RetroFitHelper.buildLifenServiceForOneSignal(resources.getString(R.string.api_base_url), resources.getString(R.string.api_app_key), resources.getString(R.string.club_id));
        // Injection has to precede bus.register, because bus is null until the component fills it.
        GolfApplication.getDaggerComponent().inject(this);
        bus.register(this);

        boolean isNetworkAvailable = Utils.isInternetConnected(context);
        mIsConnected = isNetworkAvailable;
    }

    /**
     * Sends a multipart form in which each text argument becomes its own part. With an empty
     * profileImgUrl it uses the endpoint without the image part. On success the returned user is
     * saved to Realm.
     */
    public void register(String email, String password, String name, String userType, String handicap,String gender, String profileImgUrl,String surname, final APIResponse<UserResponse> callback) {

        // The File and its body are built even for an empty path, but they are only sent when the
        // path is non-empty.
        File profileImg = new File(profileImgUrl);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        profileImg
                );

        HashMap<String,RequestBody> params = new HashMap<>();
        RequestBody bodyEmail = RequestBody.create(MultipartBody.FORM,email);
        RequestBody bodyPassword = RequestBody.create(MultipartBody.FORM,password);
        RequestBody bodyName = RequestBody.create(MultipartBody.FORM,name);
        RequestBody bodyUserType = RequestBody.create(MultipartBody.FORM,userType);
        RequestBody bodyHandicap = RequestBody.create(MultipartBody.FORM,handicap);



        RequestBody surnameBody = RequestBody.create(MultipartBody.FORM,surname);
        RequestBody genderBody = RequestBody.create(MultipartBody.FORM, gender);

        // Null only when there is no image, and that case takes newRegisterWithoutImage, so a null
        // part is never passed to a service call.
        MultipartBody.Part profileBodyPart = profileImgUrl.isEmpty() ? null : MultipartBody.Part.createFormData("profile_image", profileImg.getName(), requestFile);

        params.put("name", bodyName);
        params.put("surname", surnameBody);
        params.put("email", bodyEmail);
        params.put("password", bodyPassword);
        params.put("type", bodyUserType);
        params.put("handicap", bodyHandicap);
        // Gender is sent under the key "gendor"; renaming this key changes what the endpoint
        // receives.
        params.put("gendor",genderBody);
        // New accounts are always opted into push notifications; no parameter controls it.
        params.put("push_notifications", RequestBody.create(MultipartBody.FORM,String.valueOf(true)));

        if(!profileImgUrl.isEmpty()) {
            launchCall(sService.newRegister(params, profileBodyPart), new APIResponse<UserResponse>() {

                @Override
                public void onSuccess(UserResponse r) {
                    // Saving before calling back means an immediate getUserInfos finds this user
                    // in Realm and skips the network.
                    RealmHelper.save(r.result);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {

                    callback.onFailed(code,msg);

                }
            });
        }
        else {
            launchCall(sService.newRegisterWithoutImage(params), new APIResponse<UserResponse>() {

                @Override
                public void onSuccess(UserResponse r) {
                    RealmHelper.save(r.result);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {

                    callback.onFailed(code,msg);

                }
            });
        }
    }

    /**
     * Same save-then-forward pattern as register, so the logged-in user becomes the cached one
     * that getUserInfos returns.
     */
    public void login(String username, String password, final APIResponse<UserResponse> callback) {

        launchCall(sService.login(username, password), new APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse r) {
                RealmHelper.save(r.result);
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);

            }

        });
    }

    /**
     * Passes every field as a separate service argument along with the authorization value. The
     * returned user replaces the cached one.
     */
    public void updateInfos(String authorization, String userEmail, String userName, String usergender,
                            String userType, String userAge, String userHandicap,
                            String surname, String profileImage, final APIResponse<UserResponse> callback) {

        launchCall(sService.updateUserInfos(authorization, userEmail, userName, usergender, userType, userAge,
                userHandicap,surname, profileImage), new APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse r) {
                RealmHelper.save(r.result);
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);

            }

        });

    }

    // authorization and extra are not part of the request
    public void newUpdateInfos(String userEmail, String authorization, String extra, String userName, String usergender,
                            String userType, String userAge, String userHandicap,String surname, String profileImage,
                               Boolean pushNotification, final APIResponse<UserResponse> callback) {

        // Fields are gathered into one request object, sent as a single body through
        // newUpdateUserInfos, unlike updateInfos which passes separate arguments.
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setUserEmail(userEmail);
        request.setUserName(userName);
        request.setUserGender(usergender);
        request.setUserType(userType);
        request.setUserAge(userAge);
        request.setUserHandicap(userHandicap);
        request.setSurname(surname);
        request.setProfileImage(profileImage);
        request.setPushNotifications(pushNotification);

        launchCall(sService.newUpdateUserInfos(request), new APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse r) {
                RealmHelper.save(r.result);
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);

            }

        });

    }

    /**
     * Unlike register, there is no empty-path branch: the path is always sent as the profile_image
     * part. The returned user overwrites the cached one.
     */
    public void uploadImage(String profileImgUrl, final APIResponse<UserResponse> callback){

        File profileImg = new File(profileImgUrl);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        profileImg
                );

        MultipartBody.Part bodyProfileImage = MultipartBody.Part.createFormData("profile_image", profileImg.getName(), requestFile);

        launchCall(sService.updateProfileImage(bodyProfileImage), new APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse r) {
                RealmHelper.save(r.result);
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);

            }

        });

    }





    /**
     * Reads the cache whatever the connection state. Once any call has saved a user, this never
     * reaches the network; getUserInfosWithNoCache is the way to refresh.
     */
    public void getUserInfos(final APIResponse<UserResponse> callback) {

        User info = RealmHelper.loadUserElement();
        if(info != null){
            UserResponse r = new UserResponse();
            r.result = info;
            callback.onSuccess(r);
        } else {
            launchCall(sService.getCurrentUserInfos(), new APIResponse<UserResponse>() {
                @Override
                public void onSuccess(UserResponse r) {
                    RealmHelper.save(r.result);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);

                }

            });
        }

    }

    /**
     * Always requests, then overwrites the cached user, so later getUserInfos calls see the fresh
     * data.
     */
    public void getUserInfosWithNoCache(final APIResponse<UserResponse> callback) {

        launchCall(sService.getCurrentUserInfos(), new APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse r) {
                RealmHelper.save(r.result);
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);

            }

        });

    }



    /**
     * useCache false means the network is tried whenever the connection flag is true.
     */
    public void getCourse(final APIResponse<CourseResponse> callback)
    {
       getCourse(callback, false);
    }

    /**
     * Stored courses are used only when present and either offline or useCache is set. On a failed
     * request it falls back to the store and reports success, so onFailed arrives only when
     * nothing is stored. Example: online, useCache false, a 500 reply and 18 stored rows gives
     * onSuccess with those 18 rows.
     */
    public void getCourse(final APIResponse<CourseResponse> callback, boolean useCache) {

        List<Course> courseList = RealmHelper.loadElementList(Course.class);
        if(courseList!=null && !courseList.isEmpty() && (!isConnected() || useCache)){
            CourseResponse rs = new CourseResponse();
            rs.result = courseList;
            callback.onSuccess(rs);
        } else {
            launchCall(sService.getCourse(), new APIResponse<CourseResponse>() {
                @Override
                public void onSuccess(CourseResponse r) {
                    // Copied into a RealmList for RealmHelper.save's list form.
                    RealmList<Course> realmList = new RealmList<>();
                    realmList.addAll(r.result);
                    RealmHelper.save(realmList, Course.class);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    List<Course> courseList = RealmHelper.loadElementList(Course.class);
                    if(courseList!=null && !courseList.isEmpty() ){
                        CourseResponse rs = new CourseResponse();
                        rs.result = courseList;
                        callback.onSuccess(rs);
                    }else {
                        callback.onFailed(code,msg);
                    }

                }

            });
        }

    }

    //courses
    public void getHoles(int id, final APIResponse<CourseResponse> callback, boolean useCache) {

        // id selects cached rows, both here and in the failure fallback. The request itself
        // carries no id: its result is saved whole and returned filtered to id.
        List<Course> courseList = RealmHelper.loadHoles(id);
        // Same cache rule as getCourse(callback, useCache), but the stored rows come from
        // loadHoles(id).
        if(courseList!=null && !courseList.isEmpty() && (!isConnected() || useCache)){
            CourseResponse rs = new CourseResponse();
            rs.result = courseList;
            callback.onSuccess(rs);
        } else {
            launchCall(sService.getCourse(), new APIResponse<CourseResponse>() {
                @Override
                public void onSuccess(CourseResponse r) {
                    RealmList<Course> realmList = new RealmList<>();
                    realmList.addAll(r.result);
                    RealmHelper.save(realmList, Course.class);
                    // The full response is saved first, keeping the store complete for every
                    // course id. Only the copy handed back is narrowed to rows whose courseId
                    // equals id.
                    r.result = extractHolesForCourse(id, r.result);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // Reloads by id, so the fallback also returns only this course's rows.
                    List<Course> courseList = RealmHelper.loadHoles(id);
                    if(courseList!=null && !courseList.isEmpty() ){
                        CourseResponse rs = new CourseResponse();
                        rs.result = courseList;
                        callback.onSuccess(rs);
                    }else {
                        callback.onFailed(code,msg);
                    }

                }

            });
        }

    }

    //courses
    public void getCourses(final APIResponse<MultiCourseResponse> callback)
    {
        getCourses(callback, false);
    }

    /**
     * Same cache rule as getCourse. The holes of the first stored entry stand in for all entries:
     * when they are empty, updateCourseHoles rebuilds the list before it is returned.
     */
    public void getCourses(final APIResponse<MultiCourseResponse> callback, boolean useCache) {

        List<CourseInfo> courseInfoList = RealmHelper.loadCourseInfoList();
        if(!courseInfoList.isEmpty() && (!isConnected() || useCache)){
            CourseInfo courseInfo = courseInfoList.get(0);
            // Checking only entry 0 relies on all entries being filled together, which the network
            // branch does in one loop.
            if(courseInfo.holes.isEmpty())
            {
                courseInfoList = RealmHelper.updateCourseHoles(courseInfoList);
                MultiCourseResponse rs = new MultiCourseResponse();
                rs.courseInfoList = courseInfoList;
                callback.onSuccess(rs);
            } else {
                MultiCourseResponse rs = new MultiCourseResponse();
                rs.courseInfoList = courseInfoList;
                callback.onSuccess(rs);
            }
        } else {
            launchCall(sService.getCourses(), new APIResponse<MultiCourseResponse>() {
                @Override
                public void onSuccess(final MultiCourseResponse r) {

                    // Sorts by id ascending before saving and returning. Integer.compare avoids
                    // the overflow that subtracting ids could cause. Example: ids 3, 1, 2 become
                    // 1, 2, 3.
                    Collections.sort(r.courseInfoList, new Comparator<CourseInfo>() {
                        @Override
                        public int compare(CourseInfo c1, CourseInfo c2) {
                            return Integer.compare(c1.id, c2.id);
                        }
                    });

                    for(CourseInfo courseInfo : r.courseInfoList)
                    {
                        // Each info gets the rows of r.courses whose courseId equals its id, and
                        // is saved with them. Example: infos 1 and 2 with row courseIds [1, 1, 2]
                        // give info 1 two rows and info 2 one row.
                        courseInfo.holes = extractHolesForCourse(courseInfo.id, r.courses);
                        RealmHelper.save(courseInfo);
                    }

                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // The fallback returns the stored infos as success, without the empty-holes
                    // rebuild done in the cache branch.
                    List<CourseInfo> courseInfoList = RealmHelper.loadCourseInfoList();
                    if(!courseInfoList.isEmpty() ){
                        MultiCourseResponse rs = new MultiCourseResponse();
                        rs.courseInfoList = courseInfoList;
                        callback.onSuccess(rs);
                    }else {
                        callback.onFailed(code,msg);
                    }
                }
            });
        }

    }

    /**
     * Stored events are used only when offline and non-empty. Online failures go straight to
     * onFailed, with no cache fallback as the course methods have.
     */
    public void getEvents(final APIResponse<EventResponse> callback) {

        List<Event> eventList = RealmHelper.loadElementList(Event.class);
        if(eventList!=null && !eventList.isEmpty() && !isConnected() ){

            EventResponse rs = new EventResponse();
            rs.result = eventList;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getEvents(), new APIResponse<EventResponse>() {
                @Override
                public void onSuccess(EventResponse r) {
                    RealmList<Event> eventList = new RealmList<>();
                    eventList.addAll(r.result);
                    RealmHelper.save(eventList,Event.class);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * No caching: coords go to the service as given and the outcome is forwarded unchanged.
     */
    public void getWeather(String coords, final APIResponse<WeatherResult> callback){
        launchCall(sService.getWeather(coords), new APIResponse<WeatherResult>() {
            @Override
            public void onSuccess(WeatherResult r) {
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
            }
        });
    }

    //food pdf
    public void getFoodPdf(final APIResponse<FoodPdfResponse> callback) {

        // A single stored object counts as cached whenever it is non-null; it is used only
        // offline.
        FoodPdfCategory foodPdfCategory = RealmHelper.loadFoodPdfElement();
        if(foodPdfCategory!=null && !isConnected() ){

            FoodPdfResponse rs = new FoodPdfResponse();
            rs.categoryList = foodPdfCategory;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getFoodPdf(), new APIResponse<FoodPdfResponse>() {
                @Override
                public void onSuccess(FoodPdfResponse r) {
                    RealmHelper.save(r.categoryList);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * Same rule as getEvents: the store is used only offline and when non-empty, and a failed
     * request reports onFailed directly.
     */
    public void getFood(final APIResponse<FoodResponse> callback) {

        List<FoodCategory> categoryList = RealmHelper.loadElementList(FoodCategory.class);
        if(categoryList!=null && !categoryList.isEmpty() && !isConnected() ){

            FoodResponse rs = new FoodResponse();
            rs.categoryList = categoryList;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getFood(), new APIResponse<FoodResponse>() {
                @Override
                public void onSuccess(FoodResponse r) {
                    RealmList<FoodCategory> categoryList = new RealmList<>();
                    categoryList.addAll(r.categoryList);
                    RealmHelper.save(categoryList,FoodCategory.class);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * Same offline-only cache rule. Each successful response is saved as the new stored list.
     */
    public void getPromotions(final APIResponse<PromotionResponse> callback) {

        List<Promotion> promotionList = RealmHelper.loadElementList(Promotion.class);
        if(promotionList!=null && !promotionList.isEmpty() && !isConnected() ){

            PromotionResponse rs = new PromotionResponse();
            rs.promotionList = promotionList;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getPromotions(), new APIResponse<PromotionResponse>() {
                @Override
                public void onSuccess(PromotionResponse r) {
                    RealmList<Promotion> promotionList = new RealmList<>();
                    promotionList.addAll(r.promotionList);
                    RealmHelper.save(promotionList,Promotion.class);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * Same offline-only cache rule as the other list methods; gallery failures are never answered
     * from the store.
     */
    public void getGallery(final APIResponse<GalleryResponse> callback) {

        List<GalleryPicture> galleryPictureList = RealmHelper.loadElementList(GalleryPicture.class);
        if(galleryPictureList!=null && !galleryPictureList.isEmpty() && !isConnected() ){

            GalleryResponse rs = new GalleryResponse();
            rs.pictureList = galleryPictureList;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getGallery(), new APIResponse<GalleryResponse>() {
                @Override
                public void onSuccess(GalleryResponse r) {
                    RealmList<GalleryPicture> galleryPictureList = new RealmList<>();
                    galleryPictureList.addAll(r.pictureList);
                    RealmHelper.save(galleryPictureList,GalleryPicture.class);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * Club info is a single stored object. getUserAndClubInfo reads the same record, so saving it
     * here also feeds that method's cache.
     */
    public void getContent(final APIResponse<ContentResponse> callback) {

        ClubInfo clubInfo = RealmHelper.loadClubInfoElement();
        if(clubInfo!=null && !isConnected() ){

            ContentResponse rs = new ContentResponse();
            rs.infos = clubInfo;
            callback.onSuccess(rs);

        } else {
            launchCall(sService.getContent(), new APIResponse<ContentResponse>() {
                @Override
                public void onSuccess(ContentResponse r) {
                    RealmHelper.save(r.infos);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    /**
     * The cache answers only when both records exist and the device is offline. A success saves
     * user and club separately, so getUserInfos and getContent can later serve them too.
     */
    public void getUserAndClubInfo(final APIResponse<UserWithClubResponse> callback) {

        ClubInfo clubInfo = RealmHelper.loadClubInfoElement();
        User userInfo = RealmHelper.loadUserElement();
        if(clubInfo!=null && userInfo != null && !isConnected() ){
            Log.e("user session","========= info, userinfo is not null and network is not connected");
            UserWithClubResponse rs = new UserWithClubResponse();
            UserWithClubInfo userWithClubInfo = new UserWithClubInfo();
            userWithClubInfo.clubInfos = clubInfo;
            userWithClubInfo.userInfo = userInfo;
            rs.infos = userWithClubInfo;

            callback.onSuccess(rs);

        } else {
            launchCall(sService.getUserInfoWithClub(), new APIResponse<UserWithClubResponse>() {
                @Override
                public void onSuccess(UserWithClubResponse r) {
                    Log.e("user session"," onSuccess =========club info, userinfo is not null and network is connected");
                    RealmHelper.save(r.infos.userInfo);
                    RealmHelper.save(r.infos.clubInfos);
                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    Log.e("user session"," onFailed =========club info, userinfo is null and network is connected");
                    callback.onFailed(code,msg);
                }
            });
        }

    }

    //beacons

    public void getBeacons(final APIResponse<BeaconsResponse> callback) {

        // Same offline-only cache rule as the other list methods.
        List<BeaconInfo> beaconInfoList = RealmHelper.loadElementList(BeaconInfo.class);
        if(beaconInfoList!=null && !beaconInfoList.isEmpty() && !isConnected()){
            BeaconsResponse rs = new BeaconsResponse();
            rs.infos = beaconInfoList;
            callback.onSuccess(rs);

        }
        else {
            launchCall(sService.getBeacons(), new APIResponse<BeaconsResponse>() {
                @Override
                public void onSuccess(BeaconsResponse r) {
                    // Clearing first means beacons missing from the latest response leave the
                    // store. The other list saves here run without a prior delete.
                    RealmHelper.deleteAll(BeaconInfo.class);

                    RealmList<BeaconInfo> beaconInfoRealmList = new RealmList<>();
                    beaconInfoRealmList.addAll(r.infos);

                    // updating data in database
                    RealmHelper.save(beaconInfoRealmList,BeaconInfo.class);

                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code,msg);
                }
            });
        }
    }

    /**
     * The caller's callback goes straight to launchCall, so it gets the raw mapping and nothing is
     * stored. contact, resetPassword and the tournament methods below work the same way.
     */
    public void postBeaconEntered(String beaconName,String userId,int type,APIResponse<BeaconsResponse> callback)
    {
        launchCall(sService.postBeaconEntered(beaconName, userId, type),callback);
    }


    public void contact(String name, String surname ,String email, String phone, String club, String message, APIResponse<StringResponse> callback){
            launchCall(sService.contact(name, surname, email, phone, club, message), callback);
    }

    public void resetPassword(String email, APIResponse<StringResponse> callback){
        launchCall(sService.resetPassword(email), callback);
    }

    public void getTournament(String tournament, APIResponse<TournamentResponse> callback)
    {
        launchCall(sService.getTournament(tournament), callback);
    }

    public void getMultiCourseTournament(String tournament, APIResponse<TournamentResponse> callback)
    {
        launchCall(sService.getMultiCourseTournament(tournament), callback);
    }

    public void addPlayer(JSONObject jsonObject, APIResponse<TournamentTeamList> callback, boolean multiCourse)
    {
        // Serialises the JSON object as a UTF-8 JSON body. "application/json" is also passed as a
        // separate argument to the service method.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // multiCourse only picks the endpoint; the body is identical for both.
        if(multiCourse)
        {
            launchCall(sService.addMultiCoursePlayer("application/json", body), callback);
        } else {
            launchCall(sService.addPlayer("application/json", body), callback);
        }
    }

    public void uploadScores(JSONObject jsonObject, APIResponse<TournamentTeamList> callback, boolean multiCourse)
    {
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // If init has not run, nothing is sent and the callback is never called.
        if(sService!=null)
        {
            if(multiCourse)
            {
                launchCall(sService.uploadMultiCourseScores("application/json", body), callback);
            } else {
                launchCall(sService.uploadScores("application/json", body), callback);
            }
        }
    }

    public void uploadFeedback(SubmitFeedbackBean submitFeedbackBean, APIResponse<StringResponse> callback)
    {
        // Same null guard as uploadScores. The bean's fields are passed as separate arguments in
        // the order the service method takes them.
        if(sService!=null)
            launchCall(sService.submitFeedback(submitFeedbackBean.getEmail(),submitFeedbackBean.getMessage(),submitFeedbackBean.getClub(),submitFeedbackBean.getName(),submitFeedbackBean.getSubject()), callback);
    }



    /**
     * Returns the cached flag, not a live check, so it is only as current as the last bus event.
     */
    private boolean isConnected()
    {
        return mIsConnected;
    }


    /**
     * Keeps the courses whose courseId equals id, in their original order. A null list gives an
     * empty result, as does a list with no match. Example: courseIds [1, 2, 1] with id 1 return
     * the first and third entries.
     */
    private RealmList<Course> extractHolesForCourse(int id, List<Course> courses) {

        List<Course> courseList = new ArrayList<>();

        if(courses!=null) {
            for (Course course : courses) {
                if (course.courseId == id) {
                    courseList.add(course);
                }
            }

            RealmList<Course> realmCourseList = new RealmList<>();
            realmCourseList.addAll(courseList);

            return realmCourseList;
        } else {
            return new RealmList<>();
        }

    }

    public void uploadCoords(String id, UpdateCoordsRequest updateCoordsRequest, APIResponse<StringResponse> callback)
    {
        // Same null guard as the other uploads; the course id and coordinates request go to the
        // service unchanged.
        if(sService!=null)
          launchCall(sService.uploadCourseCoords(id, updateCoordsRequest ), callback);
    }

    /**
     * Forwards the outcome only; nothing in Realm is touched, so the cached user stays until
     * something else replaces it.
     */
    public void deleteAccount(APIResponse<DeleteAccountResponse> callback){

        launchCall(sService.deleteAccount(), new APIResponse<DeleteAccountResponse>() {
            @Override
            public void onSuccess(DeleteAccountResponse r) {
                callback.onSuccess(r);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });

    }

    public void getCourseUpdates(final APIResponse<CourseUpdateResponse> callback) {

        CourseUpdateInfo info = RealmHelper.loadCourseUpdateInfoElement();
        // A single stored object, used only offline; a success replaces it.
        if(info!=null && !isConnected()){
            CourseUpdateResponse rs = new CourseUpdateResponse();
            rs.data = info;
            callback.onSuccess(rs);
        } else {
            launchCall(sService.getCourseUpdates(), new APIResponse<CourseUpdateResponse>() {
                @Override
                public void onSuccess(CourseUpdateResponse r) {

                    RealmHelper.save(r.data);

                    callback.onSuccess(r);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
        }
    }

    /**
     * Hands back a plain list instead of a response wrapper. A stored non-null list is returned
     * offline even when it is empty, since there is no emptiness check. The request passes apiKey,
     * then appId, then 100. ListFilterKt.filter runs separately on the list that is saved and on
     * the list returned.
     */
    public void getAllOneSignalNotifications(final String appId, final String apiKey, final APIResponse<List<OneSignalNotification>> callback) {

        List<OneSignalNotification> oneSignalNotificationList = RealmHelper.loadOneSignalResponseResultsElement();
        if(oneSignalNotificationList!=null && !isConnected()){
            callback.onSuccess(oneSignalNotificationList);
        } else {
            launchCall(sServiceForOneSignal.getAllOneSignlaResponse(apiKey , appId , 100), new APIResponse<OneSinalNoticationResponse>() {
                @Override
                public void onSuccess(OneSinalNoticationResponse result) {

                    RealmList<OneSignalNotification> notificationRealmList = new RealmList<>();
                    notificationRealmList.addAll(ListFilterKt.filter(result.notifications));

                    // save data in database
                    RealmHelper.save(notificationRealmList,OneSignalNotification.class);

                    callback.onSuccess(ListFilterKt.filter(result.notifications));
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
        }
    }

    public void getAllNewsEvents(final APIResponse<NewsResponse> callback)
    {
        List<NewsEvent> newsEvents = RealmHelper.loadElementList(NewsEvent.class);
        // Same offline-only cache rule as the other list methods. Each success saves the result
        // list before forwarding the whole response.
        if(newsEvents!=null && !newsEvents.isEmpty() && !isConnected()){
            NewsResponse response = new NewsResponse();
            response.results = newsEvents;
            callback.onSuccess(response);
        } else {

            launchCall(sService.getNews(), new APIResponse<NewsResponse>() {
                @Override
                public void onSuccess(NewsResponse result) {
                    RealmList<NewsEvent> newsEventRealmList = new RealmList<>();
                    newsEventRealmList.addAll(result.results);

                    // save data in database
                    RealmHelper.save(newsEventRealmList,NewsEvent.class);
                    callback.onSuccess(result);
                }

                @Override
                public void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
        }
    }


}
