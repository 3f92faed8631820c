/*
 * Click handler bound to one Dialog; each click calls AddMusicPlaylistActivity.dismissDialog with
 * that dialog and the clicked view.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.app.Dialog;
import android.view.View;

public final class AddMusicDismissClickListener implements View.OnClickListener {
    public final Dialog d;
    public AddMusicDismissClickListener(Dialog d) { this.d = d; }
    @Override public void onClick(View v) { AddMusicPlaylistActivity.dismissDialog(d, v); }
}
