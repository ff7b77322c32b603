/*
 * Tests of the course guide, meaning CourseFragment hosted in MainActivity or CourseActivity and
 * fed a three-hole course served by a MockWebServer. openGuide starts the server, opens the course
 * section and waits for the first hole to appear. Helpers read the binding's hole text, drain
 * recorded requests into paths, simulate GPS fixes and read the newest ModelTransparentDialog.
 * setUp signs in a male session user, so par comes from the male value. tearDown shuts the server,
 * so each test must start one.
 */
package garbedor.golfapp.course

import garbedor.golfapp.Constant
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.VideoPlayerActivity
import garbedor.golfapp.api.UserSession
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.CourseResponse
import garbedor.golfapp.api.beans.User
import garbedor.golfapp.databinding.CourseFragmentBinding
import garbedor.golfapp.freshPicasso
import garbedor.golfapp.json
import garbedor.golfapp.scorecard.ScoreCardFragment
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor
import garbedor.golfapp.widget.ModelTransparentDialog

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView

import com.google.gson.GsonBuilder

import io.realm.RealmList

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val base = app.getString(R.string.api_base_url)
    private lateinit var server: MockWebServer
    private val paths = mutableListOf<String>()

    /**
     * For hole id: male par is id+3, female par id+4, stroke index id*5, latitude 51+id. Hole 2,
     * for instance, is male par 5, female par 6, SI 10 and lat 53. Video and marker URLs sit under
     * api_base_url, and the tests expect them as paths on the mock server.
     */
    private fun hole(id: Int) = """{"id":$id,"course_id":1,"name":"Hole$id","par":{"male":${id + 3},"female":${id + 4}},
        "stroke_index":${id * 5},"position":{"lat":${51 + id},"lng":-1.0},"video_url":"${base}v$id.mp4","tips":"Tip $id",
        "last_modified_date":"2024-05-01 10:00:00","markers":[{"name":"White","image_url":"${base}w$id.png"},{"name":"Red","image_url":"${base}r$id.png"}]}"""

    /**
     * Holes 1 to 3 under result, in order.
     */
    private val course = """{"result":[${hole(1)},${hole(2)},${hole(3)}]}"""

    @Before
    fun setUp() {
        // A male user makes the guide show male par, for example Par 4 for hole 1.
        UserSession.setSessionUser(User().apply { gender = "male" })
        freshPicasso()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Only v1.mp4 is served, so only hole 1's video can download.
     */
    private fun openGuide(): ActivityController<MainActivity> {
        server = startCms("course" to json(course), "v1.mp4" to MockResponse().setBody("mp4"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(controller.get()).clickMenuItem(R.id.section_course)
        waitFor { controller.get().findViewById<TextView>(R.id.hole_name)?.text == "Hole1" }
        return controller
    }

    /**
     * The cast fails if anything other than CourseFragment occupies the container.
     */
    private val MainActivity.b get() = (supportFragmentManager.findFragmentById(R.id.container) as CourseFragment).binding

    private fun CourseFragmentBinding.info() = "${holeName.text} ${holeNumber.text} ${holePar.text} ${holeStrokeIndex.text}"

    /**
     * A zero timeout makes takeRequest return null once the queue is empty, which ends the drain
     * loop. paths keeps growing across calls, so a request drained earlier still counts.
     */
    private fun requested(path: String): Boolean {
        while (true) paths += server.takeRequest(0, TimeUnit.MILLISECONDS)?.path ?: break
        return "/$path" in paths
    }

    /**
     * The fix goes to the shadow LocationManager, and idling runs the listener callbacks on the
     * main looper.
     */
    private fun fix(lat: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply { latitude = lat; longitude = -1.0 })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles first so a dialog shown by a click is attached. last() takes the newest dialog and
     * throws if none was shown.
     */
    private fun dialogText(f: CourseFragment) = shadowOf(Looper.getMainLooper()).idle().let {
        f.childFragmentManager.fragments.filterIsInstance<ModelTransparentDialog>().last().requireDialog().let {
            "${it.findViewById<TextView>(R.id.title).text}: ${it.findViewById<TextView>(R.id.subHeading).text}"
        }
    }

    @Test
    fun arrowsStepThroughHolesAndStopAtTheEnds() {
        val b = openGuide().get().b
        assertEquals("Hole1 Hole 1 Par 4 SI 5", b.info())
        val markers = b.markerList
        assertEquals(2, markers.adapter!!.itemCount)
        // The first marker's image is requested as soon as the hole is shown.
        waitFor { requested("w1.png") }
        // Selecting the second marker (Red) makes the fragment fetch that marker's image.
        markers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { requested("r1.png") }
        markers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.marker_name).run {
            assertTrue(text == "Red" && isSelected)
        }
        // On the first hole only the left arrow is disabled.
        assertFalse(b.leftArrow.isEnabled)
        b.rightArrow.performClick()
        assertEquals("Hole2 Hole 2 Par 5 SI 10", b.info())
        assertTrue(b.leftArrow.isEnabled && b.rightArrow.isEnabled)
        waitFor { requested("w2.png") }
        b.rightArrow.performClick()
        assertEquals("Hole3 Hole 3 Par 6 SI 15", b.info())
        assertFalse(b.rightArrow.isEnabled)
        b.leftArrow.performClick()
        b.leftArrow.performClick()
        assertEquals("Hole1 Hole 1 Par 4 SI 5", b.info())
        assertFalse(b.leftArrow.isEnabled)
    }

    @Test
    fun locationButtonShowsYardsToTheHoleUntilPressedAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val b = openGuide().get().b
        b.locationButton.performClick()
        // The hole is at lat 52, lng -1.0. A fix 0.001° of latitude south is about 111 m, which
        // the test expects as 122 yds. At 0.002°, about 222 m, it expects 243 yds.
        fix(51.999)
        assertEquals(View.VISIBLE, b.distanceFromHole.visibility)
        assertEquals("122 yds", b.distanceFromHole.text)
        fix(51.998)
        assertEquals("243 yds", b.distanceFromHole.text)
        // A second press stops the readout. Later fixes hide the view and leave the last text
        // unchanged.
        b.locationButton.performClick()
        fix(51.997)
        assertEquals(View.GONE, b.distanceFromHole.visibility)
        assertEquals("243 yds", b.distanceFromHole.text)
    }

    @Test
    fun flyoverPlaysTheDownloadedVideoElseSaysItIsDownloading() {
        val controller = openGuide()
        val activity = controller.get()
        val video = File(activity.externalCacheDir, "v1.mp4")
        // The video is saved in the external cache under the last segment of its URL.
        waitFor { video.exists() }
        activity.b.flyoverButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The flyover button passes the local file path, not the URL, in VIDEO_PATH.
        assertEquals(video.path, started.getStringExtra(Constant.VIDEO_PATH))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        // The player's content frame holds the VideoView as its first child.
        val frame = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(video.path, shadowOf(frame.getChildAt(0) as VideoView).videoPath)
        // Hole 2's video is never served, so the flyover only shows the downloading toast.
        activity.b.rightArrow.performClick()
        activity.b.flyoverButton.performClick()
        assertEquals(app.getString(R.string.video_downloading), ShadowToast.getTextOfLatestToast())
        activity.b.proTipsButton.performClick()
        assertEquals("Tip 2", shadowOf(activity).nextStartedActivity.getStringExtra(Constant.TIPS))
        // The action bar must still be showing after a pause and resume.
        controller.pause().resume()
        assertTrue(activity.supportActionBar!!.isShowing)
        activity.b.scorecardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ScoreCardFragment)
    }

    @Test
    fun groundsmanUploadStoresTheHolePosition() {
        // With no session user, the user is read from Realm: a female groundsman. Par therefore
        // uses the female value, so hole 2 shows Par 6.
        UserSession.setSessionUser(null)
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        RealmHelper.save(gson.fromJson("""{"id":7,"gender":"female","grounds_man":true}""", User::class.java))
        // The course goes into Realm because the server here answers only the per-hole upload
        // paths.
        RealmHelper.save(RealmList<Course>().apply { addAll(gson.fromJson(course, CourseResponse::class.java).result) }, Course::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Uploading hole 2 is refused with a 403 message, and uploading hole 3 succeeds.
        server = startCms("course/2" to json("""{"message":"Hole locked"}""", 403), "course/3" to json("""{"message":"saved"}"""))
        // The index argument 1 opens on hole 2, as the assertion below shows.
        val activity = Robolectric.buildActivity(CourseActivity::class.java, CourseActivity.newIntent(app, null, 1)).setup().get()
        val f = activity.supportFragmentManager.fragments.single() as CourseFragment
        assertEquals("Hole2 Hole 2 Par 6 SI 10", f.binding.info())
        assertEquals(View.VISIBLE, f.binding.uploadButton.visibility)
        f.binding.uploadButton.performClick()
        // Uploading before any fix has arrived gives this error instead of a request.
        assertEquals("Error: Still current location not fetched.", dialogText(f))
        fix(52.5)
        f.binding.uploadButton.performClick()
        // The server's message from the 403 body is shown as the dialog text.
        waitFor { dialogText(f) == "Error: Hole locked" }
        f.binding.rightArrow.performClick()
        f.binding.uploadButton.performClick()
        waitFor { dialogText(f) == app.getString(R.string.course_hole_location_title) + ": " + app.getString(R.string.course_hole_location_message) }
        // A successful upload writes the fix's latitude into the stored hole 3.
        assertEquals(52.5, RealmHelper.loadElementList(Course::class.java).first { it.id == 3 }.position.lat, 0.0)
        f.binding.scorecardButton.performClick()
        // In CourseActivity the scorecard button finishes the activity instead of swapping
        // fragments.
        assertTrue(activity.isFinishing)
    }
}
