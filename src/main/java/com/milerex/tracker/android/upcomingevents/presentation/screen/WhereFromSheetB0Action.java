/*
 * A zero-argument action that holds a y3_2 value, an r_2 value and the
 * UpcomingEventsDemoViewModel. When invoked, it calls WhereFromSheetKt.handleImeAction with those
 * three in that order.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetB0Action implements Function0 {
    public final androidx.compose.ui.platform.y3_2 hostView;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final UpcomingEventsDemoViewModel viewModel;

    public WhereFromSheetB0Action(androidx.compose.ui.platform.y3_2 hostView, androidx.compose.ui.focus.r_2 focusRequester, UpcomingEventsDemoViewModel viewModel) {
        this.hostView = hostView;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
    }

        @Override
        public final Object invoke() {
            // The fields are read without this, which makes no difference here because invoke
            // declares no locals that shadow them.
            return WhereFromSheetKt.handleImeAction(hostView, focusRequester, viewModel);
        }
    }
