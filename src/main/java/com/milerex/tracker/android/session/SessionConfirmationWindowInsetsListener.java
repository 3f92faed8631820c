/*
 * A stateless insets listener that hands the view and insets to
 * SessionConfirmationActivity.applySystemBarPadding; whatever insets that method returns become
 * this listener's result.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SessionConfirmationWindowInsetsListener implements OnApplyWindowInsetsListener {
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		return SessionConfirmationActivity.applySystemBarPadding(view, insets);
	}
}
