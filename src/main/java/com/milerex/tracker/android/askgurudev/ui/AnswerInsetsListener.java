/*
 * Holds no state: each insets dispatch goes to static AskQuestionAnswerActivity.applyWindowInsets,
 * and the insets that method returns become this listener's result.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AnswerInsetsListener implements OnApplyWindowInsetsListener {
    public AnswerInsetsListener() { }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat i) {
        return AskQuestionAnswerActivity.applyWindowInsets(v, i);
    }
}
