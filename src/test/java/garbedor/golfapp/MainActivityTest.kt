/*
 * Drives MainActivity under Robolectric: menu navigation into the container, notification intents
 * that open one article or fall back to news, and a scorecard built from stored holes. Each test
 * seeds Realm, the session or the mock CMS server as it needs, and tearDown shuts down any server
 * that was started.
 */
package garbedor.golfapp

import garbedor.golfapp.about.FragmentAboutApp
import garbedor.golfapp.api.UserSession
import garbedor.golfapp.api.beans.ClubInfo
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.Par
import garbedor.golfapp.api.beans.User
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.booking.TeeBookingFragment
import garbedor.golfapp.booking.TeeBookingInfoFragment
import garbedor.golfapp.course.CourseActivity
import garbedor.golfapp.course.CourseFragment
import garbedor.golfapp.foodpdf.FoodPdfFragment
import garbedor.golfapp.news.NewsDetailActivity
import garbedor.golfapp.news.ui.main.NewsFragment
import garbedor.golfapp.notification.FragmentNotification
import garbedor.golfapp.weather.WeatherFragment

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import io.realm.RealmList

import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /**
     * The fragment currently in R.id.container; the !! fails the test if nothing is shown there.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun eachMenuEntryShowsItsSection() {
        RealmHelper.save(ClubInfo())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(NewsFragment::class.java, shown(activity).javaClass)
        // mapOf keeps insertion order, so news comes last and checks that going back to the
        // starting section still swaps the fragment.
        mapOf(
            R.id.section_weather to WeatherFragment::class.java,
            R.id.section_course to CourseFragment::class.java,
            R.id.section_food to FoodPdfFragment::class.java,
            R.id.section_notifications to FragmentNotification::class.java,
            R.id.section_tee_booking to TeeBookingFragment::class.java,
            R.id.section_book_online to TeeBookingInfoFragment::class.java,
            R.id.about_app to FragmentAboutApp::class.java,
            R.id.section_news to NewsFragment::class.java
        ).forEach { (item, fragment) ->
            shadowOf(activity).clickMenuItem(item)
            // Fragment transactions run on the main looper; idling it commits them before the
            // container is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, shown(activity).javaClass)
        }
    }

    @Test
    fun aNotificationForAnArticleOpensThatArticleAndAnUnknownSectionOpensNews() {
        val date = java.text.SimpleDateFormat("MM/dd/yyyy").format(java.util.Date())
        server = startCms("news" to json("""{"results":[{"id":3,"title":"Open day","date":"$date"},{"id":4,"title":"Greens","date":"$date"}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(Constant.SECTION, "news").putExtra(Constant.SUB_SECTION, "4")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The news arrives from the server on another thread, so the test loops until the detail
        // screen has been started.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, opened.component!!.className)
        // SUB_SECTION 4 selects the article with id 4, so the second result, Greens, is passed as
        // the NEWS extra rather than the first.
        assertEquals("Greens", opened.getParcelableExtra<NewsEvent>(Constant.NEWS)!!.title)

        // The same intent is reused with an unknown section. SUB_SECTION is still 4, yet only the
        // news list is shown.
        intent.putExtra(Constant.SECTION, "promotion")
        val other = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(NewsFragment::class.java, shown(other).javaClass)
    }

    @Test
    fun theScorecardListsTheStoredHolesWithParBySexAndAddsUpStrokes() {
        val holes = RealmList<Course>()
        // Holes 1 to 3 have stroke index 11 to 13, male par 4 each, and female par i + 3, so hole
        // 3 has female par 6.
        for (i in 1..3) holes.add(Course().apply { id = i; strokeIndex = 10 + i; par = Par().apply { male = 4; female = i + 3 } })
        RealmHelper.save(holes, Course::class.java)
        // A female session user makes the rows show female par; with no user at all, the scorecard
        // falls back to male par.
        UserSession.setSessionUser(User().apply { gender = "female" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.showScoreCardFragment(null)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = activity.findViewById<LinearLayout>(R.id.holes)
        assertEquals(3, rows.childCount)
        // Third row: female par 3 + 3 = 6 and stroke index 10 + 3 = 13.
        assertEquals("6", rows.getChildAt(2).findViewById<TextView>(R.id.hole_par).text)
        assertEquals("13", rows.getChildAt(2).findViewById<TextView>(R.id.hole_stroke_index).text)
        rows.getChildAt(0).findViewById<EditText>(R.id.hole_strokes).setText("5")
        rows.getChildAt(2).findViewById<EditText>(R.id.hole_strokes).setText("7")
        // The middle field is left empty and counts as 0, so 5 + 0 + 7 gives 12. Each setText
        // updates the total at once through the text watcher.
        assertEquals("Total: 12", activity.findViewById<TextView>(R.id.total).text)

        rows.getChildAt(1).performClick()
        val course = shadowOf(activity).nextStartedActivity
        assertEquals(CourseActivity::class.java.name, course.component!!.className)
        assertEquals(1, course.getIntExtra(CourseActivity.EXTRA_HOLE_INDEX, -1))
        // After re-creation the fragment has no courseInfo, yet it still lists the three stored
        // holes.
        assertEquals(3, controller.recreate().get().findViewById<LinearLayout>(R.id.holes).childCount)
    }
}
