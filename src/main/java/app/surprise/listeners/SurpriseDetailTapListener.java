/*
 * Forwards a click to SurpriseDetailAdapter.handleRowClick with the adapter, position and value
 * map captured at construction. It mirrors the radio listener but calls the row handler instead.
 */
package app.surprise.listeners;

import android.view.View;

import com.milerex.tracker.android.surprise.adapter.SurpriseDetailAdapter;

import java.util.HashMap;

public final class SurpriseDetailTapListener implements View.OnClickListener {
    public final SurpriseDetailAdapter adapter;
    public final int position;
    /**
     * A raw HashMap that is handed to the adapter unchanged on every click.
     */
    public final HashMap values;

    public SurpriseDetailTapListener(SurpriseDetailAdapter adapter, int position, HashMap values) {
        this.adapter = adapter;
        this.position = position;
        this.values = values;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SurpriseDetailAdapter owner = this.adapter;
        // The clicked view is passed through as the last argument, after the captured state.
        SurpriseDetailAdapter.handleRowClick(owner, this.position, this.values, view);
    }
}
