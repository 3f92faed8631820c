/*
 * Calls BottomSheetSurpriseAdapter.onSurpriseClick with the adapter given at construction and the
 * tapped view, and keeps no other state.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class BottomSheetSurpriseClickListener implements android.view.View.OnClickListener {
    public final BottomSheetSurpriseAdapter adapter;

    public BottomSheetSurpriseClickListener(BottomSheetSurpriseAdapter bottomSheetSurpriseAdapter) {
        this.adapter = bottomSheetSurpriseAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        BottomSheetSurpriseAdapter.onSurpriseClick(this.adapter, view);
    }
}
