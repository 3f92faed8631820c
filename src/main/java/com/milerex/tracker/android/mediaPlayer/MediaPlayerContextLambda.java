/*
 * Adapts two unrelated one-argument calls to Function1, using kind to choose which call receives
 * the captured target and the invoke argument.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.content.Context;

import com.stripe.android.common.taptoadd.TapToAddErrorMessage;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerContextLambda implements Function1 {
    // Selects the wrapped call: 0 for the player activity, anything else for the tap-to-add factory.
    public final int kind;
    public final Object target;

    public MediaPlayerContextLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                // For kind 0 the argument must be a Context, which createTimerRecycler uses
                // together with the activity.
                return MediaPlayerSessionInProgressActivity.createTimerRecycler((MediaPlayerSessionInProgressActivity)this.target, (Context)value);
            default:
                // Other kinds expect the argument to be a TapToAddErrorMessage and the target to
                // be a DefaultTapToAddCollectingInteractor.Factory.
                return DefaultTapToAddCollectingInteractor.Factory.d((DefaultTapToAddCollectingInteractor.Factory)this.target, (TapToAddErrorMessage)value);
        }
    }
}
