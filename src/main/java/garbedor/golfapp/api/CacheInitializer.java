/*
 * Refreshes the app's local data by starting a batch of CMS requests and prefetching the pictures
 * their responses refer to, then tells a listener when all of that work has settled. Every request
 * method adds one to a shared counter before calling the service, and removes one in both its
 * success and failure callbacks before running the completion check. downloadPic adds its own
 * Picasso fetches to the same counter, so the listener waits for those fetches as well as for the
 * requests. downloadPic also copies each picture into the external cache directory through a
 * download manager, but that copy is not counted.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.beans.BeaconsResponse;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseMarker;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.Event;
import garbedor.golfapp.api.beans.EventResponse;
import garbedor.golfapp.api.beans.FoodResponse;
import garbedor.golfapp.api.beans.GalleryPicture;
import garbedor.golfapp.api.beans.GalleryResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.api.beans.PromotionResponse;
import garbedor.golfapp.api.beans.news.NewsEvent;
import garbedor.golfapp.api.beans.news.NewsResponse;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps its progress in instance fields, so one instance tracks one run at a time; starting
 * another init while work is pending replaces the listener and adds to the same counter.
 */
public class CacheInitializer {

    /**
     * Counts started work that has not yet ended, whether service requests or Picasso fetches.
     * Each start adds one and each end subtracts one, success or failure alike, so zero means
     * nothing is pending. For example, after getBeacons and getContent have been started in
     * initCache, the count is 2.
     */
    private int mRemainingRequests = 0;
    /**
     * Set by each init method and called by checkRemainingRequests without a null check, so an
     * init method must run before any callback can arrive.
     */
    private CacheInitializerListener mCacheListener;
    /**
     * Serves the file copies made in downloadPic. These copies never touch mRemainingRequests, so
     * completion does not wait for them.
     */
    private final ThinDownloadManager mFileDlMng = new ThinDownloadManager();

    /**
     * Filled by the inject call at the start of each init method, and null until then.
     */
    @Inject
    CMSService service;

    /**
     * Full refresh. The old course modification dates are read first, the stored data is cleared,
     * and then every request is started. The single-course path needs those dates to decide which
     * marker images to fetch again.
     */
    public void initCache(final Context context, CacheInitializerListener cacheListener){
        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = cacheListener;
        // Started before the old course dates are read and before the delete. The counter is
        // already 1 when the other requests are added.
        getBeacons();

        List<Course> oldCourses = new ArrayList<>(RealmHelper.loadElementList(Course.class, false));
        List<Date> oldCoursesDates = new ArrayList<>();

        for(int i = 0; i < oldCourses.size(); i++){
            // Each date is copied into a new Date. The values then stay usable after
            // deleteAllButScore clears the stored courses. The dates keep the stored order, and
            // getCourse compares them by position.
            oldCoursesDates.add(new Date(oldCourses.get(i).realmGet$lastModifiedDate().getTime()));
        }

        // Must run after the dates above are collected, because the course records are not read
        // again after it.
        RealmHelper.deleteAllButScore();

        getContent();

        // A resource flag picks the path. The multi-course path fetches every marker and
        // course-info image, while the single-course path fetches markers only for courses that
        // are new or newer than before.
        if(context.getResources().getBoolean(R.bool.isMultiCourseEnabled)){
            getCourses(context);
        }else {
            getCourse(context, oldCoursesDates);
        }

        getEvents(context);
        getFood();
        getPromotions(context);
        getGallery(context);
        getAllNewsEvents(context);
    }

    /**
     * Refreshes events alone, with no delete. The listener fires once the events request and its
     * category-picture fetches have settled.
     */
    public void initEventsCache(Context context, CacheInitializerListener cacheListener){
        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = cacheListener;
        getEvents(context);
    }

    /**
     * Refreshes the multi-course data alone, with no delete and no date comparison, so every
     * course-info and marker image is fetched.
     */
    public void initCoursesCache(Context context, CacheInitializerListener cacheListener){
        GolfApplication.getDaggerComponent().inject(this);
        mCacheListener = cacheListener;

        getCourses(context);
    }

    /**
     * Counts one request. The content itself is not used here beyond the counter.
     */
    private void getContent(){
        mRemainingRequests++;

        service.getContent(new CMSService.APIResponse<ContentResponse>() {
            @Override
            public void onSuccess(ContentResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();

                response.infos.realmGet$coords().realmGet$lat();
                response.infos.realmGet$coords().realmGet$lng();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Counts one request. The beacon response is not read here.
     */
    private void getBeacons(){
        mRemainingRequests++;

        service.getBeacons(new CMSService.APIResponse<BeaconsResponse>() {
            @Override
            public void onSuccess(BeaconsResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Compares each returned course with the old date at the same position. Only courses that are
     * new or modified have their marker images fetched.
     */
    private void getCourse(final Context ctx, final List<Date> oldCoursesDates){
        mRemainingRequests++;

        service.getCourse(new CMSService.APIResponse<CourseResponse>() {
            @Override
            public void onSuccess(CourseResponse response) {
                // The decrement and the check come after the marker downloads are started, so the
                // listener is not notified while marker fetches, even ones answered at once from
                // memory, are still pending.
                Course course;

                //Download marker images of new or modified courses
                for(int i = 0; i < response.result.size(); i++){
                    course = response.result.get(i);

                    // A course whose index has no old date counts as new. For example, with 2 old
                    // dates and 3 returned courses, courses 0 and 1 are compared by date. Course 2
                    // has 2 <= 2, so its markers are fetched. On a first run the list is empty and
                    // every course qualifies. The comparison assumes the response lists courses in
                    // the same order as the stored ones.
                    if(oldCoursesDates.size() <= i || course.realmGet$lastModifiedDate().after(oldCoursesDates.get(i))){
                        for(CourseMarker marker: course.realmGet$markerList()){
                            downloadPic(ctx, marker.realmGet$imageURL());
                        }
                    }
                }

                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Fetches images for all course-info entries and all course markers. Either list may be
     * missing, and each is skipped when null.
     */
    private void getCourses(final Context context){
        mRemainingRequests++;

        service.getCourses(new CMSService.APIResponse<MultiCourseResponse>() {
            @Override
            public void onSuccess(MultiCourseResponse response) {
                Course course;

                if(response.courseInfoList != null){
                    //Download courseInfo images
                    for(CourseInfo courseInfo: response.courseInfoList){
                        downloadPic(context, courseInfo.realmGet$imageURL());
                    }
                }

                if(response.courses != null){
                    //Download marker images
                    for(int i = 0; i < response.courses.size(); i++){
                        course = response.courses.get(i);

                        // Courses without a marker list are skipped, unlike in getCourse, which
                        // iterates the list without a check.
                        if(course.realmGet$markerList() != null){
                            for(CourseMarker marker: course.realmGet$markerList()){
                                downloadPic(context, marker.realmGet$imageURL());
                            }
                        }
                    }
                }

                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getEvents(final Context ctx){
        mRemainingRequests++;

        service.getEvents(new CMSService.APIResponse<EventResponse>() {
            @Override
            public void onSuccess(EventResponse response) {
                // An empty or missing list calls the check at once. Otherwise the decrement and the
                // check come after the picture fetches are started, so a list with no picture URLs
                // still completes, and fetches answered at once from memory don't complete it early.
                if(response.result == null || response.result.size() <= 0){
                    mRemainingRequests--;
                    checkRemainingRequests();
                } else {
                    Event event;

                    // Download Pics
                    for(int i = 0; i < response.result.size(); i++){
                        event = response.result.get(i);

                        // Only the category image of each event is fetched. Null URLs are dropped
                        // inside downloadPic without being counted.
                        downloadPic(ctx, event.realmGet$categoryImageURL());
                    }

                    mRemainingRequests--;
                    checkRemainingRequests();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getFood(){
        mRemainingRequests++;

        service.getFood(new CMSService.APIResponse<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse response) {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getPromotions(final Context ctx){
        mRemainingRequests++;

        service.getPromotions(new CMSService.APIResponse<PromotionResponse>() {
            @Override
            public void onSuccess(PromotionResponse response) {
                // An empty or missing list calls the check at once. Otherwise the decrement and the
                // check come after the picture fetches are started, so a list with no picture URLs
                // still completes, and fetches answered at once from memory don't complete it early.
                if(response.promotionList == null || response.promotionList.size() <= 0){
                    mRemainingRequests--;
                    checkRemainingRequests();
                } else {
                    Promotion promotion;

                    // Download Pics
                    for(int i = 0; i < response.promotionList.size(); i++){
                        promotion = response.promotionList.get(i);

                        // Each promotion can add up to two fetches, one for its main image and one
                        // for its category image.
                        downloadPic(ctx, promotion.realmGet$imageUrl());
                        downloadPic(ctx, promotion.realmGet$categoryImageUrl());
                    }

                    mRemainingRequests--;
                    checkRemainingRequests();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getGallery(final Context ctx){
        mRemainingRequests++;

        service.getGallery(new CMSService.APIResponse<GalleryResponse>() {
            @Override
            public void onSuccess(GalleryResponse response) {
                // An empty or missing list calls the check at once. Otherwise the decrement and the
                // check come after the picture fetches are started, so a list with no picture URLs
                // still completes, and fetches answered at once from memory don't complete it early.
                if(response.pictureList == null || response.pictureList.size() <= 0){
                    mRemainingRequests--;
                    checkRemainingRequests();
                } else {
                    GalleryPicture picture;

                    // Download Pics
                    for(int i = 0; i < response.pictureList.size(); i++){
                        picture = response.pictureList.get(i);

                        downloadPic(ctx, picture.realmGet$imageUrl());
                    }

                    mRemainingRequests--;
                    checkRemainingRequests();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    private void getAllNewsEvents(final Context ctx){
        mRemainingRequests++;

        service.getAllNewsEvents(new CMSService.APIResponse<NewsResponse>() {
            @Override
            public void onSuccess(NewsResponse response) {
                // An empty or missing list calls the check at once. Otherwise the decrement and the
                // check come after the picture fetches are started, so a list with no picture URLs
                // still completes, and fetches answered at once from memory don't complete it early.
                if(response.results == null || response.results.size() <= 0){
                    mRemainingRequests--;
                    checkRemainingRequests();
                } else {
                    NewsEvent news;

                    // Download Pics
                    for(int i = 0; i < response.results.size(); i++){
                        news = response.results.get(i);

                        // Each news item has four optional headline images. Null or empty values
                        // are filtered here before downloadPic is called.
                        if(news.realmGet$headlineImage() != null && news.realmGet$headlineImage().length() > 0){
                            downloadPic(ctx, news.realmGet$headlineImage());
                        }

                        if(news.realmGet$headlineImage1() != null && news.realmGet$headlineImage1().length() > 0){
                            downloadPic(ctx, news.realmGet$headlineImage1());
                        }

                        if(news.realmGet$headlineImage2() != null && news.realmGet$headlineImage2().length() > 0){
                            downloadPic(ctx, news.realmGet$headlineImage2());
                        }

                        if(news.realmGet$headlineImage3() != null && news.realmGet$headlineImage3().length() > 0){
                            downloadPic(ctx, news.realmGet$headlineImage3());
                        }
                    }

                    mRemainingRequests--;
                    checkRemainingRequests();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });
    }

    /**
     * Starts two independent copies of one picture. The first is a Picasso fetch into its cache,
     * which is counted. The second is a file download into the external cache directory, which is
     * not counted. A URL that StringUtils.isNull rejects returns before the increment, so the
     * counter stays balanced.
     */
    private void downloadPic(Context context, String url){
        if(StringUtils.isNull(url)){
            return;
        }
        // Incremented before fetch is called, so a callback that runs at once still finds its own
        // count present.
        mRemainingRequests++;

        Picasso.with(context).load(url).fetch(new Callback() {
            @Override
            public void onSuccess() {
                mRemainingRequests--;
                checkRemainingRequests();
            }

            @Override
            public void onError() {
                mRemainingRequests--;
                checkRemainingRequests();
            }
        });

        // Derives the file name from the URL, typically its last path segment. Two URLs that end
        // in the same name, such as .../a/logo.png and .../b/logo.png, map to one file. The second
        // one is then skipped by the exists check below.
        final String fileName = URLUtil.guessFileName(url, null, null);
        // Without mounted external storage there is no cache dir, and only the fetch above runs.
        if(context.getExternalCacheDir() == null){
            return;
        }
        final String filePath = context.getExternalCacheDir().toString() + "/" + fileName;
        File file = new File(filePath);

        // A file already on disk is treated as cached and is not downloaded again. This check does
        // not look at the file's age or its source.
        if(file.exists()){
            return;
        }

        // Parsing a plain file path gives a URI with no scheme. The download manager receives this
        // as the destination.
        Uri uri = Uri.parse(filePath);
        Uri downloadUri = Uri.parse(url);

        // Uses high priority and the default retry policy. The status listener only tidies up
        // files on disk and does not report back to the cache listener.
        mFileDlMng.add(new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(uri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(context)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        File file = new File(filePath);

                        if(file.exists()){
                            file.renameTo(new File(filePath));
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        File file = new File(filePath);

                        if(file.exists()){
                            // Removes whatever a failed download left at the path. Without this,
                            // the exists check above would skip the file on the next run.
                            file.delete();
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

                    }
                }));
    }

    /**
     * Fires the listener every time a check finds zero. If new work is counted after the count has
     * already reached zero once, the listener can be called again.
     */
    private void checkRemainingRequests(){
        if(mRemainingRequests == 0){
            mCacheListener.cacheComplete();
        }
    }

    /**
     * Implemented by callers to learn that a refresh has no pending requests or counted picture
     * fetches. File copies into the external cache may still be running at that point.
     */
    public interface CacheInitializerListener{
        void cacheComplete();
    }
}
