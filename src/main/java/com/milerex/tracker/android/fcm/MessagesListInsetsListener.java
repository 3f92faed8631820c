/*
 * Passes a view's window insets to MessagesList.applyWindowInsets and returns that method's
 * result, holding no state.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MessagesListInsetsListener implements OnApplyWindowInsetsListener{

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return MessagesList.applyWindowInsets(v, insets);
    }

}
