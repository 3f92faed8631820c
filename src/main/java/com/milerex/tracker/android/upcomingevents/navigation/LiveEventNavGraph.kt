package com.milerex.tracker.android.upcomingevents.navigation

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.milerex.tracker.android.upcomingevents.presentation.screen.ConfirmedScreen
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventDetailScreen
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventsListScreen
import com.milerex.tracker.android.upcomingevents.presentation.screen.InPersonScreen
import com.milerex.tracker.android.upcomingevents.presentation.screen.LiveRoomScreen
import com.milerex.tracker.android.upcomingevents.presentation.screen.RazorpayCheckoutHandler
import com.milerex.tracker.android.upcomingevents.presentation.screen.StripeCheckoutHandler
import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheet
import com.milerex.tracker.android.upcomingevents.presentation.state.CheckoutUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel

/**
 * The upcoming-events screens of BlissEventsActivity: the events list, an event's details, the
 * where-from sheet, in-person details, the confirmation and the live room. It opens on the list,
 * then goes to the player's room or the event given by the activity, if any. Back leaves the
 * activity once nothing is left to pop; the activity itself handles back after a deep link.
 */
@Composable
fun LiveEventNavGraph(
    initialEventId: String?,
    initialOpenMyEvents: Boolean,
    initialPlayerEventId: String?,
    openedFromDeepLink: Boolean,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val activity = context as? Activity
    val vm: UpcomingEventsDemoViewModel = hiltViewModel()
    val uiState by vm.state.collectAsStateWithLifecycle()
    val checkoutVm: CheckoutViewModel = hiltViewModel()
    val checkoutState = checkoutVm.uiState.collectAsStateWithLifecycle()
    val paying = checkoutState.value.let { it is CheckoutUiState.CreatingCheckout || it is CheckoutUiState.PaymentReady || it is CheckoutUiState.Verifying }
    val back: () -> Unit = { if (!navController.popBackStack()) activity?.finish() }
    val navigate: (String) -> Unit = { route -> navController.navigate(route) }
    val eventArg = listOf(navArgument(LiveEventRoutes.ARG_EVENT_ID) { type = NavType.StringType })
    val eventIdOf: (NavBackStackEntry) -> String = { it.arguments?.getString(LiveEventRoutes.ARG_EVENT_ID).orEmpty() }

    NavHost(navController = navController, startDestination = LiveEventRoutes.EVENTS_LIST) {
        composable(LiveEventRoutes.EVENTS_LIST) {
            EventsListScreen(onBack = { activity?.finish() }, onEventClick = { id -> navigate(LiveEventRoutes.eventDetail(id)) })
        }
        // The passes list has no screen of its own here, so it shows the events list.
        composable(LiveEventRoutes.MY_EVENTS) {
            EventsListScreen(onBack = back, onEventClick = { id -> navigate(LiveEventRoutes.eventDetail(id)) })
        }
        composable(LiveEventRoutes.EVENT_DETAIL, arguments = eventArg) { entry ->
            EventDetailScreen(eventId = eventIdOf(entry), onBack = back, onNavigate = navigate, paymentInProgress = paying, onPay = { startCheckoutForEvent(checkoutVm, eventIdOf(entry)) })
        }
        composable(LiveEventRoutes.API_EVENT_DETAIL, arguments = eventArg) { entry ->
            EventDetailScreen(eventId = eventIdOf(entry), onBack = back, onNavigate = navigate, paymentInProgress = paying, onPay = { startCheckoutForEvent(checkoutVm, eventIdOf(entry)) })
        }
        composable(LiveEventRoutes.SHEET_WHERE_FROM, arguments = eventArg) { entry ->
            WhereFromSheet(eventId = eventIdOf(entry), uiState = uiState, vm = vm, onNavigate = navigate)
        }
        composable(LiveEventRoutes.IN_PERSON, arguments = eventArg) { entry ->
            InPersonScreen(eventId = eventIdOf(entry), uiState = uiState, vm = vm, onBack = back, onNavigate = navigate)
        }
        composable(LiveEventRoutes.CONFIRMED, arguments = eventArg) { entry ->
            ConfirmedScreen(
                eventId = eventIdOf(entry),
                uiState = uiState,
                vm = vm,
                onDone = { navController.popBackStack(LiveEventRoutes.EVENTS_LIST, false) },
                onMyEvents = { navigate(LiveEventRoutes.MY_EVENTS) },
            )
        }
        composable(LiveEventRoutes.LIVE_ROOM, arguments = eventArg) { entry ->
            LiveRoomScreen(eventId = eventIdOf(entry), uiState = uiState, vm = vm)
        }
    }

    StripeCheckoutHandler(checkoutVm, onConfirmed = { id, _, _, _ -> navigate(LiveEventRoutes.confirmed(id)) })
    RazorpayCheckoutHandler(checkoutVm)
    LaunchedEffect(checkoutState.value) { CheckoutFailureToast(vm, checkoutVm, checkoutState).run() }
    uiState.toastMessage?.let { message -> LaunchedEffect(message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() } }

    LaunchedEffect(Unit) {
        when {
            !initialPlayerEventId.isNullOrBlank() -> navigate(LiveEventRoutes.liveRoom(initialPlayerEventId))
            !initialEventId.isNullOrBlank() -> navigate(LiveEventRoutes.eventDetail(initialEventId))
            initialOpenMyEvents -> navigate(LiveEventRoutes.MY_EVENTS)
        }
    }
}

/** Starts checkout for the event whose page is shown (the pay button's action). */
fun startCheckoutForEvent(checkoutVm: CheckoutViewModel, eventId: String) = checkoutVm.startCheckout(eventId)
