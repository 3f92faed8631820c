// Stand-in for the Zoom meeting module's landing screen (the on-demand feature module "sattvazoom" that
// carries the Zoom SDK; no registry serves either). The app starts it by class name with the live event's
// "eventID" when a Live event is opened; the stand-in joins no meeting and only shows which event it was
// opened for.
package com.sattva.zoom.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ZoomLandingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Event ${intent.getStringExtra("eventID").orEmpty()}" })
    }
}
