package com.milerex.tracker.android.litehome.data

/** Layout of the streak card on the Lite home screen, picked by LiteDashboardStreak.design. */
enum class LiteStreakDesign { COMPACT, EXPANDED, STATIC }
