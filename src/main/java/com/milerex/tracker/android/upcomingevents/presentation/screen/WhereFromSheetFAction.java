/*
 * A zero-argument action that holds a y3_2 value, an r_2 value, the view model and a callback.
 * When invoked, it passes all four to WhereFromSheetKt.handleSubmitAndClose.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetFAction implements Function0 {
    public final androidx.compose.ui.platform.y3_2 hostView;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function0 onClick;

    public WhereFromSheetFAction(androidx.compose.ui.platform.y3_2 hostView, androidx.compose.ui.focus.r_2 focusRequester, UpcomingEventsDemoViewModel viewModel, Function0 onClick) {
        this.hostView = hostView;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

        @Override
        public final Object invoke() {
            // It takes the same three values as the submit-only action, with onClick appended
            // last.
            return WhereFromSheetKt.handleSubmitAndClose(hostView, focusRequester, viewModel, onClick);
        }
    }
