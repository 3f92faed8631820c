package com.milerex.tracker.android.litehome.data

/**
 * Either step may be null on its own, so check each before using it.
 */
data class LiteDeleteAccountSet(
    val Step1: LiteDeleteAccountStep1?,
    val Step2: LiteDeleteAccountStep2?,
)
