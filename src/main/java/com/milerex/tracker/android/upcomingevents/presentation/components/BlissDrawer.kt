/*
 * Builds a modal side drawer that wraps a screen's content and lists fixed navigation entries
 * above a sign-out row. BlissDrawer owns the drawer state and a coroutine scope. Each click closes
 * the drawer through that scope, then either passes the entry's route to onNavigate or sends a
 * message to onToast. The wrapped content reaches the open action through LocalDrawerOpen, which
 * BlissDrawerController provides, so nested screens can open the drawer without being handed its
 * state. The highlighted entry is found by comparing each route with currentRoute.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.milerex.tracker.android.upcomingevents.ui.theme.BlissDrawerStyle.Colors
import com.milerex.tracker.android.upcomingevents.ui.theme.BlissDrawerStyle.Type

import kotlinx.coroutines.launch

/**
 * The side drawer (M3 [ModalNavigationDrawer]): a panel up to 76% of the screen
 * width on the gradient background, brand header, 8 nav items with the
 * rounded-square icon, and a sign-out footer. Only Upcoming Events and My Events
 * navigate; the other items and sign-out toast "Not part of this prototype".
 */

private val NAV_ITEMS = listOf(
    DrawerItem("\u262f", "Wisdom Library", route = null),
    DrawerItem("\u2726", "Courses",        route = null),
    DrawerItem("\u25c8", "Upcoming Events",route = "events"),
    DrawerItem("\u25c9", "My Events",      route = "you/passes"),
    DrawerItem("\u2299", "Circles",        route = null),
    DrawerItem("\u229c", "Tour Schedule",  route = null),
    DrawerItem("\u229f", "Settings",       route = null),
    DrawerItem("\u2b07", "Downloads",      route = null)
)

/** Opens the drawer; a no-op outside a [BlissDrawer]. */
val LocalDrawerOpen = staticCompositionLocalOf<() -> Unit> { {} }

/** The reusable drawer shell: supplies the open hook through [LocalDrawerOpen] and
 *  renders [content] inside the [ModalNavigationDrawer]. */
@Composable
fun BlissDrawer(
    currentRoute: String,
    onNavigate: (String) -> Unit,
    onToast: (String) -> Unit,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    // The state is remembered, so it survives recomposition and starts closed each time
    // BlissDrawer enters composition.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Opening and closing are suspending animations, so the click handlers launch them in this
    // composition-bound scope rather than calling them directly.
    val scope = rememberCoroutineScope()
    // Read from the current configuration, so the cap follows rotation; for example, a 400dp-wide
    // screen gives a maximum of 400 × 0.76 = 304dp.
    val width = LocalConfiguration.current.screenWidthDp.dp * 0.76f

    // With gestures enabled, the drawer can also be dragged open or shut, besides being opened
    // through the hook.
    ModalNavigationDrawer(
        drawerState = drawerState,
        gesturesEnabled = true,
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier
                    .widthIn(max = width)
                    .fillMaxHeight(),
                drawerContainerColor = Color.Transparent,
                drawerContentColor = Colors.TextPrimary
            ) {
                // The sheet's container color is transparent, so this Box paints the visible
                // background over the full height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Colors.Background)
                ) {
                    // The system-bar insets are applied before the horizontal padding and the
                    // scroll modifier, so the list scrolls inside the inset area when it is taller
                    // than the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .statusBarsPadding()
                            .navigationBarsPadding()
                            .padding(horizontal = 20.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Spacer(Modifier.height(28.dp))
                        DrawerHeader()
                        Spacer(Modifier.height(28.dp))
                        // Entries render in list order. A null route is never shown as active.
                        // Each click launches the close animation without waiting for it, so
                        // onNavigate or onToast runs while the drawer is still sliding shut.
                        NAV_ITEMS.forEach { item ->
                            DrawerNavItem(
                                icon = item.icon,
                                label = item.label,
                                isActive = item.route != null && item.route == currentRoute,
                                onClick = {
                                    scope.launch { drawerState.close() }
                                    if (item.route != null) onNavigate(item.route) else onToast("Not part of this prototype")
                                }
                            )
                            // This spacer follows every entry, including the last, so the gap
                            // before the divider is 4 + 20 = 24dp.
                            Spacer(Modifier.height(4.dp))
                        }
                        Spacer(Modifier.height(20.dp))
                        HorizontalDivider(thickness = 1.dp, color = Colors.Divider)
                        Spacer(Modifier.height(16.dp))
                        // Sign-out uses the same close-then-toast pattern as the entries that have
                        // no route.
                        DrawerSignOut {
                            scope.launch { drawerState.close() }
                            onToast("Not part of this prototype")
                        }
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    ) {
        // The lambda captures this remembered scope and drawer state, so every reader of
        // LocalDrawerOpen inside content opens this particular drawer.
        BlissDrawerController(
            onOpenDrawer = { scope.launch { drawerState.open() } },
            content = content
        )
    }
}

/** Provides a drawer "open" hook to the tree. */
@Composable
private fun BlissDrawerController(
    onOpenDrawer: () -> Unit,
    content: @Composable () -> Unit
) {
    // Because the local is static, a change in the provided value recomposes all of content, not
    // only the composables that read it.
    CompositionLocalProvider(LocalDrawerOpen provides onOpenDrawer) {
        content()
    }
}

/**
 * Brand row with a 26dp gradient badge holding a white glyph, followed by the brand word. The
 * 999dp corner radius exceeds half of the 26dp size, so the corners clamp into a full circle.
 */
@Composable
private fun DrawerHeader() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(26.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(Colors.HaloGradient),
            contentAlignment = Alignment.Center
        ) {
            Text("\u2726", style = Type.haloGlyph.copy(color = Color.White))
        }
        Text("bliss", style = Type.brand.copy(color = Colors.TextPrimary))
    }
}

/**
 * One entry row. The active flag switches three things together: the icon box fill, the glyph and
 * label color, and the label style. Inactive boxes are transparent, so only their border shows.
 */
@Composable
private fun DrawerNavItem(
    icon: String,
    label: String,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same source is kept across recompositions. Because indication is null,
    // presses show no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val iconFill = if (isActive) Colors.IconActiveFill else Color.Transparent
    val textColor = if (isActive) Colors.TextActive else Colors.TextPrimary
    val labelStyle = if (isActive) Type.navLabelActive else Type.navLabel

    // The padding comes after clickable, so the padded area is part of the touch target. The
    // Button role marks the row as a button for accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 6.dp)
            .semantics { role = Role.Button },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The border and the clip use the same 8dp shape, so the 1.5dp outline follows the edge of
        // the fill exactly.
        Box(
            modifier = Modifier
                .size(26.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(iconFill)
                .border(1.5.dp, Colors.IconBorder, RoundedCornerShape(8.dp))
                .semantics { contentDescription = "" },
            contentAlignment = Alignment.Center
        ) {
            Text(
                icon,
                style = Type.navIcon.copy(color = if (isActive) Colors.TextActive else Colors.IconBorder)
            )
        }
        // A weight of 1 gives the label all the width left after the icon and the 12dp gap. Longer
        // labels are cut to one line with an ellipsis.
        Text(
            text = label,
            style = labelStyle.copy(color = textColor),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Full-width sign-out text that uses the same ripple-free click and Button role as the entries.
 * Its vertical padding of 10dp, applied after clickable, makes the touch target taller than the
 * text itself.
 */
@Composable
private fun DrawerSignOut(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = "Sign out",
        style = Type.signOut.copy(color = Colors.TextSignOut),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 4.dp, vertical = 10.dp)
            .semantics { role = Role.Button }
    )
}
