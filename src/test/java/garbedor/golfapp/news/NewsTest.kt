/*
 * Robolectric tests of the news feature: the news list inside MainActivity, the detail, zoom and
 * search screens, and the helpers that group news by month and format dates. The screen tests give
 * startCms a canned news answer, build the activity and poll with waitFor until the asynchronously
 * loaded views reach the expected state. NewsItemObject.newsList is emptied before each test and
 * the server is shut down after it, so no test sees another's news. newsCalls keeps a running
 * total for the whole test, and next() consumes each started intent, so the order of these calls
 * matters.
 */
package garbedor.golfapp.news

import garbedor.golfapp.Constant
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.extension.formatDate
import garbedor.golfapp.extension.getDayOfMonthSuffix
import garbedor.golfapp.goOffline
import garbedor.golfapp.json
import garbedor.golfapp.news.ui.main.NewsItemObject
import garbedor.golfapp.news.ui.main.SearchNewsActivity
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import java.awt.image.BufferedImage

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private var server: MockWebServer? = null
    /**
     * Every URL in the test items is built on this base, so assertions can compare full link,
     * image and share URLs.
     */
    private val base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)

    @Before fun reset() { NewsItemObject.newsList = ArrayList() }
    @After fun stop() { server?.shutdown() }

    /**
     * Today minus whole months, as MM/dd/yyyy. minusMonths clamps the day, so from 2024-03-31
     * date(1) is "02/29/2024".
     */
    private fun date(monthsAgo: Long) = LocalDate.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    /**
     * The month label the list shows, in the default locale: five months before May 2024 gives
     * "December 2023" in English.
     */
    private fun month(monthsAgo: Long) = LocalDate.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
    /**
     * One news object in the wire format. more is pasted before the closing brace, so it must
     * start with a comma, as the gallery fields in the detail test do. The category is "Cat" plus
     * the id, the description holds one link to base + "x", and url is base + "n/" + id.
     */
    private fun item(id: Int, title: String, monthsAgo: Long, more: String = "") =
        """{"id":$id,"title":"$title","date":"${date(monthsAgo)}","category":"Cat$id","description":"<p>See <a href=\"${base}x\">x</a></p>","headline_image":"${base}n.png","category_icon":"${base}c.png","url":"${base}n/$id"$more}"""
    /**
     * Wraps the items, in the given order, in a status-200 envelope under "results".
     */
    private fun news(vararg items: String) = json("""{"status":200,"results":[${items.joinToString(",")}]}""")
    /**
     * Gson turns one item into the NewsEvent that the detail screen receives in its intent.
     */
    private fun event(json: String) = Gson().fromJson(json, NewsEvent::class.java)

    private fun newsScreen(vararg items: String): MainActivity {
        server = startCms("news" to news(*items))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Visibility of nestedRootView is taken as the first fetch having been shown, and the
        // activity is returned only after that.
        waitFor { activity.findViewById<View>(R.id.nestedRootView)?.visibility == View.VISIBLE }
        return activity
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the cast then
     * throws instead of returning null.
     */
    private fun month(list: RecyclerView, pos: Int) = list.findViewHolderForAdapterPosition(pos) as MonthViewHolder
    /**
     * Running total of news requests seen in this test. A reading taken after a refresh therefore
     * counts the first load too.
     */
    private var newsCalls = 0
    private fun newsCalls(): Int {
        // Drains recorded requests without waiting. Each path containing "/news" adds one,
        // requests to other paths are dropped without being counted, and an empty queue (null)
        // ends the loop with the total.
        while (true) if (server!!.takeRequest(0, TimeUnit.SECONDS)?.path?.contains("/news") ?: return newsCalls) newsCalls++
    }
    /**
     * The next intent the app started, or null. Each call takes that intent off the queue, so it
     * can be checked only once.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Pulls the news list down, as a user does, and waits for the second fetch to be shown. */
    private fun pullToRefresh(a: android.app.Activity) {
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        // Reads the private mListener field by reflection and calls onRefresh, the callback a pull
        // gesture triggers, without simulating touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two news calls means the first load plus this refresh. The spinner must also be off
        // before the new list counts as shown.
        waitFor { newsCalls() == 2 && !swipe.isRefreshing }
    }

    @Test
    fun newestHeadsTheScreenAndOthersAreGroupedByMonth() {
        // The items are 5, 5, 1 and 0 months old. Item 1 is the newest and fills the header, which
        // shows its title as the subtitle and its category as the title.
        val a = newsScreen(item(4, "Winter league", 5), item(3, "AGM", 5), item(2, "Club Championship", 1), item(1, "Greens tined", 0))
        assertEquals("Greens tined", text(a, R.id.subTitleText))
        assertEquals("Cat1", text(a, R.id.titleText))
        assertEquals(formatDate(date(0)), text(a, R.id.dateText))
        val list = a.findViewById<RecyclerView>(R.id.newsList)
        // The three other items fall into two month rows: one month old and five months old.
        assertEquals(2, list.adapter!!.itemCount)
        val recent = month(list, 0)
        val old = month(list, 1)
        // The recent row hides its month name and shows its news open. The five-month row shows
        // its name and starts folded.
        assertEquals(View.GONE, recent.binding.monthName.visibility)
        assertEquals(View.VISIBLE, recent.binding.news.visibility)
        assertEquals(month(5), old.binding.monthName.text)
        assertEquals(View.GONE, old.binding.news.visibility)
        old.binding.monthName.performClick()
        // The row is looked up again on each poll, so the check does not rest on the holder found
        // before the tap.
        waitFor { month(list, 1).binding.news.visibility == View.VISIBLE }
        // The folded month holds both five-month-old items, Winter league and AGM.
        assertEquals(2, month(list, 1).binding.news.adapter!!.itemCount)

        // Tapping the only post in the recent row opens NewsDetailActivity with that NewsEvent.
        // Tapping the header opens the newest post.
        recent.binding.news.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = next()
        assertEquals(NewsDetailActivity::class.java.name, open.component!!.className)
        assertEquals("Club Championship", open.getParcelableExtra<NewsEvent>(Constant.NEWS)!!.title)
        a.findViewById<View>(R.id.firstItemLayout).performClick()
        assertEquals("Greens tined", next().getParcelableExtra<NewsEvent>(Constant.NEWS)!!.title)
    }

    @Test
    fun oneItemFillsOnlyTheHeaderRefreshesAndIsKeptOffline() {
        val a = newsScreen(item(1, "Only news", 0))
        // With only one item, everything goes to the header and the list gets no adapter at all.
        assertNull(a.findViewById<RecyclerView>(R.id.newsList).adapter)
        pullToRefresh(a)

        // With the server stopped and the device offline, reopening news can show "Only news" only
        // from what was kept after the fetches.
        server!!.shutdown()
        goOffline()
        shadowOf(a).clickMenuItem(R.id.section_news)
        waitFor { a.findViewById<TextView>(R.id.subTitleText)?.text == "Only news" }
    }

    @Test
    fun aPassedPostOpensOnceNotOnRefreshOrRecreation() {
        server = startCms("news" to news(item(2, "AGM", 1), item(1, "Greens", 0)))
        // SECTION "news" with SUB_SECTION "2" asks for the post with id 2, so AGM's detail opens
        // by itself.
        val opening = Intent().putExtra(Constant.SECTION, "news").putExtra(Constant.SUB_SECTION, "2")
        val controller = Robolectric.buildActivity(MainActivity::class.java, opening).setup()
        var open: Intent? = null
        // Polls next() until the detail intent appears. That intent is consumed here, so the later
        // assertNull sees only new starts.
        waitFor { open = next(); open != null }
        assertEquals("AGM", open!!.getParcelableExtra<NewsEvent>(Constant.NEWS)!!.title)

        // Neither a refresh nor a recreated activity may open the passed post a second time.
        pullToRefresh(controller.get())
        val again = controller.recreate().get()
        waitFor { again.findViewById<View>(R.id.nestedRootView)?.visibility == View.VISIBLE }
        assertNull(next())
    }

    @Test
    fun aReboundMonthRowKeepsOneSpacing() {
        val a = newsScreen(item(2, "Club Championship", 1), item(1, "Greens tined", 0))
        val list = a.findViewById<RecyclerView>(R.id.newsList)
        val row = month(list, 0)
        // Binding the same holder again must not add another spacing decoration to its inner list,
        // so exactly one remains.
        list.adapter!!.bindViewHolder(row, 0)
        assertEquals(1, row.binding.news.itemDecorationCount)
    }

    @Test
    fun searchListsMatchingTitlesIgnoringCase() {
        // "OPEN" matches "US Open" and "Junior open day" regardless of case, but not "Greens".
        val a = newsScreen(item(3, "US Open", 2), item(2, "Junior open day", 1), item(1, "Greens", 0))
        shadowOf(a).clickMenuItem(R.id.newsSearch)
        // The search screen is built from the intent the menu tap started.
        val search = Robolectric.buildActivity(SearchNewsActivity::class.java, next()).setup().get()
        val query = search.findViewById<SearchView>(R.id.searchView)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val label = search.findViewById<View>(R.id.tvSearchLabel)
        query.setQuery("OPEN", false)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, label.visibility)
        // An empty query lists nothing and brings back the search label, as a query with no match
        // does.
        query.setQuery("", false)
        waitFor { list.adapter!!.itemCount == 0 && label.visibility == View.VISIBLE }
        query.setQuery("greens", false)
        waitFor { list.adapter!!.itemCount == 1 }
        query.setQuery("zzz", false)
        waitFor { list.adapter!!.itemCount == 0 && label.visibility == View.VISIBLE }
    }

    @Test
    fun detailShowsTextAndGalleryOfSetPicturesAndShares() {
        // gallery_image_2 is empty, so only g1 and g3 count as pictures, and g3 sits at position
        // 1.
        val e = event(item(7, "Open day", 0, ""","gallery_image_1":"${base}g1.png","gallery_image_2":"","gallery_image_3":"${base}g3.png""""))
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, Intent().putExtra(Constant.NEWS, e)).setup().get()
        assertEquals("Open day", text(a, R.id.promo_subtitle))
        assertEquals("Cat7", text(a, R.id.promo_title))
        assertEquals(formatDate(e.date), text(a, R.id.promo_date))
        // The HTML description becomes a Spanned whose only URLSpan is the link to base + "x".
        val links = (a.findViewById<TextView>(R.id.promo_description).text as Spanned).let { it.getSpans(0, it.length, URLSpan::class.java) }
        assertEquals("${base}x", links.single().url)
        val gallery = a.findViewById<RecyclerView>(R.id.galleryRecyclerview)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.label_gallery).visibility)
        assertEquals(2, gallery.adapter!!.itemCount)
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val zoom = next()
        assertEquals(ZoomImageActivity::class.java.name, zoom.component!!.className)
        assertEquals("${base}g3.png", zoom.getStringExtra("image"))
        shadowOf(a).clickMenuItem(R.id.share)
        // The share menu starts a chooser whose wrapped intent carries the title, a newline and
        // the post url.
        val share = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Open day\n${base}n/7", share.getStringExtra(Intent.EXTRA_TEXT))

        // An item without gallery fields hides both the gallery and its label.
        val plain = Robolectric.buildActivity(NewsDetailActivity::class.java, Intent().putExtra(Constant.NEWS, event(item(8, "Plain", 0)))).setup().get()
        assertEquals(View.GONE, plain.findViewById<View>(R.id.galleryRecyclerview).visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.label_gallery).visibility)
    }

    @Test
    fun zoomSharesThePictureThroughTheFileProvider() {
        // A real 4 by 4 PNG, so the zoom screen receives decodable image bytes to share.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        server = startCms("pic.png" to MockResponse().setBody(Buffer().write(png.toByteArray())))
        val a = Robolectric.buildActivity(ZoomImageActivity::class.java, Intent().putExtra("image", "${base}pic.png")).setup().get()
        shadowOf(a).clickMenuItem(R.id.share)
        var chooser: Intent? = null
        waitFor { chooser = next(); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The picture is offered through a content URI from the app's file provider, not through a
        // file path.
        assertEquals("content", uri.scheme)
        assertEquals("coursemate.altaonam.fileprovider", uri.authority)

        // none.png was not given to startCms, so sharing it must end in the network-error toast
        // and start nothing.
        val missing = Robolectric.buildActivity(ZoomImageActivity::class.java, Intent().putExtra("image", "${base}none.png")).setup().get()
        shadowOf(missing).clickMenuItem(R.id.share)
        waitFor { ShadowToast.getTextOfLatestToast() == missing.getString(R.string.network_error) }
        assertNull(next())
    }

    @Test
    fun monthsGroupInOrderAndFoldAfterThreeMonths() {
        // The null entry is skipped. a and c, both three months old, share a group in their input
        // order, ahead of b's four-month group.
        val groups = groupNewsByMonth(listOf(event(item(1, "a", 3)), null, event(item(2, "b", 4)), event(item(3, "c", 3))))
        assertEquals(listOf(month(3), month(4)), groups.map { it.month })
        assertEquals(listOf("a", "c"), groups[0].newsList.map { it.title })
        // The three-month group is open and the four-month group is folded. Together with the list
        // test, this puts folding beyond three months.
        assertTrue(groups[0].isExpanded)
        assertFalse(groups[1].isExpanded)
    }

    @Test
    fun datesTakeEnglishDaySuffixes() {
        // A date in MM/dd/yyyy becomes the day with its suffix, the month name and the year.
        assertEquals("11th March 2024", formatDate("03/11/2024"))
        assertEquals("21st January 2024", formatDate("01/21/2024"))
        // 12 and 13 take "th" although they end in 2 and 3, while 21 to 23 take "st", "nd" and
        // "rd".
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "st", "nd", "rd"), listOf(1, 2, 3, 4, 12, 13, 21, 22, 23).map { getDayOfMonthSuffix(it) })
        // Text that is not in MM/dd/yyyy comes back unchanged.
        assertEquals("2024-03-11", formatDate("2024-03-11"))
    }
}
