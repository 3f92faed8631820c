package com.milerex.tracker.android.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity

/**
 * Opened by a tap on the session notification: brings the running session's player screen to the
 * front and closes itself.
 */
class SessionNotificationRouterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(
            Intent(this, MediaPlayerSessionInProgressActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
        finish()
    }
}
