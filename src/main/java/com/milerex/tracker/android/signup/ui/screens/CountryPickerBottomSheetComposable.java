/*
 * Holds the arguments of a country picker bottom sheet call. When invoked with a Composer and an
 * int, it passes them all to renderCountryPickerBottomSheet, so each invoke repeats that call with
 * the same captured values.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryPickerBottomSheetComposable implements Function2 {
    public final String title;
    public final boolean visible;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Function1 onCountrySelected;
    /**
     * Forwarded unchanged as the argument just before the Composer, and kept apart from the int
     * that invoke receives.
     */
    public final int changedFlags;

    public CountryPickerBottomSheetComposable(String title, boolean visible, Function2 content, Function0 onDismiss, Function1 onCountrySelected, int changedFlags) {
        this.title = title;
        this.visible = visible;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onCountrySelected = onCountrySelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument must be an Integer. It is unboxed with intValue, so null throws
        // NullPointerException and any other type throws ClassCastException.
        return CountryPickerBottomSheetKt.renderCountryPickerBottomSheet(title, visible, content, onDismiss, onCountrySelected, changedFlags, (Composer) o, ((Integer) o2).intValue());
    }
}
