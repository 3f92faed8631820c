/*
 * Renders a settings page driven by a nullable LiteSettingsBlock. It always draws a header with a
 * back button and a title. Only when the block is present does it add a pull-to-refresh scrolling
 * list of section cards, followed by a footer with social links, version text and a logout button.
 * LiteSettingsScreen walks the sections, filters their items and passes each one to SettingsRow,
 * which chooses its trailing control from the item's type string. The screen keeps no settings
 * state of its own: every change is reported upward through callbacks, and nothing changes on
 * screen until the caller passes a new block, isRefreshing or deviceSettingOn. The only local
 * state is the destructive item awaiting confirmation, which sends a tap through an AlertDialog
 * before onLinkClick; iconFor is shared by rows and footer to map icon names to drawables.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
 * Three Inter weights loaded from bundled font resources: regular for row labels, values and
 * footer text, medium for section titles and the logout label, semibold for the header title and
 * pill labels.
 */
private val SettingsInterRegular = FontFamily(Font(R.font.inter_regular))
private val SettingsInterMedium = FontFamily(Font(R.font.inter_medium))
private val SettingsInterSemibold = FontFamily(Font(R.font.inter_semibold))
/**
 * Solid fill drawn under the cropped background image, so it shows wherever the image has
 * transparent pixels.
 */
private val SettingsBgDeep = Color(0xFF090220)
/**
 * Cards and dividers are translucent white rather than opaque, so the background image stays
 * faintly visible through them.
 */
private val SettingsCardBg = Color.White.copy(alpha = 0.06f)
private val SettingsDivider = Color.White.copy(alpha = 0.08f)
/**
 * Used only for the Confirm text in the destructive-item dialog.
 */
private val SettingsDestructive = Color(0xFFFF6B6B)
/**
 * Top and bottom stops of the vertical gradient that marks the selected pill in both the segment
 * and mode_toggle controls.
 */
private val ModeToggleGradientTop = Color(0xFFFFE7A8)
private val ModeToggleGradientBottom = Color(0xFFF2A94D)
/**
 * Text colour of the selected pill; unselected pill labels use 70% white instead.
 */
private val ModeTogglePurple = Color(0xFF6B3FD2)

// --- Settings Screen ---

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiteSettingsScreen(
    block: LiteSettingsBlock?,
    isRefreshing: Boolean,
    deviceSettingOn: Boolean,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onToggle: (LiteSettingsItem, Boolean) -> Unit,
    onDeviceSettingClick: () -> Unit,
    onModeToggle: (LiteSettingsItem) -> Unit,
    onSegmentSelect: (LiteSettingsItem, String) -> Unit,
    onLinkClick: (LiteSettingsItem) -> Unit,
    onSocialLinkClick: (LiteSettingsSocialLink) -> Unit,
    onLogoutClick: () -> Unit,
) {
    // Non-null means a destructive item is waiting for confirmation and the AlertDialog below is
    // shown. It uses remember, not rememberSaveable, so a configuration change such as rotation
    // drops a pending confirmation.
    var selectedItemForAlert by remember { mutableStateOf<LiteSettingsItem?>(null) }

    // The background colour is drawn first and the image is painted over it with Crop.
    // sizeToIntrinsics false makes the image fit the column's size instead of the column taking
    // the image's size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SettingsBgDeep)
            .paint(
                painterResource(R.drawable.bg_lite_seeting_profile),
                sizeToIntrinsics = false,
                contentScale = ContentScale.Crop,
            )
    ) {
        // Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 0.dp),
        ) {
            // The back button is pinned to the start edge while the title is centred on the whole
            // box, so the title's position does not depend on the button's width.
            Image(
                painter = painterResource(R.drawable.ic_img_back_lite_button),
                contentDescription = "Back",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onBack),
            )
            // Falls back to "Settings" when the block or its title_text is null, so the header
            // renders even before data arrives.
            Text(
                text = block?.title_text ?: "Settings",
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = SettingsInterSemibold,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // With a null block only the header is drawn: there is no list, no footer and no
        // pull-to-refresh, so onRefresh cannot be triggered from this screen in that state.
        if (block != null) {
            // isRefreshing belongs to the caller; the indicator stays visible until the caller
            // passes false after handling onRefresh.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize()
            ) {
                // Modifiers after verticalScroll apply to the scrolled content, so the
                // navigation-bar inset and the side padding scroll with it and the last item can
                // move clear of the bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp),
                ) {
                    Spacer(modifier = Modifier.height(12.dp))

                    // Null sections are treated as an empty list, so a block without sections
                    // shows only the footer.
                    val sections = block.sections ?: emptyList()
                    // For each section, items of type toggle, mode_toggle and segment are kept
                    // even without a label, because their control is the content. Any other type
                    // needs a non-blank label_text. For example, a "link" whose label is "  " is
                    // dropped, while a "toggle" with a null label stays and gets a weighted spacer
                    // in place of the label.
                    sections.forEach { section ->
                        val sectionItems = (section.items ?: emptyList())
                            .filter { item ->
                                item.type == "toggle" || item.type == "mode_toggle" || item.type == "segment" || !item.label_text.isNullOrBlank()
                            }
                        // return@forEach works as a continue. A section whose items are all
                        // filtered out is skipped entirely, including its title and trailing
                        // spacer, so no empty card is drawn.
                        if (sectionItems.isEmpty()) return@forEach

                        // The section title is optional; without it the card follows the previous
                        // spacer directly.
                        section.title_text?.let { title ->
                            Text(
                                text = title,
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 12.sp,
                                fontFamily = SettingsInterMedium,
                                letterSpacing = 1.sp,
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    top = 8.dp,
                                    end = 0.dp,
                                    bottom = 8.dp,
                                ),
                            )
                        }

                        // Clipping comes before the background, so both the fill and the rows'
                        // ripples stay inside the 14dp corners.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(SettingsCardBg),
                        ) {
                            // Each row receives the shared callbacks unchanged; only onRowClick is
                            // built per item here.
                            sectionItems.forEachIndexed { index, item ->
                                SettingsRow(
                                    item = item,
                                    deviceSettingOn = deviceSettingOn,
                                    onToggleChange = onToggle,
                                    onDeviceSettingClick = onDeviceSettingClick,
                                    onModeToggleChange = onModeToggle,
                                    onSegmentSelect = onSegmentSelect,
                                    onRowClick = {
                                        if (item.is_destructive == true) {
                                            // A destructive item (is_destructive true; null counts
                                            // as false) is not acted on yet. Storing it opens the
                                            // confirmation dialog, and onLinkClick runs only on
                                            // Confirm.
                                            selectedItemForAlert = item
                                        } else {
                                            // Other rows go straight to onLinkClick. SettingsRow
                                            // enables the row click for every type except info,
                                            // mode_toggle and segment, so a tap on a toggle row
                                            // outside its Switch also arrives here.
                                            onLinkClick(item)
                                        }
                                    },
                                )
                                // Dividers go only between rows: a card of 3 items gets 2
                                // dividers, and a single-item card gets none.
                                if (index != sectionItems.lastIndex) {
                                    // An empty 1dp-tall Row with a background acts as the divider
                                    // line across the full card width.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(SettingsDivider),
                                    ) {}
                                }
                            }
                        }
                        // A 20dp gap follows every card that is drawn, including the last one
                        // before the footer.
                        Spacer(modifier = Modifier.height(20.dp))
                    }

                    // Footer
                    block.footer?.let { footer ->
                        // Follow us: only links with a known icon and an openable url are shown.
                        footer.follow_us?.let { followUs ->
                            val links = (followUs.links ?: emptyList()).filter { link ->
                                iconFor(link.icon_name) != null && LiteExternalUrl.opens(link.url)
                            }
                            // The whole follow-us block, title included, is skipped when no link
                            // survives the filter, so a title never appears without icons.
                            if (links.isNotEmpty()) {
                                // The title is optional even when links exist.
                                followUs.title_text?.let { title ->
                                    Text(
                                        text = title,
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontFamily = SettingsInterRegular,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = 16.dp),
                                        textAlign = TextAlign.Center,
                                    )
                                }
                                // spacedBy with CenterHorizontally puts 24dp between icons and
                                // centres the group; 3 icons at 40dp make a group 3×40 + 2×24 =
                                // 168dp wide.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
                                ) {
                                    // Icons keep the server's order after filtering, and the icon
                                    // name doubles as the content description.
                                    links.forEach { link ->
                                        // Resolved above, so non-null here.
                                        iconFor(link.icon_name)?.let { iconRes ->
                                            Image(
                                                painter = painterResource(iconRes),
                                                contentDescription = link.icon_name,
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .clickable { onSocialLinkClick(link) },
                                            )
                                        }
                                    }
                                }
                                // Added only when icons are drawn, so the version text sits 20dp
                                // below the icons, or directly after the last card's spacer when
                                // there are none.
                                Spacer(modifier = Modifier.height(20.dp))
                            }
                        }

                        // Version text
                        footer.version_text?.let { versionText ->
                            Text(
                                text = versionText,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = SettingsInterRegular,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                            )
                            // This spacer belongs to the version text, so without a version the
                            // logout button follows the social links directly.
                            Spacer(modifier = Modifier.height(24.dp))
                        }

                        // Logout button
                        footer.logout_button?.text?.let { buttonText ->
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .clip(RoundedCornerShape(50))
                                    .background(Color(0xFF291957))
                                    .border(2.dp, Color(0xFF8D4BD6), RoundedCornerShape(50))
                                    .clickable(onClick = onLogoutClick)
                                    .padding(horizontal = 56.dp, vertical = 14.dp),
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                // The button appears only when both logout_button and its text are
                                // non-null. Its label is upper-cased with Kotlin's
                                // locale-independent uppercase(), whatever casing the server
                                // sends. A tap calls onLogoutClick directly, with none of the
                                // confirmation that destructive rows get.
                                Text(
                                    text = buttonText.uppercase(),
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontFamily = SettingsInterMedium,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    }

                    // Final bottom spacing, inside the scroll so it is part of the scrollable
                    // content.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }

    // Confirmation dialog for destructive items
    selectedItemForAlert?.let { item ->
        AlertDialog(
            onDismissRequest = { selectedItemForAlert = null },
            confirmButton = {
                Text(
                    "Confirm",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable {
                            // Clears the state first to close the dialog. The captured item is
                            // still passed on, because the lambda holds it rather than reading the
                            // state.
                            selectedItemForAlert = null
                            // Confirm is the only path by which a destructive item reaches
                            // onLinkClick; Cancel and an outside tap only clear the state. The
                            // dialog title falls back to "Are you sure?" when the label is null.
                            onLinkClick(item)
                        },
                    color = SettingsDestructive,
                )
            },
            dismissButton = {
                Text(
                    "Cancel",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable { selectedItemForAlert = null },
                )
            },
            title = { Text(item.label_text ?: "Are you sure?") },
            text = { Text("This action cannot be undone.") },
        )
    }
}

// --- Row ---

@Composable
private fun SettingsRow(
    item: LiteSettingsItem,
    deviceSettingOn: Boolean,
    onToggleChange: (LiteSettingsItem, Boolean) -> Unit,
    onDeviceSettingClick: () -> Unit,
    onModeToggleChange: (LiteSettingsItem) -> Unit,
    onSegmentSelect: (LiteSettingsItem, String) -> Unit,
    onRowClick: () -> Unit,
) {
    // Unknown icon_name renders no icon.
    val iconRes = iconFor(item.icon_name)

    // The row click is off for info, mode_toggle and segment, whose interaction lives in their
    // inner pills or nowhere. Toggle and link rows stay clickable. clickable comes before padding,
    // so the touch area and ripple cover the padded edges too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = item.type != "info" && item.type != "mode_toggle" && item.type != "segment",
                onClick = onRowClick,
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 12dp gap appear only when iconFor knows the name, so on rows without an
        // icon the label starts 32dp further left.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The label takes weight 1 and pushes the trailing control to the end. Without a label, a
        // weighted Spacer takes that space so the control stays right-aligned.
        item.label_text?.let { label ->
            Text(
                text = label,
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = SettingsInterRegular,
                modifier = Modifier.weight(1f),
            )
        } ?: Spacer(modifier = Modifier.weight(1f))

        // Type strings are matched exactly; any type not listed, including "info" and "link",
        // falls to the else branch.
        when (item.type) {
            "segment" -> {
                // Null options leave an empty track showing only its 2dp padding.
                val opts = item.options ?: emptyList()
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.1f))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection comes from each option's is_selected rather than being computed
                    // here, so the highlight shows whatever the server marks, whether that is one
                    // option, several or none.
                    opts.forEach { option ->
                        val selected = option.is_selected == true
                        // Clipping comes before the gradient and clickable, so both the highlight
                        // and the ripple are rounded.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .then(
                                    if (selected) {
                                        Modifier.background(Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom)))
                                    } else {
                                        // A plain Modifier leaves an unselected option transparent
                                        // over the track.
                                        Modifier
                                    }
                                )
                                .clickable(enabled = !selected) {
                                    // Tapping an unselected option reports its id; the selected
                                    // option is disabled, and an option with a null id does
                                    // nothing. The highlight does not move here; it waits for an
                                    // item with an updated is_selected.
                                    option.id?.let { onSegmentSelect(item, it) }
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        ) {
                            // An option with a null label renders as an empty padded box.
                            option.label_text?.let { optLabel ->
                                Text(
                                    text = optLabel,
                                    color = if (selected) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                                    fontSize = 12.sp,
                                    fontFamily = SettingsInterSemibold,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                }
            }

            "toggle" -> {
                // A device-setting toggle ignores item.value and shows deviceSettingOn from the
                // caller. Its taps call onDeviceSettingClick without the new value, so the caller
                // decides the resulting state.
                val isDeviceSetting = item.is_device_setting == true
                // For regular toggles a null value counts as off.
                val checked = if (isDeviceSetting) deviceSettingOn else (item.value == true)
                // The Switch is controlled: checked comes only from parameters, so it flips only
                // when the caller recomposes with new data.
                Switch(
                    checked = checked,
                    onCheckedChange = { newValue ->
                        if (isDeviceSetting) {
                            onDeviceSettingClick()
                        } else {
                            // Regular toggles report the requested state, which is always the
                            // opposite of the current checked value.
                            onToggleChange(item, newValue)
                        }
                    },
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFFF2A94D)),
                )
            }

            "mode_toggle" -> {
                // A value of true means the on ("Advanced") side is active; null or false means
                // the off ("Basic") side.
                val isAdvanced = item.value == true
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White.copy(alpha = 0.1f))
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The off pill has no click handler, so tapping it does nothing in either
                    // mode.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .then(
                                if (!isAdvanced) {
                                    Modifier.background(Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom)))
                                } else {
                                    Modifier
                                }
                            )
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        // The labels fall back to "Basic" and "Advanced" when off_text or on_text
                        // is null.
                        Text(
                            text = item.off_text ?: "Basic",
                            color = if (!isAdvanced) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                            fontFamily = SettingsInterSemibold,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    // The on pill is clickable only while off is active. The callback gets the
                    // item but no target value, because off to on is the only change offered here.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .then(
                                if (isAdvanced) {
                                    Modifier.background(Brush.verticalGradient(listOf(ModeToggleGradientTop, ModeToggleGradientBottom)))
                                } else {
                                    Modifier
                                }
                            )
                            .clickable(
                                enabled = !isAdvanced,
                                onClick = { onModeToggleChange(item) },
                            )
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        Text(
                            text = item.on_text ?: "Advanced",
                            color = if (isAdvanced) ModeTogglePurple else Color.White.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                            fontFamily = SettingsInterSemibold,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }

            else -> {
                // "info" / "link" — optional value text + chevron for links
                item.value_text?.takeIf { it.isNotEmpty() }?.let { valueText ->
                    Text(
                        text = valueText,
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 15.sp,
                        fontFamily = SettingsInterRegular,
                    )
                }

                // Only "link" rows get the chevron; "info" and unknown types show just the value
                // text. That text is skipped when empty, but a string of spaces still renders.
                if (item.type == "link") {
                    // An 8dp gap separates the chevron from the value text, or from the label when
                    // there is no value.
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_right_white),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}

// Maps a server icon name to a drawable; unknown names return null so nothing is drawn.
private fun iconFor(iconName: String?): Int? = when (iconName) {
    "facebook" -> R.drawable.ic_facebook
    "x" -> R.drawable.ic_twitter_new
    "instagram" -> R.drawable.ic_settings_instagram
    "download" -> R.drawable.ic_download
    "bell" -> R.drawable.ic_lite_bell
    "check_circle" -> R.drawable.ic_check
    "location" -> R.drawable.ic_location
    "globe" -> R.drawable.ic_language
    "privacy" -> R.drawable.ic_privacy
    else -> null
}
