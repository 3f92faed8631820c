/*
 * Function1 that casts its argument to T_2 and returns CropImage.onCropResult applied to the
 * captured CropImage and that value; any other argument type fails the cast.
 */
package com.milerex.tracker.android.crop;

import f.T_2;

import kotlin.jvm.functions.Function1;

public final class CropImageResultCallback implements Function1 {
    public final CropImage cropImage;

    public CropImageResultCallback(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final Object invoke(Object object) {
        return CropImage.onCropResult(cropImage, (T_2) object);
    }
}
