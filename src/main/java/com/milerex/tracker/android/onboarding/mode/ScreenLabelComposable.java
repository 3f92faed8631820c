/*
 * Stores a title, a subtitle, a modifier and two int flags. On each two-argument call it forwards
 * them to labelAction together with the cast Composer and Integer.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenLabelComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final I0.m_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenLabelComposable(String str, String str2, I0.m_2 modifier, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Arguments are positional, so swapping title and subtitle here would still compile but
        // would exchange the two strings labelAction receives.
        return SelectLiteOrProScreenKt.labelAction(title, subtitle, modifier, changedFlags, defaultFlags, (androidx.compose.runtime.Composer) obj, (java.lang.Integer) obj2);
    }
}
