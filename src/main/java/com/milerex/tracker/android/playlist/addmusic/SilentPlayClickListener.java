/*
 * Click handler holding a SilentFragment; every click calls SilentFragment.decreaseTimer with that
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class SilentPlayClickListener implements android.view.View.OnClickListener {
    public final SilentFragment s;
    public SilentPlayClickListener(SilentFragment s) { this.s = s; }
    @Override public void onClick(View v) { SilentFragment.decreaseTimer(s, v); }
}
