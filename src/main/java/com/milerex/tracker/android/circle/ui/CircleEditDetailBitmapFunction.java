/*
 * Adapts a two-argument Kotlin function for the edit-detail screen: a cropped image file and its
 * bitmap are cast from Object and forwarded with the held activity to the static crop handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class CircleEditDetailBitmapFunction implements Function2 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailBitmapFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object file, Object bitmap) {
        return CircleEditDetailActivity.onImageCropped(this.activity, (File) file, (Bitmap) bitmap);
    }
}
