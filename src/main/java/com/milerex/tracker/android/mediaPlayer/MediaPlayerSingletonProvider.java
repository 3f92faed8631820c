package com.milerex.tracker.android.mediaPlayer;

import com.stripe.android.link.ui.inline.ComposableSingletons$LinkInlineSignupKt;

import kotlin.jvm.functions.Function0;

/**
 * Captures only kind, and both branches call static methods, so instances with the same kind
 * behave identically.
 */
public final class MediaPlayerSingletonProvider implements Function0 {
    // Selects the wrapped call: 0 for the player activity, anything else for the Link inline signup.
    public final int kind;

    public MediaPlayerSingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return MediaPlayerSessionInProgressActivity.createViewModelFactory();
            default:
                return ComposableSingletons$LinkInlineSignupKt.g();
        }
    }
}
