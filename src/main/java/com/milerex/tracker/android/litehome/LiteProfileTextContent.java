/*
 * Composable callback that renders the profile avatar from two captured strings and an int. It
 * passes the Composer and unboxed int it receives after them.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteProfileTextContent implements Function2 {
    public final String displayName;
    public final String subtitle;
    public final int changed;

    public LiteProfileTextContent(String str, String str2, int i) {
        // The first constructor string becomes displayName and the second becomes subtitle, and
        // they reach the avatar in that order.
        this.displayName = str;
        this.subtitle = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteProfileScreenKt.profileAvatar(this.displayName, this.subtitle, this.changed, composer2, n);
    }
}
