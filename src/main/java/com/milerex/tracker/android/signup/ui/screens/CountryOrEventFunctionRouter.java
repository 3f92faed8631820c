/*
 * Routes one-argument calls to one of two static functions, picked by a fixed integer, so one
 * class can stand in for either callback.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.milerex.tracker.android.signup.model.CountryItem;
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventsListScreenKt;

import kotlin.jvm.functions.Function1;

public final class CountryOrEventFunctionRouter implements Function1 {
    public final int selector;

    public CountryOrEventFunctionRouter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 takes the country key path. Every other selector, such as 1 or -3, falls to the
        // default branch, which casts the argument to String.
        switch (this.selector) {
            case 0:
                return CountryPickerBottomSheetKt.countryKey((CountryItem) obj);
            default:
                return EventsListScreenKt.invokeIgnoreTitleChange((String) obj);
        }
    }
}
