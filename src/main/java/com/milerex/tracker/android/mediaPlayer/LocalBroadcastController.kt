package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.content.Intent

/**
 * Local Broadcast Senders
 *
 * Handles all LocalBroadcast send operations
 */
class LocalBroadcastController(private var context: Context) {
    
    /**
     * Every sender reads App.APP_CONTEXT, so these work without an instance and never use the
     * constructor's context.
     */
    companion object {
        /**
         * Send apply_custom_duration broadcast
         */
        fun sendApplyCustomDuration() {
            // Action strings here must match the receiving side exactly, including case, e.g.
            // "apply_custom_duration" versus "MEDIA_PLAY".
            com.facebook.p_2.a(
                "apply_custom_duration",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send SET_REPEAT_ONE broadcast
         */
        fun sendRepeatOne() {
            com.facebook.p_2.a(
                "SET_REPEAT_ONE",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send MEDIA_PLAY broadcast
         */
        fun sendPlay() {
            com.facebook.p_2.a(
                "MEDIA_PLAY",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send MEDIA_PAUSE broadcast
         */
        fun sendPause() {
            com.facebook.p_2.a(
                "MEDIA_PAUSE",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send SESSION_DISSCARD broadcast NOW (synchronous)
         */
        fun sendSessionDiscardNow() {
            val lbm = c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            // a() runs only when d() returns true; the other senders route through
            // com.facebook.p_2.a instead.
            if (lbm.d(Intent("SESSION_DISSCARD"))) {
                lbm.a()
            }
        }

        /**
         * Send MEDIA_CLOSE broadcast
         */
        fun sendSessionMediaClose() {
            com.facebook.p_2.a(
                "MEDIA_CLOSE",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send MEDIA_CLOSE broadcast NOW (synchronous)
         */
        fun sendSessionMediaCloseNow() {
            val lbm = c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            // Same d()-then-a() pattern as sendSessionDiscardNow.
            if (lbm.d(Intent("MEDIA_CLOSE"))) {
                lbm.a()
            }
        }

        /**
         * Send SEEK_TO_POSITION broadcast
         */
        fun sendSeekTo(progress: Int) {
            // Progress travels under the key "SEEK_PSITION"; both that key and the action must
            // match the receiving side character for character.
            c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
                .d(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
        }

        /**
         * Send AutoComplete_ON broadcast
         */
        fun sendAutoCompleteOn() {
            com.facebook.p_2.a(
                "AutoComplete_ON",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send AutoComplete_OFF broadcast
         */
        fun sendAutoCompleteOff() {
            com.facebook.p_2.a(
                "AutoComplete_OFF",
                c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            )
        }

        /**
         * Send session force close player screen broadcast NOW (synchronous)
         */
        fun sendForceClosePlayerScreenNow() {
            val lbm = c4.a_2.b(com.milerex.tracker.android.App.APP_CONTEXT)
            // Same d()-then-a() pattern as sendSessionDiscardNow.
            if (lbm.d(Intent("session_force_close_player_screen"))) {
                lbm.a()
            }
        }
    }
}
