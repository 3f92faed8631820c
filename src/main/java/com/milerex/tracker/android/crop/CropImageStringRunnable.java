/*
 * Captures a path string and a CropImage so CropImage.loadFromPath can be called later with them,
 * path first, on whichever thread runs it.
 */
package com.milerex.tracker.android.crop;

public final class CropImageStringRunnable implements Runnable {
    public final String path;
    public final CropImage cropImage;

    public CropImageStringRunnable(String path, CropImage cropImage) {
        this.path = path;
        this.cropImage = cropImage;
    }

    @Override
    public final void run() {
        CropImage.loadFromPath(path, cropImage);
    }
}
