/*
 * Screenshots the parent view held by a MyChallenegClickNew and stores it as screen1.jpg with its
 * name and des.
 */
package com.milerex.tracker.android.session

import android.graphics.Bitmap

class ChallengeClickNewStoreJob1(
    private val activity: SessionConfirmationActivity,
    private val challengeClick: SessionConfirmationActivity.MyChallenegClickNew
) {
    suspend fun run() {
        val screenShot: Bitmap = activity.getScreenShot(challengeClick.parent)
        activity.store(screenShot, "screen1.jpg", challengeClick.name, challengeClick.des)
    }
}
