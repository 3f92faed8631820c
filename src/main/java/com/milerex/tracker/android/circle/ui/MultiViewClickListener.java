/*
 * Click listener whose target is typed as View.OnCreateContextMenuListener, an interface shared by
 * Android dialogs, fragments and activities, so one class can hold any of the three. The kind set
 * at construction chooses which static handler receives it.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.dashboard.MeNewFragment;
import com.milerex.tracker.android.dashboard.MeNewFragment$getMeData$1$1;
import com.milerex.tracker.android.playlist.NewMainSearchAndAddActivity;

public final class MultiViewClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public MultiViewClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 treats the target as a Dialog, 1 as MeNewFragment, and any other value as the
        // search-and-add screen; the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                CircleDetailsActivity.onInfoDialogDismiss((Dialog) this.target, view);
                return;
            case 1:
                MeNewFragment$getMeData$1$1.onPlaylistSectionClick((MeNewFragment) this.target, view);
                return;
            default:
                NewMainSearchAndAddActivity.onCloseClicked((NewMainSearchAndAddActivity) this.target, view);
                return;
        }
    }
}
