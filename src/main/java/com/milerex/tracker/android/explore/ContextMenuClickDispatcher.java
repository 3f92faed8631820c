package com.milerex.tracker.android.explore;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.circle.helper.ImagePickerHelper;
import com.milerex.tracker.android.utils.Models;

/**
 * Sends the click to one of two handlers, chosen by {@code kind}; {@code listener} is a
 * {@link MusicFragment} or a {@link Dialog}, {@code payload} the value passed along with it.
 */
public final class ContextMenuClickDispatcher implements View.OnClickListener {

    /**
     * Kind 0 pairs a MusicFragment listener with an items model payload. Any other kind pairs a
     * Dialog listener with an ImagePickerHelper payload.
     */
    public final int kind;
    public final Object payload;
    public final View.OnCreateContextMenuListener listener;

    public ContextMenuClickDispatcher(int kind, View.OnCreateContextMenuListener listener, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Both the listener and the payload are cast by kind, so a mismatched pair throws
        // ClassCastException on click.
        switch (kind) {
            case 0:
                {
                    Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel model = (Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel) payload;
                    MusicFragment.GuidedMeditationInnerAdapter.onInnerItemClick((MusicFragment) listener, model, view);
                    return;
                }
            default:
                {
                    ImagePickerHelper helper = (ImagePickerHelper) payload;
                    // The argument order differs from case 0: here the Dialog comes first, then
                    // the helper.
                    ImagePickerHelper.onCameraClicked((Dialog) listener, helper, view);
                    return;
                }
        }
    }
}
