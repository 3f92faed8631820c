/*
 * Click handler that keeps a raw HashMap, the fragment, its adapter and a position. On each click
 * it passes them, plus the clicked view, to EndignBellFragment.EnnBellRecyclerAdapter.onItemClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class EndBellAdapterClickListener implements View.OnClickListener {
    /**
     * Raw type, so the map's key and value types are not checked by the compiler here.
     */
    public final java.util.HashMap m;
    public final EndignBellFragment frag;
    public final EndignBellFragment.EnnBellRecyclerAdapter adapter;
    public final int pos;
    public EndBellAdapterClickListener(java.util.HashMap m, EndignBellFragment frag, EndignBellFragment.EnnBellRecyclerAdapter adapter, int pos) {
        this.m = m;
        this.frag = frag;
        this.adapter = adapter;
        this.pos = pos;
    }
    @Override public void onClick(View v) {
        EndignBellFragment.EnnBellRecyclerAdapter.onItemClick(m, frag, adapter, pos, v);
    }
}
