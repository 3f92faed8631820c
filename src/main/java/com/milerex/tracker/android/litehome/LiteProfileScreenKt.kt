/*
 * Renders the profile tab, showing loaded content with pull-to-refresh, an error panel with a
 * retry button, or a shimmering placeholder, all above a bottom navigation bar fixed on the
 * PROFILE tab. The content comes from a LiteProfileBody, and each section (header, paired stat
 * tiles, level chooser, share card) appears only when its fields are present, so the payload
 * decides what is drawn. User actions leave through callbacks, and some fire only when the
 * payload's action string matches ("settings", "share_bliss"). The file holds no state beyond
 * scroll positions; colors and fonts are file-level constants shared by the real and placeholder
 * layouts.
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
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.milerex.tracker.android.litehome.data.LiteLevelBlock
import com.milerex.tracker.android.litehome.data.LiteProfileBody
import com.milerex.tracker.android.litehome.data.LiteProfileShare
import com.milerex.tracker.android.litehome.data.LiteProfileStat

/**
 * Each family wraps a single font resource. The Medium and Bold families also declare their
 * weight, so a Text that asks for that weight resolves to the same file.
 */
private val ProfileInterRegular = FontFamily(Font(2131296289))
private val ProfileInterMedium = FontFamily(Font(2131296288, FontWeight.Medium))
private val ProfileInterSemibold = FontFamily(Font(2131296290))
private val ProfileInterBold = FontFamily(Font(2131296286, FontWeight.Bold))
private val ProfilePlayfairRegular = FontFamily(Font(2131296302))

/**
 * This palette is shared by the real layout and the skeleton so both match. NeutralTileBorder also
 * serves as the fallback accent in parseAccentColor. The level container colors carry partial
 * alpha in their top byte, so the background image shows through the card.
 */
private val ProfileBgDeep = Color(0xFF090220)
private val ProfileRingStart = Color(0xFF9A4AFB)
private val ProfileRingEnd = Color(0xFFFFA8A3)
private val ProfileCtaGradientTop = Color(0xFF8D4BD6)
private val ProfileCtaGradientBottom = Color(0xFF4900B0)
private val NeutralTileBorder = Color.White.copy(alpha = 0.25f)
private val LevelContainerGradientTop = Color(0x522D105E)
private val LevelContainerGradientBottom = Color(0x665E22C4)

/**
 * Branch order matters: when the state carries both data and an errorReason, the data is shown and
 * the error is not. The skeleton appears only while neither is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiteProfileScreen(
    state: LiteProfileUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onShareClick: (LiteProfileShare) -> Unit,
    onLevelSelect: (LiteLevelBlock, String) -> Unit,
    onMeditationTabClick: () -> Unit,
    onProfileTabClick: () -> Unit,
) {
    // The data is read once into a local so the null check in the when smart-casts it to a
    // non-null body for ProfileContent.
    val data = state.data
    // The solid deep color is drawn first and the image is painted over it. With sizeToIntrinsics
    // false the image never changes the Column's size, and FillBounds stretches it to the full
    // screen.
    Column(
        Modifier
            .fillMaxSize()
            .background(ProfileBgDeep)
            .paint(
                painterResource(2131230963),
                sizeToIntrinsics = false,
                contentScale = ContentScale.FillBounds,
            ),
    ) {
        // The weight gives the switching area all the height left after the bottom nav, which
        // keeps the nav pinned at the bottom in every state.
        Box(Modifier.weight(1f)) {
            when {
                data != null -> {
                    PullToRefreshBox(
                        isRefreshing = state.isRefreshing,
                        onRefresh = onRefresh,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        ProfileContent(
                            body = data,
                            onNotificationClick = onNotificationClick,
                            onSettingsClick = onSettingsClick,
                            onShareClick = onShareClick,
                            onLevelSelect = onLevelSelect,
                        )
                    }
                }
                state.errorReason != null -> ProfileErrorState(
                    message = state.errorReason,
                    onRetry = onRetry,
                )
                else -> LiteProfileSkeleton(
                    onNotificationClick = onNotificationClick,
                    onSettingsClick = onSettingsClick,
                )
            }
        }

        // The nav is outside the when, so it stays visible during loading and error too.
        LiteBottomNav(
            LiteTab.PROFILE,
            onMeditationTabClick,
            onProfileTabClick,
        )
    }
}

/**
 * Scrolls as one column, top bar included, so the settings pill scrolls away with the header.
 * Every section is optional: a null profile leaves only the avatar circle and the bell.
 */
@Composable
private fun ProfileContent(
    body: LiteProfileBody,
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onShareClick: (LiteProfileShare) -> Unit,
    onLevelSelect: (LiteLevelBlock, String) -> Unit,
) {
    val profile = body.profile
    val stats = body.stats.orEmpty()
    val levelBlock = body.level
    val share = body.share

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // A pill tap reaches onSettingsClick only when the payload action is exactly "settings";
        // any other action leaves the pill visible but inert. A null text hides the pill,
        // overriding TopBar's default label.
        TopBar(
            onNotificationClick = onNotificationClick,
            onAction = {
                if (profile?.settings_button?.action == "settings") onSettingsClick()
            },
            actionText = profile?.settings_button?.text,
        )

        Spacer(Modifier.height(32.dp))
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Null profile fields pass through as nulls, and the avatar then draws an empty tinted
            // circle.
            ProfileAvatar(profile?.img_url, profile?.initial_text)
            Spacer(Modifier.height(16.dp))

            profile?.name_text?.let {
                Text(
                    text = it,
                    color = Color.White,
                    fontFamily = ProfilePlayfairRegular,
                    fontSize = 34.sp,
                )
            }
            // The spacer sits inside the let, so the gap exists only when the line above it is
            // drawn.
            profile?.email_text?.let {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.7f),
                    fontFamily = ProfileInterRegular,
                    fontSize = 16.sp,
                )
            }
            profile?.member_since_text?.let {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.5f),
                    fontFamily = ProfileInterRegular,
                    fontSize = 14.sp,
                )
            }
        }

        Spacer(Modifier.height(28.dp))
        Column(Modifier.padding(horizontal = 20.dp)) {
            // Tiles are laid out two per row. With 5 stats, chunked(2) gives rows of 2, 2 and 1.
            // Each row, the last one included, is followed by a 12dp gap.
            stats.chunked(2).forEach { rowStats ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    rowStats.forEach { StatTile(it, Modifier.weight(1f)) }
                    // A lone last tile gets a weighted spacer beside it, so it keeps half the
                    // width instead of stretching across the row.
                    if (rowStats.size == 1) Spacer(Modifier.weight(1f))
                }
                Spacer(Modifier.height(12.dp))
            }

            // The card reports only an option id, and this wrapper adds the block back so the
            // caller gets both.
            levelBlock?.let { block ->
                Spacer(Modifier.height(12.dp))
                ChooseLevelCard(
                    block = block,
                    onSelect = { optionId -> onLevelSelect(block, optionId) },
                )
            }

            share?.let {
                Spacer(Modifier.height(16.dp))
                // The whole share object goes back to the caller, not only the button, so the
                // caller can read any share field.
                ShareBlissCard(it, onClick = { onShareClick(it) })
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Draws nothing, not even the title, when the options list is null or empty. The height is fixed
 * at 63dp, so a long title wraps inside that space rather than growing the card.
 */
@Composable
private fun ChooseLevelCard(
    block: LiteLevelBlock,
    onSelect: (String) -> Unit,
) {
    val options = block.options.orEmpty()
    if (options.isEmpty()) return
    Row(
        Modifier
            .fillMaxWidth()
            .height(63.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                Brush.verticalGradient(listOf(LevelContainerGradientTop, LevelContainerGradientBottom)),
            )
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        block.title_text?.let {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontFamily = ProfileInterMedium,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }
        // Options without a label are dropped, and a null is_selected counts as not selected. The
        // selected option gets a null handler. An unselected option with a null id gets a handler
        // that does nothing when tapped.
        LiteLevelSegmentedControl(
            options.mapNotNull { option ->
                val label = option.label_text ?: return@mapNotNull null
                val selected = option.is_selected ?: false
                LiteLevelOption(
                    label,
                    selected,
                    if (selected) null else { { option.id?.let { optionId -> onSelect(optionId) } } },
                )
            },
        )
    }
}

/**
 * Modifier order builds the ring: the border is drawn at the full 112dp, the 6dp padding leaves a
 * gap, and clip and background then fill the 100dp inner circle. A non-blank URL wins over the
 * initial. A blank URL falls back to the initial, and when both are blank only the tinted circle
 * remains.
 */
@Composable
private fun ProfileAvatar(imgUrl: String?, initial: String?) {
    Box(
        Modifier
            .size(112.dp)
            .border(
                width = 2.dp,
                brush = Brush.linearGradient(listOf(ProfileRingStart, ProfileRingEnd)),
                shape = CircleShape,
            )
            .padding(6.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.08f)),
        contentAlignment = Alignment.Center,
    ) {
        if (!imgUrl.isNullOrBlank()) {
            AsyncImage(
                model = imgUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
            )
        } else if (!initial.isNullOrBlank()) {
            Text(
                text = initial,
                color = Color(0xFFC98BD6),
                fontFamily = ProfilePlayfairRegular,
                fontSize = 40.sp,
            )
        }
    }
}

/**
 * The parsed accent color drives both the border and a diagonal tint. The gradient runs from
 * transparent at the top-left to 35% accent at Offset(260, 260). Those offsets are pixels, not dp,
 * so the tinted share of the tile varies with screen density.
 */
@Composable
private fun StatTile(
    stat: LiteProfileStat,
    modifier: Modifier = Modifier,
) {
    val accent = parseAccentColor(stat.accent_color)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, accent, RoundedCornerShape(14.dp))
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        accent.copy(alpha = 0.35f),
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(260f, 260f),
                ),
            )
            .padding(16.dp),
    ) {
        // The label's 10dp gap below it is inside the let, so a tile with no label starts directly
        // with the value.
        stat.label_text?.let {
            Text(
                text = it,
                color = Color.White.copy(alpha = 0.85f),
                fontFamily = ProfileInterRegular,
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(10.dp))
        }
        // The value and its unit are one annotated string, so they share a baseline with different
        // styles. For value "12" and unit "min" the text reads "12 min", with the unit smaller and
        // dimmer. A null value leaves the tile with only its label.
        stat.value_text?.let { valueText ->
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color.White,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ProfileInterBold,
                        ),
                    ) {
                        append(valueText)
                    }
                    // An empty unit is skipped as well as a null one, so no trailing space is
                    // added.
                    if (!stat.unit_text.isNullOrEmpty()) {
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

/**
 * The "Settings" default applies only when a caller omits actionText. The skeleton omits it and so
 * shows the pill, while the error state passes null to hide it. SpaceBetween puts the bell left
 * and the pill right; without a pill the bell sits alone at the start.
 */
@Composable
private fun TopBar(
    onNotificationClick: () -> Unit,
    onAction: () -> Unit,
    actionText: String? = "Settings",
) {
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NotificationBell(onNotificationClick)
        if (actionText != null) {
            SettingsPill(actionText, onAction)
        }
    }
}

/**
 * Clipping comes before background and clickable, so both the fill and the ripple follow the
 * rounded shape. The padding comes after clickable, so the whole pill, padding included, is the
 * touch target.
 */
@Composable
private fun SettingsPill(text: String, onClick: () -> Unit) {
    Row(
        Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(2131233467),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Text(
            text = text,
            color = Color.White,
            fontFamily = ProfileInterSemibold,
            fontSize = 15.sp,
        )
    }
}

/**
 * The description takes the weight, so the button keeps its natural width on the right and a long
 * description wraps. The card has a border but no fill, so the screen background shows through.
 */
@Composable
private fun ShareBlissCard(
    share: LiteProfileShare,
    onClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        share.title_text?.let {
            Text(
                text = it,
                color = Color.White,
                fontFamily = ProfilePlayfairRegular,
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
            )
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            share.desc_text?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.7f),
                    fontFamily = ProfileInterRegular,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
                Spacer(Modifier.width(12.dp))
            }
            val button = share.button
            // The button is drawn whenever it has text. Taps are enabled only when its action is
            // "share_bliss"; with any other action the button is visible but ignores taps.
            if (button?.text != null) {
                Row(
                    Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(
                            Brush.verticalGradient(listOf(ProfileCtaGradientTop, ProfileCtaGradientBottom)),
                        )
                        .clickable(enabled = button.action == "share_bliss", onClick = onClick)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = button.text,
                        color = Color.White,
                        fontFamily = ProfileInterRegular,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        letterSpacing = 0.sp,
                        lineHeight = 14.sp,
                    )
                    Image(
                        painter = painterResource(2131233175),
                        contentDescription = null,
                        modifier = Modifier.width(16.dp).height(14.dp),
                    )
                }
            }
        }
    }
}

/**
 * Shows the reason string exactly as the state holds it. The top bar here has no pill and a bell
 * that does nothing, so only the retry button responds, and it always calls onRetry.
 */
@Composable
private fun ProfileErrorState(
    message: String,
    onRetry: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TopBar(onNotificationClick = {}, onAction = {}, actionText = null)
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                color = Color.White.copy(alpha = 0.85f),
                fontFamily = ProfileInterRegular,
                fontSize = 16.sp,
            )
            Spacer(Modifier.height(20.dp))
            Row(
                Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        Brush.horizontalGradient(listOf(ProfileCtaGradientTop, ProfileCtaGradientBottom)),
                    )
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 24.dp, vertical = 12.dp),
            ) {
                Text(
                    text = "Retry",
                    color = Color.White,
                    fontFamily = ProfileInterSemibold,
                    fontSize = 15.sp,
                )
            }
        }
    }
}

/**
 * Roughly mirrors the loaded layout: ring, three text bars, a 2x2 grid of tiles, and a share card,
 * with no level card placeholder. One brush is created here and passed to every block, so all
 * placeholders draw with the same brush.
 */
@Composable
private fun LiteProfileSkeleton(
    onNotificationClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    val shimmer = liteShimmerBrush()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // With no payload to check, the pill calls onSettingsClick directly and shows TopBar's
        // default label.
        TopBar(onNotificationClick = onNotificationClick, onAction = onSettingsClick)
        Spacer(Modifier.height(32.dp))
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier
                    .size(112.dp)
                    .border(
                        width = 2.dp,
                        brush = Brush.linearGradient(listOf(ProfileRingStart, ProfileRingEnd)),
                        shape = CircleShape,
                    )
                    .padding(6.dp),
            ) {
                ShimmerBlock(shimmer, Modifier.fillMaxSize(), CircleShape)
            }
            Spacer(Modifier.height(20.dp))
            // Bar widths are fractions of the column (48%, 62%, 40%), and their heights follow the
            // font sizes of the name, email and member-since lines they stand for.
            ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.48f).height(28.dp))
            Spacer(Modifier.height(12.dp))
            ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.62f).height(16.dp))
            Spacer(Modifier.height(12.dp))
            ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.4f).height(14.dp))
        }
        Spacer(Modifier.height(28.dp))
        Column(Modifier.padding(horizontal = 20.dp)) {
            // Always draws four tiles, whatever the real stat count turns out to be.
            repeat(2) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    StatTileSkeleton(shimmer, Modifier.weight(1f))
                    StatTileSkeleton(shimmer, Modifier.weight(1f))
                }
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.height(8.dp))
            ShareBlissCardSkeleton(shimmer)
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * No accent color is known before loading, so the tile uses the neutral border and no gradient.
 */
@Composable
private fun StatTileSkeleton(shimmer: Brush, modifier: Modifier = Modifier) {
    Column(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, NeutralTileBorder, RoundedCornerShape(14.dp))
            .padding(16.dp),
    ) {
        ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.72f).height(14.dp))
        Spacer(Modifier.height(10.dp))
        ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.5f).height(28.dp))
    }
}

/**
 * The bars stand for a title, a two-line description and a 112dp-wide button. The button bar uses
 * the same 24dp corner radius as the real share button.
 */
@Composable
private fun ShareBlissCardSkeleton(shimmer: Brush) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(20.dp),
    ) {
        ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.55f).height(22.dp))
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                ShimmerBlock(shimmer, Modifier.fillMaxWidth().height(14.dp))
                Spacer(Modifier.height(8.dp))
                ShimmerBlock(shimmer, Modifier.fillMaxWidth(0.66f).height(14.dp))
            }
            Spacer(Modifier.width(12.dp))
            ShimmerBlock(shimmer, Modifier.width(112.dp).height(44.dp), RoundedCornerShape(24.dp))
        }
    }
}

/**
 * Null, blank and unparseable input all return NeutralTileBorder, so a bad color string never
 * breaks a tile. toColorInt uses Android's color parser, which accepts forms such as "#RRGGBB" and
 * "#AARRGGBB" and throws IllegalArgumentException otherwise. "#FF8800" therefore gives an opaque
 * color, while "FF8800" with no leading # falls back to neutral.
 */
private fun parseAccentColor(hex: String?): Color {
    if (hex.isNullOrBlank()) return NeutralTileBorder
    return try {
        Color(hex.toColorInt())
    } catch (_: IllegalArgumentException) {
        NeutralTileBorder
    }
}
