package garbedor.golfapp

import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper

import com.squareup.picasso.Picasso

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The club's CMS for the tests: a MockWebServer on the port that R.string.api_base_url names. A
 * request is answered by the route whose key ends its path (e.g. "user/login"), else 404.
 */
fun startCms(vararg routes: Pair<String, MockResponse>): MockWebServer {
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path!!.substringBefore('?')
            return routes.firstOrNull { path.endsWith("/" + it.first) }?.second ?: MockResponse().setResponseCode(404)
        }
    }
    server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).port)
    return server
}

fun json(body: String, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

/**
 * Runs the main looper until the condition holds: network answers arrive from other threads.
 */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/**
 * Drops the network as Android reports it: no active network, and the app's callback told.
 */
fun goOffline() {
    val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
    connectivity.setActiveNetworkInfo(null)
    connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Drops Picasso's process-wide instance, which would keep an earlier test's application and
 * memory cache.
 */
fun freshPicasso() {
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}
