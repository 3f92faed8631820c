/*
 * Click handler holding the fragment, a position and a BellViewHolder. Each click forwards them
 * and the clicked view to EndignBellFragment.EnnBellRecyclerAdapter.onHolderClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class EndBellHolderClickListener implements View.OnClickListener {
    public final EndignBellFragment frag;
    /**
     * Fixed at construction; the holder's current adapter position is not re-read when the click
     * happens.
     */
    public final int pos;
    public final EndignBellFragment.BellViewHolder holder;
    public EndBellHolderClickListener(EndignBellFragment frag, int pos, EndignBellFragment.BellViewHolder holder) {
        this.frag = frag;
        this.pos = pos;
        this.holder = holder;
    }
    @Override public void onClick(View v) {
        EndignBellFragment.EnnBellRecyclerAdapter.onHolderClick(frag, pos, holder, v);
    }
}
