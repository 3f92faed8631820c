/*
 * Runnable that calls PlayerStateMirror.runTask on the mirror captured at construction each time
 * it is run.
 */
package com.milerex.tracker.android.utils;

public final class PlayerStateMirrorRunnable implements Runnable {
    public final PlayerStateMirror mirror;

    public PlayerStateMirrorRunnable(PlayerStateMirror playerStateMirror) {
        this.mirror = playerStateMirror;
    }

    @Override
    public final void run() {
        PlayerStateMirror.runTask(this.mirror);
    }
}
