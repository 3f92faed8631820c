package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension

/** Nav-circle chip: 26 dp visible circle sitting on the minimum touch target. */
private val BlissNavCircleSize = 26.dp

/** Inset that centres the nav circle within the minimum touch target. */
val BlissNavCircleInset =
    (BlissEventDimension.minTouchTarget - BlissNavCircleSize) / 2
