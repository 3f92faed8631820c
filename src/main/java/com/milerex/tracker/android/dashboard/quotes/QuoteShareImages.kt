package com.milerex.tracker.android.dashboard.quotes

import android.content.Context
import android.graphics.Bitmap
import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel
import com.milerex.tracker.android.dashboard.quotes.share.QuoteShareImageComposer

/** The common share image and the Instagram stories image of a quote, from their backgrounds. */
internal fun prepareShareImages(
    background: Bitmap?,
    instagramBackground: Bitmap?,
    context: Context,
    quote: QuoteFullViewUiModel,
): Pair<Bitmap?, Bitmap?> =
    Pair(
        QuoteShareImageComposer.composeCommon(context, quote, background),
        QuoteShareImageComposer.composeStories(context, quote, instagramBackground),
    )
