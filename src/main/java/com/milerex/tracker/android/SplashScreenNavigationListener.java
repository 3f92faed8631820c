package com.milerex.tracker.android;

/**
 * Stateless listener whose method a passes its target straight to
 * SplashScreen.handleNavigationTargetChanged.
 */
public final class SplashScreenNavigationListener implements o2.g_2.e_2 {
    @Override
    public final void a(o2.s_2 target) {
        SplashScreen.handleNavigationTargetChanged(target);
    }
}
