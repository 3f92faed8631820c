/*
 * Takes a screenshot of the MyChallenegClick parent and passes it to store as screen1.jpg with
 * name and des.
 */
package com.milerex.tracker.android.session

import android.graphics.Bitmap

class ChallengeClickStoreJob2(
    private val activity: SessionConfirmationActivity,
    private val click: SessionConfirmationActivity.MyChallenegClick
) {
    suspend fun run() {
        val screenShot: Bitmap = activity.getScreenShot(click.parent)
        activity.store(screenShot, "screen1.jpg", click.name, click.des)
    }
}
