/*
 * Captures a Context, a dispatcher and the demo view model. When invoked with a Function0, it
 * hands all four to EventDetailScreenKt.onLaunchRequested and returns that result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDetailContextFunction implements Function1 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ androidx.activity.compose.w_2 dispatcher;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    public /* synthetic */ EventDetailContextFunction(Context context, androidx.activity.compose.w_2 launcher, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel) { this.context = context; this.dispatcher = launcher; this.viewModel = upcomingEventsDemoViewModel; }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Function0 without a check, so any other type throws
        // ClassCastException here. Null passes the cast and reaches onLaunchRequested as null.
        return EventDetailScreenKt.onLaunchRequested(this.context, this.dispatcher, this.viewModel, (Function0) obj);
    }
}
