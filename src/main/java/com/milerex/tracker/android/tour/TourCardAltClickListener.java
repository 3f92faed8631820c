/*
 * Click listener that forwards a tap to TourAdapter.TourViewHolder.openLinkFromButton with the
 * tour event and card binding captured at construction, so each instance opens links for its own
 * card's event rather than for whichever card was bound last.
 */
package com.milerex.tracker.android.tour;

import android.view.View;

import com.milerex.tracker.android.databinding.ItemTourCardBinding;
import com.milerex.tracker.android.tour.model.TourEvent;

public final class TourCardAltClickListener implements View.OnClickListener {
    public final /* synthetic */ ItemTourCardBinding binding;
    public final /* synthetic */ TourEvent event;

    public /* synthetic */ TourCardAltClickListener(TourEvent tourEvent, ItemTourCardBinding itemTourCardBinding) {
        this.event = tourEvent;
        this.binding = itemTourCardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourAdapter.TourViewHolder.openLinkFromButton(this.event, this.binding, view);
    }
}
