/*
 * A zero-argument action that holds a y3_2 value, an r_2 value and the view model, and forwards
 * them to WhereFromSheetKt.handleSubmitClick when invoked.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetNAction implements Function0 {
    public final androidx.compose.ui.platform.y3_2 hostView;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final UpcomingEventsDemoViewModel viewModel;

    public WhereFromSheetNAction(androidx.compose.ui.platform.y3_2 hostView, androidx.compose.ui.focus.r_2 focusRequester, UpcomingEventsDemoViewModel viewModel) {
        this.hostView = hostView;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
    }

        @Override
        public final Object invoke() {
            // Unlike the submit-and-close action, no extra callback is passed.
            return WhereFromSheetKt.handleSubmitClick(hostView, focusRequester, viewModel);
        }
    }
