/*
 * Forwards a click to SurpriseDetailAdapter.handleRadioClick with the adapter, position and value
 * map captured when the listener was built. Each instance is therefore tied to one row's data.
 */
package app.surprise.listeners;

import android.view.View;

import com.milerex.tracker.android.surprise.adapter.SurpriseDetailAdapter;

import java.util.HashMap;

public final class SurpriseDetailClickListener implements View.OnClickListener {
    public final SurpriseDetailAdapter adapter;
    public final int position;
    /**
     * A raw HashMap that is passed straight to the adapter and not read here.
     */
    public final HashMap values;

    public SurpriseDetailClickListener(SurpriseDetailAdapter adapter, int position, HashMap values) {
        this.adapter = adapter;
        this.position = position;
        this.values = values;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SurpriseDetailAdapter owner = this.adapter;
        // The handler is static, so the stored adapter reference is the only thing that routes the
        // click back to its owner.
        SurpriseDetailAdapter.handleRadioClick(owner, this.position, this.values, view);
    }
}
