/*
 * Shows the name step of signup and passes name edits, photo choice and the continue action
 * straight to the view model. The continue action triggers registration.
 */
package com.milerex.tracker.android.signup.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.milerex.tracker.android.signup.ui.screens.SignupNameScreen
import com.milerex.tracker.android.utils.cioEvent

@Composable
fun AnimatedContentScope.NameRoute(
    viewModel: SignupViewModel,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    // Keyed on Unit, so the event fires once per entry into composition and not on recompositions
    // caused by state changes.
    LaunchedEffect(Unit) { cioEvent("name_screen_viewed", true) }
    val state     by stateDelegate
    val strings   by stringsDelegate

    SignupNameScreen(
        state          = state,
        strings        = strings,
        onNameChanged  = viewModel::onNameChanged,
        onPhotoSelected = viewModel::onPhotoSelected,
        onContinue     = viewModel::register,
    )
}
