/*
 * A TextView that shows HTML with styled links, and copies a tapped email address or phone number
 * to the clipboard instead of following it. setHtmlText parses the HTML and lays a styling
 * ClickableSpan over each URLSpan. onTouchEvent checks the tapped span's text on finger-up and
 * either copies it or hands the event to the normal TextView handling. That handling goes through
 * LinkMovementMethod, which fires the span clicks.
 */
package garbedor.golfapp.widget

import garbedor.golfapp.R

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class TextViewWithWebAndClipboard : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // LinkMovementMethod is what routes taps to ClickableSpans in super.onTouchEvent.
        this.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val text = text
            if (text is Spanned) {
                // character offset under the touch point
                val offset = getOffsetForPosition(event.x, event.y)
                // Both the URLSpan and the styling span from setHtmlText cover the same range, so
                // whichever comes first yields the same link text.
                val clickableSpans = text.getSpans(offset, offset, ClickableSpan::class.java)
                if (clickableSpans.isNotEmpty()) {
                    val clickableSpan = clickableSpans[0]
                    val start = text.getSpanStart(clickableSpan)
                    val end = text.getSpanEnd(clickableSpan)
                    val link = text.subSequence(start, end)
                    // Regex.matches requires the whole link text to match, so a link reading
                    // "Email us" is never copied. Returning true consumes the tap, so the link's
                    // own action does not run.
                    if (link.toString().matches(RegexPatterns.EMAIL_PATTERN)) {
                        handleCopyToClipboard(link.toString())
                        return true
                    }

                    // Check if the link is a phone number
                    if (link.toString().matches(RegexPatterns.PHONE_PATTERN)) {
                        handleCopyToClipboard(link.toString())
                        return true
                    }
                }
            }
        }
        // Other taps, including ordinary web links, go to the normal handling, where the link
        // opens.
        return super.onTouchEvent(event)
    }

    private fun handleCopyToClipboard(link: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copied Text", link)
        // If the clipboard service is unavailable, nothing is copied, but the tap is still
        // consumed.
        clipboard?.setPrimaryClip(clip)
    }

    private object RegexPatterns {
        val EMAIL_PATTERN = Patterns.EMAIL_ADDRESS.toRegex()
        /**
         * From Lollipop the platform phone pattern is used; below it, a hand-written one is used
         * instead.
         */
        val PHONE_PATTERN = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Patterns.PHONE.toRegex()
        }
        else {
            // This pattern allows an optional leading digit, then an optional area code with or
            // without parentheses. After that it requires digit groups of at least three, at least
            // three, and exactly four digits, with optional space, dot or dash separators.
            Regex("\\b(?:\\d[\\s.-]?)?(?:(?:\\(\\d{1,}\\))|(?:\\d{1,}))?[\\s.-]?\\d{3,}[-.\\s]?\\d{3,}[-.\\s]?\\d{4}\\b")
        }
    }

    fun setHtmlText(html: String) {
        // HTML parsing collapses plain newlines, so they become <br> tags to keep the line breaks.
        val strWithEnter: String = html.replace("\n", "<br>")

        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(strWithEnter, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(strWithEnter)
        }

        val spannableString = SpannableString(spanned)
        val urlSpans = spanned.getSpans(0, spannableString.length, URLSpan::class.java)

        // The URLSpans stay in place, so they still open the link; the added span only sets
        // underline and colour.
        for (span in urlSpans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(context, R.color.news_hyperlink_color)
                }

                // The click is left empty because the URLSpan underneath already handles it.
                override fun onClick(widget: View) { }
            }

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text = spannableString
        // Set again because replacing the text may leave links untappable otherwise.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
