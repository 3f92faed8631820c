// Stand-in for the Zoom meeting module's live screen (the on-demand feature module "sattvazoom" that
// carries the Zoom SDK; no registry serves either). The app starts it by class name with the meeting's
// extras (MeetingId, Password, JWTToken, EventId, and ZakToken/IsAdmin for hosts); the stand-in joins
// no meeting and only shows which one it was asked to join.
package com.sattva.zoom.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ZoomLiveActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Meeting ${intent.getStringExtra("MeetingId").orEmpty()}" })
    }
}
