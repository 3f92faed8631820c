/*
 * Takes a screenshot of the MyChallenegClickNew parent view and passes it to store as screen1.jpg
 * with name and des.
 */
package com.milerex.tracker.android.session

import android.graphics.Bitmap

class ChallengeClickNewStoreJob2(
    private val activity: SessionConfirmationActivity,
    private val challengeClick: SessionConfirmationActivity.MyChallenegClickNew
) {
    suspend fun run() {
        val screenShot: Bitmap = activity.getScreenShot(challengeClick.parent)
        activity.store(screenShot, "screen1.jpg", challengeClick.name, challengeClick.des)
    }
}
