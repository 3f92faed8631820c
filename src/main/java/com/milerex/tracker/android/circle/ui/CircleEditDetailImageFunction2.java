/*
 * Receives a File and a Bitmap through a two-argument callback and forwards both, with the stored
 * activity, to CircleEditDetailActivity.onProfileImagePicked, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class CircleEditDetailImageFunction2 implements Function2 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailImageFunction2(CircleEditDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Either argument may be null through its cast; any other type throws ClassCastException.
        return CircleEditDetailActivity.onProfileImagePicked(activity, (File) p1, (Bitmap) p2);
    }
}
