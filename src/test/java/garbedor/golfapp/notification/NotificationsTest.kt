/*
 * Robolectric tests of the notifications screen in MainActivity, fed by startCms at
 * "api/v1/notifications". They cover the list with an icon per section, opening a tapped news
 * notification, the same tap after recreation, and the empty view for empty or failed answers.
 * server is lateinit and is shut down after each test, so every test must start one before
 * tearDown runs.
 */
package garbedor.golfapp.notification

import garbedor.golfapp.Constant
import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.json
import garbedor.golfapp.news.ui.main.NewsFragment
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private lateinit var server: MockWebServer

    @After
    fun tearDown() = server.shutdown()

    /**
     * Opens the notifications section and idles the main looper, so the pending fragment change
     * has run before the caller looks for views.
     */
    private fun openNotifications(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.section_notifications)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun listsTheNotificationsWithTheirSectionIconsAndOpensATappedArticle() {
        // data.section ("news" or "promotion") picks the icon, and subsection "12" is the article
        // a tap should open.
        server = startCms("api/v1/notifications" to json("""{"notifications":[
            {"id":"a","headings":{"en":"Club news"},"contents":{"en":"Read it"},"data":{"section":"news","subsection":"12"},"queued_at":1700000000},
            {"id":"b","headings":{"en":"Offer"},"contents":{"en":"Half price"},"data":{"section":"promotion"},"queued_at":1700000000}]}"""))
        val activity = openNotifications()
        val list = activity.findViewById<RecyclerView>(R.id.notificationRecycler)
        // Waits for laid-out children as well as the adapter count, because getChildAt reads child
        // views, not adapter items.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        val icons = (0..1).map { shadowOf((list.getChildAt(it).findViewById<ImageView>(R.id.icon)).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_notification_news, R.drawable.ic_notification_promo), icons)
        assertEquals("Half price", list.getChildAt(1).findViewById<TextView>(R.id.message).text)

        list.getChildAt(0).performClick()
        // In the running activity, a tap swaps NewsFragment into the container with SUB_SECTION
        // "12" as its argument.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is NewsFragment }
        val news = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals("12", news.requireArguments().getString(Constant.SUB_SECTION))
    }

    @Test
    fun aRecreatedListStillOpensATappedArticle() {
        server = startCms("api/v1/notifications" to json("""{"notifications":[
            {"id":"a","headings":{"en":"Club news"},"data":{"section":"news","subsection":"12"},"queued_at":1700000000}]}"""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(controller.get()).clickMenuItem(R.id.section_notifications)
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation, the same tap starts a new MainActivity carrying SUB_SECTION instead of
        // swapping in a fragment.
        val activity = controller.recreate().get()
        val list = activity.findViewById<RecyclerView>(R.id.notificationRecycler)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("12", opened.getStringExtra(Constant.SUB_SECTION))
    }

    @Test
    fun anEmptyOrFailedAnswerShowsTheEmptyView() {
        var answer = json("""{"notifications":[]}""")
        server = startCms()
        // Replaces the dispatcher that startCms set up. answer is read on each request, so
        // changing it alters later loads, and any other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("notifications")) answer else json("{}", 404)
        }
        // The first pass serves the empty list and then switches answer to a 500. The second pass
        // serves that 500 and leaves answer as it is.
        for (next in listOf(json("{}", 500), null)) {
            val activity = openNotifications()
            val empty = activity.findViewById<View>(R.id.noNotificationView)
            waitFor { empty.visibility == View.VISIBLE }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.swiperefresh).visibility)
            next?.let { answer = it }
        }
    }
}
