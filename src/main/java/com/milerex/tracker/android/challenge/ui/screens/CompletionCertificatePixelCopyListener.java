/*
 * Receives the result of an Android PixelCopy request and hands it to
 * CompletionScreenKt$CompletionScreen$onShareCertificate$1$1$3.handlePixelCopyResult, along with
 * the Context, name, date, target Bitmap and FragmentManager captured beforehand.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.fragment.app.FragmentManager;

public final class CompletionCertificatePixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Context context;
    public final String name;
    public final String date;
    public final Bitmap bitmap;
    public final FragmentManager fragmentManager;



    public CompletionCertificatePixelCopyListener(Context context, String name, String date, Bitmap bitmap, FragmentManager fragmentManager) {
        this.context = context;
        this.name = name;
        this.date = date;
        this.bitmap = bitmap;
        this.fragmentManager = fragmentManager;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // The int is the PixelCopy result code, where PixelCopy.SUCCESS means the bitmap was
        // filled. The handler receives it as the last argument and acts on each code itself.
        CompletionScreenKt$CompletionScreen$onShareCertificate$1$1$3.handlePixelCopyResult(this.context, this.name, this.date, this.bitmap, this.fragmentManager, i);
    }
}
