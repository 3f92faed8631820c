package com.google.firebase.crashlytics.internal.common;

import android.graphics.Bitmap;

import com.milerex.tracker.android.circle.helper.ImagePickerHelper;

import java.util.Map;

/**
 * Runnable whose int p picks one of two calls, made with three untyped objects fixed at
 * construction.
 */
public final class r_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;
    public final Object H;

    public r_2(int kind, Object first, Object second, Object third) {
        this.p = kind;
        this.B = first;
        this.G = second;
        this.H = third;
    }

    // one runnable shared by two call sites; p selects which one runs
    @Override
    public final void run() {
        // A p of 0 casts B, G and H to CrashlyticsCore, Throwable and Map for CrashlyticsCore.i.
        // Any other value casts them to ImagePickerHelper, Bitmap and String for
        // deliverPickedImage. A mismatched object throws ClassCastException.
        switch (this.p) {
            case 0:
                CrashlyticsCore.i((CrashlyticsCore) this.B, (Throwable) this.G, (Map) this.H);
                return;
            default:
                ImagePickerHelper.deliverPickedImage((ImagePickerHelper) this.B, (Bitmap) this.G, (String) this.H);
                return;
        }
    }
}
