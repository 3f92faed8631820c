package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.Ringtone
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity
import com.milerex.tracker.android.session.CreateSessionOutcome
import com.milerex.tracker.android.session.CreateSessionRules
import com.milerex.tracker.android.wisdom.NewWisdomSessionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Sharing to Instagram and other apps, keyboard display, slide animations,
// starting a meditation session and stopping the music.

private var ringtone: Ringtone? = null

/**
 * Captures the view as a bitmap only after storage permission is granted, then hands it straight
 * to Instagram. A null view does nothing, and title and content are not used.
 */
fun BaseActivity.shareAndroid13Insta(view: View?, title: String? = null, content: String? = null) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            if (view != null) {
                this@shareAndroid13Insta.captureView(view) { bitmap ->

                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13Insta.getImageUri(bitmap))
                    // Setting the package skips the chooser. If Instagram is not installed,
                    // startActivity has no target and throws.
                    share.setPackage("com.instagram.android")
                    this@shareAndroid13Insta.startActivity(share)
                }
            }
        }

        override fun onCancel() {
            this@shareAndroid13Insta.toast(
                RemoteStringHelper.getString(
                    this@shareAndroid13Insta,
                    "str_storage_permission",
                    R.string.str_storage_permission
                )
            )
        }
    })
}

/**
 * Same as shareAndroid13Insta, but it takes a ready bitmap instead of capturing a view. A null
 * bitmap shares nothing.
 */
fun BaseActivity.shareAndroid13InstaNew(
    context: Context,
    bitmap: Bitmap?,
    title: String? = null,
    content: String? = null
) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            if (bitmap != null) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13InstaNew.getImageUri(bitmap))
                share.setPackage("com.instagram.android")
                this@shareAndroid13InstaNew.startActivity(share)
            }

        }

        override fun onCancel() {
            this@shareAndroid13InstaNew.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )
        }
    })
}

/**
 * Shares an image with optional subject and text when a bitmap is given, or text only when it is
 * null. Both cases go through a chooser, and a denied permission is ignored silently.
 */
fun BaseActivity.shareAndroid13New(bitmap: Bitmap?, title: String? = null, content: String? = null) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            val share = Intent(Intent.ACTION_SEND)

            if (bitmap != null) {
                share.type = "image/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                // This check is always true, because the enclosing branch already requires a
                // non-null bitmap.
                if (bitmap != null) {
                    share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13New.getImageUri(bitmap))
                    this@shareAndroid13New.startActivity(
                        Intent.createChooser(
                            share,
                            "Share via"
                        )
                    )
                }
            } else {
                share.type = "text/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                this@shareAndroid13New.startActivity(
                    Intent.createChooser(
                        share,
                        "Share via"
                    )
                )
            }
        }

        override fun onCancel() {
            // Nothing to do when the permission is denied
        }
    })
}

/**
 * Shares only the content text as plain text. The view and title are not used, and any exception
 * is printed instead of thrown.
 */
fun BaseActivity.shareBG(view: View, title: String? = null, content: String? = null) {
    try {

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (content != null) share.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        startActivity(Intent.createChooser(share, "Share via"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the older storage permission request, and otherwise behaves like shareAndroid13InstaNew.
 */
fun BaseActivity.shareInsta(context: Context, bitmap: Bitmap?, title: String? = null, content: String? = null) {

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            var share: Intent
            if (bitmap != null) {
                share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, this@shareInsta.getImageUri(bitmap))
                share.setPackage("com.instagram.android")
                this@shareInsta.startActivity(share)
            }


        }

        override fun onCancel() {
            this@shareInsta.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )

        }

    })


}

/**
 * Uses the older storage permission request, and otherwise behaves like shareAndroid13New, except
 * that a denied permission shows a toast.
 */
fun BaseActivity.shareNew(context: Context, bitmap: Bitmap?, title: String? = null, content: String? = null) {

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            var share: Intent
            share = Intent(Intent.ACTION_SEND)
            if (bitmap != null) {
                share.type = "image/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                share.putExtra(Intent.EXTRA_STREAM, this@shareNew.getImageUri(bitmap))
                this@shareNew.startActivity(Intent.createChooser(share, "Share via"))
            } else {
                share.type = "text/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                this@shareNew.startActivity(
                    Intent.createChooser(
                        share,
                        "Share via"
                    )
                )
            }


        }

        override fun onCancel() {
            this@shareNew.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )

        }

    })


}

/**
 * Same as shareBG, but the view may be null.
 */
fun BaseActivity.shareWithoutBG(view: View?, title: String? = null, content: String? = null) {
    try {

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (content != null) share.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        startActivity(Intent.createChooser(share, "Share via"))

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested before showSoftInput, because the input method only opens for a focused
    // view.
    requestFocus()
    imm.showSoftInput(this, 0)
}

private fun showStartSessionFailure(context: Activity, serverMessage: String?) {
    // A null server message is treated as empty, so the log shows a fixed phrase instead of
    // "null".
    val reason = serverMessage.orEmpty()
    DebugLog.log(
        "play",
        "createsession failed: ${if (reason.isBlank()) "no message from server" else reason}"
    )
    // The toast is skipped when the activity is finishing or destroyed, because the reply can
    // arrive after the screen has closed.
    if (!context.isFinishing && !context.isDestroyed) {
        Toast.makeText(
            context,
            RemoteStringHelper.getString(context, "str_pls_try_again", R.string.str_pls_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Moves the view 50 px below its layout position over one second.
 */
fun View.slideDown() {
    animate().translationY(50F).duration = 1000

}

fun View.slideEnter() {
    // Slides back in only when the view is currently above its position, so repeated calls do not
    // restart the animation.
    if (translationY < 0.0F) animate().translationY(0F)
}

fun View.slideExit() {
    // Hides the view by moving it up by its full height, but only from the resting position, so a
    // slide already under way is not restarted.
    if (translationY == 0.0F) animate().translationY(-height.toFloat())
}

/**
 * Moves the view 50 px above its layout position over one second.
 */
fun View.slideUp() {
    animate().translationY(-50F).duration = 1000

}

fun startMeditations(
    context: Activity,
    userId: String,
    latitude: String,
    longitude: String,
    city: String,
    musicId: String,
    challengeId: String,
    name: String,
    musicCategory: String,
    hearRateStartValue: String,
    emojiStartMood: String,
    sessionStartTime: String,
    fromClass: String,
    type: String,
    lyrics: String,
    image: String,
    journeyId: String = ""
) {

    DebugLog.log("loc", "Begin Task")

    // This catch covers only building and queuing the call; errors inside the callbacks are not
    // caught here.
    try {
        ProgressHUD.show(context)
        val api = GetRetrofit.api()

        // The last argument is always passed as an empty string.
        val callApi = api.CreateSessionNewAPI(
            userId,
            latitude,
            longitude,
            city,
            musicId,
            challengeId,
            name,
            musicCategory,
            hearRateStartValue,
            emojiStartMood,
            sessionStartTime,
            journeyId,
            prefs.journeySessionId, ""
        )

        callApi.enqueue(object : Callback<Models.CreateSessionModel> {
            override fun onResponse(
                call: Call<Models.CreateSessionModel>,
                response: Response<Models.CreateSessionModel>
            ) {

                // The progress overlay is hidden before any branch runs, so it is dismissed on
                // success, refusal and unusable replies alike.
                ProgressHUD.hide()

                // Both an HTTP error and a body without a usable response end in a failure toast;
                // only a Started outcome carries a session id to store.
                when (val outcome = CreateSessionRules.outcomeOf(
                    responseSuccessful = response.isSuccessful,
                    apiResponse = response.body()?.response
                )) {
                    is CreateSessionOutcome.Started -> {
                        // The stored session id is replaced before any player screen opens, so the
                        // screen that opens reads the id of this session.
                        prefs.isThisQuickStartSession = false
                        prefs.sessionId = outcome.sessionId

                        DebugLog.log(
                            "play",
                            "Go to Session In progress ${prefs.sessionId}"
                        )

                        DebugLog.log(
                            "play",
                            "Go to Session In progress $journeyId"
                        )


                        // fromClass is compared ignoring case. A value that matches no branch,
                        // including the empty string, stores the session but opens no screen.
                        if (fromClass.equals("start_guided_meditations", true)) {


                            DebugLog.log(
                                "play",
                                "Go to Session In progress ${prefs.sessionId}"
                            )


                            DebugLog.log(
                                "play",
                                "Go to Session In progress--1 $journeyId"
                            )

                            // A non-empty journeyId sends the session to the journey player;
                            // otherwise the regular media player opens with the same extras.
                            if (journeyId.isNotEmpty()) {
                                val intent =
                                    Intent(
                                        Intent(
                                            context,
                                            JourneyAudioPlayerActivity::class.java
                                        )
                                    )
                                intent.putExtra("LyricsUrl", lyrics)
                                intent.putExtra("from_class", fromClass)
                                intent.putExtra("song_bg_url", image)

                                // Inside this branch journeyId is already known to be non-empty,
                                // so the extra is always added here.
                                if (journeyId.isNotEmpty()) {
                                    intent.putExtra("journeyid", journeyId)
                                }
                                context.startActivity(intent)
                            } else {
                                val intent =
                                    Intent(
                                        Intent(
                                            context,
                                            MediaPlayerSessionInProgressActivity::class.java
                                        )
                                    )
                                intent.putExtra("LyricsUrl", lyrics)
                                intent.putExtra("from_class", fromClass)
                                intent.putExtra("song_bg_url", image)

                                // In this branch journeyId is empty, so this check never passes
                                // and no "journeyid" extra is sent.
                                if (journeyId.isNotEmpty()) {
                                    intent.putExtra("journeyid", journeyId)
                                }
                                context.startActivity(intent)
                            }

                        } else if (fromClass.equals("wisdom", true)) {

                            branchCustomUserEvent(context, "wisdom_meditation_session", name, "session", "")


                            val intent = Intent(Intent(context, NewWisdomSessionActivity::class.java))
                            intent.putExtra("SessionType", "meditate")
                            intent.putExtra("song_bg_image", prefs.wisdomSongBg)
                            intent.putExtra("song_url", prefs.songUrl)
                            intent.putExtra("song_id", musicId)
                            intent.putExtra("song_name", name)
                            intent.putExtra("LyricsUrl", "")

                            context.startActivity(intent)

                        } else if (fromClass.equals("mudra_session", true)) {
                            branchCustomUserEvent(context, "mudra_session", name, "session", "")

                            val intent = Intent(Intent(context, MudrasVideoSessionActivity::class.java))

                            intent.putExtra("LyricsUrl", lyrics)
                            // The mudra screen receives "start_guided_meditations" as its
                            // from_class, not "mudra_session".
                            intent.putExtra("from_class", "start_guided_meditations")
                            intent.putExtra("song_bg_url", image)

                            context.startActivity(intent)
                            // The calling screen is finished, so pressing back from the mudra
                            // video does not return to it.
                            context.finish()
                        } else if (fromClass.equals("SET_TIMER", true)) {
                            DebugLog.print(":// session started 0 ")
                            var intent: Intent
                            // The type is compared case-sensitively here, unlike the fromClass
                            // checks, which ignore case.
                            if (type.equals("mudra_detail")) {
                                intent = Intent(Intent(context, MudrasVideoSessionActivity::class.java))
                            } else {
                                intent = Intent(
                                    Intent(
                                        context, MediaPlayerSessionInProgressActivity::class.java
                                    )
                                )
                            }
                            intent.putExtra(
                                "LyricsUrl", lyrics
                            )
                            try {
                                intent.putExtra(
                                    "from_class", "SET_TIMER"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            context.startActivity(intent)
                            // Only the mudra path closes the caller; the media player path leaves
                            // it on the back stack.
                            if (type.equals("mudra_detail")) {
                                context.finish()
                            }
                        } else if (fromClass.equals("", true)) {
                        }
                    }

                    is CreateSessionOutcome.Refused -> showStartSessionFailure(context, outcome.serverMessage)
                    CreateSessionOutcome.Unusable -> showStartSessionFailure(context, null)
                }
            }

            // Network or parse failures hide the overlay and show the same retry toast as a
            // refused request.
            override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                ProgressHUD.hide()
                showStartSessionFailure(context, null)
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("loc", "error" + e.message)
    }
}

/**
 * Stops the tone only while it is playing; when no ringtone has been set, nothing happens.
 */
fun stopMusic() {
    if (ringtone != null && ringtone!!.isPlaying) ringtone?.stop()
}
