/*
 * A Runnable that pairs the crop activity with its face-detection object and, when run, passes
 * both to the static runFaceDetection routine; it keeps no other state.
 */
package com.milerex.tracker.android.crop;

public final class CropImageFaceDetectionTask implements Runnable {
    public final CropImage cropImage;
    public final CropImage$mRunFaceDetection$1 faceDetection;

    public CropImageFaceDetectionTask(CropImage cropActivity, CropImage$mRunFaceDetection$1 faceDetection) {
        this.cropImage = cropActivity;
        this.faceDetection = faceDetection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImage$mRunFaceDetection$1.runFaceDetection(this.cropImage, this.faceDetection);
    }
}
