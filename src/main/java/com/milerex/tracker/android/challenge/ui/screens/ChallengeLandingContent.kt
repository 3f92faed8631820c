/*
 * Renders a challenge landing page from a loading flag and a nullable challenge-detail state, and
 * sends its buttons into the view model. Each recomposition reads detailState again, so the page
 * fills in or changes as the detail arrives. Back, curriculum and register taps go to private
 * helpers. Registering either logs the button event and calls model.register() at once, or shows a
 * reminder bottom sheet whose callbacks register with a phone number or with defaults. Back
 * finishes the given activity and calls the view model's close only when there is no activity.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.Screen
import com.milerex.tracker.android.challenge.ui.components.PrimaryCTA
import com.milerex.tracker.android.challenge.ui.components.TopNav
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.dialog.CountryCode
import com.milerex.tracker.android.dialog.ReminderBottomSheetFragment
import com.milerex.tracker.android.utils.cioEvent

/**
 * Landing content: a skeleton while loading, otherwise one scrollable page with a pinned bottom CTA.
 * Registering may first open the ReminderBottomSheetFragment, which passes the prompt copy and gets back
 * (countryCode, mobileNumber) before registering.
 */
@Composable
internal fun AnimatedContentScope.ChallengeLandingContent(
    it: Boolean,
    activity: Activity?,
    viewModel: AppViewModel,
    onShare: () -> Unit,
    detailState: State<ChallengeDetail?>,
    context: Context,
    isRegisteringState: State<Boolean>,
) {
    // When the flag is true only the skeleton is shown, and its back action uses the same handler
    // as the top-nav arrow.
    if (it) {
        renderSkeletonScreen { handleBackOrFinish(activity, viewModel) }
    } else {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            // TopNav gets three composable lambdas in order: an empty one, the back arrow and the
            // share arrow.
            TopNav(
                { },
                {
                    IconButton(onClick = { handleBackOrFinish(activity, viewModel) }) {
                        Text(text = "\u2190", color = Color.White)
                    }
                },
                {
                    IconButton(onClick = onShare) {
                        Text(text = "\u2197", color = Color.White)
                    }
                },
            )
            // weight(1f) gives this Box all the height left below the nav. The CTA column is
            // declared after the scroll column, so it draws on top of the scrolling content.
            Box(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    // Each section gets detailState.value or one of its fields, and any of these
                    // may be null while the detail is missing.
                    renderHero(detailState.value)
                    Column(modifier = Modifier.padding(horizontal = 30.dp)) {
                        renderTeacherRow(detailState.value?.teacher)
                        renderFreeBanner(detailState.value)
                        Spacer(modifier = Modifier.height(20.dp))
                        renderCurriculumCard { openCurriculum(viewModel) }
                        Spacer(modifier = Modifier.height(20.dp))
                        renderSchedule(detailState.value)
                        Spacer(modifier = Modifier.height(32.dp))
                        renderPromiseList(detailState.value?.benefits)
                        // Leaves room so the last item can scroll above the pinned CTA.
                        Spacer(modifier = Modifier.height(220.dp))
                    }
                }
                // The gradient runs from transparent to solid across the 80dp top padding, so
                // content scrolled beneath the button fades out instead of ending at a hard edge.
                // navigationBarsPadding keeps the button above the system bar.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color(0xFF2A1480).copy(alpha = 0.75f),
                                    Color(0xFF2A1480),
                                ),
                            ),
                        )
                        .navigationBarsPadding()
                        .padding(start = 30.dp, top = 80.dp, end = 30.dp, bottom = 20.dp),
                ) {
                    // The label is chosen in this order: the registering text, then the detail's
                    // buttonLabel, then the fallback. With registering false and buttonLabel null,
                    // the label is "Register for Free →".
                    val label =
                        if (isRegisteringState.value) {
                            "Registering\u2026"
                        } else {
                            detailState.value?.buttonLabel ?: "Register for Free \u2192"
                        }
                    // The third argument is false while a registration is in flight.
                    PrimaryCTA(
                        label,
                        { onRegisterClicked(context, viewModel, detailState) },
                        !isRegisteringState.value,
                    )
                    // The hint and its spacer appear only for a non-null, non-blank value. A hint
                    // of "  " renders nothing.
                    val buttonHint = detailState.value?.buttonHint
                    if (buttonHint != null && buttonHint.isNotBlank()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = buttonHint,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = SattvaType.inter(13, FontWeight.Normal),
                        )
                    }
                }
            }
        }
    }
}

private fun handleBackOrFinish(
    activity: Activity?,
    model: AppViewModel,
) {
    if (activity != null) {
        activity.finish()
    } else {
        model.closeActivity()
    }
}

private fun onRegisterClicked(
    context: Context,
    model: AppViewModel,
    detailState: State<ChallengeDetail?>,
) {
    // Comparing with == true treats a null detail or a null flag as false, so those cases go
    // straight to direct registration.
    val showReminder = detailState.value?.showReminderPrompt == true
    // If the context is not a FragmentActivity the safe cast gives null. The sheet is then skipped
    // and registration happens directly, even when the prompt was requested.
    val fm = (context as? FragmentActivity)?.supportFragmentManager
    if (showReminder && fm != null) {
        // The prompt can be null even when showReminderPrompt is true. In that case every text
        // field below is null and both lists are empty.
        val prompt = detailState.value?.reminderPrompt
        val dialog = ReminderBottomSheetFragment.newInstance()
        dialog.defaultValue = prompt?.defaultValue
        dialog.phonePlaceholder = prompt?.phonePlaceholder
        dialog.bellIcon = prompt?.icon
        dialog.titlePlain = prompt?.titlePlain
        dialog.titlePrefix = prompt?.titlePrefix
        dialog.titleAccent = prompt?.titleAccent
        dialog.bodyDescription = prompt?.description
        dialog.primaryButton = prompt?.primaryButton
        dialog.skipLabel = prompt?.skipLabel
        dialog.assurances = prompt?.assurances ?: emptyList()
        // The API country codes are copied into the dialog's own CountryCode type by name, dial
        // code and flag.
        dialog.countryCodes =
            prompt?.countryCodes?.map { code -> CountryCode(code.name, code.dialCode, code.flag) } ?: emptyList()
        // On this path nothing registers until the user sends a number or skips. buttonEventName
        // is logged only on the direct path.
        dialog.onSendReminder = { countryCode, mobileNumber -> registerWithPhone(model, countryCode, mobileNumber) }
        dialog.onSkip = { registerWithDefaults(model) }
        dialog.show(fm, "reminder")
    } else {
        // The event is logged before register() is called, and it is passed along even when the
        // name is null.
        cioEvent(detailState.value?.buttonEventName)
        model.register()
    }
}

private fun registerWithDefaults(model: AppViewModel) {
    model.register()
}

private fun registerWithPhone(
    model: AppViewModel,
    countryCode: String,
    mobileNumber: String,
) {
    // This uses the register overload that takes the dial code and number collected by the
    // reminder sheet.
    model.register(countryCode, mobileNumber)
}

private fun openCurriculum(model: AppViewModel) {
    // This moves the view model to the Curriculum screen. It is used by the curriculum card's tap
    // handler.
    model.go(Screen.Curriculum)
}
