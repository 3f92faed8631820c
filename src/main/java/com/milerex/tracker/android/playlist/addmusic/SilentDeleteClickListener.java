/*
 * Click handler holding a SilentFragment; every click calls SilentFragment.addTimerSlot with that
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class SilentDeleteClickListener implements android.view.View.OnClickListener {
    public final SilentFragment s;
    public SilentDeleteClickListener(SilentFragment s) { this.s = s; }
    @Override public void onClick(View v) { SilentFragment.addTimerSlot(s, v); }
}
