/*
 * Kotlin function that casts its argument to f.T_2 and returns what FeedFragment.handleCallback
 * gives for the stored fragment and that argument.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class FeedFragmentResultMapper implements Function1 {
        public final FeedFragment fragment;

        public FeedFragmentResultMapper(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object p0) {
            return FeedFragment.handleCallback(this.fragment, (f.T_2) p0);
        }
    }
