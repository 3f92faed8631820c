/*
 * Renders an in-person event page: a nav bar with back and share, a web view of the event's
 * content URL, and a ticket button pinned at the bottom with an optional footnote. When the caller
 * passes no event, it is looked up by id in the shared list ViewModel, and the list's loading
 * state is only queried when that lookup returns null. A spinner covers the content area until the
 * list, the URL and the web content are all ready. Analytics are sent on entry per event id, on
 * share, on ticket tap, and when the user comes back after the ticket site opened in an external
 * app.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem
import com.milerex.tracker.android.upcomingevents.data.model.ApiInPerson
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.presentation.components.StaleWhileRevalidateWebView
import com.milerex.tracker.android.upcomingevents.presentation.components.WebContentState
import com.milerex.tracker.android.upcomingevents.presentation.components.systemBottomInset
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush

/**
 * In-person page.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun InPersonScreen(
    eventId: String,
    uiState: DemoUiState,
    vm: UpcomingEventsDemoViewModel,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    event: ApiEventItem? = rememberInPersonEvent(eventId),
    isLoading: Boolean = if (event == null) rememberInPersonLoading() else false,
) {
    val context = LocalContext.current
    // The safe cast yields null outside a FragmentActivity, and the share tap then does nothing.
    val activity = LocalContext.current as? FragmentActivity
    val inPerson: ApiInPerson? = event?.inPerson
    // Missing fields fall back to empty strings. An empty ticketUrl makes the button only log the
    // tap, and an empty contentUrl keeps the spinner showing because that case is part of its
    // condition.
    val ticketLabel = inPerson?.buttonLabel ?: ""
    val ticketUrl = inPerson?.buttonUrl ?: ""
    val ticketFoot = inPerson?.buttonFoot ?: ""
    val contentUrl = inPerson?.contentUrl ?: ""

    if (event != null) {
        // Keyed on event.id so recompositions don't log the page view again. The distance is
        // looked up with the eventId parameter, not the resolved event.
        LaunchedEffect(event.id) {
            UpcomingEventsAnalytics.inpersonPage(
                event.id,
                event.city,
                uiState.distanceTo(eventId),
            )
        }
    }

    // Set when the ticket site opens outside the app, so the return can be reported on resume
    var ticketSiteOpened by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner so a new owner gets a fresh observer. onDispose removes it, or it
    // would keep logging resumes after the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME && ticketSiteOpened) {
                // Cleared before logging so later resumes, such as returning from the share sheet,
                // do not report the ticket site closing again.
                ticketSiteOpened = false
                UpcomingEventsAnalytics.inpersonTicketsiteClosed(eventId)
            }
        }
        // Registering the observer makes this effect the only reader of ticketSiteOpened. The
        // ticket button's external-browser branch is the only place it is set.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Box(modifier = Modifier.fillMaxSize().background(pageBrush)) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            // In-person nav bar
            InPersonNavBar(
                onBack = onBack,
                shareLabel = event?.shareButtonText?.takeIf { it.isNotBlank() } ?: "Share",
                onShare = {
                    if (event != null && activity != null) {
                        UpcomingEventsAnalytics.shareTapped(event.id, "inperson")
                        shareEvent(activity, event)
                    }
                },
            )

            // Web content
            Box(modifier = Modifier.weight(1f)) {
                // Both states are keyed on contentUrl, so a new URL starts again at LOADING with a
                // retry count of zero.
                var webState by remember(contentUrl) { mutableStateOf(WebContentState.LOADING) }
                var retryCount by remember(contentUrl) { mutableStateOf(0) }
                if (contentUrl.isNotEmpty()) {
                    // The web view is composed only for a non-empty URL. retryCount is one of its
                    // inputs, so a tap on the error text changes that input. Its state callback
                    // drives the overlay below.
                    StaleWhileRevalidateWebView(contentUrl, Modifier.fillMaxSize(), retryCount) { webState = it }
                }
                when {
                    // Branch order matters: loading wins over error. For example, with isLoading
                    // true and webState ERROR, the spinner shows. In the else case nothing is
                    // overlaid and the web view is visible.
                    isLoading || contentUrl.isEmpty() || webState == WebContentState.LOADING ->
                        CircularProgressIndicator(
                            modifier = Modifier.size(36.dp).align(Alignment.Center),
                            color = BlissEventColors.violet,
                            strokeWidth = 2.dp,
                        )
                    // The error text fills the whole box, so a tap anywhere in the content area
                    // bumps retryCount.
                    webState == WebContentState.ERROR -> Text(
                        text = "Couldn't load this page. Tap to retry.",
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { retryCount++ }
                            .padding(BlissEventSpacing.screenPad),
                        textAlign = TextAlign.Center,
                        style = BlissEventType.Desc.body.copy(color = BlissEventColors.ink2),
                    )
                    else -> Unit
                }
            }

            // Ticket button pinned at the bottom
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BlissEventColors.stickyScrim, RectangleShape)
                    .padding(bottom = systemBottomInset().dp),
            ) {
                HorizontalDivider(thickness = 1.dp, color = BlissEventColors.line)
                Column(modifier = Modifier.padding(horizontal = BlissEventSpacing.screenPad, vertical = 12.dp)) {
                    BlissEventButton(
                        ticketLabel,
                        {
                            // The tap is logged even when there is no URL to open.
                            UpcomingEventsAnalytics.inpersonTicketsTapped(eventId)
                            if (ticketUrl.isNotEmpty()) {
                                UpcomingEventsAnalytics.inpersonTicketsiteOpened(eventId, ticketUrl)
                                // Only the exact value "in_app_browser" opens a Custom Tab. Any
                                // other value, including null, goes to an ACTION_VIEW intent. The
                                // Custom Tab path does not set ticketSiteOpened, so no close event
                                // is reported for it.
                                if (inPerson?.openIn == "in_app_browser") {
                                    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(ticketUrl))
                                } else {
                                    // Set before startActivity so the ON_RESUME that follows the
                                    // user's return finds it true.
                                    ticketSiteOpened = true
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ticketUrl)))
                                }
                            }
                        },
                        Modifier.fillMaxWidth(),
                        BlissButtonVariant.Primary,
                    )
                    // The footnote and its spacer appear only for non-empty text, so the button
                    // sits alone otherwise.
                    if (ticketFoot.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = ticketFoot,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = BlissEventType.Desc.caption.copy(color = BlissEventColors.ink3),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Back button, centered "In person" title and a tappable share label.
 */
@Composable
private fun InPersonNavBar(
    onBack: () -> Unit,
    shareLabel: String,
    onShare: () -> Unit,
) {
    // The title's weight(1f) takes all the width left between the back button and the share label,
    // and its centered alignment places it within that span.
    Row(
        modifier = Modifier.fillMaxWidth().height(BlissEventDimension.navBarHeight)
            .padding(horizontal = BlissEventSpacing.screenPad, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description of its own. "Back" is passed to the wrapper
        // alongside it.
        CircleIconButton(onBack, "Back") {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = BlissEventColors.ink,
            )
        }
        Text(
            text = "In person",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = BlissEventType.Title.section.copy(color = BlissEventColors.ink),
        )
        // clickable comes before padding, so the 4dp padding is part of the touch area.
        Text(
            text = shareLabel,
            modifier = Modifier.clickable(onClick = onShare).padding(4.dp),
            style = BlissEventType.Desc.body.copy(color = BlissEventColors.haloOrchid),
        )
    }
}

// region helpers

/** Resolves the in-person event from the list ViewModel. */
@Composable
private fun rememberInPersonEvent(eventId: String): ApiEventItem? {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so this lookup and the
    // loading check share one list ViewModel instance.
    val viewModel: BlissEventsListViewModel = hiltViewModel()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Returns null unless the state is Content and an event with this id exists. With duplicate
    // ids, the first match wins.
    return (uiState as? BlissEventsListUiState.Content)
        ?.response
        ?.events
        ?.firstOrNull { it.id == eventId }
}

/** True while the list ViewModel is still loading. */
@Composable
private fun rememberInPersonLoading(): Boolean {
    val viewModel: BlissEventsListViewModel = hiltViewModel()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Only the Loading state counts. Any other state that is not Content yields false here with a
    // null event, so the spinner still shows through the empty contentUrl rather than through
    // isLoading.
    return uiState is BlissEventsListUiState.Loading
}
// endregion
