/*
 * View click listener that forwards every click, with the clicked view and the captured CropImage,
 * to CropImage.onFirstButtonClick.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

public final class CropImageFirstClickListener implements View.OnClickListener {
    public final CropImage cropImage;
    public CropImageFirstClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final void onClick(View view) {
        CropImage.onFirstButtonClick(cropImage, view);
    }
}
