/*
 * Each method opens the default Realm, does one read or one transaction, and closes it again.
 * Reads that callers keep return copies made with copyFromRealm, which stay usable after the
 * close. Writes go through insertOrUpdate. Deletion works on one class at a time, or on all of
 * CACHED_CLASSES in a single transaction.
 */
package garbedor.golfapp;

import garbedor.golfapp.api.UpdateCoordsRequest;
import garbedor.golfapp.api.beans.BeaconInfo;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.Coords;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseUpdateInfo;
import garbedor.golfapp.api.beans.Event;
import garbedor.golfapp.api.beans.FoodCategory;
import garbedor.golfapp.api.beans.GalleryPicture;
import garbedor.golfapp.api.beans.OneSignalNotification;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.api.beans.food.FoodPdfCategory;
import garbedor.golfapp.api.beans.news.NewsEvent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's offline store: what CMSService fetches is kept here and served again without network.
 * Classes with a primary key keep one object per id; for the single elements (club, user, course
 * update, food menu) the newest stored copy is the one loaded.
 */
public class RealmHelper {

    /**
     * Everything the CMS and OneSignal serve; scores are not among them.
     */
    private static final List<Class<? extends RealmModel>> CACHED_CLASSES = Arrays.asList(
            ClubInfo.class, User.class, Course.class, CourseInfo.class, Event.class, FoodCategory.class,
            Promotion.class, GalleryPicture.class, BeaconInfo.class, CourseUpdateInfo.class,
            OneSignalNotification.class, FoodPdfCategory.class, NewsEvent.class);

    /**
     * Null is ignored; Realm must already be initialised by GolfApplication.
     */
    public static void save(RealmModel obj) {
        if (obj == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // insertOrUpdate replaces an object that has the same primary key. For classes without
        // one, such as CourseUpdateInfo, each save adds another row.
        realm.executeTransaction(r -> r.insertOrUpdate(obj));
        realm.close();
    }

    public static <T extends RealmModel> void save(RealmList<T> list, Class<T> cls) {
        Realm realm = Realm.getDefaultInstance();
        // One transaction, so a failure part way through stores none of the list.
        realm.executeTransaction(r -> r.insertOrUpdate(list));
        realm.close();
    }

    public static <T extends RealmModel> List<T> loadElementList(Class<T> cls) {
        // Defaults to detached copies.
        return loadElementList(cls, true);
    }

    /**
     * copy: detached copies rather than the stored objects.
     */
    public static <T extends RealmModel> List<T> loadElementList(Class<T> cls, boolean copy) {
        Realm realm = Realm.getDefaultInstance();
        List<T> list = realm.where(cls).findAll();
        if (copy) {
            // copyFromRealm copies the whole object graph, so the list outlives the close below.
            list = realm.copyFromRealm(list);
        }
        realm.close();
        return list;
    }

    private static <T extends RealmModel> T loadElement(Class<T> cls) {
        Realm realm = Realm.getDefaultInstance();
        // last(null) gives null when nothing is stored, instead of throwing.
        T element = realm.where(cls).findAll().last(null);
        realm.close();
        return element;
    }

    public static ClubInfo loadClubInfoElement() {
        return loadElement(ClubInfo.class);
    }

    public static User loadUserElement() {
        return loadElement(User.class);
    }

    public static CourseUpdateInfo loadCourseUpdateInfoElement() {
        return loadElement(CourseUpdateInfo.class);
    }

    public static FoodPdfCategory loadFoodPdfElement() {
        return loadElement(FoodPdfCategory.class);
    }

    /**
     * Detached copies of every stored notification.
     */
    public static List<OneSignalNotification> loadOneSignalResponseResultsElement() {
        return loadElementList(OneSignalNotification.class);
    }

    /**
     * The stored holes of one course.
     */
    public static List<Course> loadHoles(int courseId) {
        Realm realm = Realm.getDefaultInstance();
        // The query names the field courseId as text, so renaming that field in Course breaks it.
        // Example: courseId 3 returns only the holes whose courseId is 3.
        List<Course> holes = realm.copyFromRealm(realm.where(Course.class).equalTo("courseId", courseId).findAll());
        realm.close();
        return holes;
    }

    /**
     * Never null: empty when no course is stored.
     */
    public static List<CourseInfo> loadCourseInfoList() {
        // Wrapped so the caller gets a plain list.
        return new ArrayList<>(loadElementList(CourseInfo.class));
    }

    /**
     * Gives each course the stored holes whose courseId is its id.
     */
    public static List<CourseInfo> updateCourseHoles(List<CourseInfo> courseInfoList) {
        for (CourseInfo courseInfo : courseInfoList) {
            // A fresh list for each course replaces whatever holes it had. Example: stored holes
            // with courseId 1, 1 and 2 give course 1 two holes and course 2 one. The input list is
            // changed in place and returned.
            RealmList<Course> holes = new RealmList<>();
            holes.addAll(loadHoles(courseInfo.id));
            courseInfo.holes = holes;
        }
        return courseInfoList;
    }

    public static void deleteAll(Class<? extends RealmModel> cls) {
        Realm realm = Realm.getDefaultInstance();
        // Removes every stored object of that class.
        realm.executeTransaction(r -> r.delete(cls));
        realm.close();
    }

    public static void deleteAllButScore() {
        Realm realm = Realm.getDefaultInstance();
        // One transaction: either every cached class is cleared or none is. Classes outside
        // CACHED_CLASSES keep their data.
        realm.executeTransaction(r -> {
            for (Class<? extends RealmModel> cls : CACHED_CLASSES) {
                r.delete(cls);
            }
        });
        realm.close();
    }

    /**
     * Stores the uploaded position as the hole's position.
     */
    public static void updateCourse(Course course, UpdateCoordsRequest updateCoordsRequest) {
        Coords position = new Coords();
        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null; "51.5" becomes 51.5.
        position.lat = Double.parseDouble(updateCoordsRequest.coords.lat);
        position.lng = Double.parseDouble(updateCoordsRequest.coords.lng);
        // A new Coords replaces the old position, and save updates the hole by its id.
        course.position = position;
        save(course);
    }
}
