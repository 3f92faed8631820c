/*
 * Renders a challenge landing page in Compose from three view-model flows: the challenge detail, a
 * registering flag and a registration error. While the detail is null, an animated shimmer
 * skeleton is shown. Once it arrives, AnimatedContent fades to the hero, teacher row, price
 * banner, curriculum card, schedule and benefit list, with a register button pinned over a
 * gradient at the bottom. Effects keyed on the id, the error and the landing event name load the
 * data, show errors and send analytics. The register button either calls vm.register at once or
 * first opens a reminder bottom sheet whose callbacks end in register.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.milerex.tracker.android.R
import com.milerex.tracker.android.challenge.data.api.ChallengeBenefit
import com.milerex.tracker.android.challenge.data.api.ChallengeDetail
import com.milerex.tracker.android.challenge.data.api.ChallengeTeacher
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.Screen
import com.milerex.tracker.android.challenge.ui.components.GlassCard
import com.milerex.tracker.android.challenge.ui.components.PrimaryCTA
import com.milerex.tracker.android.challenge.ui.components.TopNav
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.dialog.CountryCode
import com.milerex.tracker.android.dialog.ReminderBottomSheetFragment
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.cioEvent

import java.text.NumberFormat

import kotlin.math.sqrt

/**
 * Landing screen of a challenge: shows a skeleton while the detail loads,
 * then the challenge details with a register button.
 */
@Composable
fun ChallengeLandingScreen(
    vm: AppViewModel,
    challengeId: String = ""
) {
    // collectAsState recomposes the screen on every emission; a null detail is what selects the
    // skeleton branch in AnimatedContent below.
    val detail by vm.challengeDetail.collectAsState()
    val isRegistering by vm.isRegistering.collectAsState()
    val registrationError by vm.registrationError.collectAsState()

    val context = LocalContext.current
    // The safe cast gives null when the composition's context is not itself an Activity, such as a
    // ContextWrapper; exit then goes through vm.closeActivity instead of finish.
    val activity = context as? Activity
    // remember keeps one host state across recompositions, so a snackbar that is showing survives
    // redraws.
    val snackbarHostState = remember { SnackbarHostState() }

    // A system back press finishes the hosting activity when the context is one, and otherwise
    // closes the screen through the view model.
    BackHandler {
        if (activity != null) activity.finish() else vm.closeActivity()
    }

    // Show registration errors in a snackbar
    LaunchedEffect(registrationError) {
        // The effect restarts only when the error value changes, so the same message emitted twice
        // in a row is shown once. Null or blank values show nothing, and that check is what guards
        // the !! below. A new key cancels the running coroutine, which dismisses a snackbar still
        // on screen.
        if (!registrationError.isNullOrBlank()) {
            snackbarHostState.showSnackbar(registrationError!!)
        }
    }

    // Keyed on the id, so the fetch runs once per id and not on every recomposition. The blank
    // default skips loading, leaving detail as whatever the view model already holds.
    LaunchedEffect(challengeId) {
        if (challengeId.isNotBlank()) {
            vm.loadChallengeDetail(challengeId)
        }
    }

    // Keyed on the event name, so the landing event fires when the detail first arrives (null to a
    // name) and again only if the name changes. A null or blank name sends nothing.
    LaunchedEffect(detail?.landingEventName) {
        detail?.landingEventName?.takeIf { it.isNotBlank() }?.let { eventName ->
            cioEvent(eventName)
        }
    }

    // Same exit rule as the BackHandler, shared by the top-bar back button and the skeleton's back
    // button.
    fun onBackClick() {
        if (activity != null) {
            activity.finish()
        } else {
            vm.closeActivity()
        }
    }

    // Reads one snapshot of detail so the event name, title and text all come from the same value.
    // The share event name is passed on even when it is null, and the title and text fall back to
    // fixed strings.
    fun shareChallenge() {
        val detailValue = detail
        // The event is sent before the fragment-manager check, so it still goes out when no share
        // sheet can be shown.
        cioEvent(detailValue?.shareEventName)
        // The share sheet is a fragment dialog, so it needs a FragmentActivity's fragment manager.
        // Any other context shows nothing.
        val shareText = detailValue?.shareDescription
            ?: "Join the 21-Day Inner Silence Challenge!"
        (context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            CustomShareSheetDialog.newInstance(
                context,
                detailValue?.shareTitle ?: "Journey to Inner Silence",
                shareText,
                null,
                "challenge_landing",
                false,
                null,
                true
            ).show(fm, "CustomShareSheet")
        }
    }

    // This is the register button's handler. Registration goes straight through when
    // showReminderPrompt is anything but true, including null, or when there is no fragment
    // manager to host the sheet. For example, a detail with showReminderPrompt = null logs the
    // button event and calls vm.register() with no phone number.
    fun showReminderSheet() {
        val detailValue = detail
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        if (detailValue?.showReminderPrompt != true || fragmentManager == null) {
            cioEvent(detail?.buttonEventName)
            vm.register()
            return
        }

        // Each prompt field is copied onto the sheet before show. A null prompt leaves the text
        // fields null and sets both lists to empty, not null.
        val reminderPrompt = detail?.reminderPrompt
        val sheet = ReminderBottomSheetFragment.newInstance().apply {
            this.defaultValue = reminderPrompt?.defaultValue
            this.phonePlaceholder = reminderPrompt?.phonePlaceholder
            this.bellIcon = reminderPrompt?.icon
            this.titlePlain = reminderPrompt?.titlePlain
            this.titlePrefix = reminderPrompt?.titlePrefix
            this.titleAccent = reminderPrompt?.titleAccent
            this.bodyDescription = reminderPrompt?.description
            this.primaryButton = reminderPrompt?.primaryButton
            this.skipLabel = reminderPrompt?.skipLabel
            this.assurances = reminderPrompt?.assurances ?: emptyList()
            // Converts each API country-code entry into the dialog's CountryCode field by field,
            // keeping the order.
            this.countryCodes = reminderPrompt?.countryCodes?.map { code ->
                CountryCode(code.name, code.dialCode, code.flag)
            } ?: emptyList()
            // Both outcomes of the sheet end in registration: send passes the chosen country code
            // and mobile number, and skip registers without them.
            this.onSendReminder = { countryCode, mobile ->
                vm.register(countryCode, mobile)
            }
            this.onSkip = {
                vm.register()
            }
        }
        // "reminder" is the fragment tag the sheet is added under in this fragment manager.
        sheet.show(fragmentManager, "reminder")
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The target state is a Boolean, so the fade runs only when switching between loading and
        // loaded, not on every detail update. The 250 ms fade-in overlaps a shorter 180 ms
        // fade-out.
        AnimatedContent(
            targetState = detail == null,
            transitionSpec = {
                fadeIn(animationSpec = tween(250)) togetherWith fadeOut(animationSpec = tween(180))
            },
            label = "challenge_loading_transition"
        ) { isLoading ->
            if (isLoading) {
                // Returning here keeps the loaded layout out of the loading branch, so only the
                // skeleton is composed.
                renderSkeletonScreen(onBack = { onBackClick() })
                return@AnimatedContent
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
            ) {
                // Arguments are positional: an empty first lambda, then the back button and the
                // share button as content.
                TopNav(
                    {},
                    { renderTopBackButton(onBack = { onBackClick() }) },
                    { renderArrowButton(onClick = { shareChallenge() }) }
                )

                // weight(1f) gives this box all the height left under the top nav. The scrolling
                // content and the bottom call-to-action overlay share it, and the overlay draws on
                // top because it is declared later.
                Box(modifier = Modifier.weight(1f)) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // This branch reads detail from the outer scope. When the state flips back
                        // to loading, the exiting content is recomposed during its fade with
                        // detail already null, which is why every render function takes a nullable
                        // value and has fallbacks.
                        renderHero(detail)

                        Column(modifier = Modifier.padding(horizontal = 30.dp)) {
                            renderTeacherRow(detail?.teacher)

                            renderFreeBanner(detail)

                            Spacer(modifier = Modifier.height(20.dp))

                            // The card does not leave this screen through the activity; it asks
                            // the view model to switch to the Curriculum screen.
                            renderCurriculumCard(onClick = { vm.go(Screen.Curriculum) })

                            Spacer(modifier = Modifier.height(20.dp))

                            renderSchedule(detail)

                            Spacer(modifier = Modifier.height(32.dp))

                            renderPromiseList(detail?.benefits)

                            // The large bottom spacer lets the last benefit scroll up past the
                            // overlaid button block instead of staying hidden behind it.
                            Spacer(modifier = Modifier.height(220.dp))
                        }
                    }

                    // The gradient runs from transparent to opaque purple, so content scrolling
                    // underneath fades out behind the button. The 80 dp top padding is that fade
                    // zone.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color(0xFF2A1480).copy(alpha = 0.75f),
                                        Color(0xFF2A1480)
                                    )
                                )
                            )
                            .navigationBarsPadding()
                            .padding(start = 30.dp, top = 80.dp, end = 30.dp, bottom = 20.dp)
                    ) {
                        // Label priority: "Registering…" while a request runs, then the detail's
                        // label, then a fixed default. The third argument turns the button off
                        // while registering, which blocks repeated taps.
                        PrimaryCTA(
                            if (isRegistering) "Registering…" else detail?.buttonLabel ?: "Register for Free →",
                            { showReminderSheet() },
                            !isRegistering
                        )

                        val buttonHint = detail?.buttonHint
                        // The hint row and its spacer appear only for a non-blank hint; the null
                        // check also smart-casts buttonHint to String for Text.
                        if (!buttonHint.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = buttonHint,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = SattvaType.inter(13, FontWeight.Normal)
                            )
                        }
                    }
                }
            }
        }

        // Declared after AnimatedContent, so it draws above both branches. The 100 dp bottom
        // padding lifts snackbars clear of the register button.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
                .padding(bottom = 100.dp),
            snackbar = { data -> Snackbar(snackbarData = data) }
        )
    }
}

/**
 * Draws a 36 dp rounded glass tile with a chevron glyph and calls onBack on tap. The semantics
 * block gives screen readers a "Back" label and the button role, and the test tag lets UI tests
 * find it.
 */
@Composable
private fun renderTopBackButton(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(SattvaColors.Glass)
            .semantics {
                contentDescription = "Back"
                role = Role.Button
            }
            .testTag("btn_back")
            .clickable { onBack() },
        contentAlignment = Alignment.Center
    ) {
        Text("‹", color = Color.White, style = SattvaType.inter(18, FontWeight.SemiBold))
    }
}

/**
 * Share trigger for the top bar: a 36 dp translucent tile drawing an arrow glyph that calls
 * onClick on tap.
 */
@Composable
private fun renderArrowButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text("↗", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Mirrors the loaded layout with placeholder blocks: header, hero, teacher row, cards, benefit
 * rows and bottom button. The back button stays working, so the user can leave while loading. All
 * blocks share one shimmer brush, so the highlight sweeps across them in step.
 */
@Composable
internal fun renderSkeletonScreen(onBack: () -> Unit) {
    // The brush is rebuilt on every animation frame, because shimmerBrush reads the animated
    // offset during composition.
    val shimmerBrush = shimmerBrush()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Header placeholder laid out like the loaded top bar: a real back button, then a short
        // title bar and a square standing in for the share button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, top = 10.dp, end = 22.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(SattvaColors.Glass)
                    .semantics {
                        contentDescription = "Back"
                        role = Role.Button
                    }
                    .testTag("btn_back")
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Text("‹", color = Color.White, style = SattvaType.inter(18, FontWeight.SemiBold))
            }

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(shimmerBrush)
            )

            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(shimmerBrush)
            )
        }

        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Full-width block in the hero's position; it is not clipped, so it runs edge to
                // edge like the real hero.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp)
                        .background(shimmerBrush)
                )

                Column(modifier = Modifier.padding(horizontal = 30.dp)) {
                    // Teacher row placeholder: an avatar circle, two text bars of different widths
                    // and a badge-sized block at the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(shimmerBrush)
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Box(
                                modifier = Modifier
                                    .width(140.dp)
                                    .height(12.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(shimmerBrush)
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            Box(
                                modifier = Modifier
                                    .width(170.dp)
                                    .height(10.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(shimmerBrush)
                            )
                        }
                        Box(
                            modifier = Modifier
                                .width(60.dp)
                                .height(24.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(shimmerBrush)
                        )
                    }

                    // Thin static divider, the same kind of rule that follows the real teacher
                    // row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color.White.copy(alpha = 0.08f))
                    )

                    Spacer(modifier = Modifier.height(14.dp))
                    // Two rounded blocks stand in for the cards that follow the teacher row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(shimmerBrush)
                    )

                    Spacer(modifier = Modifier.height(14.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(186.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(shimmerBrush)
                    )

                    Spacer(modifier = Modifier.height(18.dp))

                    // Four placeholder rows, the same count as the built-in benefits that
                    // renderPromiseList falls back to.
                    repeat(4) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(shimmerBrush)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Column(modifier = Modifier.weight(1f)) {
                                // Width fractions of 0.85 and 0.65 make the second bar shorter, so
                                // each row reads as a title over a description.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(0.85f)
                                        .height(12.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(shimmerBrush)
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(0.65f)
                                        .height(10.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(shimmerBrush)
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(140.dp))
                }
            }

            // Bottom placeholder for the register button and hint, over the same kind of
            // transparent-to-purple gradient as the loaded screen.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                SattvaColors.DeepPurple.copy(alpha = 0.85f),
                                SattvaColors.DeepPurple
                            )
                        )
                    )
                    .navigationBarsPadding()
                    .padding(start = 30.dp, top = 36.dp, end = 30.dp, bottom = 20.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(shimmerBrush)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .width(180.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(shimmerBrush)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

/**
 * An infinite transition moves an offset t linearly from 0 to 1000 px over 1200 ms, then jumps
 * back to 0 (Restart). The gradient runs from (t-300, t-300) to (t, t), so a 300 px diagonal band
 * with a brighter middle slides down and right. For example, at t = 500 it spans (200,200) to
 * (500,500) and peaks at (350,350). Outside the band, the default clamp tile mode extends the dim
 * edge colour.
 */
@Composable
private fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1200, easing = LinearEasing),
            RepeatMode.Restart
        ),
        label = "shimmer_translate"
    )

    return Brush.linearGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.08f),
            Color.White.copy(alpha = 0.18f),
            Color.White.copy(alpha = 0.08f)
        ),
        start = Offset(translate - 300f, translate - 300f),
        end = Offset(translate, translate)
    )
}

/**
 * Draws a fixed-text 80 dp card that links to the curriculum. The caller's modifier comes first in
 * the chain, and clip, background and border all use one shape, so the fill and the 1 dp outline
 * follow the same corners. The whole card is the tap target.
 */
@Composable
internal fun renderCurriculumCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(shape)
            .background(Color.White.copy(alpha = 0.08f))
            .border(1.dp, Color.White.copy(alpha = 0.18f), shape)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon tile: a 46 dp square with a top-to-bottom purple gradient holding a 20 dp
            // calendar drawable.
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(Color(0xFFA78BFA), Color(0xFF5B36C9))
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_cur_calender),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Curriculum & teachers",
                    color = Color.White,
                    style = SattvaType.inter(16, FontWeight.SemiBold)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "Day-by-day schedule and teacher bios",
                    color = Color.White,
                    style = SattvaType.inter(14, FontWeight.Normal)
                )
            }

            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White.copy(alpha = 0.75f)
            )
        }
    }
}

/**
 * Draws a 300 dp gradient hero with a rotating mandala behind the header tag, title and subtitle.
 * One infinite transition drives two animations: a full turn every 60 s, and a dot alpha that runs
 * 1 → 0.3 → 1, each leg taking 900 ms because of Reverse. totalDays defaults to 21 and is used
 * only in the fallback tag.
 */
@Composable
internal fun renderHero(detail: ChallengeDetail?) {
    val totalDays = detail?.totalDays ?: 21

    val transition = rememberInfiniteTransition(label = "hero")
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 60000, easing = LinearEasing)),
        label = "mandala_rot"
    )
    val liveDotAlpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 900, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = "live_dot"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF5B36C9), Color(0xFF2E1880))
                )
            )
    ) {
        // The canvas fills the whole hero box and redraws each frame with the current angle; the
        // text column is declared later, so it sits on top.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawMandala(this, rotation)
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(22.dp)
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFFA78BFA).copy(alpha = 0.22f))
                    .border(1.dp, Color(0xFFA78BFA).copy(alpha = 0.45f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 11.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(Color(0xFFC4B5FD).copy(alpha = liveDotAlpha), CircleShape)
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The fallback tag includes the day count, and uppercase() applies to either
                // source. With totalDays = 21 and no headerTag, it shows "LIVE · 21-DAY
                // CHALLENGE".
                val headerTag = detail?.headerTag ?: "Live · $totalDays-Day Challenge"
                Text(
                    headerTag.uppercase(),
                    color = Color(0xFFE0D4FF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.8.sp,
                    lineHeight = 10.sp
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Title split across two lines
            val title = detail?.title ?: "Journey to Inner Silence"
            // Splits the title on single spaces and puts the first ceil(n/2) words on a white
            // line, the rest on a gold line. "Journey to Inner Silence" has 4 words, so mid = 2:
            // "Journey to" over "Inner Silence". A one-word title gives mid = 1 and an empty
            // second line, which is skipped.
            val words = title.trim().split(" ")
            val mid = (words.size + 1) / 2
            // lineHeight is 34 × 1.05 = 35.7 sp, just above the font size, so the two title lines
            // sit close together.
            Text(
                words.take(mid).joinToString(" "),
                color = Color.White,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.8).sp,
                lineHeight = (34 * 1.05f).sp
            )
            val secondLine = words.drop(mid).joinToString(" ")
            if (secondLine.isNotBlank()) {
                Text(
                    secondLine,
                    color = Color(0xFFF5C86B),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.8).sp,
                    lineHeight = (34 * 1.05f).sp
                )
            }

            // A null subtitle becomes empty, and the spacer and text are then skipped.
            val subtitle = detail?.subtitle ?: ""
            if (subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    subtitle,
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Paints the hero background in the DrawScope's pixel space: a gold glow at the top edge, then a
 * rotating figure of three rings, four lines, eight petals and a centre dot. Every figure
 * coordinate is written in 200-unit design space and multiplied by scale.
 */
private fun drawMandala(drawScope: DrawScope, rotation: Float) {
    with(drawScope) {
        val gold = Color(0xFFF5C86B)

        // Soft glow at the top centre
        drawCircle(
            brush = Brush.radialGradient(
                listOf(gold.copy(alpha = 0.3f), Color.Transparent),
                center = Offset(size.width * 0.5f, 0f),
                radius = size.width * 0.6f
            ),
            radius = size.width * 0.6f,
            center = Offset(size.width * 0.5f, 0f)
        )

        // The figure is centred horizontally and 120 dp from the top. scale maps the 200-unit
        // design width to 180 dp; at density 3, 180 dp = 540 px, so scale = 2.7 and the outer
        // ring's radius of 85 becomes 229.5 px.
        val cx = size.width * 0.5f
        val cy = 120.dp.toPx()
        val scale = 180.dp.toPx() / 200f
        val lineWidth = 0.6f.dp.toPx()
        val ringColor = gold.copy(alpha = 0.32f)
        val petalColor = gold.copy(alpha = 0.12f)
        val centerColor = gold.copy(alpha = 0.8f)
        val ringStroke = Stroke(width = lineWidth)

        // Teardrop petal from (0, -45) down to the origin through two mirrored cubics, pointing
        // straight up. It is built at the origin so the translate and rotations below place it.
        val petal = Path().apply {
            moveTo(0f, -45f * scale)
            cubicTo(12f * scale, -35f * scale, 12f * scale, -15f * scale, 0f, 0f)
            cubicTo(-12f * scale, -15f * scale, -12f * scale, -35f * scale, 0f, -45f * scale)
            close()
        }

        // translate moves the origin to (cx, cy) first, so rotating about Offset.Zero spins the
        // whole figure around its own centre rather than the canvas corner.
        translate(cx, cy) {
            rotate(rotation, pivot = Offset.Zero) {
                drawCircle(ringColor, radius = 45f * scale, center = Offset.Zero, style = ringStroke)
                drawCircle(ringColor, radius = 65f * scale, center = Offset.Zero, style = ringStroke)
                val outer = 85f * scale
                drawCircle(ringColor, radius = outer, center = Offset.Zero, style = ringStroke)

                // outer/√2 puts the diagonal line ends on the outer circle at 45°. For an outer
                // radius of 85 units, each coordinate is about 60.1.
                val diagonal = outer / sqrt(2f)
                drawLine(ringColor, Offset(0f, -outer), Offset(0f, outer), lineWidth)
                drawLine(ringColor, Offset(-outer, 0f), Offset(outer, 0f), lineWidth)
                drawLine(ringColor, Offset(-diagonal, -diagonal), Offset(diagonal, diagonal), lineWidth)
                drawLine(ringColor, Offset(diagonal, -diagonal), Offset(-diagonal, diagonal), lineWidth)

                // Eight copies at 45° steps cover 360°. Each petal reaches 45 units from the
                // centre, the same radius as the innermost ring.
                for (i in 0 until 8) {
                    rotate(i * 45f, pivot = Offset.Zero) {
                        drawPath(petal, petalColor)
                    }
                }

                // The centre dot is drawn last so it sits above the lines and petals.
                drawCircle(centerColor, radius = 4f * scale, center = Offset.Zero)
            }
        }
    }
}

/**
 * Draws the teacher's avatar, name, role line and optional badge, followed by a divider. Missing
 * fields fall back: empty strings for the initial, name and role, 40 for years and true for
 * verified, so the badge still shows when teacher is null. A blank avatar URL becomes null, so the
 * initial is drawn instead of an image request.
 */
@Composable
internal fun renderTeacherRow(teacher: ChallengeTeacher?) {
    val initial = teacher?.avatarInitial ?: ""
    val avatarUrl = teacher?.avatarUrl?.ifBlank { null }
    val name = teacher?.name ?: ""
    val role = teacher?.role ?: ""
    val years = teacher?.yearsPractice ?: 40
    val verified = teacher?.verified ?: true

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar circle
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFFF7B2C4), Color(0xFFA78BFA))
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // AsyncImage fetches the URL with a 100 ms crossfade and crops it to fill the
                // clipped circle; the gradient behind it stays visible until the image draws.
                if (avatarUrl != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(avatarUrl)
                            .crossfade(100)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Text(initial, color = Color.White, style = SattvaType.inter(18, FontWeight.Bold))
                }
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(modifier = Modifier.weight(1f)) {
                Text(name, color = Color.White, style = SattvaType.inter(16, FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(2.dp))
                // With role "Teacher" and no yearsPractice, this shows "Teacher · 40+ years of
                // practice"; a null teacher leaves the role part empty.
                Text(
                    "$role · $years+ years of practice",
                    color = Color.White.copy(alpha = 0.8f),
                    style = SattvaType.inter(14, FontWeight.Normal)
                )
            }

            if (verified) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(SattvaColors.Gold.copy(alpha = 0.12f))
                        .padding(horizontal = 9.dp, vertical = 5.dp)
                ) {
                    Text(
                        "VERIFIED",
                        color = SattvaColors.Gold,
                        style = SattvaType.inter(11, FontWeight.Bold).copy(letterSpacing = 1.sp)
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White.copy(alpha = 0.1f))
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Draws a banner with the price label and a subtitle that adds the registered count when it is
 * positive. The count is formatted with the default locale's grouping: a subtitle "Open to all"
 * and count 12345 give "Open to all · 12,345 registered" in an English locale. A missing or zero
 * count leaves the subtitle unchanged.
 */
@Composable
internal fun renderFreeBanner(detail: ChallengeDetail?) {
    val priceLabel = detail?.priceLabel ?: ""
    val baseSubtitle = detail?.priceSubtitle ?: ""
    val count = detail?.registeredCount ?: 0
    val formatted = NumberFormat.getNumberInstance().format(count)
    val subtitle = if (count > 0) "$baseSubtitle · $formatted registered" else baseSubtitle
    val shape = RoundedCornerShape(14.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .clip(shape)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFF86EFAC).copy(alpha = 0.12f),
                        Color(0xFFF5C86B).copy(alpha = 0.08f)
                    )
                )
            )
            .border(1.dp, Color(0xFF86EFAC).copy(alpha = 0.25f), shape)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF86EFAC).copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Text("✦", color = Color.White, style = SattvaType.inter(18, FontWeight.Normal))
        }

        Spacer(modifier = Modifier.width(10.dp))

        Column {
            Text(priceLabel, color = Color(0xFF86EFAC), style = SattvaType.inter(18, FontWeight.Bold))
            Spacer(modifier = Modifier.height(6.dp))
            Text(subtitle, color = Color.White, style = SattvaType.inter(14, FontWeight.Normal))
        }
    }
}

/**
 * Draws a glass card with a heading and four label/value rows. Missing text fields fall back to
 * empty strings and totalDays to 21, so a detail without a platform or hint still renders " · " in
 * that row. Every row but the last draws a divider.
 */
@Composable
internal fun renderSchedule(detail: ChallengeDetail?) {
    val dailyTimeLabel        = detail?.dailyTimeLabel       ?: ""
    val totalDays             = detail?.totalDays            ?: 21
    val dateRangeLabel        = detail?.dateRangeLabel       ?: ""
    val platform              = detail?.platform             ?: ""
    val platformHint          = detail?.platformHint         ?: ""
    val sessionDurationLabel  = detail?.sessionDurationLabel ?: ""

    GlassCard(Modifier.fillMaxWidth(), 14) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(
                "WHAT TO EXPECT",
                modifier = Modifier.padding(bottom = 14.dp),
                color = Color.White,
                style = SattvaType.inter(13, FontWeight.Bold).copy(letterSpacing = 1.5.sp)
            )
            renderScheduleRow("⏰ Daily Live Session", dailyTimeLabel, divider = true)
            renderScheduleRow("📅 Duration", "$totalDays days · $dateRangeLabel", divider = true)
            renderScheduleRow("🎥 Platform", "$platform · $platformHint", divider = true)
            renderScheduleRow("⏱️ Each Session", sessionDurationLabel, divider = false)
        }
    }
}

/**
 * The weighted spacer pushes the value to the right edge whatever the label's length. The 1 dp
 * divider goes under the row only when divider is true.
 */
@Composable
private fun renderScheduleRow(label: String, value: String, divider: Boolean) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = Color.White, style = SattvaType.inter(16, FontWeight.Normal))
            Spacer(modifier = Modifier.weight(1f))
            Text(value, color = Color.White, style = SattvaType.inter(16, FontWeight.SemiBold))
        }
        if (divider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.06f))
            )
        }
    }
}

/**
 * Draws the benefit list, one row each with a check tile, a title and an optional description,
 * spaced 28 dp apart. A null or empty list falls back to four built-in benefits, so this section
 * never renders empty.
 */
@Composable
internal fun renderPromiseList(benefits: List<ChallengeBenefit>?) {
    val text = benefits?.takeIf { it.isNotEmpty() } ?: listOf(
        ChallengeBenefit(
            title       = "Practice live with a senior teacher",
            description = "real guidance, real-time questions, a real sangha around you."
        ),
        ChallengeBenefit(
            title       = "Unlock \"15 Ways to Meditate\"",
            description = "the moment you register — Gurudev's foundational teaching, yours to keep."
        ),
        ChallengeBenefit(
            title       = "Daily reminders & Zoom link in-app",
            description = "never miss a session, never hunt for a link."
        ),
        ChallengeBenefit(
            title       = "Earn a signed certificate",
            description = "on Day 21 for attending 15+ sessions."
        )
    )

    Column(verticalArrangement = Arrangement.spacedBy(28.dp)) {
        text.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(SattvaColors.Gold.copy(alpha = 0.15f))
                        .border(1.dp, SattvaColors.Gold.copy(alpha = 0.3f), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text("✓", color = SattvaColors.Gold, style = SattvaType.inter(14, FontWeight.Bold))
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        item.title,
                        color = Color.White,
                        lineHeight = 20.sp,
                        style = SattvaType.inter(16, FontWeight.SemiBold)
                    )
                    // The spacer and description are skipped when the description is null or
                    // blank, leaving a title-only row.
                    if (!item.description.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            item.description,
                            color = Color.White.copy(alpha = 0.8f),
                            lineHeight = 20.sp,
                            style = SattvaType.inter(14, FontWeight.Normal)
                        )
                    }
                }
            }
        }
    }
}
