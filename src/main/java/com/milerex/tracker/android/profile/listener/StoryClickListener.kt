/*
 * Declares three callbacks: selecting an item by position, sharing with two nullable bitmaps plus
 * text fields, and sharing an announcement.
 */
package com.milerex.tracker.android.profile.listener

import android.graphics.Bitmap

interface StoryClickListener {
    fun clickItem(pos: Int)
    fun shareClick(
        bitmap: Bitmap?,
        shareTitle: String,
        shareText: String,
        shareEventPrevif: String,
        storiesBitmap: Bitmap?
    )
    fun shareAnnouncement()
}
