package com.milerex.tracker.android.challenge.ui

/** Which way the last screen change went, so the transition can slide the matching way. */
enum class Direction {
    Forward,
    Back,
}
