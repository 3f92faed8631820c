/*
 * Kotlin Function0 whose kind, fixed at construction, picks one of four static calls made on the
 * target object: Prefs.downloadedMudraDetailsFile, ChallengeActivity.E,
 * LazyValueHost.initSecondLazyValue or AutomaticApplicationLifecycleTrackingPlugin.a.
 */
package com.milerex.tracker.android.utils;

import android.app.Application;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import io.customer.datapipelines.plugins.AutomaticApplicationLifecycleTrackingPlugin;

import kotlin.jvm.functions.Function0;

public final class PrefsChallengeLifecycleSupplier implements Function0 {
    /**
     * Values 0, 1 and 2 select their own branches; every other value, negatives included, falls
     * through to the Application branch.
     */
    public final int kind;
    public final Object target;

    public PrefsChallengeLifecycleSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must fit the kind, for example a LazyValueHost for kind 2, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Prefs.downloadedMudraDetailsFile((Prefs) this.target);
            case 1:
                return ChallengeActivity.E((ChallengeActivity) this.target);
            case 2:
                return lazyinit.LazyValueHost.initSecondLazyValue((lazyinit.LazyValueHost) this.target);
            default:
                return AutomaticApplicationLifecycleTrackingPlugin.a((Application) this.target);
        }
    }
}
