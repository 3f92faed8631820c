/*
 * Forwards a duration-confirm click with all its context. The constructor captures an EditText,
 * the activity, an item model, a dialog, a callback and a list position. onClick passes all six,
 * plus the clicked view, to AddMusicPlaylistActivity.confirmDurationAndAdd.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.milerex.tracker.android.utils.Models$GuidedMusicModel;

public final class AddMusicConfirmClickListener implements View.OnClickListener {
    public final EditText editText;
    public final AddMusicPlaylistActivity activity;
    public final Models$GuidedMusicModel.responseModel.RemindersModel model;
    public final Dialog dialog;
    public final ChantsFragment.iAddCallback callback;
    public final int position;

    public AddMusicConfirmClickListener(EditText editText, AddMusicPlaylistActivity activity,
                                 Models$GuidedMusicModel.responseModel.RemindersModel model,
                                 Dialog dialog, ChantsFragment.iAddCallback cb, int position) {
        this.editText=editText; this.activity=activity; this.model=model;
        this.dialog=dialog; this.callback=cb; this.position=position;
    }

    @Override
    public final void onClick(View it) {
        // Arguments go in constructor order with the clicked view last. The fields are final, so
        // every click on this listener sends the same captured values.
        AddMusicPlaylistActivity.confirmDurationAndAdd(editText, activity, model, dialog, callback, position, it);
    }
}
