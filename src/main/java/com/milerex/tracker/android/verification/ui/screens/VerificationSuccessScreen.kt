/*
 * Shows the screen that follows a successful verification, as one centred column on a white
 * background that scrolls vertically. Almost all visible text and the icon URL come from the
 * VerifiedUiModel. The email is passed in on its own so the caption can colour it. User actions go
 * back to the caller through callbacks: close, start practicing, and picking an unlocked practice,
 * which does nothing unless a handler is supplied. The icon is the only part with local state,
 * which lets a failed network load fall back to a bundled image.
 */
package com.milerex.tracker.android.verification.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.model.VerifiedUiModel
import com.milerex.tracker.android.verification.ui.components.CloseButton
import com.milerex.tracker.android.verification.ui.components.GradientPrimaryButton
import com.milerex.tracker.android.verification.ui.components.PracticeAccessCard
import com.milerex.tracker.android.verification.ui.theme.VerifColors
import com.milerex.tracker.android.verification.ui.theme.VerifType

@Composable
fun VerificationSuccessScreen(
    email: String,
    content: VerifiedUiModel,
    onStartPracticing: () -> Unit,
    onPracticeSelected: (UnlockedPracticeUiModel) -> Unit = {},
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding comes after verticalScroll, so it sits inside the scrolling content and scrolls
    // with it. The background comes before the scroll, so white fills the whole visible area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar: close button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            CloseButton(onClose)
        }

        Spacer(Modifier.height(20.dp))

        // Cloud icon → bundled fallback if no URL or load fails.
        var iconLoadFailed by remember(content.iconUrl) { mutableStateOf(false) }
        // A null, empty or whitespace-only URL goes straight to the bundled drawable without
        // making any request.
        val showApiIcon = content.iconUrl?.isNotBlank() == true && !iconLoadFailed

        if (showApiIcon) {
            // When loading fails, onError sets the flag. The next recomposition then makes
            // showApiIcon false and draws the bundled Image in the same 120dp box.
            AsyncImage(
                model = content.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                contentScale = ContentScale.Fit,
                onError = { iconLoadFailed = true }
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_verification_success),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
        }

        Spacer(Modifier.height(24.dp))

        // Heading
        Text(
            text = content.heading,
            style = VerifType.lheading,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(10.dp))

        // Description
        Text(
            text = content.description,
            style = VerifType.body,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(28.dp))

        // Unlocked practices card
        PracticeAccessCard(content.unlockedPractices, onPracticeSelected)

        Spacer(Modifier.height(32.dp))

        // CTA button
        GradientPrimaryButton(content.ctaLabel, onStartPracticing)

        Spacer(Modifier.height(20.dp))

        // Verified via email — parse {email} placeholder for coloring
        val rawVia = content.verifiedViaLabel
        val placeholder = "{email}"
        // Only the first "{email}" is replaced; any later occurrence stays as literal text. If
        // there is none, the label is shown unchanged and the email does not appear at all.
        val placeholderIdx = rawVia.indexOf(placeholder)
        val annotated = if (placeholderIdx != -1) buildAnnotatedString {
            append(rawVia.substring(0, placeholderIdx))
            withStyle(SpanStyle(color = VerifColors.EmailPurple)) {
                append(email)
            }
            // Skipping placeholder.length characters resumes the text just after the closing
            // brace.
            append(rawVia.substring(placeholderIdx + placeholder.length))
        } else buildAnnotatedString {
            append(rawVia)
        }
        Text(text = annotated, style = VerifType.caption)

        // This adds 8dp to the column's 32dp bottom padding.
        Spacer(Modifier.height(8.dp))
    }
}
