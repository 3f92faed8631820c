package com.milerex.tracker.android.explore;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.circle.helper.ImagePickerHelper;
import com.milerex.tracker.android.utils.Models;

/**
 * Sends the click to one of two handlers, chosen by {@code kind}; {@code listener} is a
 * {@link MusicFragment} or a {@link Dialog}, {@code payload} an items model or an
 * {@link ImagePickerHelper}.
 */
public final class DialogClickDispatcher implements View.OnClickListener {

    /**
     * Uses the same pairing as ContextMenuClickDispatcher, but kind 0 calls the song handler and
     * every other value calls the gallery handler.
     */
    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object payload;

    public DialogClickDispatcher(int kind, View.OnCreateContextMenuListener listener, Object payload) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The listener and payload are cast by kind without checks, so a mismatched pair throws
        // ClassCastException on click.
        switch (kind) {
            case 0:
                {
                    MusicFragment.GuidedMeditationMusicAdapter.onSongItemClick(
                            (MusicFragment) listener,
                            (Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel) payload,
                            view);
                    return;
                }
            default:
                {
                    ImagePickerHelper.onGalleryClicked(
                            (Dialog) listener,
                            (ImagePickerHelper) payload,
                            view);
                    return;
                }
        }
    }
}
