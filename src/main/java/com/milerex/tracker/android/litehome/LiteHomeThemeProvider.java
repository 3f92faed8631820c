/*
 * Binds a LiteViewModel so that each ChallengeListItem passed in is handed, together with it, to
 * streakCardDrawBehind, whose result is returned unchanged.
 */
package com.milerex.tracker.android.litehome;

import drawing.ChallengeListItem;
import graphics.LiteViewModel;

import kotlin.jvm.functions.Function1;

// LiteHomeScreen Lambda
public final class LiteHomeThemeProvider implements Function1 {
    public final LiteViewModel theme;

    public LiteHomeThemeProvider(LiteViewModel liteTheme) {
        this.theme = liteTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteHomeScreenKt.streakCardDrawBehind(this.theme, (ChallengeListItem) obj);
    }
}
