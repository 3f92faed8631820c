/*
 * Dialog click listener that remembers the adapter, item position and a name string, and on each
 * selection forwards them with the dialog and chosen index to FriendsFeedAdapter.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

// Forwards the chosen dialog option for a friends feed item.
public final class FriendsFeedDialogClickListener implements DialogInterface.OnClickListener {
    public final FriendsFeedAdapter adapter;
    public final int position;
    public final String name;

    public FriendsFeedDialogClickListener(FriendsFeedAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // which is the dialog's selected item index or button constant, passed through unchanged
        // for the adapter to interpret.
        FriendsFeedAdapter.onPresetOptionSelected(this.adapter, this.position, this.name, dialog, which);
    }
}
