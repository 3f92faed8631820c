/*
 * A Runnable that, when executed, sets the captured bitmap on the crop activity through its static
 * setBitmap routine; both values are fixed at construction.
 */
package com.milerex.tracker.android.crop;

import android.graphics.Bitmap;

public final class CropImageSetBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final CropImage cropImage;

    public CropImageSetBitmapTask(CropImage cropActivity, Bitmap bitmap) {
        this.cropImage = cropActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage.setBitmap(this.cropImage, this.bitmap);
    }
}
