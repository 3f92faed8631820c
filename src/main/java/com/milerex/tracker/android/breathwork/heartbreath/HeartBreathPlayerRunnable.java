/*
 * Captures an activity and a Mux player so that HeartBreathActivity.onPlayerReady can run later on
 * whatever thread or handler executes this Runnable.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import com.mux.player.MuxPlayer;

public final class HeartBreathPlayerRunnable implements Runnable {
    public final HeartBreathActivity activity;
    public final MuxPlayer player;

    public HeartBreathPlayerRunnable(HeartBreathActivity heartBreathActivity, MuxPlayer muxPlayer) {
        this.activity = heartBreathActivity;
        this.player = muxPlayer;
    }

    @Override
    public final void run() {
        // Uses the pair captured at construction, so a later run still sees the same activity and
        // player.
        HeartBreathActivity.onPlayerReady(this.activity, this.player);
    }
}
