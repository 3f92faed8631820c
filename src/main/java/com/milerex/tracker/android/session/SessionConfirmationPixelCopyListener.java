/*
 * Passes PixelCopy's completion callback to SessionConfirmationActivity.onPixelCopyFinished, along
 * with the Kotlin callback and destination bitmap captured at construction and the result code.
 */
package com.milerex.tracker.android.session;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class SessionConfirmationPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
	public final Function1 onPixelCopyFinished;
	public final Bitmap bitmap;

	public SessionConfirmationPixelCopyListener(Function1 callback, Bitmap bitmap) {
		this.onPixelCopyFinished = callback;
		this.bitmap = bitmap;
	}

	@Override
	public final void onPixelCopyFinished(int copyResult) {
		SessionConfirmationActivity.onPixelCopyFinished(this.onPixelCopyFinished, this.bitmap, copyResult);
	}
}
