/*
 * Turns each SignupNavEvent it collects into a navigation step. Most events push the matching
 * SignupRoute onto the NavController's stack. ToName, and the notification branch of ToHome, first
 * clear the whole back stack. ToHome shows the notification route only when the stored preference
 * asks for it and POST_NOTIFICATIONS is not yet granted on Android 13 or newer. Otherwise it hands
 * off to onNavigateToHome.
 */
package com.milerex.tracker.android.signup.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.milerex.tracker.android.App
import kotlinx.coroutines.flow.FlowCollector

fun SignupNavEventCollector(
    navController: NavController,
    context: Context,
    onNavigateToHome: () -> Unit
) = FlowCollector<SignupNavEvent> { event ->
    when (event) {
        is SignupNavEvent.ToEmailOtp -> navController.navigate(SignupRoute.EmailOtp.route)
        is SignupNavEvent.ToMobileOtp -> navController.navigate(SignupRoute.MobileOtp.route)
        is SignupNavEvent.ToName -> navController.navigate(SignupRoute.Name.route) {
            // Clear the whole back stack so the user cannot go back into the auth flow
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
        is SignupNavEvent.ToWelcome -> navController.navigate(SignupRoute.Welcome.route)
        is SignupNavEvent.ToNotification -> navController.navigate(SignupRoute.Notification.route)
        is SignupNavEvent.ToHome -> {
            // POST_NOTIFICATIONS exists only from API 33, so older devices never take the
            // notification route.
            val showNotificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            // A null prefs makes this comparison false, so such users go straight home.
            if (App.prefs?.showNotificationPermission == true && showNotificationPermission) {
                navController.navigate(SignupRoute.Notification.route) {
                    // Clear the whole back stack so the user cannot go back into the auth flow
                    popUpTo(0) { inclusive = true }
                    launchSingleTop = true
                }
            } else {
                // Navigation here is left to the caller, and no back stack is cleared.
                onNavigateToHome()
            }
        }
        is SignupNavEvent.ToPasswordLogin -> navController.navigate(SignupRoute.LoginPassword.route)
    }
}
