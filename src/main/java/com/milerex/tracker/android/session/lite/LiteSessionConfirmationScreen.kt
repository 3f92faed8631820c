/*
 * Renders a paged sequence of post-session confirmation screens in Jetpack Compose, one
 * LiteConfirmation at a time, and reports share and finish actions to the caller.
 * LiteConfirmationFlow keeps a saved page index, picks a layout from the confirmation's type, and
 * gives each layout two callbacks: the primary button shares, and the secondary button moves to
 * the next page or finishes after the last one. Every layout draws its body inside
 * LiteConfirmationScaffold, which supplies the background, scrolling, system-bar insets and the
 * two buttons, and hides either button whose label is blank. The session layout scales its spacing
 * and flame to the screen height and can embed the expandable tree-streak card. String.highlighted
 * styles server-chosen substrings in titles and descriptions.
 */
package com.milerex.tracker.android.session.lite

import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.StreakBarDay
import com.milerex.tracker.android.litehome.StreakProgressBar
import com.milerex.tracker.android.litehome.TreePathDot
import com.milerex.tracker.android.litehome.TreePlantingPath
import com.milerex.tracker.android.litehome.TreeStatTile
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Asset name passed to LottieAnimationView.setAnimation; if Lottie reports a failure,
 * LiteStreakFlame shows the bundled static drawable instead.
 */
private const val FLAME_ANIMATION_ASSET = "streak_fire.lottie"

/**
 * Height in dp of the session screen content that does not scale; LiteSessionScreen subtracts it
 * from the screen height before it computes the scale factor.
 */
private const val SessionFixedHeight = 352f

/**
 * Height in dp that the scalable spacing takes at scale 1; the height left over, divided by this
 * value, gives the session scale.
 */
private const val SessionFlexibleHeight = 444f

/**
 * Dp reserved for the status and navigation bars in the session scale calculation; it is an Int,
 * and the expression becomes Float only once SessionFixedHeight is subtracted.
 */
private const val SystemBarsAllowance = 72

private val BackgroundBase = Color(0xFF4327A7)

private val MutedText = Color(0xFF8E82A6)

private val SoftWhite = Color(0xB3FFFFFF)

private val ShareGradientStart = Color(0xFF8B3BEF)

private val ShareGradientEnd = Color(0xFF6D28D9)

private val QuoteLabelLavender = Color(0xFFD5AFFF)

// rgba(255,255,255,0.8)
private val MessageWhite80 = Color(0xCCFFFFFF)

private val TreeCardBorder = Color(0xFFCC9966)

// warm glow on the tree card
private val TreeCardGlow = Color(0xFFFFB270)

/**
 * Height of the badge that the tree card makes room for; half of it (11dp) becomes the card's top
 * padding, so the badge straddles the border.
 */
private val TreeCardTagOverlapHeight = 22.dp

/**
 * Flame size at scale 1; LiteSessionScreen multiplies it by the scale factor.
 */
private val FlameSize = 158.dp

/**
 * Lower bound for the scaled flame, so the flame stops shrinking once the scale falls below about
 * 0.747 (118 / 158).
 */
private val FlameMinSize = 118.dp

/**
 * Maps each Inter weight to its own font file, so a TextStyle's fontWeight selects the matching
 * file among the four.
 */
private val InterFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold),
)

/**
 * A single italic face with no weight mapping; the quote attribution and the session title use it.
 */
private val LoraItalic = FontFamily(
    Font(R.font.lora_italic),
)

/**
 * Lite shell for the session-completion confirmations. Supports the confirmation
 * types SESSION, QUOTES and TREE; anything else falls back to a generic layout.
 */
@Composable
fun LiteConfirmationFlow(
    confirmations: List<LiteConfirmation>,
    durationMinutes: String,
    onShare: (subject: String, text: String, shareIcon: String?, shareGreenTickIcon: String?, shareBackgroundImage: String?) -> Unit,
    onFinish: () -> Unit,
) {
    // rememberSaveable keeps the current page across configuration changes, so rotating the device
    // does not restart the flow at the first confirmation.
    var pageIndex by rememberSaveable { mutableIntStateOf(0) }
    // getOrNull makes an empty list, or an index past the end, yield null instead of throwing.
    val current = confirmations.getOrNull(pageIndex)
    // With nothing to show, onFinish is called at once and this composition draws nothing.
    if (current == null) {
        onFinish()
        return
    }
    // Passed to every screen as its secondary action. It moves to the next page, and on the last
    // page it ends the flow: with three confirmations, pages 0 and 1 advance and page 2 calls
    // onFinish.
    val advance: () -> Unit = {
        if (pageIndex < confirmations.lastIndex) {
            pageIndex += 1
        } else {
            onFinish()
        }
    }
    // Primary action for every screen, rebuilt on each composition around the confirmation shown.
    // It picks what to share in this order: tree share assets, then the tree title and
    // description, then the confirmation's own share subject and text.
    val openShare: () -> Unit = {
        // Tree confirmations with share assets pass their URLs through to the share host.
        val treeStreak = current.treeStreak
        if (treeStreak != null &&
            (!treeStreak.shareIcon.isNullOrBlank() || !treeStreak.shareBackgroundImage.isNullOrBlank())
        ) {
            // Used when the tree streak has a non-blank share icon or background image; the title
            // is trimmed, null strings become empty, and the three image values are passed as they
            // are, possibly null or blank.
            onShare(
                treeStreak.shareTitle?.trim().orEmpty(),
                treeStreak.shareDescription.orEmpty(),
                treeStreak.shareIcon,
                treeStreak.shareGreenTickIcon,
                treeStreak.shareBackgroundImage,
            )
        } else if (treeStreak != null &&
            (!treeStreak.title.isNullOrBlank() || !treeStreak.description.isNullOrBlank())
        ) {
            // Second choice: a tree streak without share images but with a title or description is
            // shared as plain text with no images.
            onShare(treeStreak.title?.trim().orEmpty(), treeStreak.description.orEmpty(), null, null, null)
        } else {
            // Fallback for confirmations without a usable tree streak; a missing subject or text
            // is sent as an empty string.
            onShare(current.shareSubject.orEmpty(), current.shareText.orEmpty(), null, null, null)
        }
    }
    // The type is upper-cased before matching, so case does not matter; a null or unrecognised
    // type goes to the generic layout.
    when (current.type?.uppercase()) {
        "TREE" -> LiteTreeScreen(current, openShare, advance)
        "SESSION" -> LiteSessionScreen(current, durationMinutes, openShare, advance)
        "QUOTES" -> LiteQuotesScreen(current, openShare, advance)
        else -> LiteGenericScreen(current, openShare, advance)
    }
}

// region generic + quotes

@Composable
private fun LiteGenericScreen(
    confirmation: LiteConfirmation,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // Shows an optional image, title and subtitle; each block is skipped when its value is null or
    // blank.
    LiteConfirmationScaffold(
        primaryText = confirmation.buttonText.orEmpty(),
        secondaryText = confirmation.closeButtonText.orEmpty(),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    ) {
        // The 32dp gap sits inside the let, so it appears only after an image.
        confirmation.image?.takeIf { it.isNotBlank() }?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(32.dp))
        }
        confirmation.title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterFamily,
                ),
            )
        }
        confirmation.subTitle?.takeIf { it.isNotBlank() }?.let {
            // The subtitle's leading gap is also inside the let, so a missing subtitle leaves no
            // empty space.
            Spacer(Modifier.height(20.dp))
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = SoftWhite,
                    fontSize = 18.sp,
                    fontFamily = InterFamily,
                    lineHeight = 26.sp,
                ),
            )
        }
    }
}

/** The completion ring is the `bliss_logo_ring` drawable. */
@Composable
private fun CompletionRing() {
    Image(
        painter = painterResource(R.drawable.bliss_logo_ring),
        contentDescription = null,
        modifier = Modifier.size(115.dp),
    )
}

/**
 * Quote layout: the ring, a fixed label from resources, the quote with its highlighted parts in
 * bold, and the attribution in Lora italic with a tilde in front.
 */
@Composable
private fun LiteQuotesScreen(
    confirmation: LiteConfirmation,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    LiteConfirmationScaffold(
        primaryText = confirmation.buttonText.orEmpty(),
        secondaryText = confirmation.closeButtonText.orEmpty(),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    ) {
        CompletionRing()
        Spacer(Modifier.height(36.dp))
        // The label is upper-cased when drawn, so the string resource can be stored in any case.
        Text(
            text = stringResource(R.string.str_lite_todays_quote).uppercase(),
            style = TextStyle(
                color = QuoteLabelLavender,
                fontSize = 11.sp,
                fontFamily = InterFamily,
                letterSpacing = 2.2.sp,
                lineHeight = 11.sp,
            ),
        )
        Spacer(Modifier.height(28.dp))
        confirmation.title?.takeIf { it.isNotBlank() }?.let {
            // Substrings listed in highlightTitle are drawn bold; the rest keeps the regular
            // weight of the base style.
            Text(
                text = it.highlighted(confirmation.highlightTitle, SpanStyle(fontWeight = FontWeight.Bold)),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 26.sp,
                    fontFamily = InterFamily,
                    lineHeight = 36.sp,
                ),
            )
        }
        confirmation.subTitle?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(28.dp))
            // The attribution gets a tilde and a space in front of it.
            Text(
                text = "~ $it",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 26.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = LoraItalic,
                ),
            )
        }
    }
}

// endregion

// region session

@Composable
private fun LiteSessionScreen(
    confirmation: LiteConfirmation,
    durationMinutes: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // The non-scaling content needs about SessionFixedHeight dp; the flexible spacing
    // (SessionFlexibleHeight dp at full size) shrinks on shorter screens, down to 55%.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Worked example: on an 800dp screen, 800 - 72 - 352 = 376dp remain for the flexible parts.
    val availableForFlexible = screenHeightDp - SystemBarsAllowance - SessionFixedHeight
    // Continuing: 376 / 444 ≈ 0.847. A 640dp screen gives 216 / 444 ≈ 0.49, clamped to 0.55; a
    // 900dp screen gives about 1.07, clamped to 1.
    val scale = (availableForFlexible / SessionFlexibleHeight).coerceIn(0.55f, 1f)
    // At scale 0.847 the flame is about 134dp; at 0.55 the product is about 87dp, so the 118dp
    // floor applies.
    val flameSize = (FlameSize * scale).coerceAtLeast(FlameMinSize)
    // The top gap and the gap above the buttons scale by the same factor; showArrow adds the arrow
    // after the secondary label.
    LiteConfirmationScaffold(
        primaryText = confirmation.buttonText.orEmpty(),
        secondaryText = confirmation.closeButtonText.orEmpty(),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        showArrow = true,
        topSpacing = 64.dp * scale,
        buttonsTopSpacing = 72.dp * scale,
    ) {
        LiteStreakFlame(flameSize)
        Spacer(Modifier.height(24.dp * scale))
        confirmation.title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it.highlighted(confirmation.highlightTitle, SpanStyle(color = Color.White)),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LoraItalic,
                    letterSpacing = 0.sp,
                    lineHeight = 46.sp,
                ),
            )
        }
        // The duration line appears only when the caller passes a non-blank duration; its prefix
        // and unit come from the confirmation and fall back to string resources when null.
        if (durationMinutes.isNotBlank()) {
            Spacer(Modifier.height(22.dp * scale))
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = MutedText)) {
                        // Only a null meditatedText falls back to the resource; an empty string is
                        // kept and prints nothing.
                        append(confirmation.meditatedText ?: stringResource(R.string.str_lite_meditated_prefix))
                    }
                    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight.Bold)) {
                        // The unit is appended straight after the number with no separator, so any
                        // space has to be part of minsText or of the resource.
                        append("$durationMinutes${confirmation.minsText ?: stringResource(R.string.str_lite_mins)}")
                    }
                },
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = InterFamily,
                ),
            )
        }
        // The tree card appears only when the streak reports content through hasContent.
        confirmation.treeStreak?.takeIf { it.hasContent }?.let {
            Spacer(Modifier.height(48.dp * scale))
            TreeStreakSection(streak = it)
        }
        // Each item maps field by field onto a StreakBarDay for the shared progress bar; a null or
        // empty list hides the bar and its spacer.
        val items = confirmation.items ?: emptyList()
        if (items.isNotEmpty()) {
            Spacer(Modifier.height(48.dp * scale))
            StreakProgressBar(
                items.map { item ->
                    StreakBarDay(
                        item.label,
                        item.isCompleted,
                        item.isReward,
                        item.isToday,
                    )
                },
            )
        }
        // The closing message is drawn at 80% white, with its highlighted parts in full white
        // bold.
        confirmation.subTitle?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(56.dp * scale))
            Text(
                text = it.highlighted(
                    confirmation.highlightSubTitle,
                    SpanStyle(color = Color.White, fontWeight = FontWeight.Bold),
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MessageWhite80,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = InterFamily,
                    lineHeight = 28.sp,
                ),
            )
        }
    }
}

/**
 * Plays the `streak_fire.lottie` asset in a `LottieAnimationView`. If Lottie reports a
 * failure, a sticky flag switches to the static flame drawable for the rest of the
 * composable's lifetime.
 */
@Composable
private fun LiteStreakFlame(size: Dp = FlameSize, modifier: Modifier = Modifier) {
    // Plain remember, not rememberSaveable: the fallback holds while this composable stays in
    // composition and resets if it leaves and comes back.
    var lottieFailed by remember { mutableStateOf(false) }
    // Once the flag flips, recomposition takes this branch, the AndroidView leaves composition,
    // and its onRelease cancels the animation.
    if (lottieFailed) {
        Image(
            painter = painterResource(R.drawable.ic_streak_lite_session_confirmation),
            contentDescription = null,
            modifier = modifier.size(size),
            contentScale = ContentScale.Fit,
        )
        return
    }
    // factory runs once per view instance, so the asset loads and playback starts only when the
    // view is created; later size changes reach the view only through the modifier.
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                repeatCount = LottieDrawable.INFINITE
                // The listener writes Compose state from the view callback, and that write
                // triggers the switch to the static image.
                setFailureListener {
                    lottieFailed = true
                }
                // The failure listener is registered before this call, so it is in place before
                // loading starts.
                setAnimation(FLAME_ANIMATION_ASSET)
                playAnimation()
            }
        },
        modifier = modifier.size(size),
        onRelease = { view -> view.cancelAnimation() },
    )
}
// endregion

// region tree

@Composable
private fun LiteTreeScreen(
    confirmation: LiteConfirmation,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // One style is shared by the tree count and all three title lines, so they match in size and
    // weight.
    val titleStyle = TextStyle(
        color = Color.White,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = InterFamily,
        lineHeight = 38.sp,
    )
    LiteConfirmationScaffold(
        primaryText = confirmation.buttonText.orEmpty(),
        secondaryText = confirmation.closeButtonText.orEmpty(),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    ) {
        // treeIcon is rendered big (208dp) when present, falling back to `image`;
        // treeCount is drawn beside it when present.
        val treeImage = confirmation.treeIcon?.takeIf { it.isNotBlank() }
            ?: confirmation.image?.takeIf { it.isNotBlank() }
        // treeCount on its own makes this true. In that case the Row holds only the count.
        val hasTreeArt = !treeImage.isNullOrBlank() ||
            !confirmation.treeCount.isNullOrBlank()
        if (hasTreeArt) {
            // The image and the count share one row, centred vertically, with the count to the
            // right of the image.
            Row(verticalAlignment = Alignment.CenterVertically) {
                treeImage?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier.size(208.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                confirmation.treeCount?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, style = titleStyle)
                }
            }
            Spacer(Modifier.height(16.dp))
        }
        // Optional 48dp tick under the tree art, with its own gap after it.
        confirmation.greenTickIcon?.takeIf { it.isNotBlank() }?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(16.dp))
        }
        confirmation.title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it.highlighted(confirmation.highlightTitle, SpanStyle(color = Color.White)),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }
        // titleLineOne and titleLineTwo do not depend on title; any non-blank ones stack under it
        // with no spacing between them.
        confirmation.titleLineOne?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, textAlign = TextAlign.Center, style = titleStyle)
        }
        confirmation.titleLineTwo?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, textAlign = TextAlign.Center, style = titleStyle)
        }
        // Subtitle in the softer base colour, with its highlighted parts in white bold.
        confirmation.subTitle?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(28.dp))
            Text(
                text = it.highlighted(
                    confirmation.highlightSubTitle,
                    SpanStyle(color = Color.White, fontWeight = FontWeight.Bold),
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = SoftWhite,
                    fontSize = 20.sp,
                    fontFamily = InterFamily,
                    lineHeight = 30.sp,
                ),
            )
        }
    }
}

/**
 * Draws the tree-streak card. Expansion state is local and not saved, so the planting path starts
 * collapsed each time the card enters composition.
 */
@Composable
private fun TreeStreakSection(streak: LiteTreeStreak) {
    // The card holds title, description, chevron, stat tiles and the (optional)
    // planting path; the streak badge is drawn on top of it.
    var expanded by remember { mutableStateOf(false) }
    // A null day list counts as empty; hasPath controls both the chevron and the path, so without
    // days the card cannot expand.
    val pathDays = streak.days ?: emptyList()
    val hasPath = pathDays.isNotEmpty()
    val streakBadgeText = stringResource(R.string.str_streak_badge)
    val tagOffset = TreeCardTagOverlapHeight / 2
    Box(modifier = Modifier.fillMaxWidth()) {
        // The bordered card is pushed down by half the badge height, so the badge
        // drawn at the top of the box sits across the card's top border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = tagOffset)
                .clip(RoundedCornerShape(16.dp))
                .border(
                    width = 1.dp,
                    color = TreeCardBorder,
                    shape = RoundedCornerShape(16.dp),
                )
                .drawWithCache {
                    // Inside drawWithCache the brush is rebuilt only when the card size changes,
                    // not on every frame. The glow runs from clear at 47% of the 124-degree line
                    // to 40% alpha at 94%, which lights the lower-right corner.
                    val brush = cssAngleGradientBrush(
                        124f,
                        arrayOf(
                            0.4718f to TreeCardGlow.copy(alpha = 0f),
                            0.9365f to TreeCardGlow.copy(alpha = 0.4f),
                        ),
                        size,
                    )
                    // Drawn behind the card content and inside the rounded clip applied earlier in
                    // the chain.
                    onDrawBehind { drawRect(brush) }
                }
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column the width left over after the chevron.
                Column(modifier = Modifier.weight(1f)) {
                    streak.title?.takeIf { it.isNotBlank() }?.let { title ->
                        Text(
                            text = title,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = InterFamily,
                            ),
                        )
                    }
                    streak.description?.takeIf { it.isNotBlank() }?.let { desc ->
                        Spacer(Modifier.height(6.dp))
                        Text(
                            text = desc.highlighted(
                                streak.highlightDescription,
                                SpanStyle(color = Color.White, fontWeight = FontWeight.Bold),
                            ),
                            style = TextStyle(
                                color = SoftWhite,
                                fontSize = 16.sp,
                                fontFamily = InterFamily,
                                lineHeight = 22.sp,
                            ),
                        )
                    }
                }
                // Chevron expand button, visible only when the path is non-empty.
                if (hasPath) {
                    Spacer(Modifier.width(12.dp))
                    // The rotation animates between 0 and 180 degrees, so the chevron flips when
                    // the card is expanded.
                    val rotation by animateFloatAsState(
                        targetValue = if (expanded) 180f else 0f,
                        label = "tree_streak_chevron_rotation",
                    )
                    // A click toggles expanded with no ripple, because indication is null.
                    Image(
                        painter = painterResource(R.drawable.ic_expand_more),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .rotate(rotation)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { expanded = !expanded },
                    )
                }
            }
            // The tile row shows when either value is present; both tiles are still composed, each
            // with its possibly null value.
            if (streak.currentStreak != null || streak.treesPlanted != null) {
                Spacer(Modifier.height(20.dp))
                // An IntrinsicSize.Min height, with fillMaxHeight on both tiles, makes each tile
                // as tall as the taller one.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconUrl = streak.currentStreakIcon,
                        value = streak.currentStreak,
                        label = streak.currentStreakText,
                    )
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        iconUrl = streak.treesPlantedIcon,
                        value = streak.treesPlanted,
                        label = streak.treesPlantedText,
                    )
                }
            }
            if (hasPath) {
                // Expands downward from the top edge with a fade-in, and collapses back toward the
                // top with a fade-out.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
                ) {
                    Column {
                        Spacer(Modifier.height(24.dp))
                        // Each streak day maps field by field to a TreePathDot; endTreeIcon is
                        // passed as the stage image.
                        TreePlantingPath(
                            days = pathDays.map { day ->
                                TreePathDot(
                                    day = day.day,
                                    status = day.status,
                                    icon = day.icon,
                                    text = day.text,
                                )
                            },
                            stageImageUrl = streak.endTreeIcon,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
        // Drawn after the card so it sits on top; TopStart at y 0 puts it over the card's top
        // border, 20dp in from the left.
        Text(
            text = streakBadgeText,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 20.dp)
                .clip(RoundedCornerShape(50))
                .background(Color(0xFF4900B0))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = InterFamily,
            letterSpacing = 0.5.sp,
        )
    }
}

/**
 * Builds a brush for a CSS `linear-gradient(<angleDeg>, color0 <pos0>, color1 <pos1>…)`
 * over an area of [size]. CSS angle semantics: 0deg = up, increases clockwise. The
 * end points are computed by projecting the bounding half-extent through the angle's
 * direction vector.
 */
private fun cssAngleGradientBrush(
    angleDegrees: Float,
    colorStops: Array<Pair<Float, Color>>,
    size: Size,
): Brush {
    val radians = Math.toRadians(angleDegrees.toDouble())
    // Direction vector for CSS angles: 90 degrees gives (1, 0), pointing right, and 180 gives (0,
    // 1), pointing down, because screen y grows downward.
    val dirX = sin(radians).toFloat()
    val dirY = -cos(radians).toFloat()
    // Half the gradient line's length, chosen so the 0 and 1 stops reach opposite corners. For 124
    // degrees on a 300 by 200 area, the direction is about (0.829, 0.559) and halfLength is (248.7
    // + 111.8) / 2 ≈ 180.3.
    val halfLength = (abs(size.width * dirX) + abs(size.height * dirY)) / 2f
    val center = Offset(size.width / 2f, size.height / 2f)
    // Start and end lie on the line through the centre; in the example they are about (0.6, -0.8)
    // and (299.4, 200.8).
    val start = Offset(center.x - dirX * halfLength, center.y - dirY * halfLength)
    val end = Offset(center.x + dirX * halfLength, center.y + dirY * halfLength)
    // Each Pair becomes a fraction-and-colour stop between start and end; with the default clamp
    // tile mode, areas beyond the last stop keep that stop's colour.
    return Brush.linearGradient(*colorStops, start = start, end = end)
}

/**
 * Builds an `AnnotatedString` that paints every occurrence of any non-blank element of
 * `parts` inside this string with `emphasis`, and leaves the rest at default.
 * Empty / `null` parts give a plain `AnnotatedString` of this string.
 *
 * Used for the `highlightTitle` / `highlightSubTitle` / `highlightDescription` values.
 */
private fun String.highlighted(
    parts: List<String>?,
    emphasis: SpanStyle,
): AnnotatedString = buildAnnotatedString {
    // The whole text goes in first, and styles are then added as ranges over it, so the visible
    // text never changes.
    append(this@highlighted)
    if (parts.isNullOrEmpty()) return@buildAnnotatedString
    // Blank needles are dropped, because an empty needle matches at every index and the search
    // below would not advance.
    parts.asSequence()
        .filter { it.isNotBlank() }
        .forEach { needle ->
            var index = this@highlighted.indexOf(needle)
            // Matching is case-sensitive and resumes after each match, so matches of one needle
            // never overlap. For example, "going" in "Keep going, keep going" styles ranges 5–10
            // and 17–22, and "aa" in "aaa" matches once. Ranges from different needles can
            // overlap, and each adds its own style.
            while (index >= 0) {
                addStyle(emphasis, index, index + needle.length)
                index = this@highlighted.indexOf(needle, startIndex = index + needle.length)
            }
        }
}
// endregion

// region shell

@Composable
private fun LiteConfirmationScaffold(
    primaryText: String,
    secondaryText: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    showArrow: Boolean = false,
    topSpacing: Dp = 64.dp,
    buttonsTopSpacing: Dp = 72.dp,
    body: @Composable () -> Unit,
) {
    // The base colour fills the box, then the drawable is painted over it at its own size and
    // centred, because ContentScale.None keeps it from stretching.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundBase)
            .paint(
                painterResource(R.drawable.bg_lite_seeting_profile),
                sizeToIntrinsics = false,
                contentScale = ContentScale.None,
            ),
    ) {
        // The insets are padded before verticalScroll, so the content scrolls between the system
        // bars rather than under them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // topSpacing and buttonsTopSpacing default to 64dp and 72dp; only the session screen
            // passes scaled values.
            Spacer(Modifier.height(topSpacing))
            body()
            Spacer(Modifier.height(buttonsTopSpacing))
            // A blank label hides the button completely, so a confirmation can drop its share or
            // close action by leaving that text empty.
            if (primaryText.isNotBlank()) {
                // 62% of the width, capped at 360dp, with a left-to-right gradient. The clip comes
                // before background and clickable, so both the fill and the press ripple follow
                // the rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.62f)
                        .widthIn(max = 360.dp)
                        .height(56.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            Brush.horizontalGradient(listOf(ShareGradientStart, ShareGradientEnd))
                        )
                        .clickable(onClick = onPrimary),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = primaryText,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = InterFamily,
                        ),
                    )
                }
                // The gap below the primary button exists only when that button is shown.
                Spacer(Modifier.height(28.dp))
            }
            if (secondaryText.isNotBlank()) {
                val secondaryStyle = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = InterFamily,
                )
                // The clip before clickable keeps the press feedback inside the rounded corners,
                // and the padding after it enlarges the touch area around the text.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onSecondary)
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = secondaryText,
                        style = secondaryStyle,
                    )
                    if (showArrow) {
                        Spacer(Modifier.width(10.dp))
                        // The arrow glyph uses the same style and appears only on the session
                        // screen, which passes showArrow.
                        Text(
                            text = "\u2192",
                            style = secondaryStyle,
                        )
                    }
                }
            }
            // Bottom gap, so the last button does not sit flush against the navigation bar
            // padding.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// endregion
