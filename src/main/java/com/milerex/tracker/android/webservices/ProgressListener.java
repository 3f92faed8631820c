/*
 * Callback for read progress: bytes read, total length, finished flag.
 */
package com.milerex.tracker.android.webservices;

public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);

}
