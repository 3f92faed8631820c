/*
 * Turns navigation events from the demo view model into back presses or route changes. run
 * collects vm.nav and acts only on NavigateTo. The route "back" is forwarded as a real back press,
 * and any other route is navigated to with an open watch screen popped first.
 */
package com.milerex.tracker.android.upcomingevents.navigation

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoNavEvent
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import androidx.navigation.NavHostController

internal class NavEventCollector(
    private val vm: UpcomingEventsDemoViewModel,
    private val swallowBackCallback: SwallowBackCallback,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val navController: NavHostController,
    private val activity: Activity?,
) {
    suspend fun run() {
        vm.nav.collect { event ->
            when (event) {
                is DemoNavEvent.NavigateTo -> {
                    if (event.route == "back") {
                        // Disabled first so the dispatcher passes this back press on to other
                        // handlers instead of the swallow callback consuming it.
                        swallowBackCallback.isEnabled = false
                        if (backDispatcher != null) {
                            backDispatcher.onBackPressed()
                        } else if (!navController.popBackStack()) {
                            activity?.finish()
                        }
                        // Re-enabled afterwards so later system back presses are swallowed again.
                        swallowBackCallback.isEnabled = true
                    } else {
                        // Replaces an open watch screen instead of stacking another one.
                        navController.navigate(event.route) {
                            popUpTo("events/{eventId}/watch") { inclusive = true }
                            // If the target is already on top, no second copy of it is created.
                            launchSingleTop = true
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
