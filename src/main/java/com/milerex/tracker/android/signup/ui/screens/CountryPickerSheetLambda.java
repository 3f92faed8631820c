/*
 * Two-argument composable function object that captures three texts, two booleans, an action and
 * an int flag value. Each invoke forwards them to CountryPickerBottomSheetKt.renderPopupCountryRow
 * with the Composer and change flags.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryPickerSheetLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final int flags;

    /**
     * The constructor takes flags fourth, before the booleans, while renderPopupCountryRow
     * receives it after the action; callers must follow the constructor order, not the call order.
     */
    public CountryPickerSheetLambda(String firstText, String secondText, String thirdText, int flags, boolean firstFlag, boolean secondFlag, Function0 action) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return CountryPickerBottomSheetKt.renderPopupCountryRow(this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag, this.action, this.flags, c, intValue);
    }
}
