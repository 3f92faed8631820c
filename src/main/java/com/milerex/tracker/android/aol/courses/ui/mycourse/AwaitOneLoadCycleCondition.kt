package com.milerex.tracker.android.aol.courses.ui.mycourse

// True when the previous flag was loading and the current one is not.
internal fun Pair<Boolean, Boolean>.isLoadCycleFinished(): Boolean = first && !second
