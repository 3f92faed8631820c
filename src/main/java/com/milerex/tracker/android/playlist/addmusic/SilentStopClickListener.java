/*
 * Click handler holding a SilentFragment; every click calls SilentFragment.increaseTimer with that
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class SilentStopClickListener implements android.view.View.OnClickListener {
    public final SilentFragment s;
    public SilentStopClickListener(SilentFragment s) { this.s = s; }
    @Override public void onClick(View v) { SilentFragment.increaseTimer(s, v); }
}
