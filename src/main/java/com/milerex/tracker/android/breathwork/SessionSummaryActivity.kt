package com.milerex.tracker.android.breathwork

import androidx.core.view.WindowInsetsCompat

/**
 * Returns the bottom inset that should be used for safe-area padding:
 * the larger of the system bars / display cutout inset and the system gesture inset.
 */
fun safeBottomInset(insets: WindowInsetsCompat): Int {
    val systemInset = insets.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
    ).bottom
    // With gesture navigation the gesture inset can be the larger one. For example, a bar inset of
    // 24 and a gesture inset of 48 gives 48.
    val gestureInset = insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
    return maxOf(systemInset, gestureInset)
}
