/*
 * Carries the whole argument set for one call of modeCardAction$lambda$20, fixed at construction.
 * That set is three strings, a selected flag, a click callback, a modifier, two more strings and
 * two int flags. Each invocation adds the cast Composer and Integer.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

public final class ScreenOptionComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean selected;
    /**
     * Only stored and passed along here; this class itself never runs the callback.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final I0.m_2 modifier;
    public final String badge;
    public final String caption;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenOptionComposable(String str, String str2, String str3, boolean z2, kotlin.jvm.functions.Function0 function0, I0.m_2 modifier, String str4, String str5, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.selected = z2;
        this.onClick = function0;
        this.modifier = modifier;
        this.badge = str4;
        this.caption = str5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The order is positional: badge and caption come after modifier, not with the first three
        // strings. A change to either parameter list must be matched on both sides.
        return SelectLiteOrProScreenKt.modeCardAction$lambda$20(title, subtitle, description, selected, onClick, modifier, badge, caption, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
