/*
 * Bundles everything a confirm button needs and, on click, hands it to
 * NewMainSearchAndAddActivity.NewSongAdapter.confirmDuration. The edit text, activity, map,
 * position, adapter and dialog are captured once when the listener is built.
 */
package com.milerex.tracker.android.playlist;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

public final class NewSongEditClickListener implements View.OnClickListener {
    public final EditText editText;
    public final NewMainSearchAndAddActivity activity;
    /**
     * Raw HashMap; its keys and values are read only by confirmDuration.
     */
    public final HashMap map;
    public final int position;
    public final NewMainSearchAndAddActivity.NewSongAdapter adapter;
    public final Dialog dialog;

    public NewSongEditClickListener(EditText editText, NewMainSearchAndAddActivity newMainSearchAndAddActivity, HashMap hashMap, int i, NewMainSearchAndAddActivity.NewSongAdapter newSongAdapter, Dialog dialog) {
        this.editText = editText;
        this.activity = newMainSearchAndAddActivity;
        this.map = hashMap;
        this.position = i;
        this.adapter = newSongAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Argument order must match confirmDuration's parameter list, with the clicked view last.
        NewMainSearchAndAddActivity.NewSongAdapter.confirmDuration(editText, activity, map, position, adapter, dialog, view);
    }
}
