/*
 * Robolectric tests of two widgets hosted in ProTipActivity. One is ModelTransparentDialog, shown
 * directly or through its fragment helper; the other is TextViewWithWebAndClipboard, which copies
 * tapped mailto and tel links and opens other links. HostFragment gives the dialog helper a
 * fragment that is already attached to a screen.
 */
package garbedor.golfapp.widget

import garbedor.golfapp.R
import garbedor.golfapp.course.ProTipActivity

import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    /**
     * Built as a field, so JUnit's new instance per test gives each test a fresh activity.
     */
    private val activity = Robolectric.setupActivity(ProTipActivity::class.java)

    @Test
    fun transparentDialogShowsItsTextsAndCallsItsListenerWithZero() {
        var which = -1
        val dialog = ModelTransparentDialog.getInstance("Booked", "See you at nine")
        dialog.setYesButtonText("Great")
        dialog.setListener { _, w -> which = w }
        dialog.show(activity.supportFragmentManager, null)
        // Idling runs the pending fragment transaction, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = ShadowDialog.getLatestDialog()
        assertEquals("Booked", shown.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("See you at nine", shown.findViewById<TextView>(R.id.subHeading).text.toString())
        val yes = shown.findViewById<Button>(R.id.yesButton)
        assertEquals("Great", yes.text.toString())
        yes.performClick()
        // The yes button reports 0 to the listener and dismisses the dialog.
        assertEquals(0, which)
        assertFalse(shown.isShowing)

        val host = HostFragment()
        // commitNow attaches the fragment at once, before the helper shows a dialog from it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        ModelTransparentDialog.show(host, "Saved", "Hole position stored")
        shadowOf(Looper.getMainLooper()).idle()
        val fromFragment = ShadowDialog.getLatestDialog()
        assertEquals("Saved", fromFragment.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(fromFragment.isShowing)
    }

    @Test
    fun tappedMailOrPhoneLinkIsCopiedAndOtherLinksOpen() {
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        tap("""<a href="mailto:pro@club.example">pro@club.example</a>""")
        assertEquals("pro@club.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("""<a href="tel:01234567890">01234 567890</a>""")
        // For tel, the shown text "01234 567890" is copied, not the number in the href.
        assertEquals("01234 567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Neither copy started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        tap("""<a href="https://club.example/">our site</a>""")
        // A web link leaves the clipboard as it was and starts an activity for its URI.
        assertEquals("01234 567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(Uri.parse("https://club.example/"), shadowOf(activity).nextStartedActivity.data)
    }

    private fun tap(html: String) {
        val view = TextViewWithWebAndClipboard(activity)
        view.setHtmlText(html)
        // Measuring and laying out gives the text a layout, so the touch position can be mapped to
        // characters.
        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 600)
        // A lone ACTION_UP at (2, 2) lands on the first characters. These belong to the link,
        // since each HTML string is only the link.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2f, 2f, 0))
    }
}

/** A screen's fragment, with a view of its own, to show a dialog from. */
class HostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }
}
