/*
 * Click listener for one theme item that stores the quotes screen, the item model, its position
 * and the themes adapter, and passes all four with the view to a static adapter helper on click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$ThemesModel;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final NewWisdomQuotes newWisdomQuotes;
    public final Models$ThemesModel.responseModel.ItemsModel itemsModel;
    /**
     * The position is the value at creation; if the adapter's data shift later, clicks still
     * report this number.
     */
    public final int position;
    public final NewWisdomQuotes.ThemsAdapter themsAdapter;

    public ThemeItemClickListener(NewWisdomQuotes newWisdomQuotes, Models$ThemesModel.responseModel.ItemsModel itemsModel, int position, NewWisdomQuotes.ThemsAdapter themsAdapter) {
        this.newWisdomQuotes = newWisdomQuotes;
        this.itemsModel = itemsModel;
        this.position = position;
        this.themsAdapter = themsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewWisdomQuotes.ThemsAdapter.lambda$onCreateViewHolder$0(this.newWisdomQuotes, this.itemsModel, this.position, this.themsAdapter, view);
    }
}
