/*
 * Shows the welcome step of signup: a cropped full-screen background, a looping Lottie logo, a
 * title taken from the strings state with its name placeholder removed, and the user's name from
 * the UI state drawn large in a script font with a pink-to-purple gradient. The name is never put
 * into the title template; it is shown only as a separate line below it. After a delay taken from
 * the strings state, the screen calls onContinue by itself, and back presses do nothing.
 */
package com.milerex.tracker.android.signup.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupStringsUiState
import com.milerex.tracker.android.signup.ui.SignupUiState
import com.milerex.tracker.android.signup.ui.components.authenticSignatureFamily
import com.milerex.tracker.android.signup.ui.components.InterFamily
import com.milerex.tracker.android.signup.ui.components.LoraFamily
import kotlinx.coroutines.delay

@Composable
fun WelcomeScreen(
    state: SignupUiState,
    strings: SignupStringsUiState,
    onContinue: () -> Unit,
) {
    // Back presses are swallowed while the welcome screen is shown
    BackHandler(enabled = true) { }

    // The order of replacements matters. "Welcome, {Name}" loses ", {Name}" and becomes "Welcome".
    // "{Name}, hello" loses "{Name}," and trim turns " hello" into "hello". A bare "{Name}" is
    // removed last, so no stray comma is left behind.
    val cleanTitle = strings.welcomeTitle
        .replace(", {Name}", "")
        .replace("{Name},", "")
        .replace("{Name}", "")
        .trim()

    val logoAnim by rememberLottieComposition(LottieCompositionSpec.Asset("bliss_logo.lottie"))
    // The progress loops from 0 to 1 without end. It is read inside the progress lambda below, so
    // only the animation's drawing follows each frame.
    val logoProgress by animateLottieCompositionAsState(
        logoAnim,
        iterations = LottieConstants.IterateForever,
    )


    // Keyed on Unit, the timer starts once when the screen enters composition. Later changes to
    // welcomeAutoSeconds do not restart it. If the screen leaves composition first, the coroutine
    // is cancelled and onContinue is not called.
    LaunchedEffect(Unit) {
        // Values of zero or below become 1, giving a one-second minimum; 3 gives 3000 ms.
        delay(strings.welcomeAutoSeconds.coerceAtLeast(1) * 1000L)
        onContinue()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.bliss_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // System-bar and cutout insets come first, so the 24 dp sides and 80 dp top are added
        // inside the safe area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .displayCutoutPadding()
                .padding(horizontal = 24.dp)
                .padding(top = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one at the end share the free height equally, so the logo, title
            // and name stay vertically centred.
            Spacer(modifier = Modifier.weight(1f))
            LottieAnimation(
                composition = logoAnim,
                progress = { logoProgress },
                modifier = Modifier.size(140.dp),
            )
            Spacer(modifier = Modifier.height(32.dp))
            if (cleanTitle.isNotBlank()) {
                // The match ignores case. Everything from the match to the end of the title
                // switches from Lora to semibold Inter. With a match at index 11, characters 0–10
                // stay in Lora.
                val blissIdx = cleanTitle.indexOf("bliss", ignoreCase = true)
                val titleAnnotated = buildAnnotatedString {
                    if (blissIdx >= 0) {
                        append(cleanTitle.substring(0, blissIdx))
                        withStyle(
                            SpanStyle(
                                fontFamily = InterFamily,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        ) {
                            append(cleanTitle.substring(blissIdx))
                        }
                    } else {
                        append(cleanTitle)
                    }
                }
                Text(
                    text = titleAnnotated,
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LoraFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // A blank name hides both the signature line and its 4 dp spacer.
            if (state.name.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = state.name,
                    fontFamily = authenticSignatureFamily,
                    fontSize = 86.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFFF85C2), Color(0xFFB57BFF))
                        ),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
