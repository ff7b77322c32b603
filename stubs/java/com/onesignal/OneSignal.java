/*
 * Stand-in for the OneSignal Android SDK (com.onesignal). Push delivery is OneSignal's service and
 * is not rebuilt; this keeps the tags the app sets on the device's subscription.
 */
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    private static final Map<String, String> sTags = new HashMap<>();

    public static synchronized void sendTag(String key, String value) {
        sTags.put(key, value);
    }

    public static synchronized Map<String, String> getTags() {
        return new HashMap<>(sTags);
    }
}
