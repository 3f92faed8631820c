/*
 * Holds the background, text and border colours for one provider button.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.compose.ui.graphics.Color

data class ProviderColors(val bg: Color, val text: Color, val border: Color)
