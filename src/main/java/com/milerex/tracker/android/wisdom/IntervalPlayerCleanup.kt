/*
 * Tears down a finished interval MediaPlayer: it stops only if playing, then resets, and release
 * sits in finally so it still runs when stop or reset throws.
 */
package com.milerex.tracker.android.wisdom

import android.media.MediaPlayer

/** Stops, resets and releases a finished interval [player] (best-effort). */
internal class IntervalPlayerCleanup(private val player: MediaPlayer) {
    fun cleanup() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            player.release()
        }
    }
}
