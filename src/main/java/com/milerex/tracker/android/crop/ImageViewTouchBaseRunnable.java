/*
 * Defers ImageViewTouchBase.updateRotateBitmap, passing the captured view, RotateBitmap and
 * recycleOld flag unchanged; the flag is fixed at construction, so whether the old bitmap is
 * recycled is decided when the runnable is built, not when it runs.
 */
package com.milerex.tracker.android.crop;

public final class ImageViewTouchBaseRunnable implements Runnable {
    public final ImageViewTouchBase imageView;
    public final RotateBitmap rotateBitmap;
    public final boolean recycleOld;

    public ImageViewTouchBaseRunnable(ImageViewTouchBase imageView, RotateBitmap rotateBitmap, boolean recycleOld) {
        this.imageView = imageView;
        this.rotateBitmap = rotateBitmap;
        this.recycleOld = recycleOld;
    }

    @Override
    public final void run() {
        ImageViewTouchBase.updateRotateBitmap(imageView, rotateBitmap, recycleOld);
    }
}
