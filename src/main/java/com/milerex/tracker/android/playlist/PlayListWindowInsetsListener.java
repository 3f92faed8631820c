/*
 * Adapts NewPlayListActivity.onApplyInsets to an OnApplyWindowInsetsListener and also offers a
 * static helper that logs a joined message at error level.
 */
package com.milerex.tracker.android.playlist;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlayListWindowInsetsListener implements OnApplyWindowInsetsListener {

    public PlayListWindowInsetsListener() {
        super();
    }

    /**
     * The third argument is used as the log tag; for example, prefix "load: " and message "failed"
     * log "load: failed" under that tag.
     */
    public static void logConcatenated(String prefix, String message, String tagOrMsg) {
        Log.e(tagOrMsg, new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return NewPlayListActivity.onApplyInsets(v, insets);
    }
}
