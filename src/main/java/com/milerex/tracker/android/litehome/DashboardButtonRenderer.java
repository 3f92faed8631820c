/*
 * Captures a title, a subtitle, a label, a dashboard button, a click callback and an int flag, and
 * on invoke passes them in that order, followed by the Composer and Integer, to
 * LiteHomeScreenKt.quoteCard.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardButtonRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final LiteDashboardButton button;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The three String parameters share a type, so their order must match title, subtitle, label,
     * because a misordered call still compiles.
     */
    public DashboardButtonRenderer(String title, String subtitle, String label, LiteDashboardButton button, Function0 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.button = button;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // No value is checked before forwarding, so a null string or button goes straight to
        // quoteCard.
        return LiteHomeScreenKt.quoteCard(this.title, this.subtitle, this.label, this.button, this.onClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
