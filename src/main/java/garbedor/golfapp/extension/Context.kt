/*
 * Context helpers for short and long toasts from text or a string resource, for hiding the soft
 * keyboard for a view, and for opening a URL in a Chrome Custom Tab. The Custom Tab helper starts
 * a binding that warms Chrome up. It does not wait for that binding to connect: it builds and
 * launches the tab intent straight away.
 */
package garbedor.golfapp.extension

import garbedor.golfapp.R
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(resourceId: Int) {
    Toast.makeText(this, getString(resourceId), Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showLongToast(resourceId: Int) {
    Toast.makeText(this, getString(resourceId), Toast.LENGTH_LONG).show()
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose keyboard is hidden, so the view must be
    // attached to a window; flag 0 asks for no special hide behaviour.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.openCustomChromTabs(url: String) {

    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null

    val connection = object : CustomTabsServiceConnection() {
        // This may run after the tab below has already launched; the client and session live only
        // in these local variables.
        override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
            client = customTabsClient
            client?.warmup(0L)
            session = client?.newSession(null)
            applicationContext.unbindService(this)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            client = null
        }
    }
    // Bound through the application context, so the connection is tied to the app rather than to
    // the calling screen. It is released once warmup has run.
    CustomTabsClient.bindCustomTabsService(applicationContext, "com.android.chrome", connection)
    val uri = Uri.parse(url)

    val defaultColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(ContextCompat.getColor(this,R.color.custom_tab_color))
        .build()

    val darkColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(ContextCompat.getColor(this,R.color.custom_tab_color))
        .build()

    // The default and dark schemes set the same toolbar colour, so the tab looks the same in both
    // modes.
    val builder = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(defaultColors)
        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, darkColors)

    builder.setExitAnimations(applicationContext, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    builder.setShowTitle(true)
    builder.setUrlBarHidingEnabled(true)
    val customTabsIntent = builder.build()
    customTabsIntent.intent.setPackage("com.android.chrome")
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    // NEW_TASK is needed because the launch goes through the application context, which is not an
    // activity; NO_HISTORY keeps the tab off the back stack once the user leaves it.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customTabsIntent.launchUrl(applicationContext, uri)

}
