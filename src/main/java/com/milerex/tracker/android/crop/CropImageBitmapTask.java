/*
 * A Runnable that, when run, gives a bitmap, the crop activity and a CountDownLatch to the static
 * face-detection routine.
 */
package com.milerex.tracker.android.crop;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

public final class CropImageBitmapTask implements Runnable {
    /**
     * The latch is shared with whoever built this task, and this class neither counts it down nor
     * waits on it.
     */
    public final CountDownLatch latch;
    public final Bitmap bitmap;
    public final CropImage cropImage;

    public CropImageBitmapTask(Bitmap bitmap, CropImage cropImage, CountDownLatch countDownLatch) {
        this.bitmap = bitmap;
        this.cropImage = cropImage;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage.detectFaces(this.bitmap, this.cropImage, this.latch);
    }
}
