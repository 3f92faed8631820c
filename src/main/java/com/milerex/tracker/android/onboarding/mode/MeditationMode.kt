package com.milerex.tracker.android.onboarding.mode

/** The two practice modes offered on the lite/pro choice screen. */
enum class MeditationMode {
    BASIC,
    ADVANCED
}
