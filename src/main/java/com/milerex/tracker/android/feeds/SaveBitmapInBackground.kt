/*
 * Runs saveInToSdcard on the IO dispatcher and returns its Boolean result to the suspended caller.
 */
package com.milerex.tracker.android.feeds

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommentsDetail.saveBitmapInBackground(bitmap: Bitmap): Boolean {
    return withContext(Dispatchers.IO) {
        saveInToSdcard(bitmap)
    }
}
