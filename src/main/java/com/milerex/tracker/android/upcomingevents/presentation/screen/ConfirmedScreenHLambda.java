/*
 * Captures the full argument set of the confirmed screen: title, UI state, view model, two
 * callbacks, an event and two ints. When invoked as a Function2 with a Composer and a boxed
 * Integer, it passes everything unchanged to ConfirmedScreenKt.confirmedScreenRestart. The class
 * holds no logic of its own, so its behaviour is whatever that target does with the values
 * captured at construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenHLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final ApiEventItem event;
    public final int flags;
    public final DemoUiState uiState;
    public final String title;
    public final UpcomingEventsDemoViewModel viewModel;
    public final int changedFlags;

    /**
     * The parameter order here differs from the field declaration order. Callers must follow this
     * signature: title, uiState, viewModel, onClick, onDismiss, event, flags, changedFlags.
     */
    public ConfirmedScreenHLambda(String title, DemoUiState uiState, UpcomingEventsDemoViewModel viewModel, Function0 onClick, Function0 onDismiss, ApiEventItem event, int flags, int changedFlags) {
        this.title = title;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.event = event;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // Both captured ints, flags and then changedFlags, come before the Composer, and the
            // caller's unboxed Integer comes last. Swapping flags and changedFlags would compile
            // but pass the wrong values.
            return ConfirmedScreenKt.confirmedScreenRestart(this.title, this.uiState, this.viewModel, this.onClick, this.onDismiss, this.event, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
