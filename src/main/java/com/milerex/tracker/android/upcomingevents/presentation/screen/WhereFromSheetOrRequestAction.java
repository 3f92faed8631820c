/*
 * A no-argument action whose arity value chooses between the sheet's request action on a view
 * model and building Stripe API request headers from request options.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.RequestHeadersFactory;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetOrRequestAction implements Function0 {
    public final int arity;
    public final Object source;

    @Override
    public final Object invoke() {
        // 0 needs source to be an UpcomingEventsDemoViewModel; any other value needs an
        // ApiRequest.Options, or the cast throws ClassCastException.
        switch (arity)
        {
            case 0:
                return WhereFromSheetKt.whereFromSheetRequestAction((UpcomingEventsDemoViewModel) source);
            default:
                return RequestHeadersFactory.Api.a((ApiRequest.Options) source);
        }
    }

    public WhereFromSheetOrRequestAction(Object source, int arity) {
        this.arity = arity;
        this.source = source;
    }
}
