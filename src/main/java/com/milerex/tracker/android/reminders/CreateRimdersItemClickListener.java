/*
 * Routes item clicks from an AdapterView to CreateRimders.onCreateListItemClick. It passes along
 * the captured CreateRimders, the adapter view, the clicked row view, its position and its row id,
 * all unchanged.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;
import android.widget.AdapterView;

public final class CreateRimdersItemClickListener implements AdapterView.OnItemClickListener {
    public final CreateRimders activity;

    public CreateRimdersItemClickListener(CreateRimders createRimders) {
        this.activity = createRimders;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CreateRimders.onCreateListItemClick(this.activity, adapterView, view, position, id);
    }
}
