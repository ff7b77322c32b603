/*
 * Each section change goes through showSection. It maps a menu item id to a new fragment and a
 * title from TITLES, and show then swaps the fragment and sets the action bar title. openSection
 * turns the section text from extras into a menu id through SECTIONS. Absent or unknown names fall
 * back to news. The notifications fragment gets a callback that passes an item's extras back into
 * openSection, so picking a notification there switches section the same way a pushed one does.
 */
package garbedor.golfapp

import garbedor.golfapp.about.FragmentAboutApp
import garbedor.golfapp.api.beans.CourseInfo
import garbedor.golfapp.booking.TeeBookingFragment
import garbedor.golfapp.booking.TeeBookingInfoFragment
import garbedor.golfapp.course.CourseFragment
import garbedor.golfapp.foodpdf.FoodPdfFragment
import garbedor.golfapp.news.ui.main.NewsFragment
import garbedor.golfapp.notification.FragmentNotification
import garbedor.golfapp.scorecard.ScoreCardFragment
import garbedor.golfapp.weather.WeatherFragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Hosts the club's sections, chosen from the menu. Started with Constant.SECTION extras (from a
 * notification) it opens that section; news with Constant.SUB_SECTION opens that article.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment, and replacing it again would drop that state.
        if (savedInstanceState == null) {
            openSection(intent.extras)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * Runs before the sections' own onPrepareOptionsMenu, which may hide About again.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reset on every preparation, so a section that hid About does not keep it hidden for the
        // next section.
        menu.findItem(R.id.about_app)?.isVisible = true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ids that showSection does not build return false and fall through to the superclass
        // handling.
        return showSection(item.itemId, null) || super.onOptionsItemSelected(item)
    }

    private fun openSection(extras: Bundle?) {
        // Example: section "weather" gives R.id.section_weather, while "shop" or no extras gives
        // R.id.section_news; the sub-section is used only by news.
        val section = SECTIONS[extras?.getString(Constant.SECTION)] ?: R.id.section_news
        showSection(section, extras?.getString(Constant.SUB_SECTION))
    }

    private fun showSection(itemId: Int, subSection: String?): Boolean {
        val fragment = when (itemId) {
            // From the menu, subSection is null and goes into the bundle as a null value.
            R.id.section_news -> NewsFragment.newInstance().apply {
                arguments = bundleOf(Constant.SUB_SECTION to subSection)
            }
            R.id.section_weather -> WeatherFragment()
            R.id.section_course -> CourseFragment()
            R.id.section_food -> FoodPdfFragment()
            // Whatever the callback passes, its extras go through openSection, which replaces this
            // list with the chosen section.
            R.id.section_notifications -> FragmentNotification.newInstance { openSection(it.extras) }
            R.id.section_tee_booking -> TeeBookingFragment()
            R.id.section_book_online -> TeeBookingInfoFragment.newInstance()
            R.id.about_app -> FragmentAboutApp.newInstance()
            else -> return false
        }
        // TITLES.getValue throws for a missing id, so any new branch above needs a TITLES entry
        // too.
        show(fragment, getString(TITLES.getValue(itemId)))
        return true
    }

    /**
     * Shows the scorecard of the course, or of the stored holes when courseInfo is null.
     */
    fun showScoreCardFragment(courseInfo: CourseInfo?) {
        // The scorecard has no SECTIONS entry, so extras cannot open it.
        show(ScoreCardFragment(courseInfo), getString(R.string.scorecard))
    }

    private fun show(fragment: Fragment, title: String) {
        // Shown again on each change, so a bar hidden earlier does not stay hidden for the next
        // fragment.
        supportActionBar?.show()
        supportActionBar?.title = title
        // Nothing is added to the back stack, so Back leaves the activity rather than returning to
        // the previous section.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    companion object {
        /**
         * Keys are the section texts a notification may carry; book_online has none, so it opens
         * only from the menu.
         */
        private val SECTIONS = mapOf(
            "news" to R.id.section_news,
            "weather" to R.id.section_weather,
            "course" to R.id.section_course,
            "food" to R.id.section_food,
            "notifications" to R.id.section_notifications,
            "teebooking" to R.id.section_tee_booking,
            "about" to R.id.about_app
        )

        /**
         * Every id showSection can build must be a key here.
         */
        private val TITLES = mapOf(
            R.id.section_news to R.string.news,
            R.id.section_weather to R.string.weather,
            R.id.section_course to R.string.course_guide,
            R.id.section_food to R.string.food_drink,
            R.id.section_notifications to R.string.notifications,
            R.id.section_tee_booking to R.string.tee_booking,
            R.id.section_book_online to R.string.book_online,
            R.id.about_app to R.string.about
        )
    }
}
