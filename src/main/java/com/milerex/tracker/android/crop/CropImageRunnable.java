/*
 * A Runnable that shows the captured activity's crop view when run, so the step can be posted to
 * run later.
 */
package com.milerex.tracker.android.crop;

public final class CropImageRunnable implements Runnable {
    public final CropImage cropImage;

    public CropImageRunnable(CropImage cropActivity) {
        this.cropImage = cropActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage.showCropView(this.cropImage);
    }
}
