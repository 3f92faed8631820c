/*
 * Draws the splash as a full-size stack: a cropped background image, then a fixed local logo
 * centred on top at 80% of the width. The private helper loads the background from the state's URL
 * when one is set, or shows a bundled drawable when it is null. The same local painter is the
 * placeholder and the error image, so a slow or failed fetch still shows the local picture.
 */
package com.milerex.tracker.android.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.milerex.tracker.android.R

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun BlissSplashScreen(
    uiState: SplashUiState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("bliss_splash_root"),
    ) {
        OnboardingOrLocalImage(
            url = uiState.backgroundUrl,
            fallbackRes = R.drawable.bliss_bg,
            modifier = Modifier
                .fillMaxSize()
                .testTag("bliss_splash_background"),
            contentScale = ContentScale.Crop,
        )
        // Declared after the background, so the Box draws it on top; it ignores any logo URL in
        // the state.
        Image(
            painter = painterResource(id = R.drawable.custom_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.8f)
                .testTag("bliss_splash_ring"),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun OnboardingOrLocalImage(
    url: String?,
    fallbackRes: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Resolved before the null check so one painter serves both branches.
    val fallbackPainter = painterResource(id = fallbackRes)
    if (url == null) {
        // No remote URL: show the local drawable.
        Image(
            painter = fallbackPainter,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )
        return
    }
    // Coil shows fallbackPainter while loading and if the fetch fails.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = fallbackPainter,
        error = fallbackPainter,
        contentScale = contentScale,
    )
}
