/*
 * Tests of the tee booking and book-online sections of MainActivity. They check that the web view
 * loads the teebooking_url string and that the back and home buttons drive it. They also check
 * that going offline shows the no-connection dialog instead of loading, and that the intro button
 * launches a view intent for the same URL. section builds a fresh activity on every call, so the
 * tests share no UI state.
 */
package garbedor.golfapp.booking

import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.goOffline
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TeeBookingTest {
    /**
     * Read from resources, so the expectations follow whatever the string resource holds.
     */
    private val url = RuntimeEnvironment.getApplication().getString(R.string.teebooking_url)

    /**
     * setup() brings the activity to resumed. clickMenuItem picks the section, and idling runs the
     * fragment work posted to the main looper.
     */
    private fun section(id: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(it).clickMenuItem(id)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun webViewLoadsTheBookingPageAndHomeReloadsIt() {
        val a = section(R.id.section_tee_booking)
        val web = shadowOf(a.findViewById<WebView>(R.id.webview))
        assertEquals(url, web.lastLoadedUrl)
        // The about_app toolbar item must be hidden while this section is shown.
        assertFalse(a.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.about_app).isVisible)
        a.findViewById<WebView>(R.id.webview).loadUrl("${url}/slot/7")
        // The shadow reports no history until setCanGoBack(true), so this first back press must
        // not call goBack.
        a.findViewById<android.view.View>(R.id.imgBack).performClick()
        assertEquals(0, web.goBackInvocations)
        web.setCanGoBack(true)
        a.findViewById<android.view.View>(R.id.imgBack).performClick()
        assertEquals(1, web.goBackInvocations)
        // Home reloads the booking URL even after another page was loaded.
        a.findViewById<android.view.View>(R.id.imgHome).performClick()
        assertEquals(url, web.lastLoadedUrl)
    }

    @Test
    fun offlineShowsTheNoConnectionDialog() {
        goOffline()
        val a = section(R.id.section_tee_booking)
        // Offline, nothing is loaded into the web view; only the dialog appears.
        assertNull(shadowOf(a.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(a.getString(R.string.no_connection), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun introButtonOpensTheBookingPageInACustomTab() {
        val a = section(R.id.section_book_online)
        a.findViewById<android.view.View>(R.id.button).performClick()
        val tab = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(url, tab.dataString)
        // The intent is pinned to a fixed browser package, not left for the system to choose.
        assertEquals("com.android.chrome", tab.`package`)
    }
}
