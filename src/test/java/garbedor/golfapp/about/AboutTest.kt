/*
 * Opens the About section from the menu and checks the club labels and the intents its links
 * start. Web links open as ACTION_VIEW, and rate uses the market scheme or, when only a browser
 * can open the store page, the web listing. Invite wraps an ACTION_SEND intent in EXTRA_INTENT.
 */
package garbedor.golfapp.about

import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = "https://play.google.com/store/apps/details?id=garbedor.golfapp"

    private fun about() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(it).clickMenuItem(R.id.about_app)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
    /**
     * Clicks the view and pops the next intent recorded on the application, so each tap reads only
     * the intent it started.
     */
    private fun tap(a: MainActivity, id: Int): Intent {
        a.findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showsTheClubAndItsLinksStartTheirIntents() {
        val a = about()
        assertEquals("Club ID ${app.getString(R.string.club_id)}", a.findViewById<TextView>(R.id.tvClubId).text)
        assertEquals(app.getString(R.string.app_name), a.findViewById<TextView>(R.id.tvClubName).text)
        for ((id, url) in listOf(R.id.privacypolicy to R.string.privacy_url, R.id.termscondition to R.string.terms_service_url, R.id.llWebsite to R.string.coursemate_web_url)) {
            val open = tap(a, id)
            assertEquals(Intent.ACTION_VIEW to app.getString(url), open.action to open.dataString)
        }
        assertEquals("market://details?id=garbedor.golfapp", tap(a, R.id.rateApp).dataString)
        val invite = tap(a, R.id.inviteFriends).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "http://play.google.com/store/apps/details?id=garbedor.golfapp", invite.action to invite.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateFallsBackToTheWebListingWithoutAStore() {
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // handles. The market link therefore fails, and only the https store page resolves,
        // through the browser added here.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        assertEquals(store, tap(about(), R.id.rateApp).dataString)
    }
}
