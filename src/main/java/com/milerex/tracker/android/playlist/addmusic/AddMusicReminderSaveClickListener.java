/*
 * Click handler that captures a duration EditText, the activity, one reminder, a dialog, a
 * callback and a list position at construction. On each click it passes all six, plus the clicked
 * view, to AddMusicPlaylistActivity.confirmDuration, which does the actual work.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.milerex.tracker.android.utils.Models;

public final class AddMusicReminderSaveClickListener implements View.OnClickListener {

    public final AddMusicPlaylistActivity activity;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final Dialog dialog;
    public final ChantsFragment.iAddCallback callback;
    public final EditText edtDuration;
    /**
     * Captured once in the constructor, so it holds the position as it was when the listener was
     * built, not after any later reordering of the list.
     */
    public final int position;

    public AddMusicReminderSaveClickListener(EditText edtDuration, AddMusicPlaylistActivity activity, Models.GuidedMusicModel.responseModel.RemindersModel reminder, Dialog dialog, ChantsFragment.iAddCallback callback, int position) {
        this.edtDuration = edtDuration;
        this.activity = activity;
        this.reminder = reminder;
        this.dialog = dialog;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AddMusicPlaylistActivity.confirmDuration(edtDuration, activity, reminder, dialog, callback, position, v);
    }

}
