/*
 * Renders a settings screen described by a server-style data block, with a fixed header above
 * pull-to-refresh scrolling content built from the block's sections and footer. Each section
 * filters its items and draws them as rows in a rounded card, and SettingsRow picks each row's
 * trailing control from the item's type string. Setting values are never changed here: taps are
 * reported through the callbacks, and new values arrive only as new parameters. The only local
 * state is the item awaiting destructive confirmation, which a row click sets and the dialog
 * clears before forwarding the confirmed item to onLinkClick. iconFor turns icon codes into
 * drawables for both rows and social links.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteSettingsBlock
import com.milerex.tracker.android.litehome.data.LiteSettingsItem
import com.milerex.tracker.android.litehome.data.LiteSettingsSocialLink

/**
 * Font families are built once at file level, so every recomposition reuses the same instances
 * instead of constructing new ones.
 */
private val SettingsInterRegular: FontFamily = FontFamily(Font(R.font.inter_regular))

private val SettingsInterMedium: FontFamily = FontFamily(Font(R.font.inter_medium))

private val SettingsInterSemibold: FontFamily = FontFamily(Font(R.font.inter_semibold))

/**
 * Solid base colour under the full-screen painted image, visible wherever the image does not
 * cover.
 */
private val SettingsBgDeep = Color(0xFF090220)

/**
 * Translucent white card fill, so the screen background still shows through each section card.
 */
private val SettingsCardBg = Color.White.copy(alpha = 0.06f)

/**
 * Colour of the 1-dp lines drawn between rows inside a card.
 */
private val SettingsDivider = Color.White.copy(alpha = 0.08f)

/**
 * Used only for the Confirm text in the destructive-action dialog.
 */
private val SettingsDestructive = Color(0xFFFF6B6B)

/**
 * Top and bottom gradient stops for the highlighted pill in both segment and mode_toggle controls.
 */
private val ModeToggleGradientTop = Color(0xFFFFE7A8)

private val ModeToggleGradientBottom = Color(0xFFF2A94D)

/**
 * Text colour on the highlighted pill; unselected pill text uses 70% white instead.
 */
private val ModeTogglePurple = Color(0xFF6B3FD2)

/**
 * A null block shows only the header, with no refresh or content, and isDeviceNotificationsEnabled
 * only sets the checked state of toggles marked as device settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun LiteSettingsScreen(
    block: LiteSettingsBlock?,
    isRefreshing: Boolean,
    isDeviceNotificationsEnabled: Boolean,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onToggle: (LiteSettingsItem, Boolean) -> Unit,
    onDeviceSettingClick: () -> Unit,
    onModeToggle: (LiteSettingsItem) -> Unit,
    onSegmentSelect: (LiteSettingsItem, String) -> Unit,
    onLinkClick: (LiteSettingsItem) -> Unit,
    onSocialLinkClick: (LiteSettingsSocialLink) -> Unit,
    onLogoutClick: () -> Unit
) {
    // Item whose click is waiting for confirmation, or null when no dialog is shown; plain
    // remember keeps it across recompositions but not across activity recreation.
    var pendingDestructiveItem by remember { mutableStateOf<LiteSettingsItem?>(null) }
    
    // The solid colour is drawn first and the painter over it, cropped to fill; sizeToIntrinsics =
    // false keeps the image from affecting the Column's measured size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SettingsBgDeep)
            .paint(
                painter = painterResource(id = 2131230963),
                sizeToIntrinsics = false,
                contentScale = ContentScale.Crop
            )
    ) {
        // Header: back button at the start, title centered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
        ) {
            // The whole 32-dp chevron image is the tap target for onBack.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_left_24),
                contentDescription = "Back",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onBack)
            )
            // The title falls back to "Settings" while block is null, so the header stays readable
            // before data arrives.
            Text(
                text = block?.title_text ?: "Settings",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = SettingsInterSemibold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        
        // Leaves only the Column's lambda, so the header stays on screen while the refresh box and
        // content are skipped; the dialog code after the Column is still reached.
        if (block == null) return@Column
        
        // The spinner follows isRefreshing from the caller; onRefresh only requests a refresh and
        // this screen never clears the flag itself.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // Content scrolls inside the refresh box so the pull gesture is read through its
            // nested scroll; navigationBarsPadding keeps the last items above the system
            // navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp)
            ) {
                // Top gap before the first section title.
                Spacer(modifier = Modifier.height(12.dp))
                
                // A null sections list draws nothing, and sections keep the order they arrive in.
                block.sections?.forEach { section ->
                    val visibleItems = section.items?.filter { item ->
                        val t = item.type
                        // toggle, mode_toggle and segment rows are kept even without a label,
                        // while every other type needs a non-blank label; for example an info item
                        // with label "  " is dropped, but a toggle with a null label is kept.
                        t == "toggle" || t == "mode_toggle" || 
                        t == "segment" || !item.label_text.isNullOrBlank()
                    } ?: emptyList()
                    
                    // A section with no visible items is skipped entirely, title and trailing
                    // spacer included.
                    if (visibleItems.isNotEmpty()) {
                        // The title is optional; the card is still drawn when it is null.
                        section.title_text?.let {
                            Text(
                                text = it,
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 12.sp,
                                letterSpacing = 1.sp,
                                fontFamily = SettingsInterMedium,
                                modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                            )
                        }
                        
                        // Clipping before the background keeps both the fill and the row ripples
                        // inside the 14-dp rounded corners.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(SettingsCardBg)
                        ) {
                            // The index is used only to decide whether a divider follows the row.
                            visibleItems.forEachIndexed { index, item ->
                                SettingsRow(
                                    item = item,
                                    enabled = isDeviceNotificationsEnabled,
                                    onToggle = onToggle,
                                    onDeviceSettingClick = onDeviceSettingClick,
                                    onModeToggle = onModeToggle,
                                    onSegmentSelect = onSegmentSelect,
                                    onClick = {
                                        if (item.is_destructive == true) {
                                            // Destructive items do not fire right away; setting
                                            // this shows the confirmation dialog below.
                                            pendingDestructiveItem = item
                                        } else {
                                            // Non-destructive rows report straight to onLinkClick,
                                            // whatever their type.
                                            onLinkClick(item)
                                        }
                                    }
                                )
                                // Dividers go only between rows: with three items they follow
                                // index 0 and index 1, never the last row.
                                if (index != visibleItems.lastIndex) {
                                    // An empty 1-dp-high Row serves as the divider line.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(SettingsDivider)
                                    ) {}
                                }
                            }
                        }
                        // Gap after each drawn card, before the next section or the footer.
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
                
                // Each footer part is optional and checked separately, in the order follow links,
                // version, logout.
                block.footer?.let { footer ->
                    // Follow section, in the order the links arrive.
                    footer.follow_us?.let { follow ->
                        val links = follow.links ?: emptyList()
                        // The title and spacing appear whenever the list is non-empty, even if
                        // none of the links maps to a known icon.
                        if (links.isNotEmpty()) {
                            // The follow title is optional; the icon row is drawn without it.
                            follow.title_text?.let {
                                Text(
                                    text = it,
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontFamily = SettingsInterRegular,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 16.dp)
                                )
                            }
                            // spacedBy with CenterHorizontally puts 24 dp between icons and
                            // centres the whole group.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally)
                            ) {
                                // Links with an unknown or missing icon code are skipped with no
                                // placeholder, so they cannot be tapped.
                                links.forEach { link ->
                                    iconFor(link.icon_name)?.let { iconRes ->
                                        Image(
                                            painter = painterResource(id = iconRes),
                                            contentDescription = link.icon_name,
                                            modifier = Modifier
                                                .size(40.dp)
                                                .clickable { onSocialLinkClick(link) }
                                        )
                                    }
                                }
                            }
                            // Spacing after the icon row, added only when the follow section was
                            // drawn.
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }

                    // Version text and logout button are each shown only when present.
                    footer.version_text?.let {
                        // Version text is centred across the full width.
                        Text(
                            text = it,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = SettingsInterRegular,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                        // This gap sits inside the let block, so it is only added when a version
                        // text exists.
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    // The button is drawn only when both the logout button and its text are
                    // non-null.
                    footer.logout_button?.text?.let { logoutText ->
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .clip(RoundedCornerShape(50))
                                .background(Color(0xFF291957))
                                .border(2.dp, Color(0xFF8D4BD6), RoundedCornerShape(50))
                                .clickable(onClick = onLogoutClick)
                                .padding(horizontal = 56.dp, vertical = 14.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Kotlin's uppercase() is locale-independent, so the label casing does
                            // not depend on the device language.
                            Text(
                                text = logoutText.uppercase(),
                                color = Color.White,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SettingsInterMedium
                            )
                        }
                    }
                }
                
                // Bottom gap so the last footer element does not touch the navigation-bar inset.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
    
    // Destructive Item Confirmation Dialog
    pendingDestructiveItem?.let { item ->
        AlertDialog(
            onDismissRequest = { pendingDestructiveItem = null },
            confirmButton = {
                Text(
                    "Confirm",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable {
                            // The state is cleared first, so the dialog leaves composition on the
                            // next frame whatever onLinkClick does.
                            pendingDestructiveItem = null
                            // The confirmed item goes to the same callback a non-destructive row
                            // would have called.
                            onLinkClick(item)
                        },
                    color = SettingsDestructive
                )
            },
            dismissButton = {
                Text(
                    "Cancel",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable { pendingDestructiveItem = null }
                )
            },
            title = { Text(item.label_text ?: "Are you sure?") },
            text = { Text("This action cannot be undone.") }
        )
    }
}

/**
 * Draws one item row: an optional icon, a label that takes the remaining width, and a trailing
 * control chosen by item.type, with all interaction reported through the callbacks.
 */
@Composable
private fun SettingsRow(
    item: LiteSettingsItem,
    enabled: Boolean,
    onToggle: (LiteSettingsItem, Boolean) -> Unit,
    onDeviceSettingClick: () -> Unit,
    onModeToggle: (LiteSettingsItem) -> Unit,
    onSegmentSelect: (LiteSettingsItem, String) -> Unit,
    onClick: () -> Unit
) {
    // Null when the item has no icon code or an unknown one; the row is then laid out without the
    // icon and its gap.
    val iconRes = iconFor(item.icon_name)
    
    // Rows are clickable for all types except `info`, `mode_toggle` and `segment`.
    val clickable = item.type != "info" && item.type != "mode_toggle" && item.type != "segment"
    
    // clickable comes before padding, so the touch area and ripple cover the padded row; with
    // clickable false the row ignores taps but still lays out the same.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = clickable, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 20-dp leading icon + 12-dp gap.
        if (iconRes != null) {
            // The icon is decorative and the label carries the meaning, so no content description
            // is given.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // A label given the remaining width pushes the trailing control to the row's end; a long
        // label wraps instead of squeezing the control.
        item.label_text?.let {
            Text(
                text = it,
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = SettingsInterRegular,
                modifier = Modifier.weight(1f)
            )
        }
        // Without a label, a weighted spacer takes the remaining width, so the control stays
        // right-aligned; an empty but non-null label takes the Text path.
        if (item.label_text == null) {
            Spacer(modifier = Modifier.weight(1f))
        }
        
        // Unrecognised type strings, as well as info and link, fall to the else branch and show
        // only the value text and, for link, a chevron.
        when (item.type) {
            "segment" -> {
                // A null options list leaves an empty pill track.
                val options = item.options ?: emptyList()
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.1f))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Options keep their arrival order; a null is_selected counts as unselected,
                    // and if several are marked selected each is highlighted.
                    options.forEach { option ->
                        val isSelected = option.is_selected == true
                        // Each option is its own pill, clipped so the gradient and ripple follow
                        // the 16-dp corners.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .then(
                                    if (isSelected) {
                                        Modifier.background(
                                            Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom))
                                        )
                                    } else Modifier
                                )
                                .clickable(enabled = !isSelected) {
                                    // Only unselected options respond, and an option with a null
                                    // id is ignored, so onSegmentSelect always receives a non-null
                                    // id.
                                    option.id?.let { onSegmentSelect(item, it) }
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        ) {
                            option.label_text?.let {
                                // An option without a label still renders as a small empty pill
                                // that can be tapped.
                                Text(
                                    text = it,
                                    color = if (isSelected) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = SettingsInterSemibold
                                )
                            }
                        }
                    }
                }
            }
            "toggle" -> {
                // For device settings, follow the system permission state;
                // other toggles use their backend-driven `value`.
                val checked = if (item.is_device_setting == true) enabled else (item.value == true)
                // The switch does not hold its own state: it shows the computed checked value
                // until the caller supplies new data.
                Switch(
                    checked = checked,
                    onCheckedChange = {
                        if (item.is_device_setting == true) {
                            // For device settings the proposed value is ignored and the caller
                            // handles the change through onDeviceSettingClick.
                            onDeviceSettingClick()
                        } else {
                            // Other toggles pass the proposed new state, the opposite of the shown
                            // value.
                            onToggle(item, it)
                        }
                    },
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFFF2A94D))
                )
            }
            "mode_toggle" -> {
                // Both words are shown; the active one is highlighted.
                // Only the "on" side is tappable, and only while the mode is off.
                val isOn = (item.value == true)
                
                // A null value counts as off, so the left (off) side is highlighted by default.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.1f))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left pill has no click handler, so the mode can never be switched off
                    // from this control.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .then(
                                if (!isOn) {
                                    Modifier.background(
                                        Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom))
                                    )
                                } else Modifier
                            )
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        // Falls back to "Basic" when the item has no off text.
                        Text(
                            text = item.off_text ?: "Basic", // Left side
                            color = if (!isOn) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = SettingsInterSemibold
                        )
                    }
                    
                    // Tapping reports the item without a new value, leaving the caller to decide
                    // the resulting mode.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .then(
                                if (isOn) {
                                    Modifier.background(
                                        Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom))
                                    )
                                } else Modifier
                            )
                            .clickable(enabled = !isOn) { onModeToggle(item) }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        // Falls back to "Advanced" when the item has no on text.
                        Text(
                            text = item.on_text ?: "Advanced", // Right side
                            color = if (isOn) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = SettingsInterSemibold
                        )
                    }
                }
            }
            else -> {
                // Both null and empty value text are skipped, so no empty Text takes up space.
                item.value_text?.let { valueText ->
                    if (valueText.isNotEmpty()) {
                        Text(
                            text = valueText,
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 15.sp,
                            fontFamily = SettingsInterRegular
                        )
                    }
                }
                // Only link rows get the trailing chevron; info and unknown types show the value
                // text alone.
                if (item.type == "link") {
                    // 8-dp gap between the value text, or the label when there is none, and the
                    // chevron.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The 20-dp arrow asset is drawn at 16 dp and is decorative, so no description
                    // is given.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_20),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

// Maps a backend icon code to a bundled drawable; null when the code is absent or unknown.
private fun iconFor(iconName: String?): Int? = when (iconName) {
    "location" -> R.drawable.ic_location
    "bell" -> R.drawable.ic_bell
    "globe" -> R.drawable.ic_globe
    "download" -> R.drawable.ic_download
    "privacy" -> R.drawable.ic_privacy
    "check_circle" -> R.drawable.ic_check_circle
    "x" -> R.drawable.ic_x
    "instagram" -> R.drawable.ic_instagram
    "facebook" -> R.drawable.ic_facebook
    else -> null
}
