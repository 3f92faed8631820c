/*
 * View click listener that forwards every click, with the clicked view and the captured CropImage,
 * to CropImage.onThirdButtonClick.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

public final class CropImageThirdClickListener implements View.OnClickListener {
    public final CropImage cropImage;
    public CropImageThirdClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final void onClick(View view) {
        CropImage.onThirdButtonClick(cropImage, view);
    }
}
