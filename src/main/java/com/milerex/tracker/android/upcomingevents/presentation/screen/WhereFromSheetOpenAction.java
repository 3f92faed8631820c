/*
 * Wraps WhereFromSheetKt.onWhereFromOpen as a no-argument action that forwards four captured
 * values in declaration order when run.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WhereFromSheetOpenAction implements Function0 {
    public final androidx.compose.ui.platform.y3_2 LocalContext;
    public final androidx.compose.ui.focus.r_2 onRegistrationSuccessCallback;
    public final Function1 deferredIntentContinuation;
    public final UpcomingEventsDemoViewModel lpmConfiguration;

    /**
     * Parameters are renamed when stored: localContext becomes LocalContext, screenInfo becomes
     * onRegistrationSuccessCallback, onDismiss becomes deferredIntentContinuation, and
     * upcomingEventsDemoViewModel becomes lpmConfiguration. Forwarding depends only on this field
     * order.
     */
    public WhereFromSheetOpenAction(androidx.compose.ui.platform.y3_2 localContext, androidx.compose.ui.focus.r_2 screenInfo, Function1 onDismiss, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel) {
        this.LocalContext = localContext;
        this.onRegistrationSuccessCallback = screenInfo;
        this.deferredIntentContinuation = onDismiss;
        this.lpmConfiguration = upcomingEventsDemoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WhereFromSheetKt.onWhereFromOpen(this.LocalContext, this.onRegistrationSuccessCallback, this.deferredIntentContinuation, this.lpmConfiguration);
    }
}
