/*
 * Tests of LoginActivity and CreateProfileActivity against a MockWebServer. Its dispatcher answers
 * user/login, user/reset and user/new_register by path and body content, and records every request
 * path into paths. setUp clears the session user before each test. dialogText idles the main
 * looper and reads a view from the newest dialog, returning null if that dialog lacks the view.
 */
package garbedor.golfapp.login

import garbedor.golfapp.MainActivity
import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.api.UserSession
import garbedor.golfapp.json
import garbedor.golfapp.register.createprofile.CreateProfileActivity
import garbedor.golfapp.startCms
import garbedor.golfapp.waitFor

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.onesignal.OneSignal

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: MockWebServer
    private val paths = ArrayList<String>()

    @Before
    fun setUp() {
        UserSession.setSessionUser(null)
        server = startCms()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read before the path is recorded, and the branches below match on
                // its text.
                val body = request.body.readUtf8()
                paths.add(request.path!!)
                return when {
                    // Login succeeds only when the form body contains password=right. Any other
                    // login gets a 401 with a message.
                    request.path!!.endsWith("user/login") && body.contains("password=right") ->
                        json("""{"result":{"id":7,"email":"ann@club.test","age":"41","type":"member"}}""")
                    request.path!!.endsWith("user/login") -> json("""{"message":"Wrong e-mail or password"}""", 401)
                    // Reset is answered only for bodies containing ann. Any other email falls
                    // through to the 404.
                    request.path!!.endsWith("user/reset") && body.contains("ann") -> json("""{"message":"Sent to ann"}""")
                    // Registration succeeds only when the body carries female, which ties the test
                    // to the gender button chosen below.
                    request.path!!.endsWith("user/new_register") && body.contains("female") ->
                        json("""{"result":{"id":9,"email":"bo@club.test","gender":"female"}}""")
                    else -> json("""{"message":"No"}""", 404)
                }
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns straight after the click; callers wait for the network outcome themselves.
     */
    private fun login(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email_field).setText(email)
        activity.findViewById<EditText>(R.id.password_field).setText(password)
        activity.findViewById<View>(R.id.login_button).performClick()
        return activity
    }

    private fun dialogText(id: Int): String? {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()
    }

    @Test
    fun signInSavesTheUserAndOpensTheMainScreenEvenWithoutNotifications() {
        val activity = login("ann@club.test", "right")
        // After a successful login the activity asks for the notification permission.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        // The permission is denied, yet sign-in must still reach the main screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(7, RealmHelper.loadUserElement().id)
        assertEquals("ann@club.test", UserSession.getSession().email)
        // The password is kept in the golfapp shared preferences.
        assertEquals("right", activity.getSharedPreferences("golfapp", Activity.MODE_PRIVATE).getString("password", null))
        // The user's age and type from the login response are set as notification tags.
        assertEquals("41", OneSignal.getTags()["age"])
        assertEquals("member", OneSignal.getTags()["type"])
    }

    @Test
    fun emptyFieldsAreRefusedAndAWrongPasswordShowsTheServersMessage() {
        login("", "")
        // Empty fields are refused locally with the resource error.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_empty_field_error), dialogText(R.id.subHeading))
        // Gives any stray request time to arrive before checking that none did.
        Thread.sleep(200)
        assertFalse(paths.any { it.endsWith("user/login") })

        login("ann@club.test", "wrong")
        waitFor { paths.any { it.endsWith("user/login") } && dialogText(R.id.subHeading) == "Wrong e-mail or password" }
        // A failed login leaves no session user.
        assertEquals(null, UserSession.getSession())
    }

    @Test
    fun passwordResetAnswersAKnownEmailAndEndsTheLoaderForAnUnknownOne() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for (email in listOf("ann@club.test", "nobody@club.test")) {
            activity.findViewById<View>(R.id.forgot_password_link).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val input = ShadowDialog.getLatestDialog() as AlertDialog
            findEditText(input.window!!.decorView)!!.setText(email)
            input.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The reset count is cumulative across the loop: 1 after the known email, 2 after the
            // unknown one.
            waitFor { paths.count { it.endsWith("user/reset") } == (if (email == "ann@club.test") 1 else 2) }
            // The loader fragment must be removed even when the server answers 404.
            waitFor { activity.supportFragmentManager.findFragmentByTag("LOADER_FRAGMENT") == null }
            // For the unknown email null is expected, meaning the newest dialog has no subHeading
            // view.
            assertEquals(if (email == "ann@club.test") "Sent to ann" else null, dialogText(R.id.subHeading))
        }
    }

    @Test
    fun registrationAddsTheUserAndSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.register_button).performClick()
        val form = Robolectric.buildActivity(CreateProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.email_field).setText("bo@club.test")
        form.findViewById<EditText>(R.id.password_field).setText("pw")
        // The female choice is taken as the second child of the male button's parent, so this
        // depends on that layout order.
        form.findViewById<View>(R.id.male_button).let { (it.parent as ViewGroup).getChildAt(1).performClick() }
        form.findViewById<View>(R.id.create_button).performClick()

        waitFor { form.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertEquals(9, UserSession.getSession().id)
        // The registered user is stored in Realm as well as in the session.
        assertTrue(RealmHelper.loadUserElement().id == 9)
    }

    /**
     * A depth-first search that returns the first EditText found in the dialog's view tree.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
