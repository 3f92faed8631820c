/*
 * Forwards window-insets callbacks to CircleNotificationSettingActivity.onApplyInsets and returns
 * its insets; it holds no state, so any view can share one instance.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleNotificationSettingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleNotificationSettingActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
