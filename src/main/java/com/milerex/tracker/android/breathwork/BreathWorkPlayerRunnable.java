/*
 * Captures a breathwork activity and a Mux player at construction, so that
 * BreathWorkActivity.runWithPlayer can be invoked later with both, for example from a posted task.
 */
package com.milerex.tracker.android.breathwork;

import com.mux.player.MuxPlayer;

public final class BreathWorkPlayerRunnable implements Runnable {
    public final BreathWorkActivity activity;
    public final MuxPlayer player;

    public BreathWorkPlayerRunnable(BreathWorkActivity activity, MuxPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BreathWorkActivity.runWithPlayer(this.activity, this.player);
    }
}
