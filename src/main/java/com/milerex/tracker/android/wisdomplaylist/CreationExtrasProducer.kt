package com.milerex.tracker.android.wisdomplaylist

import activity.g_2
import y3.a_2

class CreationExtrasProducer(
    private val extrasProducer: (() -> a_2?)?,
    private val owner: g_2
) : Function0<a_2> {

    /**
     * Falls back to the owner's default extras when no producer is given or it returns null.
     */
    override fun invoke(): a_2 {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
