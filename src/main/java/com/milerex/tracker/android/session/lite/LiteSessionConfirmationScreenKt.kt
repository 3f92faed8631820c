/*
 * Shows a list of confirmation screens one after another in Jetpack Compose, picking a layout for
 * each entry from its type and handing share and finish actions back to the caller.
 * LiteConfirmationFlow keeps the current position, builds one share callback and one advance
 * callback, and passes both to the chosen screen. Each screen draws its content inside
 * LiteConfirmationScaffold, which adds the shared background, scrolling, a gradient primary button
 * and a text secondary button. The session screen scales its flame and gaps from the device
 * height, and several texts go through highlighted to restyle listed words. TreeStreakSection
 * draws an expandable card whose background brush comes from cssAngleGradientBrush.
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
 * Asset name given to LottieAnimationView.setAnimation in LiteStreakFlame, so it is looked up in
 * the app's assets folder.
 */
private const val FLAME_ANIMATION_ASSET = "streak_fire.lottie"

// Height budget (dp) used to scale the session screen to the device height.
private const val SessionFixedHeight = 352f
/**
 * Divisor in LiteSessionScreen: the height left after SystemBarsAllowance and SessionFixedHeight
 * is divided by this to get the raw scale, so a screen of 868 dp or more (72 + 352 + 444) reaches
 * the full scale of 1.
 */
private const val SessionFlexibleHeight = 444f
/**
 * An Int, so the screen height minus this stays Int until SessionFixedHeight, a Float, turns the
 * whole expression into Float.
 */
private const val SystemBarsAllowance = 72

/**
 * Solid fill under the background drawable, visible wherever the drawable is transparent.
 */
private val BackgroundBase = Color(0xFF4327A7)
private val MutedText = Color(0xFF8E82A6)
private val SoftWhite = Color(0xB3FFFFFF)

/**
 * The two stops of the vertical gradient on the scaffold's primary button, with the start at the
 * top.
 */
private val ShareGradientStart = Color(0xFF8B3BEF)
private val ShareGradientEnd = Color(0xFF6D28D9)

private val QuoteLabelLavender = Color(0xFFD5AFFF)
private val MessageWhite80 = Color(0xCCFFFFFF)

/**
 * Border of the tree-streak card; TreeCardGlow below is faded in by the angled gradient drawn
 * behind the card content.
 */
private val TreeCardBorder = Color(0xFFCC9966)
private val TreeCardGlow = Color(0xFFFFB270)

/**
 * Only half of this is used, as the card's top padding, so the tag drawn at the Box's top edge
 * crosses the card's upper border.
 */
private val TreeCardTagOverlapHeight = 22.dp

/**
 * Default flame size and also its size at full scale; LiteSessionScreen multiplies it by a scale
 * of at most 1, so the flame never grows past it.
 */
private val FlameSize = 158.dp
/**
 * Floor for the scaled flame: at the lowest scale of 0.55, 158 × 0.55 ≈ 86.9 dp would be drawn, so
 * this floor wins for any scale under about 0.747.
 */
private val FlameMinSize = 118.dp

/**
 * Entry point: shows confirmations[index] and moves to the next entry when the current screen is
 * dismissed, calling onFinish after the last one. onShare receives a title, a description and
 * three optional image strings, chosen by onShareCurrent below.
 */
@Composable
fun LiteConfirmationFlow(
    confirmations: List<LiteConfirmation>,
    durationMinutes: String,
    onShare: (title: String, description: String, icon: String?, greenTickIcon: String?, backgroundImage: String?) -> Unit,
    onFinish: () -> Unit,
) {
    // Kept in rememberSaveable, so a rotation or process recreation keeps the user on the same
    // entry instead of starting again at the first.
    var index by rememberSaveable { mutableIntStateOf(0) }
    // getOrNull avoids an index exception: an empty list, or an index past the end after the list
    // shrinks, gives null.
    val confirmation = confirmations.getOrNull(index)
    // With no entry to show, onFinish runs directly from composition and nothing is drawn, so an
    // empty confirmations list finishes at once.
    if (confirmation == null) {
        onFinish()
        return
    }

    // Dismissing the last entry (index equals lastIndex, e.g. 2 of 3) calls onFinish instead of
    // incrementing; on earlier entries the increment recomposes with the next confirmation.
    val onNext = {
        if (index < confirmations.lastIndex) {
            index += 1
        } else {
            onFinish()
        }
    }

    // Prefers the tree-streak share card, then the tree-streak title/description,
    // then the confirmation's own share subject and text.
    val onShareCurrent = {
        val streak = confirmation.treeStreak
        if (streak != null &&
            (!streak.shareIcon.isNullOrBlank() || !streak.shareBackgroundImage.isNullOrBlank())
        ) {
            // Chosen when either shareIcon or shareBackgroundImage is non-blank, even if the other
            // is null; all three image strings pass through unchanged, the title is trimmed and a
            // null description becomes empty.
            onShare(
                streak.shareTitle?.trim().orEmpty(),
                streak.shareDescription.orEmpty(),
                streak.shareIcon,
                streak.shareGreenTickIcon,
                streak.shareBackgroundImage,
            )
        } else if (streak != null &&
            (!streak.title.isNullOrBlank() || !streak.description.isNullOrBlank())
        ) {
            // Reached when the streak has no share images but does have a title or description;
            // all three image arguments are null here.
            onShare(
                streak.title?.trim().orEmpty(),
                streak.description.orEmpty(),
                null,
                null,
                null,
            )
        } else {
            // Reached when there is no treeStreak, or it has neither share images nor a title or
            // description; a null subject or text becomes an empty string.
            onShare(
                confirmation.shareSubject.orEmpty(),
                confirmation.shareText.orEmpty(),
                null,
                null,
                null,
            )
        }
    }

    // uppercase makes the match case-insensitive, so "tree" and "Tree" both select LiteTreeScreen;
    // a null or unknown type falls through to LiteGenericScreen.
    when (confirmation.type?.uppercase()) {
        "TREE" -> LiteTreeScreen(
            confirmation = confirmation,
            onShare = onShareCurrent,
            onDismiss = onNext,
        )

        "SESSION" -> LiteSessionScreen(
            confirmation = confirmation,
            durationMinutes = durationMinutes,
            onShare = onShareCurrent,
            onDismiss = onNext,
        )

        "QUOTES" -> LiteQuotesScreen(
            confirmation = confirmation,
            onShare = onShareCurrent,
            onDismiss = onNext,
        )

        else -> LiteGenericScreen(
            confirmation = confirmation,
            onShare = onShareCurrent,
            onDismiss = onNext,
        )
    }
}

/**
 * Shared frame for every screen: content sits between two spacers, followed by the primary button
 * when title is non-blank and the secondary text button when subtitle is non-blank.
 * horizontalPadding sets the height of the top spacer and verticalPadding the gap under content,
 * which lets LiteSessionScreen shrink both.
 */
@Composable
private fun LiteConfirmationScaffold(
    title: String,
    subtitle: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    showArrow: Boolean = false,
    horizontalPadding: Dp = 64.dp,
    verticalPadding: Dp = 72.dp,
    content: @Composable () -> Unit,
) {
    // A Box lets the painted background fill the whole screen while the inner column applies the
    // system-bar insets.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundBase)
            .paint(
                painter = painterResource(R.drawable.lite_confirmation_background),
                sizeToIntrinsics = false,
                contentScale = ContentScale.FillBounds,
            ),
    ) {
        // Insets are applied before verticalScroll, so the scrolling area stays clear of the
        // status and navigation bars; on short screens the whole stack scrolls rather than being
        // clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // horizontalPadding is used here as the vertical gap above the content, 64 dp by
            // default.
            Spacer(Modifier.height(horizontalPadding))
            content()
            Spacer(Modifier.height(verticalPadding))

            if (title.isNotBlank()) {
                // The button is 62% of the column width, capped at 360 dp; clip comes before
                // background and clickable, so both the fill and the touch ripple keep the rounded
                // corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.62f)
                        .widthIn(max = 360.dp)
                        .height(56.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Brush.verticalGradient(listOf(ShareGradientStart, ShareGradientEnd)))
                        .clickable(onClick = onPrimary),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = InterFamily,
                        ),
                    )
                }
                // This gap exists only together with the primary button, so a screen without a
                // button text places the secondary row directly under the content gap.
                Spacer(Modifier.height(28.dp))
            }

            if (subtitle.isNotBlank()) {
                val secondaryStyle = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = InterFamily,
                )
                // Clip before clickable rounds the ripple, and the padding after clickable
                // enlarges the touch area around the text.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onSecondary)
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = subtitle, style = secondaryStyle)
                    if (showArrow) {
                        Spacer(Modifier.width(10.dp))
                        // The arrow glyph is a separate Text, shown only when showArrow is true,
                        // with a 10 dp gap before it.
                        Text(text = "\u2192", style = secondaryStyle)
                    }
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Layout for any type other than TREE, SESSION and QUOTES: an optional image, title and subtitle,
 * each skipped when null or blank.
 */
@Composable
private fun LiteGenericScreen(
    confirmation: LiteConfirmation,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    LiteConfirmationScaffold(
        title = confirmation.buttonText.orEmpty(),
        subtitle = confirmation.closeButtonText.orEmpty(),
        onPrimary = onShare,
        onSecondary = onDismiss,
    ) {
        // The 32 dp gap follows the image only, so with no image the title starts right after the
        // top spacer.
        if (!confirmation.image.isNullOrBlank()) {
            AsyncImage(
                model = confirmation.image,
                contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(32.dp))
        }

        if (!confirmation.title.isNullOrBlank()) {
            Text(
                text = confirmation.title,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = InterFamily,
                ),
            )
        }

        if (!confirmation.subTitle.isNullOrBlank()) {
            // The spacer is inside the check, so no gap is added when subTitle is absent.
            Spacer(Modifier.height(20.dp))
            Text(
                text = confirmation.subTitle,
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

/**
 * Quote layout: a fixed completion ring, a fixed label, the quote from title with highlightTitle
 * words in bold, and subTitle as the attribution line.
 */
@Composable
private fun LiteQuotesScreen(
    confirmation: LiteConfirmation,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    LiteConfirmationScaffold(
        title = confirmation.buttonText.orEmpty(),
        subtitle = confirmation.closeButtonText.orEmpty(),
        onPrimary = onShare,
        onSecondary = onDismiss,
    ) {
        // Always drawn; it does not depend on any confirmation field.
        CompletionRing()
        Spacer(Modifier.height(36.dp))

        // uppercase() runs on the resolved string, so translations need not be written in
        // capitals; the wide letterSpacing is applied to that capitalised label.
        Text(
            text = stringResource(R.string.lite_mindful_thought).uppercase(),
            style = TextStyle(
                color = QuoteLabelLavender,
                fontSize = 11.sp,
                fontFamily = InterFamily,
                letterSpacing = 2.2.sp,
                lineHeight = 11.sp,
            ),
        )
        Spacer(Modifier.height(28.dp))

        // highlighted keeps the base style and adds bold only to the listed words, e.g. the title
        // "Breathe in calm" with ["calm"] bolds just that word.
        if (!confirmation.title.isNullOrBlank()) {
            Text(
                text = confirmation.title.highlighted(
                    confirmation.highlightTitle,
                    SpanStyle(fontWeight = FontWeight.Bold),
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 26.sp,
                    fontFamily = InterFamily,
                    lineHeight = 36.sp,
                ),
            )
        }

        if (!confirmation.subTitle.isNullOrBlank()) {
            Spacer(Modifier.height(28.dp))
            // The "~ " prefix is added here, so subTitle holds only the attribution text.
            Text(
                text = "~ ${confirmation.subTitle}",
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

// ---------------------------------------------------------------------------
// Preview — sample streak bar
// ---------------------------------------------------------------------------

@Composable
private fun LiteSessionPreview() {
    // Sample bar: day 1 is today and completed, days 3 and 7 are rewards.
    val highlights = listOf("1")
    // Day 1 is marked completed and today with "Y", all other days "N"; LiteSessionScreen passes
    // these flag strings unchanged into StreakBarDay.
    val items = (1..7).map { day ->
        LiteConfirmationItem(
            day.toString(),
            day,
            isCompleted = if (day == 1) "Y" else "N",
            isReward = if (day == 3 || day == 7) "Y" else "N",
            isToday = if (day == 1) "Y" else "N",
        )
    }

    // highlightTitle ["1"] makes only the "1" in "1 day streak" take the highlight span when
    // LiteSessionScreen renders the title.
    val previewConfirmation = LiteConfirmation(
        type = "SESSION",
        title = "1 day streak",
        subTitle = "You've started strong.\nKeep the streak alive tomorrow!",
        buttonText = "Share",
        closeButtonText = "Continue  \u2192",
        highlightTitle = highlights,
        items = items,
    )

    // Runs the full flow with one entry: dismissing it calls the empty onFinish while index stays
    // 0, so the same screen stays on display.
    LiteConfirmationFlow(
        confirmations = listOf(previewConfirmation),
        durationMinutes = "7",
        onShare = { _, _, _, _, _ -> },
        onFinish = {},
    )
}

/**
 * Streak layout: animated flame, title, minutes meditated, optional tree-streak card, weekly bar
 * and closing message; flameScale shrinks the flame and most vertical gaps together.
 */
@Composable
private fun LiteSessionScreen(
    confirmation: LiteConfirmation,
    durationMinutes: String,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Shrinks the flame and the vertical gaps on short screens.
    val availableHeightDp = LocalConfiguration.current.screenHeightDp
    // Example: an 800 dp screen gives (800 − 72 − 352) / 444 ≈ 0.847, and a 600 dp screen gives
    // 176 / 444 ≈ 0.396; very short screens give a negative value.
    val flexibleHeight = (
        availableHeightDp - SystemBarsAllowance - SessionFixedHeight
    ) / SessionFlexibleHeight
    // The clamp keeps the scale in 0.55..1: 0.847 stays, 0.396 becomes 0.55, and values above 1 on
    // tall screens become 1.
    val flameScale = flexibleHeight.coerceIn(0.55f, 1f)
    // Dp times Float, then floored: 158 × 0.847 ≈ 133.8 dp is kept, while 158 × 0.55 ≈ 86.9 dp is
    // raised to 118 dp. The gaps below use flameScale directly and have no floor.
    val flameHeight = (FlameSize * flameScale)
        .coerceAtLeast(FlameMinSize)

    // The top and content gaps scale too: at 0.55, 64 dp becomes 35.2 dp and 72 dp becomes 39.6
    // dp; showArrow puts the arrow after the close text.
    LiteConfirmationScaffold(
        title = confirmation.buttonText.orEmpty(),
        subtitle = confirmation.closeButtonText.orEmpty(),
        onPrimary = onShare,
        onSecondary = onDismiss,
        showArrow = true,
        horizontalPadding = 64.dp * flameScale,
        verticalPadding = 72.dp * flameScale,
    ) {
        // flameHeight, already floored, sets both the width and the height of the flame.
        LiteStreakFlame(flameHeight)
        Spacer(Modifier.height(24.dp * flameScale))

        // Set in LoraItalic at 42 sp; words in highlightTitle receive an extra white span on top
        // of the white base style.
        if (!confirmation.title.isNullOrBlank()) {
            Text(
                text = confirmation.title.highlighted(
                    confirmation.highlightTitle,
                    SpanStyle(color = Color.White),
                ),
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

        // A blank durationMinutes hides the whole line. The label and unit come from the
        // confirmation when non-null, so an empty but non-null meditatedText or minsText is used
        // as is; only null falls back to the string resource.
        if (durationMinutes.isNotBlank()) {
            Spacer(Modifier.height(22.dp * flameScale))
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = MutedText)) {
                        append(
                            confirmation.meditatedText
                                ?: stringResource(R.string.lite_confirmation_meditated)
                        )
                    }
                    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight.Bold)) {
                        // The minutes and unit are joined with no separator, so any space must
                        // already be part of the unit text.
                        append(
                            durationMinutes + (
                                confirmation.minsText
                                    ?: stringResource(R.string.lite_confirmation_mins)
                                )
                        )
                    }
                },
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = InterFamily,
                ),
            )
        }

        // The card is shown only when treeStreak is non-null and its hasContent is true; its 48 dp
        // gap scales with the flame.
        confirmation.treeStreak?.takeIf { it.hasContent }?.let { streak ->
            Spacer(Modifier.height(48.dp * flameScale))
            TreeStreakSection(streak)
        }

        // Items become StreakBarDay values one to one, in list order; a null or empty list leaves
        // out both the bar and its spacer.
        val confirmationWeeklyItems = confirmation.items.orEmpty()
        if (confirmationWeeklyItems.isNotEmpty()) {
            Spacer(Modifier.height(48.dp * flameScale))
            val bars = confirmationWeeklyItems.map { item ->
                StreakBarDay(
                    item.label,
                    item.isCompleted,
                    item.isReward,
                    item.isToday,
                )
            }
            StreakProgressBar(bars)
        }

        // The largest gap before the message, 56 dp at full scale and 30.8 dp at 0.55;
        // highlightSubTitle words become bold white over the dimmer MessageWhite80 base.
        if (!confirmation.subTitle.isNullOrBlank()) {
            Spacer(Modifier.height(56.dp * flameScale))
            Text(
                text = confirmation.subTitle.highlighted(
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
 * A fixed 115 dp drawable with no content description, so accessibility services skip it.
 */
@Composable
private fun CompletionRing() {
    Image(
        painter = painterResource(R.drawable.lite_confirmation_quotes_ring_complete),
        contentDescription = null,
        modifier = Modifier.size(115.dp),
    )
}

/**
 * Shows the looping Lottie flame, or a static image once loading fails; the given modifier and
 * size apply to whichever one is drawn.
 */
@Composable
private fun LiteStreakFlame(
    size: Dp = FlameSize,
    modifier: Modifier = Modifier,
) {
    // Falls back to a static image when the Lottie animation fails to load.
    var renderFailed by remember { mutableStateOf(false) }
    // renderFailed is held in remember, not rememberSaveable, so after a configuration change the
    // animation is tried again.
    if (renderFailed) {
        Image(
            painter = painterResource(R.drawable.confirmation_streak_fallback_flame),
            contentDescription = null,
            modifier = modifier.size(size),
            contentScale = ContentScale.Fit,
        )
        return
    }

    // The factory runs once each time this enters composition, and later recompositions reuse the
    // same view; onRelease stops the infinite loop when the view leaves, including the switch to
    // the fallback image.
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // INFINITE keeps the flame looping until onRelease calls cancelAnimation.
                repeatCount = LottieDrawable.INFINITE
                // Registered before setAnimation so a failed asset load reaches it; setting the
                // state recomposes into the Image branch, which removes this AndroidView.
                setFailureListener { renderFailed = true }
                setAnimation(FLAME_ANIMATION_ASSET)
                playAnimation()
            }
        },
        modifier = modifier.size(size),
        onRelease = { view -> view.cancelAnimation() },
    )
}

/**
 * Tree layout: a tree image beside an optional count, an optional green tick, the title, two extra
 * title lines and a subtitle; all except the subtitle use titleStyle.
 */
@Composable
private fun LiteTreeScreen(
    confirmation: LiteConfirmation,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // One style shared by the count, the title and both extra title lines, so they read as one
    // block.
    val titleStyle = TextStyle(
        color = Color.White,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = InterFamily,
        lineHeight = 38.sp,
    )

    LiteConfirmationScaffold(
        title = confirmation.buttonText.orEmpty(),
        subtitle = confirmation.closeButtonText.orEmpty(),
        onPrimary = onShare,
        onSecondary = onDismiss,
    ) {
        // treeIcon wins over image, and a blank treeIcon falls through to image; blank values
        // become null, so the checks below treat them as absent.
        val treeImage = confirmation.treeIcon?.takeIf { it.isNotBlank() }
            ?: confirmation.image?.takeIf { it.isNotBlank() }
        val treeCount = confirmation.treeCount?.takeIf { it.isNotBlank() }
        // The row and its spacer appear when either an image or a count exists, and each is drawn
        // inside the row when present.
        if (treeImage != null || treeCount != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (treeImage != null) {
                    AsyncImage(
                        model = treeImage,
                        contentDescription = null,
                        modifier = Modifier.size(208.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                if (treeCount != null) {
                    // The count sits to the right of the 208 dp image in the same row, centred
                    // vertically.
                    Text(text = treeCount, style = titleStyle)
                }
            }
            Spacer(Modifier.height(16.dp))
        }

        // Loaded by Coil's AsyncImage from the string, at 48 dp, followed by its own 16 dp gap
        // only when present.
        if (!confirmation.greenTickIcon.isNullOrBlank()) {
            AsyncImage(
                model = confirmation.greenTickIcon,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(16.dp))
        }

        if (!confirmation.title.isNullOrBlank()) {
            Text(
                text = confirmation.title.highlighted(
                    confirmation.highlightTitle,
                    SpanStyle(color = Color.White),
                ),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }

        // titleLineOne and titleLineTwo get no highlighting and no spacing, so they stack directly
        // under the title.
        if (!confirmation.titleLineOne.isNullOrBlank()) {
            Text(
                text = confirmation.titleLineOne,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }

        if (!confirmation.titleLineTwo.isNullOrBlank()) {
            Text(
                text = confirmation.titleLineTwo,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
        }

        // The 28 dp gap is added only together with the subtitle.
        if (!confirmation.subTitle.isNullOrBlank()) {
            Spacer(Modifier.height(28.dp))
            Text(
                text = confirmation.subTitle.highlighted(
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
 * Collapsible tree-streak card: a header with title, description and chevron, an optional stats
 * row, and a planting path revealed by the chevron, with a tag label laid over the card's top
 * edge.
 */
@Composable
private fun TreeStreakSection(
    streak: LiteTreeStreak,
) {
    // Held in plain remember, so the card starts collapsed each time this section enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val days = streak.days.orEmpty()
    // With no days, both the chevron and the path are left out, so the card cannot be expanded at
    // all.
    val noDays = days.isEmpty()
    val tagText = stringResource(R.string.lite_tree_streak_tag)
    // The tag sits on the card's top edge, half above it.
    val tagOverlap = TreeCardTagOverlapHeight / 2

    // The Box stacks the card and the tag; the tag is declared last, so it draws over the card's
    // border.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Order matters: clip first so the border and the drawn gradient both follow the 16 dp
        // corners, then the final 16 dp padding applies to the content only.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = tagOverlap)
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, TreeCardBorder, RoundedCornerShape(16.dp))
                .drawWithCache {
                    // drawWithCache rebuilds this brush only when the size or read state changes,
                    // not on every frame. At 124° the glow runs from upper left to lower right; it
                    // stays transparent up to 0.4718 of the line and reaches 40% alpha at 0.9365.
                    val brush = cssAngleGradientBrush(
                        124f,
                        arrayOf(
                            0.4718f to TreeCardGlow.copy(alpha = 0f),
                            0.9365f to TreeCardGlow.copy(alpha = 0.4f),
                        ),
                        size,
                    )
                    onDrawBehind {
                        drawRect(brush = brush)
                    }
                }
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column the remaining width, leaving the chevron at its
                // own 36 dp plus the 12 dp gap.
                Column(modifier = Modifier.weight(1f)) {
                    if (!streak.title.isNullOrBlank()) {
                        Text(
                            text = streak.title,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = InterFamily,
                            ),
                        )
                    }

                    if (!streak.description.isNullOrBlank()) {
                        Spacer(Modifier.height(6.dp))
                        Text(
                            text = streak.description.highlighted(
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

                if (!noDays) {
                    Spacer(Modifier.width(12.dp))
                    // Animates between 0 and 180 degrees, so the chevron turns to point up while
                    // the card is expanded; the label names the animation for tooling.
                    val chevronRotation by animateFloatAsState(
                        targetValue = if (expanded) 180f else 0f,
                        label = "tree_streak_chevron_rotation",
                    )
                    // Rotation is applied before clickable, and indication = null means taps show
                    // no ripple; the interaction source is remembered so it persists across
                    // recompositions.
                    Image(
                        painter = painterResource(R.drawable.ic_lite_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .rotate(chevronRotation)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { expanded = !expanded },
                            ),
                    )
                }
            }

            // The row appears when either value is non-null, and then both tiles are drawn, so a
            // TreeStatTile can receive a null value.
            if (streak.currentStreak != null || streak.treesPlanted != null) {
                Spacer(Modifier.height(20.dp))
                // IntrinsicSize.Min with fillMaxHeight on each tile makes both tiles as tall as
                // the taller one; weight(1f) splits the width equally after the 10 dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        icon = streak.currentStreakIcon,
                        text = streak.currentStreakText,
                        value = streak.currentStreak,
                    )
                    TreeStatTile(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        icon = streak.treesPlantedIcon,
                        text = streak.treesPlantedText,
                        value = streak.treesPlanted,
                    )
                }
            }

            if (!noDays) {
                // Expands downward from the top and shrinks back toward it, with a fade, so the
                // path opens below the stats row.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
                ) {
                    Column {
                        Spacer(Modifier.height(24.dp))
                        // Each day maps field for field into a TreePathDot in list order;
                        // endTreeIcon is passed separately.
                        TreePlantingPath(
                            days.map { day ->
                                TreePathDot(day.day, day.status, day.icon, day.text)
                            },
                            endTreeIcon = streak.endTreeIcon,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }

        // Aligned to the Box's top-left, so it starts at y = 0 while the card begins tagOverlap
        // (11 dp) lower; the 20 dp x offset moves it in from the corner, and
        // RoundedCornerShape(50) is a percentage that gives pill-shaped ends.
        Text(
            text = tagText,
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

// Linear gradient following CSS `linear-gradient(<angle>deg, ...)` semantics:
// the gradient line passes through the center and spans the box's projection.
private fun cssAngleGradientBrush(
    angleDegrees: Float,
    colorStops: Array<Pair<Float, Color>>,
    size: Size,
): Brush {
    // The direction (sin θ, −cos θ) makes 0° point up and 90° point right, since screen y grows
    // downward; at 124° it is about (0.829, 0.559), down and to the right.
    val angleRadians = Math.toRadians(angleDegrees.toDouble())
    var directionX = sin(angleRadians).toFloat()
    var directionY = -cos(angleRadians).toFloat()
    // Half the length of the box projected onto the direction, so the gradient ends reach the far
    // corners: for a 300 × 200 box at 124°, (0.829 · 300 + 0.559 · 200) / 2 ≈ 180.3.
    val halfProjection =
        (abs(directionX * size.width) + abs(directionY * size.height)) / 2f
    val centerX = size.width / 2f
    val centerY = size.height / 2f

    // Start and end are the centre minus and plus that half length along the direction, about
    // (0.6, −0.8) and (299.4, 200.8) for 300 × 200, so the stop fractions are measured along that
    // line.
    return Brush.linearGradient(
        *colorStops,
        start = Offset(
            x = centerX - directionX * halfProjection,
            y = centerY - directionY * halfProjection,
        ),
        end = Offset(
            x = centerX + directionX * halfProjection,
            y = centerY + directionY * halfProjection,
        ),
    )
}

/**
 * Returns the string with every non-overlapping, case-sensitive occurrence of each non-blank word
 * styled with emphasis; a null or empty list gives plain text. For "aaa" with ["aa"], only 0..2 is
 * styled, since the next search starts at 2.
 */
private fun String.highlighted(
    words: List<String>?,
    emphasis: SpanStyle,
): AnnotatedString {
    return buildAnnotatedString {
        append(this@highlighted)
        // Blank words are dropped because indexOf("") returns 0 and, advancing by a length of 0,
        // the loop below would never end; words that overlap each other each get their own span.
        words.orEmpty()
            .filter { it.isNotBlank() }
            .forEach { word ->
                var startIndex = this@highlighted.indexOf(word)
                while (startIndex >= 0) {
                    addStyle(
                        emphasis,
                        start = startIndex,
                        end = startIndex + word.length,
                    )
                    // Searching again from the end of the match keeps matches from overlapping and
                    // always moves forward, since word.length is at least 1 here.
                    startIndex = this@highlighted.indexOf(word, startIndex + word.length)
                }
            }
    }
}

/**
 * Compose picks the file matching each Text's fontWeight; styles that give no weight, such as the
 * secondary button, use the Normal file.
 */
private val InterFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semi_bold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold),
)

/**
 * A single font file with default weight and style, used for the session title and the quote
 * attribution.
 */
private val LoraItalic = FontFamily(
    Font(R.font.lora),
)
