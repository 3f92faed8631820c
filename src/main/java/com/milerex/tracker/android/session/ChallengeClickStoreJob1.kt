/*
 * Screenshots the parent view of a MyChallenegClick and stores it as screen1.jpg with its name and
 * des.
 */
package com.milerex.tracker.android.session

import android.graphics.Bitmap

class ChallengeClickStoreJob1(
    private val activity: SessionConfirmationActivity,
    private val click: SessionConfirmationActivity.MyChallenegClick
) {
    suspend fun run() {
        val screenShot: Bitmap = activity.getScreenShot(click.parent)
        activity.store(screenShot, "screen1.jpg", click.name, click.des)
    }
}
