/*
 * Routes a click on a bell row to the bell adapter's static handler. It passes the adapter, the
 * row position, the row's data map and the clicked view; unlike the emoticon listener, no view
 * holder is carried.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class EnnBellItemClickListener implements View.OnClickListener {

    public final SetTimerActivity.EnnBellRecyclerAdapter adapter;

    public final int position;

    public final HashMap item;

    public EnnBellItemClickListener(SetTimerActivity.EnnBellRecyclerAdapter ennBellRecyclerAdapter, int i, HashMap hashMap) {
        this.adapter = ennBellRecyclerAdapter;
        this.position = i;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        SetTimerActivity.EnnBellRecyclerAdapter.onBellClick(this.adapter, i, this.item, view);
    }
}
