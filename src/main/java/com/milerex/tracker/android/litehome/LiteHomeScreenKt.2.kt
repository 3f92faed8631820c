package com.milerex.tracker.android.litehome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.R

@Composable
private fun HeroSection(
    heightDp: Dp,
    onNotificationBellClick: () -> Unit,
    onOpenReportsTab: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp)
            .testTag("lite_home_hero"),
    ) {
        // Status-bar inset is applied before the padding, so the 24dp top gap starts below the
        // status bar instead of overlapping it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        ) {
            NotificationBell(
                onNotificationBellClick,
                Modifier.align(Alignment.TopEnd),
            )
            // The null description keeps the logo out of accessibility services. Fit keeps its
            // aspect ratio inside the 28dp height. It is centred in the same padded box as the
            // bell.
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_dashboard_bliss_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(28.dp)
                    .testTag("lite_home_logo"),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
