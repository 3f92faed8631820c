/*
 * Applies a given linear gradient to text as a span, using TextShaderSpan unchanged.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.graphics.LinearGradient
import com.milerex.tracker.android.utils.TextShaderSpan

class TitleSpanGradient(gradient: LinearGradient) : TextShaderSpan(gradient)
