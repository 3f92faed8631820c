/*
 * Forwards a row click in a SilentFragment bell list. The adapter, row position and fragment are
 * captured at construction, and onClick passes them in that order, with the clicked view, to
 * EndBellRecyclerAdapter.onAddMusicClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class SilentEndBellClickListener implements View.OnClickListener {
    public final SilentFragment.EndBellRecyclerAdapter adapter;
    public final int position;
    public final SilentFragment fragment;

    public SilentEndBellClickListener(SilentFragment.EndBellRecyclerAdapter adapter, int position,
                               SilentFragment fragment) {
        this.adapter=adapter; this.position=position; this.fragment=fragment;
    }

    @Override
    public final void onClick(View it) {
        SilentFragment.EndBellRecyclerAdapter.onAddMusicClick(adapter, position, fragment, it);
    }
}
