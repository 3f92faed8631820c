/*
 * A Runnable that saves the image at the given path through the crop activity's static saveImage
 * routine, on whichever thread executes it.
 */
package com.milerex.tracker.android.crop;

public final class CropImageSaveTask implements Runnable {
    public final CropImage cropImage;
    public final String imagePath;

    public CropImageSaveTask(String imagePath, CropImage cropActivity) {
        this.imagePath = imagePath;
        this.cropImage = cropActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage.saveImage(this.imagePath, this.cropImage);
    }
}
