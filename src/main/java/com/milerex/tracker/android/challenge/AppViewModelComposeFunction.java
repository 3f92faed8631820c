/*
 * Wraps a captured view model and string as a two-argument composable function, so that Compose
 * can call NewUIMainActivity.renderAppRoot with its Composer and an int argument.
 */
package com.milerex.tracker.android.challenge;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class AppViewModelComposeFunction implements Function2 {
    public final AppViewModel viewModel;
    public final String value;

    public AppViewModelComposeFunction(AppViewModel appViewModel, String str) {
        this.viewModel = appViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the second argument, so a null or non-Integer value throws here before rendering
        // starts.
        int intValue = ((Integer) obj2).intValue();
        return NewUIMainActivity.renderAppRoot(this.viewModel, this.value, composer, intValue);
    }
}
