/*
 * Measures how tall the launch quote is. It captures the text, style, constraints and density,
 * then forwards them with a Float received at invoke time to measureLaunchQuoteHeight.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import v1.A1_2;

public final class DailyQuotesLaunchSizeHandler implements Function1 {
    public final A1_2 style;
    public final String text;
    /**
     * The constraints are packed into a single long and forwarded unchanged.
     */
    public final long constraints;
    public final Density density;

    public DailyQuotesLaunchSizeHandler(String text, A1_2 style, long constraints, Density density) {
        this.text = text;
        this.style = style;
        this.constraints = constraints;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Float is the only per-call input, so repeated calls vary only by it. Anything other
        // than a Float makes the cast fail.
        return DailyQuotesLaunchScreenKt.measureLaunchQuoteHeight(this.text, this.style, this.constraints, this.density, (Float) obj);
    }
}
