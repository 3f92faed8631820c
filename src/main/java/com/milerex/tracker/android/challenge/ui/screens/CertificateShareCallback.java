/*
 * Receives the end of a PixelCopy request and hands five values, plus the copy's result code, to a
 * share-certificate lambda in CompletionScreenKt. The five values are the context, the two
 * strings, the bitmap and the fragment manager given to the constructor. The fields are final and
 * set once, so every callback forwards those same values.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.fragment.app.FragmentManager;

public final /* synthetic */ class CertificateShareCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final /* synthetic */ Context f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Bitmap f$3;
    public final /* synthetic */ FragmentManager f$4;

    public /* synthetic */ CertificateShareCallback(Context context, String str, String str2, Bitmap bitmap, FragmentManager fragmentManager) {
        this.f$0 = context;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = bitmap;
        this.f$4 = fragmentManager;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // The result code i is passed through unchecked, and the called lambda decides what
        // success or failure means.
        CompletionScreenKt$CompletionScreen$onShareCertificate$1$1$3.invoke$lambda$2$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, i);
    }
}
