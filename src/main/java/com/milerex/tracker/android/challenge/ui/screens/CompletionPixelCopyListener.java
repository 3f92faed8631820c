/*
 * Receives the completion callback of an Android PixelCopy request and hands the captured
 * coroutine scope, Context, target Bitmap and h2_2 state, together with the copy result code, to
 * CompletionScreenKt.onPixelCopyResult.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.compose.runtime.h2_2;

import kotlinx.coroutines.CoroutineScope;

public final class CompletionPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CoroutineScope scope;
    public final Context context;
    public final Bitmap bitmap;
    public final h2_2 state;

    public CompletionPixelCopyListener(CoroutineScope scope, Context context, Bitmap bitmap, h2_2 state) {
        this.scope = scope;
        this.context = context;
        this.bitmap = bitmap;
        this.state = state;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        CompletionScreenKt.onPixelCopyResult(this.scope, this.context, this.bitmap, this.state, copyResult);
    }
}
