/*
 * Renders whichever screen the view model exposes, animating each change. Screen and direction are
 * collected as Compose state, so a change to either recomposes AppRoot, and AnimatedContent then
 * plays a slide plus fade whose side depends on direction. Every screen but SessionComplete gets
 * the view model and the deep-link message; SessionComplete is fed from its own data and loading
 * flows instead.
 */
package com.milerex.tracker.android.challenge.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics

import com.milerex.tracker.android.challenge.ui.screens.ActiveChallengeScreen
import com.milerex.tracker.android.challenge.ui.screens.ChallengeLandingScreen
import com.milerex.tracker.android.challenge.ui.screens.CompletionScreen
import com.milerex.tracker.android.challenge.ui.screens.CurriculumScreen
import com.milerex.tracker.android.challenge.ui.screens.RegisteredScreen
import com.milerex.tracker.android.challenge.ui.screens.SessionCompleteScreen
import com.milerex.tracker.android.challenge.ui.screens.SessionCompleteShimmer
import com.milerex.tracker.android.challenge.ui.theme.AppBackground

/**
 * Root composable.
 * Switches screens based on the view model's current screen.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppRoot(
    vm: AppViewModel,
    deepLinkMessage: String = ""
) {
    // Each new value starts a transition in AnimatedContent from the previous screen to this one.
    val screen by vm.screen.collectAsState()
    // Read only inside transitionSpec, so the value current when a screen change is animated picks
    // the slide side.
    val direction by vm.direction.collectAsState()

    AppBackground {
        // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation for
        // every screen inside this box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }
        ) {
            // Keyed on the screen value, so re-emitting an equal screen plays no transition; enter
            // and exit each pair a 450 ms slide with a 450 ms fade.
            AnimatedContent(
                targetState = screen,
                transitionSpec = {
                    val forward = direction == Direction.Forward
                    val slideDuration = 450
                    val enterSlide = if (forward) {
                        // Forward: the new screen starts a quarter of its width to the right, e.g.
                        // 270 px on a 1080 px wide screen, and slides to 0.
                        slideInHorizontally(
                            animationSpec = tween(slideDuration),
                            initialOffsetX = { it / 4 }
                        )
                    } else {
                        // Back: mirrored, starting a quarter width to the left (-270 px at 1080
                        // px).
                        slideInHorizontally(
                            animationSpec = tween(slideDuration),
                            initialOffsetX = { -it / 4 }
                        )
                    }
                    val exitSlide = if (forward) {
                        // Forward: the old screen leaves a quarter width toward the left, opposite
                        // to the entering one.
                        slideOutHorizontally(
                            animationSpec = tween(slideDuration),
                            targetOffsetX = { -it / 4 }
                        )
                    } else {
                        slideOutHorizontally(
                            animationSpec = tween(slideDuration),
                            targetOffsetX = { it / 4 }
                        )
                    }

                    enterSlide + fadeIn(animationSpec = tween(slideDuration)) togetherWith
                            exitSlide + fadeOut(animationSpec = tween(slideDuration))
                },
                label = "screen"
            ) { currentScreen ->
                when (currentScreen) {
                    // deepLinkMessage is passed positionally as the second argument, the same way
                    // for each screen below.
                    Screen.ChallengeLanding -> ChallengeLandingScreen(
                        vm = vm,
                        deepLinkMessage
                    )

                    Screen.Registered -> RegisteredScreen(
                        vm = vm,
                        deepLinkMessage
                    )

                    Screen.ActiveChallenge -> ActiveChallengeScreen(
                        vm = vm,
                        deepLinkMessage
                    )

                    Screen.Completion -> CompletionScreen(
                        vm = vm,
                        deepLinkMessage
                    )

                    Screen.Curriculum -> CurriculumScreen(
                        vm = vm,
                        deepLinkMessage
                    )

                    Screen.SessionComplete -> {
                        // These flows are collected only while this branch is composed, including
                        // during its exit animation.
                        val sessionCompleteData by vm.sessionCompleteData.collectAsState()
                        val isLoading by vm.sessionCompleteLoading.collectAsState()
                        // Remembered per vm so one lambda instance survives recompositions; it
                        // serves as both back and close.
                        val onBack = remember(vm) {
                            { vm.navigateBackFromSessionComplete() }
                        }
                        // Copied to a local val because a delegated property cannot be smart cast,
                        // so the null check makes data non-null.
                        val data = sessionCompleteData
                        if (data != null) {
                            SessionCompleteScreen(
                                data = data,
                                onBack = onBack,
                                onClose = onBack
                            )
                        } else if (isLoading) {
                            // When data is null and loading is false, this branch draws nothing.
                            SessionCompleteShimmer()
                        }
                    }
                }
            }
        }
    }
}
