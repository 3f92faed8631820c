/*
 * Provides two landing-screen pieces as shared lambda instances: a spaced-out label and a snackbar
 * renderer that receives SnackbarData from a host. The snackbar stretches to full width with 12 dp
 * rounded corners, a fixed dark container and white content. Its message and any action come from
 * the data passed in, not from this code.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.h0_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milerex.tracker.android.challenge.ui.theme.SattvaType

// Shared composable lambdas used by the challenge landing screen.
internal object ComposableSingletonsChallengeLandingScreenKt {

    // "CHALLENGE" label with wide letter spacing
    internal val `lambda$2134254516` = composableLambdaInstance(
        2134254516,
        false
    ) @Composable {
        // copy keeps every other field of the style returned by SattvaType.inter and replaces only
        // letterSpacing, adding 2 sp between the characters of the label.
        Text(
            text = "CHALLENGE",
            color = Color.White,
            style = SattvaType.inter(13, h0_2.Q).copy(
                letterSpacing = 2.sp,
            ),
        )
    }

    // Snackbar shown by the landing screen's snackbar host
    internal val `lambda$-141712971` = composableLambdaInstance(
        -141712971,
        false,
    ) @Composable { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF2C2C2E),
            contentColor = Color.White,
        )
    }
}
