/*
 * A Runnable that applies a rotated bitmap to a touch image view when run, passing the captured
 * flag through unchanged.
 */
package com.milerex.tracker.android.crop;

public final class ImageViewTouchRunnable implements Runnable {
    public final RotateBitmap bitmap;
    /**
     * applyBitmap decides what this flag means; this class only stores it and passes it on.
     */
    public final boolean flag;
    public final ImageViewTouchBase imageView;

    public ImageViewTouchRunnable(ImageViewTouchBase imageView, RotateBitmap bitmap, boolean flag) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageViewTouchBase.applyBitmap(this.imageView, this.bitmap, this.flag);
    }
}
