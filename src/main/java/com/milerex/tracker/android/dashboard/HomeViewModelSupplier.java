/*
 * Zero-argument Kotlin function that returns Home.getRevenueCatViewModel for the stored Home on
 * every invoke; this class caches nothing itself.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelSupplier implements Function0 {
        public final Home home;

        public HomeViewModelSupplier(Home home) {
            this.home = home;
        }

        @Override
        public final Object invoke() {
            return Home.getRevenueCatViewModel(this.home);
        }
    }
