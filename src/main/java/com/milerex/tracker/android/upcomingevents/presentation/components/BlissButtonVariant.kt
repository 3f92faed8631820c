package com.milerex.tracker.android.upcomingevents.presentation.components

/** The three treatments of [BlissEventButton]. */
enum class BlissButtonVariant { Primary, Ghost, Linkish }
