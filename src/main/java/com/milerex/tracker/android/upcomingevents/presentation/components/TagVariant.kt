package com.milerex.tracker.android.upcomingevents.presentation.components

/** The colour treatments of [BlissTag]. */
enum class TagVariant { Default, Held, Blocked, Live, Plain }
