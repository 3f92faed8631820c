/*
 * Window insets listener that passes each view and its insets to MessagesList and returns that
 * result. It also carries a static helper that joins a prefix and four strings into one
 * StringBuilder.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MessagesWindowInsetsListener implements OnApplyWindowInsetsListener {
    // Builds a StringBuilder holding the five parts in order.
    public static StringBuilder appendAll(String prefix, String part1, String part2, String part3, String part4) {
        // For example, appendAll("a", "b", "c", "d", "e") returns a builder holding "abcde" that
        // is ready for more appends. A null prefix throws NullPointerException, while a null part
        // is appended as the text "null".
        return new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4);
    }

    public MessagesWindowInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        windowInsetsCompat = MessagesList.onApplyWindowInsets(view, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
