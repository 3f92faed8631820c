/*
 * Defers FaceDetectionTask.runFaceDetection, passing the captured CropImage and task as arguments;
 * the static method receives the task as a parameter rather than being invoked on it.
 */
package com.milerex.tracker.android.crop;

public final class CropImageFaceDetectionRunnable implements Runnable {
    public final CropImage cropImage;
    public final FaceDetectionTask faceDetection;

    public CropImageFaceDetectionRunnable(CropImage cropImage, FaceDetectionTask faceDetection) {
        this.cropImage = cropImage;
        this.faceDetection = faceDetection;
    }

    @Override
    public final void run() {
        FaceDetectionTask.runFaceDetection(cropImage, faceDetection);
    }
}
