/*
 * Gives any View three kinds of press feedback built on its property animator: a scale-up with a
 * spring back on click, and two touch-driven shrink-and-fade effects that restore the view on
 * release. The click version replaces the view's click listener. The two touch versions replace
 * its touch listener, so only the last one applied to a view stays active. Both touch versions
 * return false, so the view still gets the events and its own click handling runs after the
 * animation starts.
 */
package com.milerex.tracker.android.utils

import android.annotation.SuppressLint
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

// Scales the view up on click, then springs back with an overshoot
fun View.setBounceClickEffect(
    scale: Float = 1.05F,
    duration: Long = 200L,
    bounce: Float = 3F
) {
    setOnClickListener {
        it.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // The scale-back starts only from the end action. With the defaults, the view
                // grows to 1.05 over 200 ms, then returns to 1.0 over 300 ms with an overshoot of
                // tension 3.
                it.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration + 100)
                    .setInterpolator(OvershootInterpolator(bounce))
                    .start()
            }
            .start()
    }
}

@SuppressLint("ClickableViewAccessibility")
fun View.setSoftClickEffect()  =
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.animate().scaleX(0.95f).scaleY(0.95f).alpha(0.45f)
                    .setDuration(120)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()

                // CONFIRM is used from API 30 (R) onward and VIRTUAL_KEY on older versions.
                // FLAG_IGNORE_VIEW_SETTING makes the feedback fire even when haptic feedback is
                // disabled on the view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    v.performHapticFeedback(HapticFeedbackConstants.CONFIRM, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                } else {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                }
            }
            // CANCEL is handled with UP, so a press that a parent takes over still returns the
            // view to full size and opacity; ACTION_MOVE changes nothing.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(200)
                    .setInterpolator(OvershootInterpolator(2f))
                    .start()
            }
        }
        false
    }

@SuppressLint("ClickableViewAccessibility")
fun View.setSoftTouchButtonEffect(
    backgroundRes: Int? = null // optional background drawable
) {
    // Holds the background to restore. It is captured at setup and read again on every press
    // before the swap, so a background changed between presses is the one restored.
    var originalBackground = background
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.animate()
                    .scaleX(0.92f)
                    .scaleY(0.92f)
                    .alpha(0.3f)
                    .setDuration(80)
                    .setInterpolator(DecelerateInterpolator())
                    .start()

                // When backgroundRes is null, the background is never touched on either press or
                // release.
                backgroundRes?.let {
                    originalBackground = v.background
                    v.setBackgroundResource(it)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(150)
                    .setInterpolator(OvershootInterpolator())
                    .start()

                backgroundRes?.let { v.background = originalBackground }
            }
        }
        false
    }
}
