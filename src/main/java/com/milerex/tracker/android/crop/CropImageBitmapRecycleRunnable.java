/*
 * Runnable that captures a CropImage and a Bitmap so that CropImage.recycleBitmap can be called
 * later, on whichever thread runs it, with exactly those two values.
 */
package com.milerex.tracker.android.crop;

import android.graphics.Bitmap;

public final class CropImageBitmapRecycleRunnable implements Runnable {
    public final CropImage cropImage;
    public final Bitmap bitmap;

    public CropImageBitmapRecycleRunnable(CropImage cropImage, Bitmap bitmap) {
        this.cropImage = cropImage;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        CropImage.recycleBitmap(cropImage, bitmap);
    }
}
