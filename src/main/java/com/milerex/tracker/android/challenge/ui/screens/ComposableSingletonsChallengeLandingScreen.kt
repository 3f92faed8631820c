/*
 * Supplies two reusable composable lambdas held on a singleton object: a white "CHALLENGE" label
 * in the size-13 Inter style, and a renderer for snackbars shown on the landing screen.
 */
package com.milerex.tracker.android.challenge.ui.screens

import K.h
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

object ComposableSingletonsChallengeLandingScreen {
    /**
     * The copy keeps the rest of the Inter style and only widens letter spacing to 2 sp.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "CHALLENGE",
            color = Color.White,
            style = SattvaType.inter(13, FontWeight.B.b()).copy(letterSpacing = 2.sp)
        )
    }

    /**
     * Passes the host's SnackbarData straight to Snackbar, which reads the message and action from
     * it; only the shape and colours are set here.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            data,
            modifier = Modifier.h(),
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF2C2C2E),
            contentColor = Color.White
        )
    }
}
