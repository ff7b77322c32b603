/*
 * Tests for CacheInitializer that run it against a MockWebServer serving the CMS paths, and check
 * when its completion callback fires and what it writes to the external cache directory. Each test
 * starts a server with startCms and often wraps its dispatcher to add routes for events and
 * picture files. It then calls initCache or initEventsCache with a counting callback and polls
 * with waitFor, idling the main looper wherever Picasso has to deliver results. The shared server
 * field is shut in tearDown, so every test must assign it before anything can fail.
 */
package garbedor.golfapp.api

import garbedor.golfapp.freshPicasso
import garbedor.golfapp.json
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor


import android.content.ContextWrapper
import android.os.Looper

import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CacheInitializerTest {

    /**
     * Served as the picture body and compared byte for byte with the file written to the cache.
     */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
    /**
     * lateinit, so tearDown throws if a test fails before it starts a server.
     */
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        // In the loop test, only the server of the final pass is still open here.
        server.shutdown()
    }

    @Test
    fun completesOnlyOncePicturesAreFetchedAndDownloadsThePictureFile() {
        freshPicasso()
        // Only the content and food lists come from startCms; events and the picture are answered
        // by the wrapping dispatcher below.
        server = startCms(
            "content" to json("""{"infos":{"club":"Oak Hill","coords":{"lat":51.5,"lng":-0.1}}}"""),
            "food" to json("""{"results":[]}"""))
        // Kept so that any path the wrapper does not match still reaches the startCms routes.
        val cms = server.dispatcher
        val pictureServed = AtomicBoolean()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The picture URL points back at this same server, so the request for it arrives
                // at the next branch.
                request.path!!.endsWith("/events") -> json("""{"result":[{"id":1,"category_image":"${server.url("files/event.png")}"}]}""")
                request.path!!.endsWith("/event.png") -> {
                    // Delaying the picture makes it answer long after the lists. If initCache
                    // completed as soon as the lists arrived, servedAtCompletion would be read as
                    // false.
                    Thread.sleep(400)
                    // Set before the response is returned, so the flag is already true when the
                    // client gets the picture.
                    pictureServed.set(true)
                    MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
                }
                else -> cms.dispatch(request)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        var completions = 0
        var servedAtCompletion = false
        // The callback captures the flag at the moment of completion, not when the assertion runs.
        CacheInitializer().initCache(context) { completions++; servedAtCompletion = pictureServed.get() }
        // Picasso hands its results on after a delay: let the clock run.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); completions > 0 }
        assertTrue(servedAtCompletion)

        // The file can appear and grow after the callback, so the test polls until its length
        // equals the PNG size before reading it.
        val file = File(context.externalCacheDir, "event.png")
        waitFor { file.length() == png.size.toLong() }
        assertArrayEquals(png, file.readBytes())
        // Still exactly one completion after the download finished, so writing the file fires no
        // second callback.
        assertEquals(1, completions)
    }

    @Test
    fun listsWithoutPicturesStillCompleteWhenTheyAnswerLast() {
        // Every list has an empty picture field, so none of them has anything to fetch.
        val lists = mapOf(
            "events" to """{"result":[{"id":1,"category_image":""}]}""",
            "promotions" to """{"results":[{"id":2,"image":""}]}""",
            "gallery" to """{"results":[{"id":3,"image":""}]}""",
            "news" to """{"results":[{"id":4,"headline_image":""}]}""")
        // On each pass a different list is delayed, so each one gets a turn at answering last.
        // Completion must still fire when that final list has no picture.
        for (last in lists.keys) {
            server = startCms(*lists.map { (path, body) ->
                path to json(body).setHeadersDelay(if (path == last) 300L else 0L, MILLISECONDS) }.toTypedArray())
            var completions = 0
            CacheInitializer().initCache(RuntimeEnvironment.getApplication()) { completions++ }
            waitFor { completions > 0 }
            // The final server is left assigned so that tearDown shuts it.
            if (last != lists.keys.last()) server.shutdown()
        }
    }

    /** A fresh Picasso, and the CMS answering events that each show the one served picture. */
    private fun serveEventsWithPicture(events: Int) {
        freshPicasso()
        // The picture route is registered first; the wrapper below adds the events list that
        // points at it.
        server = startCms("files/event.png" to MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        val picture = server.url("files/event.png")
        val files = server.dispatcher
        // Example: with events = 2 the list is {"result":[{"id":1,...},{"id":2,...}]}, and both
        // entries share the one picture URL.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/events")) json((1..events).joinToString(",", """{"result":[""", "]}") { """{"id":$it,"category_image":"$picture"}""" })
                else files.dispatch(request)
        }
    }

    @Test
    fun eventPicturesAlreadyFetchedCompleteOnce() {
        // Two events share one picture. By the second run the picture has already been fetched.
        serveEventsWithPicture(2)
        val context = RuntimeEnvironment.getApplication()
        var first = 0
        CacheInitializer().initEventsCache(context) { first++ }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); first > 0 }

        var again = 0
        CacheInitializer().initEventsCache(context) { again++ }
        waitFor { again > 0 }
        // Runs the clock a further second after the first callback, so a late duplicate callback
        // would be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, again)
    }

    @Test
    fun picturesAreStillFetchedWithoutExternalStorage() {
        serveEventsWithPicture(1)
        // A context whose external cache directory is null. The test passes only if completion
        // still fires without anywhere to write.
        val noStorage = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getExternalCacheDir(): File? = null
        }
        var completions = 0
        CacheInitializer().initEventsCache(noStorage) { completions++ }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); completions > 0 }
    }
}
