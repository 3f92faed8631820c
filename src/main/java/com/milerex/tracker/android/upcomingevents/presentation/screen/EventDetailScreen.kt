/*
 * Shows the detail page for one event, found by id in the events list state. The page has a top
 * bar with a share action, optional web content, and a sticky purchase bar whose single button
 * changes its label and action with the event's viewer state. The list view model supplies the
 * event. The demo view model drives the location step, the location sheet and GPS
 * auto-confirmation. The user counts as eligible when the response already knows their location or
 * they confirmed it on this screen. An ineligible tap opens the location sheet instead of paying,
 * unless in-person attendance is disallowed.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.data.model.ApiInPerson
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventRoutes
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.presentation.components.StaleWhileRevalidateWebView
import com.milerex.tracker.android.upcomingevents.presentation.components.UpcomingEventsTopBar
import com.milerex.tracker.android.upcomingevents.presentation.components.WebContentState
import com.milerex.tracker.android.upcomingevents.presentation.components.systemBottomInset
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.LocStep
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush
import com.milerex.tracker.android.utils.CustomShareSheetDialog

/**
 * Sets the share label's side padding through (minTouchTarget - NavCircleSize) / 2. With a 48dp
 * target, for example, each side gets 11dp.
 */
private val NavCircleSize = 26.dp

/**
 * The same tag is used to show the share dialog and to look for one already showing, so repeated
 * taps never stack a second sheet.
 */
private const val SHARE_SHEET_TAG = "CustomShareSheet"

@Composable
fun CircleIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    content: @Composable () -> Unit,
) {
    // Remembered so the same source survives recomposition. Passing it with a null indication
    // means a press draws no ripple.
    val interaction = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .size(BlissEventDimension.minTouchTarget)
            .clip(BlissEventShape.avatar)
            .background(Color(0x12FFFFFF))
            .clickable(interaction, null, onClick = onClick)
            .semantics {
                // Explicit semantics give the box a button role and a spoken label, because its
                // content is arbitrary composable content.
                role = Role.Button
                this.contentDescription = contentDescription
            },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Full-screen spinner over the page brush, used until the list state yields the requested event.
 */
@Composable
private fun DetailLoadingScreen() {
    Box(
        Modifier
            .fillMaxSize()
            .background(pageBrush),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = BlissEventColors.ink)
    }
}

@SuppressLint("ContextCastToActivity")
@Composable
fun EventDetailScreen(
    eventId: String,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit = { _ -> },
    paymentInProgress: Boolean = false,
    onPay: () -> Unit = {},
) {
    val eventsViewModel: BlissEventsListViewModel = hiltViewModel()
    val listState by eventsViewModel.state.collectAsStateWithLifecycle()
    val viewModel: UpcomingEventsDemoViewModel = hiltViewModel()
    val demoState by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Requests fine and coarse location together. Any single grant counts, so a coarse-only grant
    // still switches the view model to device location.
    val locPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        val granted = results.values.any { it }
        if (granted) viewModel.useDeviceLocation() else viewModel.onLocationPermissionDenied()
    }
    // Runs onGranted if a location permission is already held, otherwise asks for one
    val requestLocation: (() -> Unit) -> Unit = { onGranted ->
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            // A launch that throws is handled the same as a denial, so the view model hears about
            // the outcome either way.
            runCatching { locPermissionLauncher.launch(permissions.toTypedArray()) }
                .onFailure { viewModel.onLocationPermissionDenied() }
        }
    }
    // Only the Content state carries a response. Loading or error states leave item null and fall
    // into the branch below.
    val response = (listState as? BlissEventsListUiState.Content)?.response
    val item = response?.events?.find { it.id == eventId }

    // Reached while the list is loading, or when a loaded list has no event with this id. An
    // Error state, or Content without a match, leaves the screen; every other state shows the
    // spinner.
    if (item == null) {
        when (listState) {
            is BlissEventsListUiState.Error,
            is BlissEventsListUiState.Content -> LaunchedEffect(Unit) { onBack() }
            else -> DetailLoadingScreen()
        }
        return
    }

    // Keyed on the event id, so the page-view event is logged once per event shown, not on every
    // recomposition.
    LaunchedEffect(item.id) {
        UpcomingEventsAnalytics.descriptionPage(item.id, item.city, item.viewerState)
    }

    // This cast cannot fail, because a non-null item can only have come from the Content state.
    val locationKnown = (listState as BlissEventsListUiState.Content).response.locationKnown

    // Whether the user confirmed eligibility for this event.
    var eligibilityConfirmed by remember(eventId) { mutableStateOf(false) }

    // Reset whenever the location step goes back to ASK
    LaunchedEffect(demoState.locStep) {
        // Runs only when the location step changes. Returning to ASK withdraws any earlier
        // confirmation.
        if (demoState.locStep == LocStep.ASK) eligibilityConfirmed = false
    }

    // A GPS auto-confirmation counts as a confirmation
    LaunchedEffect(demoState.eligibilityGpsAutoConfirmed) {
        // Comparing with true means a false or absent value never clears a confirmation the user
        // already gave.
        if (demoState.eligibilityGpsAutoConfirmed == true) eligibilityConfirmed = true
    }

    // For example, an unknown location with no confirmation yields false. The sheet's "pay" action
    // sets the confirmation, which makes this true.
    val eligible = locationKnown || eligibilityConfirmed

    val viewerState = item.viewerState
    // Viewer states arrive as raw strings. Only "blocked_in_person" switches the purchase bar into
    // its in-person labels.
    val isInPerson = viewerState == "blocked_in_person"
    val holdsPass = setOf("held_scheduled", "held_open", "live", "replay_ready", "replay_expired")
        .contains(viewerState)

    // When the context is not a FragmentActivity, a share tap logs the analytics event and does
    // nothing else.
    val activity = context as? FragmentActivity
    // A null or blank share text falls back to "Share".
    val shareLabel = item.shareButtonText?.takeIf { it.isNotBlank() } ?: "Share"

    Box(Modifier.fillMaxSize().background(pageBrush)) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            DetailNavBar(
                onBack = onBack,
                shareLabel = shareLabel,
                onShare = {
                    UpcomingEventsAnalytics.shareTapped(item.id, "detail")
                    activity?.let { shareEvent(it, item) }
                },
            )
            // Web content appears only for "html" rendering with a non-empty URL. Otherwise a
            // weighted spacer takes its place, so the purchase bar stays pinned to the bottom
            // either way.
            if (item.contentRenderAs == "html" && item.contentUrl.isNotEmpty()) {
                EventWebView(
                    contentUrl = item.contentUrl,
                    errorLabel = item.detail?.contentErrorLabel?.takeIf { it.isNotBlank() }
                        ?: item.detail?.retryLabel?.takeIf { it.isNotBlank() }.orEmpty(),
                    modifier = Modifier.weight(1f),
                )
            } else {
                Spacer(Modifier.weight(1f))
            }
            DetailPurchaseBar(
                item = item,
                eventId = eventId,
                viewerState = viewerState,
                isInPerson = isInPerson,
                holdsPass = holdsPass,
                eligible = eligible,
                paymentInProgress = paymentInProgress,
                onNavigate = onNavigate,
                onPay = onPay,
                onOpenLocSheet = { viewModel.openLocSheet(eventId) },
            )
        }
        if (demoState.locSheetOpen) {
            // Maps sheet actions to effects. "pay" only flips the local confirmation, so canPay
            // becomes true and the next button tap calls onPay. Unknown actions are ignored.
            WhereFromSheet(eventId, demoState, viewModel, onNavigate, requestLocation) { action, targetEventId ->
                when (action) {
                    "see_in_person" -> item.inPerson?.let { openInPersonUrl(context, it, eventId) }
                    "open_event" -> {
                        // A missing target falls back to the current event, which re-opens this
                        // same detail route.
                        val target = targetEventId ?: eventId
                        UpcomingEventsAnalytics.switchEventTapped(eventId, target)
                        onNavigate(LiveEventRoutes.eventDetail(target))
                    }
                    "pay" -> {
                        eligibilityConfirmed = true
                    }
                }
            }
        }
    }
}

@Composable
private fun EventWebView(
    contentUrl: String,
    errorLabel: String = "",
    modifier: Modifier = Modifier,
) {
    // Both values are keyed on the URL, so a new URL starts again at LOADING with zero retries.
    var webState by remember(contentUrl) { mutableStateOf(WebContentState.LOADING) }
    var retryCount by remember(contentUrl) { mutableStateOf(0) }

    // Keeps the web view invisible until it reports LOADED, then fades it in over 300 ms. The
    // spinner or error overlay therefore shows over a blank area.
    val alpha by animateFloatAsState(
        targetValue = if (webState == WebContentState.LOADED) 1f else 0f,
        animationSpec = tween(300),
        label = "eventWebViewFadeIn",
    )

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The callback writes back the web view's load state, which drives the fade and the
        // overlay below. retryCount is handed in as the third argument.
        StaleWhileRevalidateWebView(
            contentUrl,
            Modifier.fillMaxSize().alpha(alpha),
            retryCount,
        ) { webState = it }

        when (webState) {
            WebContentState.LOADING -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BlissEventColors.ink,
            )

            // The whole area is tappable and each tap bumps retryCount. With an empty errorLabel
            // the area is blank but still responds to taps.
            WebContentState.ERROR -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { retryCount++ }
                    .padding(BlissEventSpacing.screenPad),
                contentAlignment = Alignment.Center,
            ) {
                if (errorLabel.isNotEmpty()) {
                    Text(
                        text = errorLabel,
                        textAlign = TextAlign.Center,
                        style = BlissEventType.Desc.body.copy(color = BlissEventColors.ink2),
                    )
                }
            }

            WebContentState.LOADED -> Unit
        }
    }
}

@Composable
private fun DetailNavBar(onBack: () -> Unit, shareLabel: String, onShare: () -> Unit) {
    // Widens the share label's tap area to the minimum touch target without enlarging the text.
    val horizontalPad = (BlissEventDimension.minTouchTarget - NavCircleSize) / 2
    UpcomingEventsTopBar(
        title = "Event",
        onNavigate = onBack,
        modifier = Modifier.fillMaxWidth(),
        actions = {
            Text(
                text = shareLabel,
                style = BlissEventType.navAction.copy(color = BlissEventColors.ink2),
                modifier = Modifier
                    .clip(BlissEventShape.input)
                    .clickable(onClick = onShare)
                    .semantics {
                        role = Role.Button
                        contentDescription = "Share this event"
                    }
                    .padding(horizontal = horizontalPad, vertical = 12.dp),
            )
        },
    )
}

@Composable
private fun DetailPurchaseBar(
    item: ApiEventItem,
    eventId: String,
    viewerState: String,
    isInPerson: Boolean,
    holdsPass: Boolean,
    eligible: Boolean,
    paymentInProgress: Boolean,
    onNavigate: (String) -> Unit,
    onPay: () -> Unit,
    onOpenLocSheet: () -> Unit,
) {
    // Short aliases for the theme objects used throughout this bar.
    val c = BlissEventColors
    val s = BlissEventSpacing
    val bar = item.bottomBar
    // The bottom bar's price wins when non-empty. Otherwise the item's own priceLabel is used.
    val price = bar?.priceLabel?.takeIf { it.isNotEmpty() } ?: item.priceLabel
    val priceLabel = if (isInPerson) "In person" else price
    // Precedence: in-person gives "ON SITE". Otherwise a non-empty caption is used, then "YOUR
    // PASS" for pass holders, and "LIVESTREAM" for everyone else.
    val statusLabel = if (isInPerson) "ON SITE" else bar?.priceCaption?.takeIf { it.isNotEmpty() }
        ?: if (holdsPass) "YOUR PASS" else "LIVESTREAM"

    // A missing inPerson block is treated as in-person allowed.
    val inPersonAllowed = item.inPerson?.allowed ?: true
    // For example, with allowed = false and eligible = false, canPay is still true, so the user
    // pays without the location step.
    val canPay = eligible || !inPersonAllowed

    val surface = c.stickyScrim

    // The pay label is built only for "on_sale" with canPay and a price. For example, price "$10"
    // with template "Buy for [##PRICE##]" gives "Buy for $10". In every other case the server's
    // buttonLabel is used, and it may be empty.
    val payButtonLabel = if (viewerState == "on_sale" && canPay && price.isNotEmpty()) {
        val template = bar?.payButtonTemplate?.takeIf { it.isNotEmpty() }
        if (template != null) template.replace("[##PRICE##]", price) else "Pay $price"
    } else {
        bar?.buttonLabel.orEmpty()
    }
    val context = LocalContext.current
    // The spinner and disabled state apply only to purchase flows. In-person and pass-holder taps
    // never wait on payment.
    val loading = paymentInProgress && !isInPerson && !holdsPass

    Column(
        Modifier
            .fillMaxWidth()
            .background(surface)
            .padding(bottom = systemBottomInset().dp),
    ) {
        HorizontalDivider(thickness = 1.dp, color = c.line)
        Column(
            modifier = Modifier.padding(start = s.screenPad, top = 12.dp, end = s.screenPad),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    if (priceLabel.isNotEmpty()) {
                        Text(text = priceLabel, style = BlissEventType.screenTitle)
                    }
                    Text(
                        text = statusLabel.uppercase(Locale.current.platformLocale),
                        style = BlissEventType.smallLabel,
                    )
                }
                BlissEventButton(
                    payButtonLabel,
                    {
                        UpcomingEventsAnalytics.joinEventTapped(eventId)
                        // Dispatches on viewer state. "on_sale" and any unrecognised state fall to
                        // the else branch, which either pays or opens the location sheet.
                        // "replay_expired" does nothing beyond the analytics call.
                        when (viewerState) {
                            "held_scheduled" -> onNavigate("you/passes")
                            "blocked_in_person" -> item.inPerson?.let { openInPersonUrl(context, it, eventId) }
                            "replay_ready", "live", "held_open" -> onNavigate(LiveEventRoutes.liveRoom(eventId))
                            "replay_expired" -> Unit
                            else -> if (canPay) onPay() else onOpenLocSheet()
                        }
                    },
                    Modifier.weight(1f),
                    BlissButtonVariant.Primary,
                    !loading,
                    loading,
                )
            }
            // The footer line renders only when non-empty.
            item.bottomBar?.foot?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = BlissEventType.metaSubtle,
                )
            }
        }
    }
}

/**
 * Shows the custom share sheet for an event, at most one at a time.
 */
fun shareEvent(activity: FragmentActivity, event: ApiEventItem) {
    val fm = activity.supportFragmentManager
    // Showing a dialog fragment after state is saved throws, and a finishing or destroyed activity
    // has nowhere to show it, so each of these cases is skipped.
    if (activity.isFinishing || activity.isDestroyed || fm.isStateSaved) return
    // A sheet already showing under this tag means a repeated tap, which is ignored.
    if (fm.findFragmentByTag(SHARE_SHEET_TAG) != null) return

    // A blank or null share title or description falls back to the event title.
    CustomShareSheetDialog.newInstance(
        activity,
        event.shareTitle?.takeIf { it.isNotBlank() } ?: event.title,
        event.shareDescription?.takeIf { it.isNotBlank() } ?: event.title,
        null,
        "LiveEvents",
        false,
        null,
        true,
    ).show(fm, SHARE_SHEET_TAG)
}

/**
 * Opens the in-person ticket link for an event.
 */
private fun openInPersonUrl(context: Context, inPerson: ApiInPerson, eventId: String) {
    // An empty URL returns before any analytics event is logged.
    val url = inPerson.buttonUrl.takeIf { it.isNotEmpty() } ?: return
    UpcomingEventsAnalytics.inpersonTicketsTapped(eventId)
    UpcomingEventsAnalytics.inpersonTicketsiteOpened(eventId, url)
    // "external", "safari" and any unrecognised value use an ACTION_VIEW intent. Only
    // "in_app_browser" opens a Custom Tab.
    when (inPerson.openIn) {
        "external", "safari" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        "in_app_browser" -> CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
