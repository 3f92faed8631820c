/*
 * Captures everything the where-from sheet's content needs: a sheet.EventSheetHost, an
 * ApiEventItem, a DemoUiState, the view model, an action callback, a dismiss callback and two
 * ints. When called with a Composer and a boxed Integer, it forwards them to
 * WhereFromSheetKt.whereFromSheetContentRestart. onAction takes one argument and onDismiss takes
 * none.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetWLambda implements Function2 {
    public final sheet.EventSheetHost sheetState;
    public final ApiEventItem event;
    public final DemoUiState uiState;
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int flagsA;
    public final int flagsB;

    /**
     * The parameter order matches both the field order and the order the target expects.
     */
    public WhereFromSheetWLambda(sheet.EventSheetHost sheetState, ApiEventItem event, DemoUiState uiState, UpcomingEventsDemoViewModel viewModel, Function1 onAction, Function0 onDismiss, int flagsA, int flagsB) {
        this.sheetState = sheetState;
        this.event = event;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // flagsA and flagsB are passed as separate positional ints before the Composer, and
            // the caller's unboxed Integer comes last. A non-Integer obj2 throws
            // ClassCastException.
            return WhereFromSheetKt.whereFromSheetContentRestart(this.sheetState, this.event, this.uiState, this.viewModel, this.onAction, this.onDismiss, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
