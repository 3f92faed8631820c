/*
 * Decodes an image file into a bitmap sampled toward the activity's banner pixel width and height;
 * the result may be null.
 */
package com.milerex.tracker.android.circle.board

import android.graphics.Bitmap
import com.milerex.tracker.android.utils.BitmapDecodeUtils

fun decodeBannerBitmap(path: String, activity: BoardEventActivity): Bitmap? =
    BitmapDecodeUtils.decodeSampledBitmapFromFile(
        path,
        activity.BANNER_TARGET_WIDTH_PX,
        activity.BANNER_TARGET_HEIGHT_PX
    )
