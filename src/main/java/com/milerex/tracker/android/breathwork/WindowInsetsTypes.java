/*
 * Wraps WindowInsets.Type.systemBars(), which exists only from API level 30.
 */
package com.milerex.tracker.android.breathwork;

import android.view.WindowInsets;

public final class WindowInsetsTypes {
    public static int systemBars() {
        return WindowInsets.Type.systemBars();
    }
}
