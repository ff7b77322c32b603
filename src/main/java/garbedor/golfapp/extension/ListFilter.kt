package garbedor.golfapp.extension

import garbedor.golfapp.api.beans.OneSignalNotification

/**
 * The notifications the list shows: cancelled ones are left out, as are missing entries.
 */
fun filter(notifications: List<OneSignalNotification?>?): List<OneSignalNotification> =
    notifications.orEmpty().filterNotNull().filter { !it.canceled }
