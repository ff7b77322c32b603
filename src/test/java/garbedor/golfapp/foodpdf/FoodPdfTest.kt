/*
 * Tests of the food section. They cover the teaser in MainActivity, which shows the served
 * food-pdf entry and opens its detail screen, and FoodPdfCategoryDetailActivity, which fetches the
 * menu PDF and offers call and email items. entry builds the JSON for one FoodPdfCategory. detail
 * parses that JSON with Gson and starts the detail activity with it as the FOOD_MENU extra. The
 * server is shut after each test, so each test must start one.
 */
package garbedor.golfapp.foodpdf

import garbedor.golfapp.Constant
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.food.FoodPdfCategory
import garbedor.golfapp.goOffline
import garbedor.golfapp.json
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FoodPdfTest {
    private lateinit var server: MockWebServer
    private val base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
    /**
     * pdf_menu is api_base_url plus the file name. more is spliced in just before the closing
     * brace.
     */
    private fun entry(pdf: String, more: String = "") =
        """{"description":"Clubhouse menu","image":"${base}food.png","pdf_menu":"$base$pdf"$more}"""
    /**
     * Starts with a comma so it continues entry's object after the pdf_menu value.
     */
    private val contacts = ""","telephone":"+44 1632 960001","email":"food@club.example""""

    @After fun stop() = server.shutdown()

    private fun detail(json: String) = Robolectric.buildActivity(FoodPdfCategoryDetailActivity::class.java,
        Intent().putExtra(Constant.FOOD_MENU, Gson().fromJson(json, FoodPdfCategory::class.java))).setup().get()
    private fun requested(path: String): Boolean {
        // Consumes queued requests with a zero timeout. It returns true at the first path ending
        // with the suffix and false once the queue is empty.
        while (true) if (server.takeRequest(0, TimeUnit.SECONDS)?.path?.endsWith(path) ?: return false) return true
    }
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun teaserShowsTheServedEntryOpensItsMenuAndIsKeptOffline() {
        server = startCms("food-pdf" to json("""{"results":${entry("menu.pdf")}}"""))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(a).clickMenuItem(R.id.section_food)
        waitFor { a.findViewById<TextView>(R.id.promoDescription)?.text == "Clubhouse menu" }
        a.findViewById<View>(R.id.button).performClick()
        val open = next()
        assertEquals(FoodPdfCategoryDetailActivity::class.java.name, open.component!!.className)
        // The extra carries the parsed category, with the full PDF URL.
        assertEquals("${base}menu.pdf", open.getParcelableExtra<FoodPdfCategory>(Constant.FOOD_MENU)!!.pdfMenu)

        // With the server gone and the device offline, leaving the section and coming back must
        // still show the entry it already received.
        server.shutdown()
        goOffline()
        shadowOf(a).clickMenuItem(R.id.section_news)
        shadowOf(a).clickMenuItem(R.id.section_food)
        waitFor { a.findViewById<TextView>(R.id.promoDescription)?.text == "Clubhouse menu" }
    }

    @Test
    fun detailFetchesTheMenuAndOffersCallAndEmail() {
        // A minimal PDF body served with the PDF content type.
        server = startCms("menu.pdf" to MockResponse().setHeader("Content-Type", "application/pdf").setBody("%PDF-1.4\n%%EOF\n"))
        val a = detail(entry("menu.pdf", contacts))
        waitFor { requested("/menu.pdf") }
        val menu = a.findViewById<Toolbar>(R.id.toolbar).menu
        // Both items are visible only because telephone and email are set in the entry.
        assertTrue(menu.findItem(R.id.phone_call).isVisible && menu.findItem(R.id.email).isVisible)
        shadowOf(a).clickMenuItem(R.id.phone_call)
        // Call opens the dialer with a tel: URI built from the telephone field.
        assertEquals(Intent.ACTION_DIAL to "tel:+44 1632 960001", next().let { it.action to it.data.toString() })
        shadowOf(a).clickMenuItem(R.id.email)
        assertEquals(Intent.ACTION_SENDTO to "mailto:food@club.example", next().let { it.action to it.data.toString() })
    }

    @Test
    fun unreachableMenuShowsTheRetryDialogAndUnsetContactsAreHidden() {
        // A server with no routes, so the request for the menu fails.
        server = startCms()
        val a = detail(entry("gone.pdf"))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title)?.text == a.getString(R.string.no_connection) }
        val menu = a.findViewById<Toolbar>(R.id.toolbar).menu
        // Without telephone and email, both toolbar items stay hidden.
        assertFalse(menu.findItem(R.id.phone_call).isVisible || menu.findItem(R.id.email).isVisible)
    }
}
