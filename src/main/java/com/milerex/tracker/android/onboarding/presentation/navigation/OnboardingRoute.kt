/*
 * Maps each of three onboarding screens to a fixed route string sharing the onboarding prefix.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation

sealed class OnboardingRoute(val route: String) {
    data object Gurudev : OnboardingRoute("onboarding/gurudev")
    data object Question : OnboardingRoute("onboarding/question")
    data object SelectMode : OnboardingRoute("onboarding/select_mode")

    companion object {
        /**
         * Route name for the enclosing graph itself, distinct from every screen route.
         */
        const val GRAPH = "onboarding_graph"
    }
}
