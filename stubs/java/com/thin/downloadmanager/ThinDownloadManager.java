/*
 * Stand-in for the ThinDownloadManager library (com.thin.downloadmanager): downloads each added
 * request over HTTP to its destination file on a background thread, trying again as its retry
 * policy says, and reports progress, completion or failure to its listener on the main thread.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    public static final int ERROR_DOWNLOAD_FAILED = 1010;

    private static final AtomicInteger sIds = new AtomicInteger();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the download; returns its id.
     */
    public int add(DownloadRequest request) {
        mExecutor.execute(() -> download(request));
        // The id is only returned: unlike the library, this stub does not store it on the request
        // and has no cancel by id.
        return sIds.incrementAndGet();
    }

    private void download(DownloadRequest request) {
        String error = null;
        for (int attempt = 0; attempt <= request.retryPolicy.maxRetries; attempt++) {
            try {
                fetch(request);
                report(() -> request.statusListener.onDownloadComplete(request), request);
                return;
            } catch (IOException e) {
                error = String.valueOf(e.getMessage());
            }
        }
        final String message = error;
        new File(request.destinationUri.getPath()).delete();
        report(() -> request.statusListener.onDownloadFailed(request, ERROR_DOWNLOAD_FAILED, message), request);
    }

    private void fetch(DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        connection.setConnectTimeout(request.retryPolicy.timeoutMs);
        connection.setReadTimeout(request.retryPolicy.timeoutMs);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File destination = new File(request.destinationUri.getPath());
            destination.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long downloaded = done;
                    final int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    report(() -> request.statusListener.onProgress(request, total, downloaded, progress), request);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void report(Runnable callback, DownloadRequest request) {
        if (request.statusListener != null) {
            mMainHandler.post(callback);
        }
    }
}
