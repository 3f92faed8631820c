/*
 * Bundles three strings, two click callbacks, a modifier and two int values for the terms and
 * privacy text block. On each call it forwards them, with the cast Composer and unboxed Integer,
 * to SignInScreenKt.invokeTermsAndPrivacyText.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import I0.m_2;

public final class TermsAndPrivacyTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String footer;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final m_2 modifier;
    public final int changed;
    public final int changed1;

    public TermsAndPrivacyTextLambda(String title, String subtitle, String footer, Function0 onPrimaryClick, Function0 onSecondaryClick, m_2 modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The three String fields are interchangeable by type, and so are the two Function0 fields.
     * Their order here must match the target's parameters, or text and actions are swapped
     * silently.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeTermsAndPrivacyText(title, subtitle, footer, onPrimaryClick, onSecondaryClick, modifier, changed, changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
