/*
 * Holds the texts, button model and click callback of one home-screen card and passes them, with
 * the incoming Composer and Integer, to QuoteCardEntry.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeButtonComposable implements Function2 {
    /**
     * title, subtitle and description share the String type, so only their position ties each one
     * to its QuoteCardEntry parameter; constructor and call use the same order.
     */
    public final String title;
    public final String subtitle;
    public final String description;
    public final LiteDashboardButton button;
    public final Function0 onClick;
    /**
     * Passed on as the last int, just before the Composer.
     */
    public final int changed;

    public HomeButtonComposable(String str, String str2, String str3, LiteDashboardButton liteDashboardButton, Function0 function0, int i10) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.button = liteDashboardButton;
        this.onClick = function0;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.QuoteCardEntry(this.title, this.subtitle, this.description, this.button, this.onClick, this.changed, (Composer) obj, (Integer) obj2);
    }
}
