/*
 * View click listener that forwards every click, with the clicked view and the captured CropImage,
 * to CropImage.onFourthButtonClick.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

public final class CropImageFourthClickListener implements View.OnClickListener {
    public final CropImage cropImage;
    public CropImageFourthClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final void onClick(View view) {
        CropImage.onFourthButtonClick(cropImage, view);
    }
}
