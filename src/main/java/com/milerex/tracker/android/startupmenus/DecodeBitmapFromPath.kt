/*
 * Decodes the image file at path through BitmapDecodeUtils, requesting a width and height of 512.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.utils.BitmapDecodeUtils

suspend fun IndianUserSignUpActivity.decodeBitmapFromPath(path: String) =
    BitmapDecodeUtils.decodeSampledBitmapFromFile(
        path,
        512,
        512
    )
