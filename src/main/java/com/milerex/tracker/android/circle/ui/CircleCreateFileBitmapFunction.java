/*
 * Bridges a two-argument Kotlin callback to CircleCreateActivity.onImageReady: the untyped
 * arguments are cast to File and Bitmap, in that order, and the static method's result is returned
 * as this function's own.
 */
package com.milerex.tracker.android.circle.ui;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class CircleCreateFileBitmapFunction implements Function2 {
    public final CircleCreateActivity activity;

    public CircleCreateFileBitmapFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object file, Object bitmap) {
        return CircleCreateActivity.onImageReady(this.activity, (File) file, (Bitmap) bitmap);
    }
}
