/*
 * Forwards a tap on a bell row's icon. The fragment, row position and view holder are captured at
 * construction, and onClick passes them with the clicked view to
 * EnnBellRecyclerAdapter.onIconClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class EndingBellHolderClickListener implements View.OnClickListener {
    public final EndignBellFragment fragment;
    public final int position;
    public final EndignBellFragment.BellViewHolder holder;

    public EndingBellHolderClickListener(EndignBellFragment fragment, int position,
                                  EndignBellFragment.BellViewHolder holder) {
        this.fragment=fragment; this.position=position; this.holder=holder;
    }

    @Override
    public final void onClick(View it) {
        EndignBellFragment.EnnBellRecyclerAdapter.onIconClick(fragment, position, holder, it);
    }
}
