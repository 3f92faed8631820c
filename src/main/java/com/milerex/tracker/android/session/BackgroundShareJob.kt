/*
 * Captures the confirmation layout drawn over the given background drawable and hands the bitmap
 * to the activity's storeAndShare with two empty strings. Below API 33 this only happens once
 * read-storage permission is already held, and the share controls are revealed afterwards.
 */
package com.milerex.tracker.android.session

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import com.milerex.tracker.android.utils.visible

class BackgroundShareJob(
    private val activity: SessionConfirmationActivity,
    private val backgroundImage: Drawable
) {
    suspend fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up no storage permission is checked before sharing.
            activity.storeAndShare(
                activity, activity.getScreenshot(
                    activity.binding.conformationParent,
                    backgroundImage
                ), "", ""
            )
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Request a permission

            activity.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                SessionConfirmationActivity.REQUEST_PERRESULT
            )
        } else {
            activity.storeAndShare(
                activity, activity.getScreenshot(
                    activity.binding.conformationParent,
                    backgroundImage
                ), "", ""
            )
        }

        // These reveals run in every branch, so the layers also appear when only the permission
        // request was made and nothing was shared.
        activity.binding.rlCloseLayer.visible()
        activity.binding.wholemyshareNew.visible()

    }
}
