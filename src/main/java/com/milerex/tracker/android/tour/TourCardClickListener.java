/*
 * Click listener that forwards a tap to TourAdapter.TourViewHolder.openLinkFromCard with the event
 * and binding captured at construction; it differs from TourCardAltClickListener only in calling
 * openLinkFromCard instead of openLinkFromButton.
 */
package com.milerex.tracker.android.tour;

import android.view.View;

import com.milerex.tracker.android.databinding.ItemTourCardBinding;
import com.milerex.tracker.android.tour.model.TourEvent;

public final class TourCardClickListener implements View.OnClickListener {
    public final /* synthetic */ ItemTourCardBinding binding;
    public final /* synthetic */ TourEvent event;

    public /* synthetic */ TourCardClickListener(TourEvent tourEvent, ItemTourCardBinding itemTourCardBinding) {
        this.event = tourEvent;
        this.binding = itemTourCardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TourAdapter.TourViewHolder.openLinkFromCard(this.event, this.binding, view);
    }
}
