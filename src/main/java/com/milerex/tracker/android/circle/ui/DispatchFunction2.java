/*
 * A two-argument callback tied to an AppCompatActivity. Kind 0 hands a File and a Bitmap to
 * CircleCreateActivity.onGalleryBitmapReady, and any other kind hands a LiteLevelBlock and a
 * String to LiteDashboardActivity.onLevelSelected.
 */
package com.milerex.tracker.android.circle.ui;

import android.graphics.Bitmap;

import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;

// Forwards invoke() to the callback selected by kind.
public final class DispatchFunction2 implements Function2 {
    public final int kind;

    /**
     * Typed as AppCompatActivity so one class serves both screens; the object must really be a
     * CircleCreateActivity for kind 0 and a LiteDashboardActivity otherwise.
     */
    public final AppCompatActivity activity;

    public DispatchFunction2(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p1 and p2 are cast by position, so swapping the File and the Bitmap throws
                // ClassCastException.
                return CircleCreateActivity.onGalleryBitmapReady((CircleCreateActivity) activity, (File) p1, (Bitmap) p2);
            }
            default: {
                // Example: kind 1 with (block, "x") returns onLevelSelected(activity, block, "x").
                return LiteDashboardActivity.onLevelSelected((LiteDashboardActivity) activity, (LiteLevelBlock) p1, (String) p2);
            }
        }
    }
}
