package garbedor.golfapp

import android.content.Context

/**
 * Whether the signed-in user's age and type are sent to OneSignal as tags, for targeted pushes.
 */
fun isOneSignalTagsEnabled(context: Context): Boolean =
    context.resources.getBoolean(R.bool.isOneSignalTagsEnabled)
