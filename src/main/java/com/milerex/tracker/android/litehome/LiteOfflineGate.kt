package com.milerex.tracker.android.litehome

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.litehome.network.LiteConnectivityObserver

/**
 * Shows the dedicated no-internet screen when [LiteConnectivityUiState.showNoInternet] is true,
 * otherwise the regular [content].
 * It:
 *   * fires [onBackOnline] every time the network returns,
 *   * routes the system back press to [onSystemBack] while the no-internet screen is visible,
 *     if one is given.
 */
@Composable
fun LiteOfflineGate(
    viewModel: LiteConnectivityViewModel,
    onBack: (() -> Unit)? = null,
    onSystemBack: (() -> Unit)? = null,
    onBackOnline: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Lets the long-lived collector below always call the latest onBackOnline without restarting
    // the effect when the caller passes a new lambda.
    val currentOnBackOnline by rememberUpdatedState(onBackOnline)

    // Keyed on Unit, so collection starts once when the gate enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.backOnline.collect { currentOnBackOnline() }
    }

    if (state.showNoInternet) {
        // Without onSystemBack no handler is registered here, and back presses fall through to
        // other handlers.
        if (onSystemBack != null) {
            BackHandler(onBack = onSystemBack)
        }
        LiteNoInternetScreen(
            isEnabled = state.isRetrying,
            onRetry = viewModel::onRetry,
            onAdvanced = onBack,
        )
    } else {
        content()
    }
}

/**
 * Activity-scoped ViewModel whose observer is built from the application context, so the
 * NetworkCallback isn't tied to any Activity/Composable.
 */
fun ComponentActivity.liteConnectivityViewModel(): Lazy<LiteConnectivityViewModel> =
    viewModels {
        val observer = LiteConnectivityObserver(applicationContext)
        LiteConnectivityViewModelFactory(observer)
    }
