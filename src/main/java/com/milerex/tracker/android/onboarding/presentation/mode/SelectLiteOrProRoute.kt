/*
 * Builds the onboarding step where the user chooses a basic or advanced meditation mode. The route
 * collects the view model's UI state and turns its select_lite_or_pro block into a
 * SelectLiteOrProUiState. It then applies the mode chosen in the view model, adds local fallback
 * copy and renders SelectLiteOrProScreen. The selection callbacks first call model.selectMode and
 * then log an analytics event. Continue logs the current preference before calling onContinue.
 */
package com.milerex.tracker.android.onboarding.presentation.mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.mode.MeditationMode
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProLocalCopy
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProScreen
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProUiState
import com.milerex.tracker.android.onboarding.mode.withLocalCopyForMissingFields
import com.milerex.tracker.android.onboarding.presentation.OnboardingUiState
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent

@Composable
fun SelectLiteOrProRoute(
    model: OnboardingViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Keyed on Unit, so the viewed event fires once each time the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { cioEvent("meditation_preference_viewed", true) }
    val onboardingState = model.uiState.collectAsStateWithLifecycle()
    val selectLiteOrPro = onboardingState.value.onboardingData?.select_lite_or_pro
    // Keyed on the remote block, so option parsing reruns only when that block changes. Null
    // options are dropped, ids match case-insensitively and the first match wins.
    val state = remember(selectLiteOrPro) {
        val options = selectLiteOrPro?.options?.filterNotNull() ?: emptyList()
        val basic = options.firstOrNull { it.id.equals(MODE_BASIC, ignoreCase = true) }
        val advanced = options.firstOrNull { it.id.equals(MODE_ADVANCED, ignoreCase = true) }
        // First sentence of the advanced description, terminated with a period
        val description =
            advanced?.desc_text?.takeIf { it.isNotBlank() }?.let { full ->
                full.substringBefore(". ").let { if (it != full) "$it." else full }
            }
        // Remainder of the advanced description after the first sentence
        val descriptionFootnote =
            advanced?.desc_text?.takeIf { it.isNotBlank() }?.substringAfter(". ", "")?.takeIf { it.isNotBlank() }
        // For an advanced desc_text of "Go deeper. More tools", proDescription becomes "Go
        // deeper." and proDescriptionSecondLine becomes "More tools". Text with no ". " stays
        // whole and leaves the second line empty. Blank image URLs become null and missing texts
        // become empty strings.
        SelectLiteOrProUiState(
            liteImgUrl = basic?.img_url?.takeIf { it.isNotBlank() },
            proImgUrl = advanced?.img_url?.takeIf { it.isNotBlank() },
            heading = selectLiteOrPro?.title_text.orEmpty(),
            headingHighlight = selectLiteOrPro?.title_highlight_text.orEmpty(),
            liteLabel = basic?.badge_text.orEmpty(),
            liteTitle = basic?.title_text.orEmpty(),
            liteDescription = basic?.desc_text.orEmpty(),
            proLabel = advanced?.badge_text.orEmpty(),
            proTitle = advanced?.title_text.orEmpty(),
            proDescription = description.orEmpty(),
            proDescriptionSecondLine = descriptionFootnote.orEmpty(),
            continueLabel = selectLiteOrPro?.button?.text?.trim().orEmpty(),
            backContentDescription = "Back",
        )
    }
    // A selectedMode in the view model that matches either id, ignoring case, overrides the built
    // state. Any other value keeps whatever selectedMode the remembered state already carries.
    val selectedMode = if (onboardingState.value.selectedMode.equals(MODE_ADVANCED, ignoreCase = true)) {
        MeditationMode.ADVANCED
    } else if (onboardingState.value.selectedMode.equals(MODE_BASIC, ignoreCase = true)) {
        MeditationMode.BASIC
    } else {
        state.selectedMode
    }
    // Each fallback value comes from RemoteStringHelper by key, with a bundled string resource
    // alongside. These are handed to withLocalCopyForMissingFields for the fields that the remote
    // block left unfilled.
    val stateWithFallback = state.copy(selectedMode = selectedMode).withLocalCopyForMissingFields(
        SelectLiteOrProLocalCopy(
            heading = remoteString("str_how_would_you_like_to_meditate", R.string.str_how_would_you_like_to_meditate),
            headingHighlight = remoteString("str_how_would_you_like_to_meditate_highlight", R.string.str_how_would_you_like_to_meditate_highlight),
            liteLabel = remoteString("str_basic_mode", R.string.str_basic_mode),
            liteTitle = remoteString("str_keep_it_simple", R.string.str_keep_it_simple),
            liteDescription = remoteString("str_lite_mode_desc", R.string.str_lite_mode_desc),
            proLabel = remoteString("str_advanced_mode", R.string.str_advanced_mode),
            proTitle = remoteString("str_full_practice", R.string.str_full_practice),
            proDescription = remoteString("str_go_deeper", R.string.str_go_deeper),
            proDescriptionSecondLine = remoteString("str_more_practices_and_tools", R.string.str_more_practices_and_tools),
            continueLabel = remoteString("str_continue", R.string.str_continue),
        ),
    )
    // The continue skeleton shows only while loading and before any select_lite_or_pro block
    // exists. Once the data arrives, it stays hidden even during later loads.
    SelectLiteOrProScreen(
        stateWithFallback,
        { onLiteSelected(model) },
        { onProSelected(model) },
        onBack,
        { onContinueClicked(onContinue, onboardingState) },
        showContinueSkeleton = onboardingState.value.loading && selectLiteOrPro == null,
    )
}

/**
 * The State object is read at click time, so the event reports the latest selection. Any value
 * other than advanced, including an unset one, is reported as "lite".
 */
private fun onContinueClicked(onContinue: () -> Unit, onboardingState: State<OnboardingUiState>) {
    cioEvent(
        "meditation_preference_continue_clicked",
        extraProperties = mapOf(
            "preference_type" to if (onboardingState.value.selectedMode.equals(MODE_ADVANCED, ignoreCase = true)) "pro" else "lite",
        ),
    )
    onContinue()
}

/**
 * The view model is updated before the event is logged, and it receives the lowercase id constant.
 */
private fun onLiteSelected(model: OnboardingViewModel) {
    model.selectMode(MODE_BASIC)
    cioEvent("meditation_preference_selected", extraProperties = mapOf("preference_type" to "lite"))
}

/**
 * This mirrors onLiteSelected, passing the advanced id and the "pro" preference type.
 */
private fun onProSelected(model: OnboardingViewModel) {
    model.selectMode(MODE_ADVANCED)
    cioEvent("meditation_preference_selected", extraProperties = mapOf("preference_type" to "pro"))
}

@Composable
private fun remoteString(key: String, resId: Int): String =
    RemoteStringHelper.getString(LocalContext.current, key, resId)

/**
 * These lowercase ids are passed to selectMode. Comparisons against remote option ids and the
 * stored mode ignore case.
 */
private const val MODE_BASIC = "basic"
private const val MODE_ADVANCED = "advanced"
