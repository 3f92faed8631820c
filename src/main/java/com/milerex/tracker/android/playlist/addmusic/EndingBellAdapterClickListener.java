/*
 * Forwards an add-button click for one ending-bell row. The constructor captures a HashMap, the
 * fragment, the adapter and a position, and onClick passes them in that order, with the clicked
 * view, to EnnBellRecyclerAdapter.onAddButtonClick.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import java.util.HashMap;

public final class EndingBellAdapterClickListener implements View.OnClickListener {
    /**
     * Raw HashMap, so key and value types go unchecked at this point.
     */
    public final HashMap map;
    public final EndignBellFragment fragment;
    public final EndignBellFragment.EnnBellRecyclerAdapter adapter;
    public final int position;

    public EndingBellAdapterClickListener(HashMap map, EndignBellFragment fragment,
                                   EndignBellFragment.EnnBellRecyclerAdapter adapter, int position) {
        this.map=map; this.fragment=fragment; this.adapter=adapter; this.position=position;
    }

    @Override
    public final void onClick(View it) {
        EndignBellFragment.EnnBellRecyclerAdapter.onAddButtonClick(map, fragment, adapter, position, it);
    }
}
