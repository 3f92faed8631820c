/*
 * Extension helpers that clean a page's bullet points and decide whether the page has any text to
 * show.
 */
@file:JvmName("JourneyPostSessionAdapterKt")

package com.milerex.tracker.android.journey.adapter

import com.milerex.tracker.android.journey.data.JourneyDetailsModel

fun JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PostSessionModel.usableBulletPoints(): List<String> =
    bulletPoints.orEmpty()
        .filterNot { it.isNullOrBlank() }
        .map { it.trim() }

/**
 * True when any bullet or text field is non-blank; a page with only blank bullets counts as empty.
 */
fun JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.PostSessionModel.hasDisplayableContent(): Boolean {
    return usableBulletPoints().isNotEmpty() ||
            !title.isNullOrBlank() ||
            !largeTitle.isNullOrBlank() ||
            !description.isNullOrBlank() ||
            !subText.isNullOrBlank() ||
            !authorName.isNullOrBlank()
}
