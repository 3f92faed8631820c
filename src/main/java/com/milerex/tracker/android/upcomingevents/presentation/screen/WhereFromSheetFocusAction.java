/*
 * Wraps WhereFromSheetKt.onWhereFromFocus as a no-argument action that passes the three captured
 * objects in declaration order whenever it runs.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetFocusAction implements Function0 {
    /**
     * Field names differ from the constructor parameter names: localContext is stored as
     * LocalContext and screenInfo as onRegistrationSuccessCallback. Forwarding relies on position,
     * not on these names.
     */
    public final androidx.compose.ui.platform.y3_2 LocalContext;
    public final androidx.compose.ui.focus.r_2 onRegistrationSuccessCallback;
    public final UpcomingEventsDemoViewModel viewModel;

    public WhereFromSheetFocusAction(androidx.compose.ui.platform.y3_2 localContext, androidx.compose.ui.focus.r_2 screenInfo, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel) {
        this.LocalContext = localContext;
        this.onRegistrationSuccessCallback = screenInfo;
        this.viewModel = upcomingEventsDemoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WhereFromSheetKt.onWhereFromFocus(this.LocalContext, this.onRegistrationSuccessCallback, this.viewModel);
    }
}
