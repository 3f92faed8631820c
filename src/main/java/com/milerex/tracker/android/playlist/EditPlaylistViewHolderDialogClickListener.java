/*
 * Routes a dialog button press to EditPlaylistAdapter.ViewHolder.onDialogClick, together with the
 * adapter and view holder captured when this listener was created.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistViewHolderDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final EditPlaylistAdapter adapter;
    /**
     * Lets the static handler know which row's holder opened the dialog.
     */
    public final EditPlaylistAdapter.ViewHolder holder;
    public EditPlaylistViewHolderDialogClickListener(EditPlaylistAdapter adapter, EditPlaylistAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        EditPlaylistAdapter.ViewHolder.onDialogClick(adapter, holder, arg0, arg1);
    }
}
