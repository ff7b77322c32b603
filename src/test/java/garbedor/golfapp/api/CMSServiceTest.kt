/*
 * Runs CMSService against the mock CMS. Fetched data is saved to Realm and served when offline,
 * and failures report the server's message or a fallback. Cancelled calls stay silent, login and
 * register store the user, courses are grouped with their holes, and OneSignal notifications are
 * filtered and stored.
 */
package garbedor.golfapp.api

import garbedor.golfapp.GolfApplication
import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.api.beans.CourseInfo
import garbedor.golfapp.api.beans.CourseResponse
import garbedor.golfapp.api.beans.EventResponse
import garbedor.golfapp.api.beans.FoodResponse
import garbedor.golfapp.api.beans.GalleryResponse
import garbedor.golfapp.api.beans.MultiCourseResponse
import garbedor.golfapp.api.beans.OneSignalNotification
import garbedor.golfapp.api.beans.PromotionResponse
import garbedor.golfapp.api.beans.UserResponse
import garbedor.golfapp.goOffline
import garbedor.golfapp.json
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor

import java.util.concurrent.TimeUnit.MILLISECONDS

import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CMSServiceTest {

    private val app = RuntimeEnvironment.getApplication() as GolfApplication
    private val cms = app.cmsService
    private var server: MockWebServer? = null

    /** Records what a request reports: the body, or code to message. */
    private class Got<T> : CMSService.APIResponse<T> {
        val calls = mutableListOf<Any?>()
        override fun onSuccess(r: T) { calls += r }
        override fun onFailed(code: Int, msg: String?) { calls += code to msg }
    }

    /**
     * Starts the request with a fresh Got and runs the main looper until a callback arrives. It
     * returns the one result, either a body or code paired with message; single() fails the test
     * if more than one callback arrived.
     */
    private fun <T> call(start: (Got<T>) -> Unit): Any? {
        val got = Got<T>()
        start(got)
        waitFor { got.calls.isNotEmpty() }
        return got.calls.single()
    }

    @After
    fun tearDown() {
        server?.shutdown()
    }

    @Test
    fun fetchedEventsAreStoredAndServedOffline() {
        server = startCms("events" to json("""{"result":[{"id":7,"title":"Open day"},{"id":8,"title":"Cup"}]}"""))
        call<EventResponse> { cms.getEvents(it) }
        goOffline()
        // Offline, the events come from storage in the order received, and requestCount 1 shows
        // the server was asked only once.
        val again = call<EventResponse> { cms.getEvents(it) } as EventResponse
        assertEquals(listOf("Open day", "Cup"), again.result.map { it.title })
        assertEquals(1, server!!.requestCount)
    }

    @Test
    fun failuresHandOnTheServerMessageElseErrorAndMinusOneWithoutResponse() {
        server = startCms(
            "events" to json("""{"message":"Bad key"}""", 401),
            "food" to json("<html>oops</html>", 500),
            "promotions" to json("""{"code":"gone"}""", 404))
        // A 401 with a JSON message passes that message on. A 500 with an HTML body, and a 404
        // whose JSON has no message field, both give ERROR.
        assertEquals(401 to "Bad key", call<EventResponse> { cms.getEvents(it) })
        assertEquals(500 to "ERROR", call<FoodResponse> { cms.getFood(it) })
        assertEquals(404 to "ERROR", call<PromotionResponse> { cms.getPromotions(it) })
        server!!.shutdown()
        // With the server down there is no response at all, so the code is -1 and the message is
        // Error on network.
        assertEquals(-1 to "Error on network", call<GalleryResponse> { cms.getGallery(it) })
    }

    @Test
    fun cancelledCallReportsNothing() {
        server = startCms(
            "events" to json("""{"result":[]}""").setHeadersDelay(200, MILLISECONDS),
            "food" to json("""{"results":[]}""").setHeadersDelay(600, MILLISECONDS))
        val cancelled = Got<EventResponse>()
        cms.getEvents(cancelled)
        cms.cancelPendingRequests()
        call<FoodResponse> { cms.getFood(it) }
        assertTrue(cancelled.calls.isEmpty())
    }

    @Test
    fun loginAndRegisterStoreTheUser() {
        server = startCms(
            "user/login" to json("""{"result":{"id":1,"email":"ann@club.example"}}"""),
            "user/new_register" to json("""{"result":{"id":2,"email":"bob@club.example"}}"""))
        call<UserResponse> { cms.login("ann@club.example", "pw", it) }
        assertEquals("ann@club.example", RealmHelper.loadUserElement().email)
        // The first recorded request is the login, and it carries the app key from
        // R.string.api_app_key as X-Api-Key.
        assertEquals(app.getString(R.string.api_app_key), server!!.takeRequest().getHeader("X-Api-Key"))

        call<UserResponse> { cms.register("bob@club.example", "pw", "Bob", "member", "12", "male", "", "Ray", it) }
        assertEquals(2, RealmHelper.loadUserElement().id)
        val register = server!!.takeRequest()
        assertTrue(register.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // Register is sent as multipart form data, and its body must hold a field named gendor.
        assertTrue(register.body.readUtf8().contains("name=\"gendor\""))
    }

    @Test
    fun multiCourseSortsCoursesWithTheirHolesAndReattachesStoredHolesOffline() {
        server = startCms("multicourse" to json("""{"courses":[{"id":2,"name":"B"},{"id":1,"name":"A"}],
            "holes":[{"id":10,"course_id":1},{"id":11,"course_id":2},{"id":12,"course_id":1}]}"""))
        // Courses are sorted by id, and each keeps its holes in the order received: course 1 has
        // 10 and 12, course 2 has 11.
        val expected = listOf(1 to listOf(10, 12), 2 to listOf(11))
        fun holes(r: Any?) = (r as MultiCourseResponse).courseInfoList.map { c -> c.id to c.holes.map { it.id } }
        assertEquals(expected, holes(call<MultiCourseResponse> { cms.getCourses(it) }))

        // Both courses are saved without holes. Offline, each must still come back paired with its
        // holes, which come from the stored holes.
        listOf(1, 2).forEach { id -> RealmHelper.save(CourseInfo().apply { this.id = id }) }
        goOffline()
        assertEquals(expected, holes(call<MultiCourseResponse> { cms.getCourses(it) }))
        assertEquals(1, server!!.requestCount)
    }

    @Test
    fun singleCourseServesStoredHolesWhenTheRequestFailsAndHolesOfOneCourseOnly() {
        server = startCms("course" to json("""{"result":[{"id":1,"name":"Hole 1","course_id":1},{"id":2,"name":"Hole 2","course_id":2}]}"""))
        // getHoles for course 2 keeps only holes whose course_id is 2.
        val holes = call<CourseResponse> { cms.getHoles(2, it, false) } as CourseResponse
        assertEquals(listOf("Hole 2"), holes.result.map { it.name })
        server!!.shutdown()
        // With the server down, getCourse falls back to every stored hole, including course 1's.
        // So getHoles stored the full list it received, not only the filtered one.
        val stored = call<CourseResponse> { cms.getCourse(it) } as CourseResponse
        assertEquals(listOf("Hole 1", "Hole 2"), stored.result.map { it.name })
    }

    @Test
    fun oneSignalListGoesToItsApiWithTheKeyAndDropsCancelled() {
        server = startCms("api/v1/notifications" to json("""{"notifications":[
            {"id":"a","canceled":false},{"id":"b","canceled":true},{"id":"c"}]}"""))
        val key = app.getString(R.string.onesignal_rest_api_key)
        @Suppress("UNCHECKED_CAST")
        val list = call<List<OneSignalNotification>> { cms.getAllOneSignalNotifications("app-1", key, it) } as List<OneSignalNotification>
        // b has canceled true and is dropped; c has no canceled field and is kept, so a missing
        // flag counts as not cancelled.
        assertEquals(listOf("a", "c"), list.map { it.id })
        assertEquals(listOf("a", "c"), RealmHelper.loadOneSignalResponseResultsElement().map { it.id })
        val request = server!!.takeRequest()
        assertEquals(key, request.getHeader("Authorization"))
        // The app id goes as a query parameter with a limit of 100, and the REST key is sent as
        // the Authorization header exactly as given.
        assertEquals("/api/v1/notifications?app_id=app-1&limit=100", request.path)
    }
}
