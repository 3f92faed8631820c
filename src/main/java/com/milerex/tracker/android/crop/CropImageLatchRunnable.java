/*
 * Runnable that hands its bitmap, CropImage and CountDownLatch to CropImage.cropWithLatch when
 * run; the latch is the same object its creator holds, so any counting down done there is seen by
 * threads awaiting it.
 */
package com.milerex.tracker.android.crop;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

public final class CropImageLatchRunnable implements Runnable {
    public final Bitmap bitmap;
    public final CropImage cropImage;
    public final CountDownLatch latch;

    public CropImageLatchRunnable(Bitmap bitmap, CropImage cropImage, CountDownLatch latch) {
        this.bitmap = bitmap;
        this.cropImage = cropImage;
        this.latch = latch;
    }

    @Override
    public final void run() {
        CropImage.cropWithLatch(bitmap, cropImage, latch);
    }
}
