package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

/**
 * A dialog button listener bound to one details activity; each press goes, with the dialog and
 * button id, to the activity's go-to-settings handler.
 */
public final class CollectionDialogClickListener implements DialogInterface.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionDialogClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is passed on unchanged, so any button wired to this listener runs the
        // same handler.
        CollectionDetailsActivity.onGoToSettingsClick(this.activity, dialogInterface, which);
    }
}
