/*
 * Saves a bitmap in the background and calls onSaved only on success.
 */
package com.milerex.tracker.android.feeds

import android.graphics.Bitmap

internal suspend fun CommentsDetail.convertViewToBitmap(bitmap: Bitmap, onSaved: () -> Unit) {
    if (saveBitmapInBackground(bitmap)) {
        onSaved()
    }
}
