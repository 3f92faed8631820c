package com.milerex.tracker.android.litehome

/** The two tabs of the Lite home screen. */
enum class LiteTab { MEDITATION, PROFILE }
