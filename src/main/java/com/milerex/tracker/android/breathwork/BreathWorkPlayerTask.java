/*
 * Runnable that calls BreathWorkActivity.attachPlayerToView with the activity and MuxPlayer
 * captured at construction, so the attachment happens only when the task is run.
 */
package com.milerex.tracker.android.breathwork;

import com.mux.player.MuxPlayer;

public final class BreathWorkPlayerTask implements Runnable {
    public final BreathWorkActivity activity;
    public final MuxPlayer player;

    public BreathWorkPlayerTask(BreathWorkActivity a, MuxPlayer p) {
        activity = a;
        player = p;
    }

    @Override
    public final void run() {
        BreathWorkActivity.attachPlayerToView(activity, player);
    }
}
