/*
 * Sends a click either to the crop screen's save handler or to the first-time setup skip handler,
 * depending on a type code.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CropImageClickListener implements View.OnClickListener {
    /**
     * 0 saves the crop, and any other value skips.
     */
    public final int type;
    /**
     * This must be a CropImage for type 0 and a FirstTimeQueries otherwise, because onClick casts
     * it.
     */
    public final AppCompatActivity activity;

    public CropImageClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CropImage.onSaveClick((CropImage) this.activity, view);
                return;
            default:
                FirstTimeQueries.onSkipClick((FirstTimeQueries) this.activity, view);
                return;
        }
    }
}
