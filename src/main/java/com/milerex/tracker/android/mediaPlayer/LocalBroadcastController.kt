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
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("apply_custom_duration"))
        }

        /**
         * Send SET_REPEAT_ONE broadcast
         */
        fun sendRepeatOne() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("SET_REPEAT_ONE"))
        }

        /**
         * Send MEDIA_PLAY broadcast
         */
        fun sendPlay() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("MEDIA_PLAY"))
        }

        /**
         * Send MEDIA_PAUSE broadcast
         */
        fun sendPause() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("MEDIA_PAUSE"))
        }

        /**
         * Send SESSION_DISSCARD broadcast NOW (synchronous)
         */
        fun sendSessionDiscardNow() {
            val lbm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT)
            // executePendingBroadcasts() runs only when sendBroadcast() returns true; the other
            // senders call LocalBroadcastManager.sendBroadcast() instead.
            lbm.sendBroadcastSync(Intent("SESSION_DISSCARD"))
        }

        /**
         * Send MEDIA_CLOSE broadcast
         */
        fun sendSessionMediaClose() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("MEDIA_CLOSE"))
        }

        /**
         * Send MEDIA_CLOSE broadcast NOW (synchronous)
         */
        fun sendSessionMediaCloseNow() {
            val lbm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT)
            // Same sendBroadcast()-then-executePendingBroadcasts() pattern as sendSessionDiscardNow.
            lbm.sendBroadcastSync(Intent("MEDIA_CLOSE"))
        }

        /**
         * Send SEEK_TO_POSITION broadcast
         */
        fun sendSeekTo(progress: Int) {
            // Progress travels under the key "SEEK_PSITION"; both that key and the action must
            // match the receiving side character for character.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT)
                .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
        }

        /**
         * Send AutoComplete_ON broadcast
         */
        fun sendAutoCompleteOn() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("AutoComplete_ON"))
        }

        /**
         * Send AutoComplete_OFF broadcast
         */
        fun sendAutoCompleteOff() {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT).sendBroadcast(Intent("AutoComplete_OFF"))
        }

        /**
         * Send session force close player screen broadcast NOW (synchronous)
         */
        fun sendForceClosePlayerScreenNow() {
            val lbm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(com.milerex.tracker.android.App.APP_CONTEXT)
            // Same sendBroadcast()-then-executePendingBroadcasts() pattern as sendSessionDiscardNow.
            lbm.sendBroadcastSync(Intent("session_force_close_player_screen"))
        }
    }
}
