/*
 * Renders the my_share view to a bitmap, then builds an ACTION_SEND intent carrying the activity's
 * file as a PNG stream, together with subject and duration text, and opens the system chooser.
 * When the network is available, addShare is called with the user token after the storage
 * permission callback completes. Every string is looked up by key through RemoteStringHelper
 * together with a resource id.
 */
package com.milerex.tracker.android.session

import android.content.Intent
import androidx.core.content.FileProvider
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.addShare
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs

class ShareSessionJob(private val activity: SessionConfirmationActivity) {
    suspend fun run() {

        activity.convertViewToBitmap(activity.findViewById(R.id.my_share))

        if (activity.applicationContext.isNetworkAvailable()) {
            // addShare runs only from onDone. Cancelling does nothing, and when offline the
            // permission step is skipped while sharing still proceeds.
            activity.enableStoragePermission(object : BaseActivity.CallBack {
                override fun onCancel() {}

                override fun onDone() {
                    activity.applicationContext.addShare(prefs.userToken, "", "")
                }
            })
        }
        // FileProvider turns the file into a content URI that receiving apps can read through the
        // given authority.
        val uri = FileProvider.getUriForFile(
            activity,
            RemoteStringHelper.getString(activity,  "file_provider_authority", R.string.file_provider_authority),
            activity.getFile()
        )
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("")
        )
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT, RemoteStringHelper.getString(activity,  "str_share_ijust", R.string.str_share_ijust
            )
        )
        // Takes the rounded duration. For example, "2.6" gives 3, an unparsable string falls back
        // to 1.0 and so 1, and an empty or null value gives 1.
        val durationInResp =
            activity.getDurationInResp()?.let {
                if (it.isNotEmpty()) {
                    val durationValue = it.toFloatOrNull() ?: 1.0f
                    Math.round(durationValue)
                } else {
                    1
                }
            } ?: 1

        // The plural unit is used only above one. For example, "0.3" rounds to 0 and still takes
        // the singular str_Min text.
        if (durationInResp > 1) {
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                RemoteStringHelper.getString(activity,  "str_meditate_for", R.string.str_meditate_for)
                        + " " +
                        durationInResp
                        + " " + RemoteStringHelper.getString(activity,  "str_Mins", R.string.str_Mins)
                        + " " + RemoteStringHelper.getString(activity,  "str_using_sattva", R.string.str_using_sattva)
            )
        } else {
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                RemoteStringHelper.getString(activity,  "str_meditate_for", R.string.str_meditate_for)
                        + " " +
                        durationInResp
                        + " " + RemoteStringHelper.getString(activity,  "str_Min", R.string.str_Min)
                        + " " + RemoteStringHelper.getString(activity,  "str_using_sattva", R.string.str_using_sattva)
            )
        }

        sendIntent.setType("image/png")
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Wrapping the intent in a chooser shows the app picker under the str_choose_share title.
        activity.startActivity(
            Intent.createChooser(
                sendIntent,
                RemoteStringHelper.getString(activity,  "str_choose_share", R.string.str_choose_share)
            )
        )
    }
}
