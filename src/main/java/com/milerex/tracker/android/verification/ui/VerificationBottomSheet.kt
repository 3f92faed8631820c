/*
 * Shows the verification flow as a sheet pinned to the bottom of a full-screen dimmed layer and
 * swaps between four screens based on `uiState.screen`. The caller owns all state and passes it in
 * through `VerificationUiState`; each screen only reads slices of it and sends user actions back
 * through the callback lambdas. A screen change crossfades the sheet's content and resizes it.
 * Email, validity, loading and error flags are shared by the Locked and NotFound screens, so both
 * show the same typed email.
 */
package com.milerex.tracker.android.verification.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.model.VerifScreen
import com.milerex.tracker.android.verification.model.VerificationUiState
import com.milerex.tracker.android.verification.ui.screens.CourseNotFoundScreen
import com.milerex.tracker.android.verification.ui.screens.LockedPracticeScreen
import com.milerex.tracker.android.verification.ui.screens.OtpVerificationScreen
import com.milerex.tracker.android.verification.ui.screens.VerificationSuccessScreen
import com.milerex.tracker.android.verification.ui.theme.VerifColors

/**
 * Verification flow shown as a bottom sheet over a dimmed scrim.
 *
 * Tapping the scrim calls [onDismiss]; taps on the sheet itself are consumed so
 * they do not reach the scrim.
 */
@Composable
fun VerificationBottomSheet(
    uiState: VerificationUiState,
    onDismiss: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onSendCode: () -> Unit,
    onOtpChanged: (Int, String) -> Unit,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onStartPracticing: () -> Unit,
    onPracticeClick: (UnlockedPracticeUiModel) -> Unit = ::ignoreUnlockedPractice,
    onFindProgram: () -> Unit,
    onFindCourse: () -> Unit,
    onCancel: () -> Unit = ::emptyUnitAction,
    modifier: Modifier = Modifier,
) {
    // Children of this Box are stacked in declaration order, so the sheet declared second is drawn
    // above the scrim and gets touches first wherever it covers it.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Scrim
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(VerifColors.Overlay)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                ),
        )
        // The background is applied before `navigationBarsPadding`, so the surface colour runs
        // down behind the navigation bar while the screen content stays above it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(VerifColors.Surface)
                .navigationBarsPadding()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { }
        ) {
            // The target is the screen object itself, so any new value that is not equal to the
            // current one starts a transition, including a screen of the same kind carrying a
            // different email. Per-screen data is read from the lambda's `screen` parameter, so
            // the outgoing screen keeps its own email while it fades out.
            AnimatedContent(
                targetState = uiState.screen,
                transitionSpec = { createContentTransform() },
                label = "verification_screen_transition",
            ) { screen ->
                when (screen) {
                    is VerifScreen.Locked -> {
                        // The entry step takes the email from the shared UI state, not from the
                        // screen, so edits flow straight through `onEmailChanged` and back into
                        // this field.
                        LockedPracticeScreen(
                            email = uiState.email,
                            isSubmitEnabled = uiState.isEmailValid,
                            isLoading = uiState.isLoading,
                            errorMessage = uiState.error,
                            content = uiState.content.verifyEmail,
                            onEmailChanged = onEmailChanged,
                            onSendCode = onSendCode,
                            onClose = onDismiss,
                            onFindProgram = onFindProgram,
                        )
                    }

                    is VerifScreen.Otp -> {
                        // The email shown here comes from the `Otp` screen value, not from the
                        // editable field. It stays fixed for this step even if the shared email
                        // changes later.
                        OtpVerificationScreen(
                            email = screen.email,
                            otpValues = uiState.otp,
                            isEnabled = uiState.isOtpComplete,
                            isLoading = uiState.isLoading,
                            isResending = uiState.isResendLoading,
                            errorMessage = uiState.error,
                            infoMessage = uiState.resendSuccessMessage,
                            content = uiState.content.checkEmail,
                            onOtpChanged = onOtpChanged,
                            onVerify = onVerify,
                            onResend = onResend,
                            onClose = onDismiss,
                        )
                    }

                    is VerifScreen.Success -> {
                        // Only this screen receives the practice-selection callback. When the
                        // caller omits it, tapping an unlocked practice does nothing.
                        VerificationSuccessScreen(
                            email = screen.email,
                            content = uiState.content.verified,
                            onStartPracticing = onStartPracticing,
                            onPracticeSelected = onPracticeClick,
                            onClose = onDismiss,
                        )
                    }

                    is VerifScreen.NotFound -> {
                        // This reuses the same email, validity and send-code wiring as the locked
                        // screen, so the user can retry with another address here. The support
                        // action is routed to `onCancel`, which does nothing by default.
                        CourseNotFoundScreen(
                            email = uiState.email,
                            enabled = uiState.isEmailValid,
                            loading = uiState.isLoading,
                            errorMessage = uiState.error,
                            content = uiState.content.courseNotFound,
                            onEmailChanged = onEmailChanged,
                            onSendCode = onSendCode,
                            onFindCourse = onFindCourse,
                            onContactSupport = onCancel,
                            onClose = onDismiss,
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is the default for optional no-argument callbacks. It lets callers omit the cancel or
 * support handler.
 */
private fun emptyUnitAction() = Unit

/**
 * This is the default practice handler. It takes the clicked practice and discards it.
 */
private fun ignoreUnlockedPractice(practice: UnlockedPracticeUiModel) = Unit

/**
 * The incoming screen fades in over 280 ms while the outgoing one fades out over 180 ms. The two
 * run in parallel, so the old content is gone 100 ms before the new content is fully opaque.
 */
private fun AnimatedContentTransitionScope<VerifScreen>.createContentTransform(): ContentTransform =
    fadeIn(animationSpec = tween(280)) togetherWith
        /**
         * `togetherWith` leaves the size transform at its default. The sheet's height therefore
         * animates between screens of different heights.
         */
        fadeOut(animationSpec = tween(180))
