/*
 * Renders the profile tab in Compose by choosing one of three bodies from a LiteProfileUiState:
 * the loaded content with pull-to-refresh, an error message with a retry button, or a shimmer
 * placeholder layout, with the bottom navigation bar drawn under each of them. Loaded data flows
 * from LiteProfileBody into ProfileContent, which splits it into a header, a two-column stats
 * grid, an optional level card and an optional share card, and leaves out any field that is null.
 * The caller's callbacks are wrapped in remembered lambdas that either check an API action string
 * or bind the level or share object, so child composables get simple handlers. The skeleton
 * repeats the content's key sizes, so the screen keeps its layout when data arrives, and the fonts
 * and colours are private file-level values created once.
 */
package com.milerex.tracker.android.litehome

import android.graphics.Color as AndroidColor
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.data.LiteLevelBlock
import com.milerex.tracker.android.litehome.data.LiteProfileBody
import com.milerex.tracker.android.litehome.data.LiteProfileShare
import com.milerex.tracker.android.litehome.data.LiteProfileStat

/**
 * Each family wraps a single font resource. Medium and Bold register their weight so that requests
 * for that FontWeight resolve to that file. The other families use Font's default weight.
 */
private val ProfileInterRegular = FontFamily(
    Font(R.font.inter_regular),
)
private val ProfileInterMedium = FontFamily(
    Font(R.font.inter_medium, FontWeight.Medium),
)
private val ProfileInterSemibold = FontFamily(
    Font(R.font.inter_semibold),
)
private val ProfileInterBold = FontFamily(
    Font(R.font.inter_bold, FontWeight.Bold),
)
private val ProfilePlayfairRegular = FontFamily(
    Font(R.font.playfairdisplay_regular),
)

private val ProfileBgDeep = Color(0xFF090220)
private val ProfileRingStart = Color(0xFF9A4AFB)
private val ProfileRingEnd = Color(0xFFFFA8A3)
private val ProfileCtaGradientTop = Color(0xFF8D4BD6)
private val ProfileCtaGradientBottom = Color(0xFF4900B0)
/**
 * Used in two places: as the border of skeleton stat tiles and as the fallback accent returned by
 * parseAccentColor.
 */
private val NeutralTileBorder = Color.White.copy(alpha = 0.25f)
/**
 * Both gradient stops are partly transparent, so the painted background image shows through the
 * level card.
 */
private val LevelContainerGradientTop = Color(0x522D105E)
private val LevelContainerGradientBottom = Color(0x665E22C4)

/**
 * Profile tab: populated content with pull-to-refresh, an error state with a retry
 * button, or a shimmer skeleton while loading, above the bottom navigation bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiteProfileScreen(
    uiState: LiteProfileUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onShareClick: (LiteProfileShare) -> Unit,
    onLevelSelect: (LiteLevelBlock, String) -> Unit,
    onMeditationTabClick: () -> Unit,
    onProfileTabClick: () -> Unit,
) {
    // Data is checked before errorReason, so a state that carries both data and an error still
    // shows the content, not the error screen.
    val data = uiState.data
    // The solid colour is drawn first and the drawable on top of it. ContentScale.None keeps the
    // drawable at its intrinsic size, so any area it does not cover shows ProfileBgDeep.
    // sizeToIntrinsics = false keeps the image from affecting the Column's size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ProfileBgDeep)
            .paint(
                painterResource(R.drawable.bg_lite_seeting_profile),
                sizeToIntrinsics = false,
                contentScale = ContentScale.None,
            ),
    ) {
        // weight(1f) gives this box all the height left after the bottom nav is measured, so the
        // nav stays pinned at the bottom in every state.
        Box(modifier = Modifier.weight(1f)) {
            if (data != null) {
                // Only the loaded state can be pulled to refresh. The indicator follows
                // uiState.isRefreshing, and onRefresh is passed through unchanged.
                PullToRefreshBox(
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    ProfileContent(data, onNotificationClick, onSettingsClick, onShareClick, onLevelSelect)
                }
            } else if (uiState.errorReason != null) {
                ProfileErrorState(uiState.errorReason, onRetry)
            } else {
                // The loading skeleton gets the real notification and settings callbacks, so the
                // top bar works before data has loaded.
                LiteProfileSkeleton(onNotificationClick, onSettingsClick)
            }
        }
        LiteBottomNav(LiteTab.PROFILE, onMeditationTabClick, onProfileTabClick)
    }
}

@Composable
private fun LiteProfileSkeleton(
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // The brush is obtained once and passed to every placeholder block, so all of them paint with
    // the same brush value.
    val brush = liteShimmerBrush()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        TopBar(onNotificationClick, onSettingsClick)
        Spacer(Modifier.height(32.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the same 112dp size, 2dp gradient ring and 6dp inset as ProfileAvatar, so the
            // avatar does not shift when the content replaces the skeleton.
            Box(
                modifier = Modifier
                    .size(112.dp)
                    .border(
                        2.dp,
                        Brush.linearGradient(listOf(ProfileRingStart, ProfileRingEnd)),
                        CircleShape,
                    )
                    .padding(6.dp),
            ) {
                ShimmerBlock(brush, Modifier.fillMaxSize(), CircleShape)
            }
            Spacer(Modifier.height(20.dp))
            // These three bars follow the header's name, email and member-since lines in order.
            // Their heights (28, 16, 14dp) track those lines' font sizes.
            ShimmerBlock(brush, Modifier.fillMaxWidth(0.48f).height(28.dp))
            Spacer(Modifier.height(12.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth(0.62f).height(16.dp))
            Spacer(Modifier.height(12.dp))
            ShimmerBlock(brush, Modifier.fillMaxWidth(0.4f).height(14.dp))
        }
        Spacer(Modifier.height(28.dp))
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            // Draws a fixed grid of four tiles in two rows of two, however many stats the loaded
            // data later contains.
            repeat(2) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    StatTileSkeleton(brush, Modifier.weight(1f))
                    StatTileSkeleton(brush, Modifier.weight(1f))
                }
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.height(8.dp))
            ShareBlissCardSkeleton(brush)
            Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
private fun ProfileAvatar(imageUrl: String?, initialText: String?) {
    // Modifier order matters here. The border is drawn on the full 112dp box, the 6dp padding then
    // insets the content, and clip and background apply to the inner circle of 112 − 2×6 = 100dp.
    // This leaves a visible gap between the ring and the photo.
    Box(
        modifier = Modifier
            .size(112.dp)
            .border(
                2.dp,
                Brush.linearGradient(listOf(ProfileRingStart, ProfileRingEnd)),
                CircleShape,
            )
            .padding(6.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.08f)),
        contentAlignment = Alignment.Center,
    ) {
        // A photo URL wins over initials, and a blank URL counts as absent. If both values are
        // null or blank, only the faint background circle is shown. No Coil placeholder is set, so
        // that circle also shows until the image loads.
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
            )
        } else if (!initialText.isNullOrBlank()) {
            Text(
                text = initialText,
                color = Color(0xFFC98BD6),
                fontSize = 40.sp,
                fontFamily = ProfilePlayfairRegular,
            )
        }
    }
}

@Composable
private fun ProfileContent(
    body: LiteProfileBody,
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onShareClick: (LiteProfileShare) -> Unit,
    onLevelSelect: (LiteLevelBlock, String) -> Unit,
) {
    val profile = body.profile
    // A null stats list becomes empty, so the grid below draws no rows.
    val stats = body.stats ?: emptyList()
    val level = body.level
    val share = body.share

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The settings pill only navigates when the API marks its action as "settings".
        val onSettingsButtonClick = remember(onSettingsClick, profile) {
            {
                if (profile?.settings_button?.action == "settings") {
                    onSettingsClick()
                }
            }
        }
        // Passing the API text means a null settings_button text hides the pill completely. The
        // skeleton instead relies on TopBar's default label.
        TopBar(onNotificationClick, onSettingsButtonClick, profile?.settings_button?.text)
        Spacer(Modifier.height(32.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProfileAvatar(profile?.img_url, profile?.initial_text)
            Spacer(Modifier.height(16.dp))
            // The name, email and member-since lines each appear only when their text is non-null.
            // The email and member-since spacers sit inside their let blocks, so a missing field
            // leaves no gap.
            profile?.name_text?.let {
                Text(
                    text = it,
                    color = Color.White,
                    fontSize = 34.sp,
                    fontFamily = ProfilePlayfairRegular,
                )
            }
            profile?.email_text?.let {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 16.sp,
                    fontFamily = ProfileInterRegular,
                )
            }
            profile?.member_since_text?.let {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontFamily = ProfileInterRegular,
                )
            }
        }
        Spacer(Modifier.height(28.dp))

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            // Stats are grouped into rows of two. For example, five stats give rows of sizes 2, 2
            // and 1, and the last row gets the padding Spacer. Every row, including the last, is
            // followed by a 12dp gap.
            stats.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    row.forEach { stat ->
                        StatTile(stat, Modifier.weight(1f))
                    }
                    // A lone tile in the last row keeps half width.
                    if (row.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
                Spacer(Modifier.height(12.dp))
            }
            // This 12dp adds to the 12dp already left after the last stats row. The remembered
            // lambda binds the current level block, so ChooseLevelCard only has to report an
            // option id.
            if (level != null) {
                Spacer(Modifier.height(12.dp))
                ChooseLevelCard(
                    level,
                    remember(onLevelSelect, level) {
                        { optionId: String -> onLevelSelect(level, optionId) }
                    },
                )
            }
            // The remembered lambda captures this share object and is rebuilt when the share or
            // the callback changes, so ShareBlissCard needs a handler with no arguments.
            if (share != null) {
                Spacer(Modifier.height(16.dp))
                ShareBlissCard(
                    share,
                    remember(onShareClick, share) {
                        { onShareClick(share) }
                    },
                )
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
private fun ChooseLevelCard(
    block: LiteLevelBlock,
    onOptionSelected: (String) -> Unit,
) {
    // With null or empty options, the card returns before drawing anything, so no container or
    // title appears.
    val options = block.options ?: emptyList()
    if (options.isEmpty()) return
    // The card has a fixed 63dp height. The title takes weight 1f, which pushes the segmented
    // control to the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                Brush.verticalGradient(
                    listOf(LevelContainerGradientTop, LevelContainerGradientBottom),
                ),
            )
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        block.title_text?.let {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = ProfileInterMedium,
                lineHeight = 24.sp,
            )
        }
        // Options without label text are dropped from the control entirely. The options that
        // remain keep their original order.
        val levelOptions = options.mapNotNull { option ->
            val label = option.label_text ?: return@mapNotNull null
            val isSelected = option.is_selected == true
            // Only unselected options get a click handler.
            val onClick = if (!isSelected) {
                remember(option, onOptionSelected) {
                    {
                        // An option with a null id still looks tappable, but tapping it does
                        // nothing.
                        val id = option.id
                        if (id != null) onOptionSelected(id)
                    }
                }
            } else {
                null
            }
            LiteLevelOption(label, isSelected, onClick)
        }
        LiteLevelSegmentedControl(levelOptions)
    }
}

@Composable
private fun ProfileErrorState(
    message: String,
    onRetry: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The error screen's top bar gets no-op callbacks and null settings text, so the bell is
        // drawn but does nothing and no settings pill appears.
        TopBar({}, {}, null)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The error reason from the UI state is shown exactly as given.
            Text(
                text = message,
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 16.sp,
                fontFamily = ProfileInterRegular,
            )
            Spacer(Modifier.height(20.dp))
            // Clipping comes before clickable, so the ripple follows the rounded shape. Padding
            // comes after clickable, so the whole padded pill responds to taps.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(ProfileCtaGradientTop, ProfileCtaGradientBottom),
                        ),
                    )
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 24.dp, vertical = 12.dp),
            ) {
                Text(
                    text = "Retry",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = ProfileInterSemibold,
                )
            }
        }
    }
}

@Composable
private fun SettingsPill(text: String, onClick: () -> Unit) {
    // Clip is applied before background and clickable, so both the fill and the ripple follow the
    // 24dp rounded shape. The trailing padding enlarges the area that responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_settings_icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontFamily = ProfileInterSemibold,
        )
    }
}

@Composable
private fun ShareBlissCard(share: LiteProfileShare, onShareClick: () -> Unit) {
    // The card has only a border and no fill, so the screen background shows through. Clipping
    // before the border keeps the border on the same rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        // The 8dp spacer belongs to the title, so a missing title leaves no gap above the row.
        share.title_text?.let {
            Text(
                text = it,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ProfilePlayfairRegular,
            )
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The description takes weight 1f and pushes the button to the end of the row. Without
            // a description, the button sits at the start.
            share.desc_text?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = ProfileInterRegular,
                    lineHeight = 20.sp,
                )
                Spacer(Modifier.width(12.dp))
            }
            // The button is drawn only when its text is non-null. With any other action it still
            // appears, but clickable is disabled, so taps and ripples are ignored.
            if (share.button?.text != null) {
                // The button reacts to taps only for the "share_bliss" action.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(ProfileCtaGradientTop, ProfileCtaGradientBottom),
                            ),
                        )
                        .clickable(
                            enabled = share.button.action == "share_bliss",
                            onClick = onShareClick,
                        )
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = share.button.text,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ProfileInterRegular,
                        letterSpacing = 0.sp,
                        lineHeight = 14.sp,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_lite_profile_share),
                        contentDescription = null,
                        modifier = Modifier
                            .width(16.dp)
                            .height(14.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun ShareBlissCardSkeleton(brush: Brush) {
    // Uses the same clipped, bordered and padded shell as ShareBlissCard, so the card keeps its
    // outline when the content loads.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        ShimmerBlock(brush, Modifier.fillMaxWidth(0.55f).height(22.dp))
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                ShimmerBlock(brush, Modifier.fillMaxWidth().height(14.dp))
                Spacer(Modifier.height(8.dp))
                ShimmerBlock(brush, Modifier.fillMaxWidth(0.66f).height(14.dp))
            }
            Spacer(Modifier.width(12.dp))
            // A 112×44dp pill sits where the share button would be.
            ShimmerBlock(brush, Modifier.width(112.dp).height(44.dp), RoundedCornerShape(24.dp))
        }
    }
}

@Composable
private fun StatTile(stat: LiteProfileStat, modifier: Modifier = Modifier) {
    // The accent colour drives both the border and the tinted gradient stop.
    val accent = parseAccentColor(stat.accent_color)
    // The gradient's offsets are in pixels, not dp: the tint runs from the top-left to (260, 260)
    // px. On larger tiles, the default clamp mode fills the area beyond that point with the
    // 35%-alpha accent colour.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, accent, RoundedCornerShape(14.dp))
            .background(
                Brush.linearGradient(
                    listOf(Color.Transparent, accent.copy(alpha = 0.35f)),
                    start = Offset(0f, 0f),
                    end = Offset(260f, 260f),
                ),
            )
            .padding(16.dp),
    ) {
        stat.label_text?.let {
            Text(
                text = it,
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 14.sp,
                fontFamily = ProfileInterRegular,
            )
            Spacer(Modifier.height(10.dp))
        }
        // Without value_text, the tile shows only its label. The value and unit are built as one
        // annotated string so they share a baseline with different styles. For example, value "12"
        // and unit "min" give a large "12" followed by a smaller, dimmer " min".
        if (stat.value_text != null) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ProfileInterBold,
                        ),
                    ) {
                        append(stat.value_text)
                    }
                    val unitText = stat.unit_text
                    // An empty or null unit adds nothing, so the value is never followed by a
                    // stray space.
                    if (!unitText.isNullOrEmpty()) {
                        withStyle(
                            SpanStyle(
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 18.sp,
                                fontFamily = ProfileInterRegular,
                            ),
                        ) {
                            append(" " + stat.unit_text)
                        }
                    }
                },
            )
        }
    }
}

@Composable
private fun StatTileSkeleton(brush: Brush, modifier: Modifier = Modifier) {
    // Skeleton tiles use the neutral border and no accent gradient, because no accent colour is
    // known yet.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, NeutralTileBorder, RoundedCornerShape(14.dp))
            .padding(16.dp),
    ) {
        ShimmerBlock(brush, Modifier.fillMaxWidth(0.72f).height(14.dp))
        Spacer(Modifier.height(10.dp))
        ShimmerBlock(brush, Modifier.fillMaxWidth(0.5f).height(28.dp))
    }
}

/**
 * The default "Settings" label applies only where no text is passed, as in the skeleton. An
 * explicit null hides the pill.
 */
@Composable
private fun TopBar(
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
    settingsText: String? = "Settings",
) {
    // statusBarsPadding comes first, so the 24dp top padding is added below the status bar inset
    // rather than overlapping it. SpaceBetween places the bell at the start and the pill at the
    // end, and with no pill the bell stays at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NotificationBell(onNotificationClick)
        if (settingsText != null) {
            SettingsPill(settingsText, onSettingsClick)
        }
    }
}

/**
 * Null or blank strings skip parsing. Strings that Android's Color.parseColor accepts, such as
 * "#RRGGBB" or "#AARRGGBB", become Compose colours. A string it rejects raises
 * IllegalArgumentException, which is caught here, and the tile falls back to the neutral border
 * colour instead of failing to render.
 */
private fun parseAccentColor(hex: String?): Color {
    if (hex != null && !hex.isBlank()) {
        return try {
            Color(AndroidColor.parseColor(hex))
        } catch (e: IllegalArgumentException) {
            NeutralTileBorder
        }
    }
    return NeutralTileBorder
}
