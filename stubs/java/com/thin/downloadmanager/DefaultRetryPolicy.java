/*
 * Stand-in for the ThinDownloadManager library (com.thin.downloadmanager): how long to wait for the
 * server and how many times to try again after a failed attempt.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy {

    final int timeoutMs = 5000;
    final int maxRetries = 1;
}
