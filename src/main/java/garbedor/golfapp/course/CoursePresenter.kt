/*
 * Drives the hole-by-hole course screen: it holds the hole list, current hole and marker indexes
 * and the last GPS fix, and pushes hole details into CourseFragment. CourseModel delivers data
 * through courseRetrieved, userRetrieved, coordsUploaded and coordsUploadFailed, most of which
 * check the fragment is still added. Once holes arrive, each flyover video is downloaded to the
 * external cache under a temporary name and renamed when finished, so the flyover button plays any
 * file with its final name. A GPS fix gives the yardage to the hole and can be uploaded as its new
 * coordinates.
 */
package garbedor.golfapp.course

import garbedor.golfapp.Constant
import garbedor.golfapp.LocationService
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.StringUtils
import garbedor.golfapp.Utils
import garbedor.golfapp.VideoPlayerActivity
import garbedor.golfapp.api.UpdateCoordsRequest
import garbedor.golfapp.api.UserSession
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.CourseInfo
import garbedor.golfapp.api.beans.User
import garbedor.golfapp.widget.LoaderFragment

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.thin.downloadmanager.DefaultRetryPolicy
import com.thin.downloadmanager.DownloadRequest
import com.thin.downloadmanager.DownloadStatusListenerV1
import com.thin.downloadmanager.ThinDownloadManager

import java.io.File

@Suppress("NAME_SHADOWING")
class CoursePresenter(courseFragment: CourseFragment) {
    private var mView: CourseFragment = courseFragment
    /**
     * Starts true and is cleared by setCurrentHoleIndex; the retrieve methods derive the flag
     * passed to CourseModel from it.
     */
    private var mustUseNetwork = true
    /**
     * Last fix stored by the location callbacks; uploadCoords treats a latitude of 0.0 as no fix
     * yet.
     */
    var currentLat: Double = 0.0
    var currentLng: Double = 0.0
    private var mModel: CourseModel = CourseModel(this)
    private var mLocationService: LocationService = LocationService()
    private var mCourseList: List<Course>? = null
    /**
     * Marker selected within the current hole; reset to 0 whenever the hole changes.
     */
    private var mCurrentCourseMarkerIndex = 0
    private var mCurrentHoleIndex = 0
    private var mCourseInfo: CourseInfo? = null
    /**
     * Set by uploadCoords and cleared when the upload succeeds or fails; while set,
     * courseRetrieved starts no video downloads.
     */
    var isUploadingCoords = false

    /**
     * Builds from already loaded course info so holes show at once; a null courseInfo throws
     * inside the try, only the stack trace is printed, and mCourseList stays null.
     */
    constructor(
        courseFragment: CourseFragment,
        courseInfo: CourseInfo?
    ) : this(
        courseFragment
    ) {
        this.mCourseInfo = courseInfo
        try {
            this.courseRetrieved(courseInfo!!.holes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * setCurrentHoleIndex runs before courseRetrieved so the first updateCourse shows the
     * requested hole; it also clears mustUseNetwork.
     */
    constructor(
        courseFragment: CourseFragment,
        courseInfo: CourseInfo?,
        currentHoleIndex: Int
    ) : this(courseFragment) {
        this.mCourseInfo = courseInfo
        setCurrentHoleIndex(currentHoleIndex)
        try {
            this.courseRetrieved(mCourseInfo!!.holes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun retrieveUser() {
        mModel.retrieveUser()
    }

    /**
     * The loader shows exactly when the flag passed to the model is true. Example: with
     * mustUseNetwork true and a connection, false is passed and no loader appears; without a
     * connection, true is passed and the loader shows.
     */
    fun retrieveCourse() {
        if (Utils.isInternetConnected(mView.requireActivity())) {
            if (!mustUseNetwork) {
                LoaderFragment.show(mView)
            }
            mModel.retrieveCourse(!mustUseNetwork)
        } else {
            if (mustUseNetwork) {
                LoaderFragment.show(mView)
            }
            mModel.retrieveCourse(mustUseNetwork)
        }
    }

    /**
     * Unlike retrieveCourse, ignores connectivity and passes mustUseNetwork unchanged.
     */
    fun retrieveSingleCourse() {
        if (mustUseNetwork) {
            LoaderFragment.show(mView)
        }
        mModel.retrieveCourse(mustUseNetwork)
    }

    fun setCurrentHoleIndex(holeIndex: Int) {
        this.mCurrentHoleIndex = holeIndex
        this.mustUseNetwork = false
    }

    /**
     * No bounds check here; updateCourse ignores an index outside the list, and the arrows are
     * disabled at the first and last hole. Location updates stop because a shown distance belongs
     * to the previous hole.
     */
    fun leftArrowClicked() {

        mCurrentHoleIndex--
        mCurrentCourseMarkerIndex = 0
        updateCourse(true)
        mView.hideDistanceFromHole()
        mLocationService.stopLocationUpdates()
    }

    fun rightArrowClicked() {
        mCurrentHoleIndex++
        mCurrentCourseMarkerIndex = 0
        updateCourse(true)
        mView.hideDistanceFromHole()
        mLocationService.stopLocationUpdates()
    }

    fun courseMarkerClicked(position: Int) {
        mCurrentCourseMarkerIndex = position
        updateCourse(false)
    }

    /**
     * Each tap toggles the distance display. getLocation receives a callback run with a fix, and
     * its Boolean result decides whether the distance panel is shown straight away.
     */
    fun holeLocButtonClicked() {
        if (!mView.isDistanceFromHoleVisible()) {

            if (mLocationService.getLocation(mView.getContext()) { location ->
                    try {
                        val course = mCourseList!![mCurrentHoleIndex]
                        val coords = course.position

                        val currentLocation = Location("gps")
                        currentLocation.latitude = coords!!.lat
                        currentLocation.longitude = coords.lng

                        // distanceTo returns metres, which are converted to yards before display.
                        val distanceFromHole = location.distanceTo(currentLocation)
                        currentLat = location.latitude
                        currentLng = location.longitude

                        mView.updateDistanceFromHole(
                            convertMetersInYards(
                                distanceFromHole
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mView.hideDistanceFromHole()
                    }
                }) {
                mView.showDistanceFromHole()
            }

        } else {
            mView.hideDistanceFromHole()
            mLocationService.stopLocationUpdates()
        }
    }

    /**
     * Same computation as the holeLocButtonClicked callback, but it also shows the distance panel;
     * any failure, such as no holes or a hole without a position, hides it instead.
     */
    public fun onFoundLocation(location: Location){

        try {
            val course = mCourseList!![mCurrentHoleIndex]
            val coords = course.position

            val currentLocation = Location("gps")
            currentLocation.latitude = coords!!.lat
            currentLocation.longitude = coords.lng

            val distanceFromHole = location.distanceTo(currentLocation)
            currentLat = location.latitude
            currentLng = location.longitude

            mView.updateDistanceFromHole(
                convertMetersInYards(
                    distanceFromHole
                )
            )
            mView.showDistanceFromHole()
        } catch (e: Exception) {
            e.printStackTrace()
            mView.hideDistanceFromHole()
        }
    }

    fun flyoverButtonClicked() {


        // The file name is derived from the video URL the same way downloadVideo names it, so only
        // a finished download is found; a file still carrying the temporary suffix does not count,
        // and the user is told the video is downloading.
        val videoName = URLUtil.guessFileName(mCourseList!![mCurrentHoleIndex].videoURL, null, null)
        val videoFile = mView.requireContext().externalCacheDir.toString() + "/" + videoName
        if (File(videoFile).exists()) {
            Log.e("aa","EXIST;")
            val videoIntent = Intent(mView.getContext(), VideoPlayerActivity::class.java)
            val b = Bundle()
            b.putString(Constant.VIDEO_PATH, videoFile)
            videoIntent.putExtras(b)
            mView.requireContext().startActivity(videoIntent)
        } else {
            Log.e("aa","DID NOT EXIST;")
            Toast.makeText(mView.getContext(),R.string.video_downloading, Toast.LENGTH_SHORT).show()
        }
    }

    fun proTipsButtonClicked() {
        try {
            val intent = Intent(mView.getContext(), ProTipActivity::class.java)
            intent.putExtra(Constant.TIPS, mCourseList!![mCurrentHoleIndex].tips);
            mView.startActivity(intent)
            // After starting the tips screen, hides the host's action bar; the cast and the !!
            // throw into the catch if the context is not an AppCompatActivity with an action bar.
            val actionBar = (mView.getContext() as AppCompatActivity).getSupportActionBar()!!
            actionBar.hide()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * In MainActivity the score card is shown in place; from CourseActivity that activity is
     * finished, returning to whatever started it.
     */
    fun scorecardButtonClicked() {

        if (mView.getActivity() is MainActivity) {
            (mView.getActivity() as MainActivity).showScoreCardFragment(mCourseInfo)
        } else if (mView.getActivity() is CourseActivity) {
            mView.requireActivity().finish()
        }
    }

    /**
     * Model callback that is ignored if the fragment is detached, removing or not added, since
     * updateCourse and the loader need a live fragment.
     */
    fun courseRetrieved(courseList: List<Course>?) {
        if (!mView.isDetached && !mView.isRemoving && mView.isAdded) {
            mCourseList = courseList
            try {
                updateCourse(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            LoaderFragment.dismiss(mView)
            // No videos are fetched while a coordinate upload is in flight.
            if (!isUploadingCoords) {
                downloadAllVideos()

                isUploadingCoords = false
            }
        }
    }

    /**
     * The error message is not shown; only the loader is dismissed.
     */
    fun courseRetrieveFailed(errorMessage: String?) {
        LoaderFragment.dismiss(mView)
    }

    private fun updateCourse(newHole: Boolean) {
        try {
            // Out-of-range indexes, including -1 after a left arrow on the first hole, show
            // nothing.
            if (mCurrentHoleIndex >= 0 && mCurrentHoleIndex < mCourseList!!.size) {
                val course = mCourseList!![mCurrentHoleIndex]
                Log.e("coursmate","Coursmate updateCourse presenter: "+course)
                // Falls back to the user stored in Realm when no session exists; par then depends
                // on that session user's sex.
                if (UserSession.getSession() == null) {
                    val user = RealmHelper.loadUserElement() as User
                    UserSession.setSessionUser(user)
                }
                if (UserSession.getSession() != null) {
                    if (course.par != null) {
                        val par = if (UserSession.getSession().isMale) {
                            course.par!!.male
                        } else {
                            course.par!!.female
                        }

                        // Holes are shown 1-based, so index 0 is hole 1.
                        mView.updateHoleInfos(
                            course.name,
                            mCurrentHoleIndex + 1,
                            par,
                            course.strokeIndex
                        )


                    }


                    mView.updateView(course, mCurrentCourseMarkerIndex, newHole)

                    // Example with 18 holes: index 0 disables left, index 17 disables right, and
                    // any other index enables both. The first branch wins, so a one-hole list gets
                    // left disabled and right enabled.
                    if (mCurrentHoleIndex == 0) {
                        mView.setLeftArrowEnabled(false)
                        mView.setRightArrowEnabled(true)
                    } else if (mCurrentHoleIndex == mCourseList!!.size - 1) {
                        mView.setLeftArrowEnabled(true)
                        mView.setRightArrowEnabled(false)
                    } else {
                        mView.setLeftArrowEnabled(true)
                        mView.setRightArrowEnabled(true)
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun downloadAllVideos() {
        for (i in 0 until mCourseList!!.size) {
            downloadVideo(mView.getContext(), mCourseList!![i].videoURL)
        }
    }

    /**
     * A null or empty URL, or an existing final file, skips the download; otherwise the request
     * goes to the shared manager with high priority and the library's default retry policy.
     */
    private fun downloadVideo(ctx: Context?, url: String) {
        if (StringUtils.isNull(url)) {
            return
        }

        val videoName = URLUtil.guessFileName(url, null, null)
        val videoFile = ctx!!.externalCacheDir.toString() + "/" + videoName
        if (File(videoFile).exists()) {
            return
        }

        val destinationUri = Uri.parse(videoFile + TEMP_SUFFIX)
        val downloadUri = Uri.parse(url)

        val downloadRequest = DownloadRequest(downloadUri)
            .setRetryPolicy(DefaultRetryPolicy())
            .setDestinationURI(destinationUri)
            .setPriority(DownloadRequest.Priority.HIGH)
            .setDownloadContext(ctx)
            .setStatusListener(object : DownloadStatusListenerV1 {
                // The video is downloaded to a temporary file and only gets its final name once complete
                override fun onDownloadComplete(downloadRequest: DownloadRequest?) {
                    File(videoFile + TEMP_SUFFIX).renameTo(File(videoFile))
                }

                override fun onDownloadFailed(downloadRequest: DownloadRequest?, errorCode: Int, errorMessage: String?) {
                    File(videoFile + TEMP_SUFFIX).delete()
                }

                override fun onProgress(downloadRequest: DownloadRequest?, totalBytes: Long, downloadedBytes: Long, progress: Int) {
                }
            })

        mFileDlMng.add(downloadRequest)
    }

    /**
     * A null user is ignored; otherwise only the groundsMan flag reaches the view.
     */
    fun userRetrieved(user: User?) {
        if (!mView.isDetached && !mView.isRemoving && mView.isAdded) {
            if (user == null) {
                return
            }
            mView.setUserGroundsMan(user.groundsMan)

        }
    }

    /**
     * Writes the uploaded coordinates to the current hole's stored course in Realm, then clears
     * the upload flag and shows the hole location view.
     */
    fun coordsUploaded(updateCoordsRequest: UpdateCoordsRequest?) {
        RealmHelper.updateCourse(mCourseList!![mCurrentHoleIndex], updateCoordsRequest)
        this.isUploadingCoords = false
        LoaderFragment.dismiss(mView)
        mView.showHoleLocationModel()
    }

    /**
     * The loader is dismissed even if the fragment is gone, but the error is shown only while it
     * is still added.
     */
    fun coordsUploadFailed(message: String?) {
        this.isUploadingCoords = false
        LoaderFragment.dismiss(mView)
        if (!mView.isDetached && !mView.isRemoving && mView.isAdded) {
            mView.showErrorMesssage(message)
        }
    }

    fun uploadCoords() {
        // Latitude 0.0 means no fix yet, since currentLat starts at 0.0 and only the location
        // callbacks set it.
        if (currentLat != 0.0) {
            LoaderFragment.show(mView)
            isUploadingCoords = true
            val course = mCourseList!![mCurrentHoleIndex]

            // Coordinates are sent as strings, and the hole is addressed by its id.
            val updateCoordsRequest = UpdateCoordsRequest()
            val coords = UpdateCoordsRequest.Coords()
            coords.lat = (currentLat.toString())
            coords.lng = currentLng.toString()
            updateCoordsRequest.coords = coords

            mModel.updateCoords(course.id.toString(), updateCoordsRequest)
        } else {
            mView.showErrorMesssage("Still current location not fetched.")
        }
    }

    /**
     * One metre is 1.09361 yards; for example, 150 m gives about 164.04 yd.
     */
    private fun convertMetersInYards(distanceinMeter: Float): Float {
        return (distanceinMeter * 1.09361).toFloat()
    }

    companion object {
        /**
         * Shared by all presenters, so its worker threads are made once and not again for each
         * course screen.
         */
        private val mFileDlMng = ThinDownloadManager()

        /**
         * Appended to the cache path while a download runs, so flyoverButtonClicked does not find
         * unfinished files.
         */
        private const val TEMP_SUFFIX = "_temp"
    }


}
