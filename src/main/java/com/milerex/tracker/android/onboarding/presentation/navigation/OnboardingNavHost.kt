/*
 * Runs the onboarding flow as a Compose navigation graph inside an offline gate. OnboardingNavHost
 * hands the gate the connectivity view model, the exit callback and a reload hook, and the gate
 * wraps NavHostContent. NavHostContent builds a nested graph of three screens: Gurudev, mode
 * selection and questions. All three share one OnboardingViewModel. Forward moves go through
 * navigateOnce, and when the view model reports no questions, the answers are posted and
 * onFinished runs.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.milerex.tracker.android.litehome.LiteConnectivityViewModel
import com.milerex.tracker.android.litehome.LiteOfflineGate
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel
import com.milerex.tracker.android.onboarding.presentation.gurudev.GurudevRoute
import com.milerex.tracker.android.onboarding.presentation.mode.SelectLiteOrProRoute
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRoute

@Composable
fun OnboardingNavHost(
    connectivityViewModel: LiteConnectivityViewModel,
    onFinished: () -> Unit,
    onExit: () -> Unit,
    navController: NavHostController = rememberNavController(),
    viewModel: OnboardingViewModel = viewModel()
) {
    // The gate gets viewModel::reloadAfterReconnect, so the shared view model can reload its data
    // once connectivity comes back.
    LiteOfflineGate(
        connectivityViewModel,
        null,
        onExit,
        viewModel::reloadAfterReconnect
    ) {
        NavHostContent(navController, viewModel, onFinished, onExit)
    }
}

@Composable
private fun NavHostContent(
    navController: NavHostController,
    viewModel: OnboardingViewModel,
    onFinished: () -> Unit,
    onExit: () -> Unit
) {
    // startDestination must match the route string given to the nested graph in
    // buildOnboardingGraph; the host then enters that graph at its own start, Gurudev.
    NavHost(
        navController = navController,
        startDestination = "onboarding_graph",
        enterTransition = { createEnterTransition() },
        exitTransition = { createExitTransition() },
        popEnterTransition = { createPopEnterTransition() },
        popExitTransition = { createPopExitTransition() },
        builder = { buildOnboardingGraph(viewModel, onExit, navController, onFinished) }
    )
}

/**
 * On forward navigation, the new screen starts a full width to the right while the old one
 * (createExitTransition) slides a third of its width left, both fading over 300 ms; on a 1080 px
 * wide screen that is from 1080 and to -360.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.createEnterTransition() =
    slideInHorizontally(tween(300)) { it } + fadeIn(tween(300))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.createExitTransition() =
    slideOutHorizontally(tween(300)) { -it / 3 } + fadeOut(tween(300))

/**
 * Pops mirror the forward motion: the returning screen comes back from -width/3, and the leaving
 * one (createPopExitTransition) exits a full width to the right.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.createPopEnterTransition() =
    slideInHorizontally(tween(300)) { -it / 3 } + fadeIn(tween(300))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.createPopExitTransition() =
    slideOutHorizontally(tween(300)) { it } + fadeOut(tween(300))

private fun NavGraphBuilder.buildOnboardingGraph(
    viewModel: OnboardingViewModel,
    onExit: () -> Unit,
    navController: NavHostController,
    onFinished: () -> Unit
) {
    // Every destination receives the same viewModel object rather than one scoped to its back
    // stack entry, so choices made on earlier screens are still there on later ones.
    navigation(startDestination = OnboardingRoute.Gurudev.route, route = "onboarding_graph") {
        composable(OnboardingRoute.Gurudev.route) {
            GurudevScreen(viewModel, onExit, navController)
        }
        composable(OnboardingRoute.SelectMode.route) {
            SelectModeScreen(viewModel, navController)
        }
        composable(OnboardingRoute.Question.route) {
            QuestionScreen(viewModel, onFinished)
        }
    }
}

@Composable
private fun GurudevScreen(
    viewModel: OnboardingViewModel,
    onExit: () -> Unit,
    navController: NavHostController
) {
    GurudevRoute(
        viewModel,
        onExit,
        { navigateToSelectMode(navController) }
    )
}

@Composable
private fun SelectModeScreen(viewModel: OnboardingViewModel, navController: NavHostController) {
    // Back from mode selection pops to Gurudev; continuing goes to the questions through
    // navigateOnce.
    SelectLiteOrProRoute(
        viewModel,
        { navController.popBackStack() },
        { navigateToQuestion(navController) }
    )
}

@Composable
private fun QuestionScreen(viewModel: OnboardingViewModel, onFinished: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // System back steps to the previous question only past the first one and while not loading; at
    // index 0 or during loading, back is left to the navigation back stack, which returns to mode
    // selection.
    BackHandler(enabled = state.currentQuestionIndex > 0 && !state.loading) { viewModel.goToPreviousQuestion() }
    // With no questions left to show, submit the answers and leave onboarding.
    LaunchedEffect(state.hasNoQuestions) {
        // The effect runs first with the initial value and again on each change of hasNoQuestions,
        // so this check skips the runs where it is false; onFinished is called straight after
        // postAnswersAsync returns.
        if (state.hasNoQuestions) {
            viewModel.postAnswersAsync()
            onFinished()
        }
    }
    QuestionRoute(viewModel, onFinished)
}

private fun navigateToSelectMode(navController: NavHostController) {
    navController.navigateOnce(OnboardingRoute.SelectMode.route)
}

private fun navigateToQuestion(navController: NavHostController) {
    navController.navigateOnce(OnboardingRoute.Question.route)
}

/** Navigates to [route] unless it is already the current destination. */
private fun NavController.navigateOnce(route: String) {
    // The route strings are compared, so a double tap that fires this twice returns early on the
    // second call, once the first has made the target current.
    if (currentDestination?.route == route) return
    navigate(route) { launchSingleTop = true }
}
