package com.milerex.tracker.android.challenge.ui.theme

import android.app.Activity
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The only color scheme here; SattvaTheme always applies it, whatever the system dark-mode
 * setting.
 */
private val DarkColors = darkColorScheme(
    primary          = SattvaColors.Gold,
    onPrimary        = SattvaColors.DeepPurple,
    secondary        = SattvaColors.Lavender,
    onSecondary      = SattvaColors.DeepPurple,
    tertiary         = SattvaColors.SacredPink,
    background       = SattvaColors.BgDeep,
    onBackground     = SattvaColors.TextPrimary,
    surface          = SattvaColors.MidPurple,
    onSurface        = SattvaColors.TextPrimary,
)

/**
 * Full-size box painted with a vertical purple gradient and a radial
 * highlight near the top, hosting [content].
 */
@Composable
fun AppBackground(content: @Composable () -> Unit) {
    // Backgrounds paint in modifier order, so the radial highlight sits on top of the vertical
    // gradient. Its center and radius are fixed pixel values, so the highlight does not scale with
    // screen size.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(SattvaColors.RoyalPurple, SattvaColors.MidPurple, SattvaColors.BgDeep)
                )
            )
            .background(
                brush = Brush.radialGradient(
                    colors = listOf(SattvaColors.BrightPurple.copy(alpha = 0.55f), Color.Transparent),
                    center = Offset(750f, 280f),
                    radius = 900f
                )
            )
    ) {
        content()
    }
}

@Composable
fun SattvaTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    val colors = DarkColors

    // Configure the status bar on the window of the activity hosting the view.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the status bar settings are
        // applied again each time.
        SideEffect {
            configureStatusBar(view)
        }
    }

    MaterialTheme(
        colorScheme = colors,
        typography  = SattvaTypography,
        content     = content
    )
}

private fun configureStatusBar(view: View) {
    // Returns without changes when the view's context is not itself an Activity, such as a wrapped
    // context.
    val activity = view.context as? Activity ?: return
    val window = activity.window ?: return
    val insetsController = WindowCompat.getInsetsController(window, view)

    // Icons must be LIGHT (white) on our purple background.
    insetsController.isAppearanceLightStatusBars = false

    // Pin royalPurple behind the status bar — the vertical gradient
    // starts with royalPurple, so the status bar matches its top.
    @Suppress("DEPRECATION")
    window.statusBarColor = SattvaColors.RoyalPurple.toArgb()
}
