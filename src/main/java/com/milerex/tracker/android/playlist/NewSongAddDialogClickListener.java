/*
 * Carries the text field, activity, song map, adapter, row holder and dialog that one button click
 * needs, and forwards them all with the clicked view to NewSongAdapter.onDurationSetClicked.
 */
package com.milerex.tracker.android.playlist;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

public final class NewSongAddDialogClickListener implements View.OnClickListener {

    /**
     * The field itself is kept rather than its text, so the handler reads whatever has been typed
     * at click time.
     */
    public final EditText editText;
    public final NewMainSearchAndAddActivity activity;
    public final HashMap map;
    public final NewMainSearchAndAddActivity.NewSongAdapter adapter;
    public final NewMainSearchAndAddActivity.NewSongAdapter.ViewHolder holder;
    /**
     * This listener never acts on the dialog itself; it only hands the dialog to the handler.
     */
    public final Dialog dialog;

    public NewSongAddDialogClickListener(EditText editText, NewMainSearchAndAddActivity activity, HashMap map, NewMainSearchAndAddActivity.NewSongAdapter adapter, NewMainSearchAndAddActivity.NewSongAdapter.ViewHolder holder, Dialog dialog) {
        this.editText = editText;
        this.activity = activity;
        this.map = map;
        this.adapter = adapter;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NewMainSearchAndAddActivity.NewSongAdapter.onDurationSetClicked(editText, activity, map, adapter, holder, dialog, v);
    }
}
