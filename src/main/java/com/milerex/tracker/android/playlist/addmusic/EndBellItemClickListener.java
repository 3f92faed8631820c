/*
 * Click handler for SilentFragment's bell list. It keeps the adapter, a position and the fragment,
 * and on click passes them in that order, with the view, to
 * SilentFragment.EndBellRecyclerAdapter.onBellItemClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class EndBellItemClickListener implements android.view.View.OnClickListener {
    public final SilentFragment.EndBellRecyclerAdapter adapter;
    public final int pos;
    public final SilentFragment frag;
    public EndBellItemClickListener(SilentFragment.EndBellRecyclerAdapter adapter, int pos, SilentFragment frag) {
        this.adapter = adapter; this.pos = pos; this.frag = frag;
    }
    @Override public void onClick(View v) { SilentFragment.EndBellRecyclerAdapter.onBellItemClick(adapter, pos, frag, v); }
}
