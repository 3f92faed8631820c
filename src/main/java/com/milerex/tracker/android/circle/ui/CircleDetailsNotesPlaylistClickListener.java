/*
 * Click listener that dispatches by switching_field: 0 goes to
 * CircleDetailsActivity.onRetryClicked, 1 to MyNotes.onBackClicked, 2 to
 * MyPlayListActivity.onDeleteClicked, and any other value to
 * NewWisdomDetailActivity.onDownloadClicked. The target is kept as Object because case 0 expects a
 * ValueSupplier rather than an activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.feeds.MyNotes;
import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleDetailsNotesPlaylistClickListener implements View.OnClickListener {
    /**
     * Cast at click time to the type the selected case needs, and a mismatch throws
     * ClassCastException inside onClick.
     */
    public final Object target;
    public final int switching_field;

    public CircleDetailsNotesPlaylistClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                // Receives the ValueSupplier target, not a CircleDetailsActivity instance.
                CircleDetailsActivity.onRetryClicked((ValueSupplier) this.target, view);
                break;
            case 1:
                MyNotes.onBackClicked((MyNotes) this.target, view);
                break;
            case 2:
                MyPlayListActivity.onDeleteClicked((MyPlayListActivity) this.target, view);
                break;
            default:
                NewWisdomDetailActivity.onDownloadClicked((NewWisdomDetailActivity) this.target, view);
                break;
        }
    }
}
