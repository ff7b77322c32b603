/*
 * Checks that after one content fetch, the app's CMSService answers a second request from storage
 * once connectivity is lost, without asking the server again.
 */
package garbedor.golfapp

import garbedor.golfapp.api.CMSService
import garbedor.golfapp.api.beans.ContentResponse

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    /**
     * GolfApplication wires the one CMSService to the CMS; going offline reaches it over the bus.
     */
    @Test
    fun servesStoredContentOnceTheNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication() as GolfApplication
        val server = startCms("content" to json("""{"infos":{"club":"Oak Hill","coords":{"lat":51.5,"lng":-0.1}}}"""))
        var club: String? = null
        val callback = object : CMSService.APIResponse<ContentResponse> {
            override fun onSuccess(r: ContentResponse) { club = r.infos.clubName }
            override fun onFailed(code: Int, msg: String?) {}
        }
        app.cmsService.getContent(callback)
        waitFor { club != null }
        server.shutdown()

        goOffline()
        club = null
        app.cmsService.getContent(callback)
        // There is no waitFor here: the offline answer must arrive before getContent returns.
        // requestCount 1 shows that the network was not asked a second time.
        assertEquals("Oak Hill", club)
        assertEquals(1, server.requestCount)
    }
}
