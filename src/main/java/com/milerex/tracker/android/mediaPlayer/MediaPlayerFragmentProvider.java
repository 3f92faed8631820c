/*
 * Wraps two no-argument calls behind one Function0, selected by kind: invokeSessionCallback on a
 * session activity, or createViewModel on an ExploreNewFragment.
 */
package com.milerex.tracker.android.mediaPlayer;

import com.milerex.tracker.android.explore.fragment.ExploreNewFragment;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerFragmentProvider implements Function0 {
    // Selects the wrapped call: 0 for the player activity, anything else for the explore fragment.
    public final int kind;
    public final Object target;

    public MediaPlayerFragmentProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // The target is cast on each invoke, so its type must match the kind for the whole
                // life of the instance.
                return MediaPlayerSessionInProgressActivity.invokeSessionCallback((MediaPlayerSessionInProgressActivity)this.target);
            default:
                return ExploreNewFragment.createViewModel((ExploreNewFragment)this.target);
        }
    }
}
