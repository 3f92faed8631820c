/*
 * Shows a completion badge screen: a spinner while the badge data is null, then a scrollable badge
 * image with optional title, accent and body texts above a primary button and a "Go to Dashboard"
 * link. The primary button calls onShareClick. It either closes the screen, or builds badge
 * artwork and shares it. Sharing prefers an in-app share sheet hosted by the nearest
 * FragmentActivity and otherwise falls back to the system chooser. Two remembered flags are shared
 * by the click handlers: pressed makes the first close or dashboard action final, and sharing
 * blocks a second share while one coroutine is still running.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndBadgeData
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissButtonVariant
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissEventButton
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissResultBadge
import com.milerex.tracker.android.upcomingevents.presentation.share.badgeShareIntent
import com.milerex.tracker.android.upcomingevents.presentation.share.buildBadgeArtworkBitmap
import com.milerex.tracker.android.upcomingevents.presentation.share.writeBadgeShareImage
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventColors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventDimension
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventShape
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventSpacing
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissEventType
import com.milerex.tracker.android.upcomingevents.ui.theme.pageBrush
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Null badgeData is treated as still loading. subtitle fills the top bar. onClose runs for any
 * primary action other than sharing, and onDashboard runs from the text link.
 */
@Composable
fun MeditationBadgeScreen(
    badgeData: RoomEndBadgeData?,
    subtitle: String = "",
    onClose: () -> Unit,
    onDashboard: () -> Unit = {},
) {
    // Set to true by the close path or the dashboard link and never reset in this file. After
    // either one fires, the primary button and the link both do nothing for the rest of this
    // composition.
    val pressed = remember { mutableStateOf(false) }
    // True from the start of a share coroutine until it reaches either the share-sheet return or
    // the chooser launch, so repeated taps during artwork loading start no extra shares.
    val sharing = remember { mutableStateOf(false) }
    val ctx = LocalContext.current
    // The scope is tied to this composition, so a share still loading artwork is cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier
        .fillMaxSize()
        .background(pageBrush)) {
        if (badgeData == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BlissEventColors.haloOrchid,
            )
        }
        else {
            Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BadgeNavBar(subtitle = subtitle)
                // weight(1f) gives this column all height left after the nav bar and the button
                // block, so long text scrolls here while the buttons stay pinned at the bottom.
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(40.dp))
                    BlissResultBadge(180.dp, BlissEventColors.haloOrchid, 0.5f, 250, 900) {
                        // The badge image fills the content slot of BlissResultBadge, and its
                        // 180.dp size matches the size passed to the badge.
                        renderBadgeImage(data = badgeData)
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The width is capped at 600.dp so text lines stay readable on tablets. On
                    // phones fillMaxWidth simply uses the full width minus the screen padding.
                    Column(
                        modifier = Modifier
                            .widthIn(max = 600.dp)
                            .fillMaxWidth()
                            .padding(horizontal = BlissEventSpacing.screenPad),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Each text is shown only when non-blank. An empty field therefore adds no
                        // extra 10.dp gap from spacedBy.
                        if (badgeData.titlePlain.isNotBlank()) {
                            Text(
                                text = badgeData.titlePlain,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.screenTitle.copy(
                                    color = Color.White,
                                    fontSize = 26.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                        if (badgeData.titleAccent.isNotBlank()) {
                            Text(
                                text = badgeData.titleAccent,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.serifAccent.copy(
                                    fontSize = 24.sp,
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                        if (badgeData.body.isNotBlank()) {
                            Text(
                                text = badgeData.body,
                                textAlign = TextAlign.Center,
                                style = BlissEventType.bodySecondary.copy(
                                    color = Color.White.copy(alpha = 0.75f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = BlissEventSpacing.screenPad, top = 12.dp, end = BlissEventSpacing.screenPad, bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The label falls back to "Share" when primaryLabel is blank, but the action
                    // taken depends on primaryAction alone. A blank label with a non-share action
                    // still reads "Share" but closes the screen.
                    BlissEventButton(
                        text = badgeData.primaryLabel.ifBlank { "Share" },
                        onClick = {
                            onShareClick(badgeData, scope, onClose, pressed, sharing, ctx)
                        },
                        modifier = Modifier.widthIn(max = 600.dp).fillMaxWidth(),
                        variant = BlissButtonVariant.Primary,
                    )
                    // indication = null removes the ripple, and the semantics role keeps the plain
                    // text announced as a button by accessibility services.
                    Text(
                        "Go to Dashboard",
                        modifier = Modifier
                            .clip(BlissEventShape.pill)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                onDashboardClick(onDashboard, pressed)
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .semantics { role = Role.Button },
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = BlissEventColors.ink,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = InterFamily,
                        )
                    )
                }
            }
        }

    }
}

/**
 * Coil loads imageUrl asynchronously and center-crops it into a 180.dp circle. The description is
 * null, so screen readers skip the image.
 */
@Composable
private fun renderBadgeImage(data: RoomEndBadgeData) {
    AsyncImage(
        model = data.imageUrl,
        contentDescription = null,
        modifier = Modifier.size(180.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

/**
 * A single fixed-height row whose subtitle takes the remaining width. There are no navigation
 * controls.
 */
@Composable
private fun BadgeNavBar(subtitle: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(BlissEventDimension.navBarHeight)
            .padding(horizontal = BlissEventSpacing.screenPad),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = subtitle,
            style = BlissEventType.bodySecondary.copy(
                color = BlissEventColors.ink2,
                fontWeight = FontWeight.Medium,
            ),
            modifier = Modifier.weight(1f).padding(end = 8.dp),
        )
    }
}

/**
 * Passed to the in-app share sheet as its event prefix.
 */
private const val BadgeShareEventPrefix = "bliss_badge"

/**
 * Runs on the main thread from the button's click. It mutates the two shared flags and, for
 * sharing, launches a coroutine in the composition scope that owns the rest of the work.
 */
private fun onShareClick(
    data: RoomEndBadgeData,
    scope: CoroutineScope,
    onClose: () -> Unit,
    pressed: MutableState<Boolean>,
    sharing: MutableState<Boolean>,
    ctx: Context,
) {
    // Once a close or dashboard action has fired, sharing is ignored too.
    if (pressed.value) return
    // Only the exact value "share" starts sharing. Any other value, including empty, closes the
    // screen once.
    if (data.primaryAction != "share") {
        pressed.value = true
        onClose()
        return
    }

    // Checked after the close branch, so an in-flight share does not block closing.
    if (sharing.value) return
    sharing.value = true

    scope.launch {
        // The bitmap may be null. Both share paths then fall back to text only, through the last
        // dialog argument or the plain-text intent below.
        val bitmap = buildBadgeArtworkBitmap(ctx, data.imageUrl)
        val host = ctx.findShareHost()

        // Prefer the in-app share sheet when an active activity can host it
        if (host != null && !host.isFinishing && !host.supportFragmentManager.isStateSaved) {
            // The isStateSaved check matters because showing a DialogFragment after the activity
            // saved its state throws an IllegalStateException. In that case the code falls through
            // to the system chooser instead.
            CustomShareSheetDialog.newInstance(
                host,
                data.shareSubject,
                data.shareText,
                null,
                BadgeShareEventPrefix,
                false,
                bitmap,
                bitmap == null,
            ).show(host.supportFragmentManager, "CustomShareSheet")
            // The flag is cleared as soon as the dialog is shown, so a second tap can open another
            // sheet once this one is dismissed.
            sharing.value = false
            return@launch
        }

        // A missing bitmap or a failed image write both yield a null Uri, which selects the
        // text-only intent.
        val imageUri = bitmap?.let { writeBadgeShareImage(ctx, it) }
        val intent = if (imageUri != null) {
            badgeShareIntent(
                imageUri,
                data.shareSubject,
                data.shareText,
            )
        } else {
            // Text-only fallback: subject and text are sent without any attachment.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, data.shareSubject)
                putExtra(Intent.EXTRA_TEXT, data.shareText)
            }
        }

        // Any failure to start the chooser is swallowed, so a share that cannot start fails
        // silently. The flag below is cleared either way.
        try {
            ctx.startActivity(Intent.createChooser(intent, data.shareSubject))
        } catch (_: Throwable) {
        }
        sharing.value = false
    }
}

/**
 * Walks the ContextWrapper chain through baseContext and returns the first FragmentActivity. For
 * example, a theme wrapper around the activity is unwrapped in one step. It returns null when the
 * chain reaches a context that is not a wrapper without passing an activity.
 */
private fun Context.findShareHost(): FragmentActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}

/**
 * Fires onDashboard at most once by setting pressed first. The same flag also disables the primary
 * button afterwards.
 */
private fun onDashboardClick(onDashboard: () -> Unit, pressed: MutableState<Boolean>) {
    if (!pressed.value) {
        pressed.value = true
        onDashboard()
    }
}
