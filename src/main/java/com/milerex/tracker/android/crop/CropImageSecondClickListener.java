/*
 * View click listener that forwards every click, with the clicked view and the captured CropImage,
 * to CropImage.onSecondButtonClick.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

public final class CropImageSecondClickListener implements View.OnClickListener {
    public final CropImage cropImage;
    public CropImageSecondClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final void onClick(View view) {
        CropImage.onSecondButtonClick(cropImage, view);
    }
}
