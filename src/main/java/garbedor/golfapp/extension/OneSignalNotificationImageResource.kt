/*
 * Chooses a notification icon drawable from the notification's data section, falling back to the
 * club icon.
 */
package garbedor.golfapp.extension

import garbedor.golfapp.R
import garbedor.golfapp.api.beans.OneSignalNotification
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * Returns the Drawable for the correct type (news, promotion etc.) of notification
 */
fun ImageView.getOneSignalImageResource(notificationItem: OneSignalNotification): Drawable? {
    // The club icon is used when data or section is null, when provideDataOrEmptyString gives an
    // empty value, or when the section is anything other than news, promotion or event; for
    // example "event" gives the events icon and "offer" gives the club one.
    notificationItem.data?.section?.let { section ->
        return if (section.provideDataOrEmptyString().isNotEmpty()) {
            when (section) {
                "news" -> ContextCompat.getDrawable(context, R.drawable.ic_notification_news)
                "promotion" -> ContextCompat.getDrawable(context, R.drawable.ic_notification_promo)
                "event" -> ContextCompat.getDrawable(context, R.drawable.ic_notification_events)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_notification_club)
            }
        }
        else {
            ContextCompat.getDrawable(context, R.drawable.ic_notification_club)
        }
    } ?: return ContextCompat.getDrawable(context, R.drawable.ic_notification_club)



}
