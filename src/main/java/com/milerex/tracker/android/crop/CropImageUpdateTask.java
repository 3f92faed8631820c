/*
 * A Runnable that passes a captured bitmap to the crop activity's static updateImage routine when
 * run, so the update can be handed to another thread or queue.
 */
package com.milerex.tracker.android.crop;

import android.graphics.Bitmap;

public final class CropImageUpdateTask implements Runnable {
    public final Bitmap bitmap;
    public final CropImage cropImage;

    public CropImageUpdateTask(CropImage cropActivity, Bitmap bitmap) {
        this.cropImage = cropActivity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage.updateImage(this.cropImage, this.bitmap);
    }
}
