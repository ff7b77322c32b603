/*
 * Hole stored in Realm, filled by Gson from the CMS JSON names shown.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * One hole of a course. courseId names the course (CourseInfo.id) it belongs to.
 */
@RealmClass
public class Course implements RealmModel {

    /**
     * Primary key: RealmHelper.updateCourse and save replace the stored hole with the same id.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;
    /**
     * RealmHelper.loadHoles queries this field by the name courseId.
     */
    @SerializedName("course_id")
    public int courseId;
    @SerializedName("name")
    public String name;
    @SerializedName("par")
    public Par par;
    @SerializedName("stroke_index")
    public int strokeIndex;
    @SerializedName("position")
    public Coords position;
    @SerializedName("video_url")
    public String videoURL;
    @SerializedName("tips")
    public String tips;
    /**
     * Parsed with RetroFitHelper's Gson date pattern, yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("last_modified_date")
    public Date lastModifiedDate;
    /**
     * The JSON "markers" array becomes a RealmList stored with the hole.
     */
    @SerializedName("markers")
    public RealmList<CourseMarker> markerList;

    public Date realmGet$lastModifiedDate() {
        return lastModifiedDate;
    }

    public RealmList<CourseMarker> realmGet$markerList() {
        return markerList;
    }
}
