/*
 * Hands each insets dispatch to AskQuestionAnswerActivity.applyWindowInsets and returns its
 * result, keeping no instance state. Two static helpers sit alongside it and can be called without
 * an instance.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.revenuecat.purchases.paywalls.components.common.LocalizationData;
import com.revenuecat.purchases.paywalls.components.common.LocalizationKey;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AskQuestionInsetsListener implements OnApplyWindowInsetsListener {
    // Adds the text's length to both numbers.
    public static int sumWithLength(int first, int second, String text) {
        // For example, first 2, second 3 and text "abcd" give 4 + 2 + 3 = 9. A null text throws
        // NullPointerException, and sums past the int range wrap around.
        return text.length() + first + second;
    }

    // Pairs the key with the text wrapped as localization data.
    public static Pair localizedTextEntry(String text, LocalizationKey key) {
        return TuplesKt.to(key, LocalizationData.Text.box_impl(LocalizationData.Text.constructor_impl(text)));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AskQuestionAnswerActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
