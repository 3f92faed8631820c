/*
 * Captures the arguments for building the country list. When invoked with one object, it hands
 * them plus that object to buildCountryList and returns whatever that call returns.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryPickerListItemContent implements Function1 {
    public final h2_2 state;
    public final boolean enabled;
    public final String label;
    public final Function2 content;
    public final Function0 onClick;

    public CountryPickerListItemContent(h2_2 mutableState, boolean z, String str, Function2 function2, Function0 function0) {
        this.state = mutableState;
        this.enabled = z;
        this.label = str;
        this.content = function2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to androidx.compose.foundation.lazy.m0_2, so any other type fails
        // with ClassCastException before buildCountryList runs, while null passes the cast
        // unchanged.
        return CountryPickerBottomSheetKt.buildCountryList(this.state, this.enabled, this.label, this.content, this.onClick, (androidx.compose.foundation.lazy.m0_2) obj);
    }
}
