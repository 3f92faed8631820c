package com.milerex.tracker.android.challenge.data

/** The look of a curriculum tag chip. */
enum class TagVariant {
    DEFAULT,
    SUCCESS,
    WARNING,
}
