/*
 * Renders a challenge-completion "next step" card with a badge, a two-tone title, body text and a
 * row of action buttons, and routes each button tap to an action. The composable reads the Context
 * from LocalContext and tries to get a FragmentManager from it, then passes both, together with
 * the full response, to the companion's handler on click. The handler first fires an optional
 * custom event, then acts on the link type: it opens a deep link through ACTION_VIEW, loads a web
 * link in SattvaWebView, or shows an interstitial dialog. Missing text fields fall back to fixed
 * strings, so the card still renders when the step is mostly empty.
 */
package com.milerex.tracker.android.challenge.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse
import com.milerex.tracker.android.challenge.data.api.CompletionNextStep
import com.milerex.tracker.android.challenge.ui.theme.SattvaType
import com.milerex.tracker.android.utils.cioEvent

/**
 * The whole response is kept alongside the step because the popup action reads interstitialPopup
 * from the response, not from the step.
 */
internal class NextStepItemContent(
    private val nextStep: CompletionNextStep,
    private val data: ChallengeCompletionResponse
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val ctx = LocalContext.current
        // The safe cast yields null when the Context is not a FragmentActivity, for example a
        // wrapper. Then fm is null and popup buttons do nothing, while the link buttons still work
        // because they only need ctx.
        val activity = ctx as? FragmentActivity
        val fm = activity?.supportFragmentManager
        // Clipping comes before the background so the gradient is cut to the 18dp corners, and the
        // border uses the same shape so it follows those corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF5B36C9),
                            Color(0xFF2E1A80)
                        )
                    )
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFF5C86B).copy(alpha = 0.3f),
                    shape = RoundedCornerShape(18.dp)
                )
        ) {
            // Soft radial glow pushed past the top-end corner
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 30.dp, y = (-40).dp)
                    .background(
                        Brush.radialGradient(
                            colors = listOf(
                                Color(0xFFF5C86B).copy(alpha = 0.25f),
                                Color.Transparent
                            )
                        )
                    )
            )

            // Declared after the glow box, so it is drawn on top of the glow and the text is not
            // tinted.
            Column(
                modifier = Modifier.padding(20.dp)
            ) {
                // Pill badge
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFF5C86B).copy(alpha = 0.22f))
                        .border(1.dp, Color(0xFFF5C86B).copy(alpha = 0.4f), RoundedCornerShape(20.dp))
                        .padding(horizontal = 11.dp, vertical = 5.dp)
                ) {
                    // Locale.ROOT keeps the uppercasing the same on every device locale, so a
                    // Turkish locale does not turn "i" into a dotted capital. A null badge shows
                    // the default label.
                    Text(
                        text = (nextStep.badge ?: "YOUR NEXT STEP").uppercase(java.util.Locale.ROOT),
                        color = Color(0xFFF5C86B),
                        style = SattvaType.inter(10, androidx.compose.ui.text.font.FontWeight.Bold)
                            .copy(letterSpacing = 1.8.sp)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Title
                Text(
                    text = buildAnnotatedString {
                        // The plain part always gets a trailing space before the gold accent part.
                        // With both fields null, the title reads "Meet the Happiness Program" and
                        // only the last two words are gold.
                        append((nextStep.titlePlain ?: "Meet the") + " ")
                        withStyle(SpanStyle(color = Color(0xFFF5C86B))) {
                            append(nextStep.titleAccent ?: "Happiness Program")
                        }
                    },
                    color = Color.White,
                    style = SattvaType.inter(24, androidx.compose.ui.text.font.FontWeight.Bold)
                        .copy(letterSpacing = (-0.4).sp, lineHeight = 29.sp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Description
                Text(
                    text = (nextStep.body ?: ""),
                    color = Color.White.copy(alpha = 0.85f),
                    style = SattvaType.inter(12)
                        .copy(lineHeight = 18.sp)
                )

                Spacer(modifier = Modifier.height(14.dp))

                // Buttons row
                val buttons = nextStep.buttons
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A null or empty list still emits the Row, but with no children it takes no
                    // height, so only the spacers above affect the layout.
                    if (!buttons.isNullOrEmpty()) {
                        buttons.forEachIndexed { index, button ->
                            val isPrimary = (button.style == "primary") || (button.style.isNullOrBlank() && index == buttons.lastIndex)
                            // weight(1f) on each box splits the row width equally, so two buttons
                            // each get half the width minus the 10dp gap.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(42.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .then(
                                        if (isPrimary) {
                                            Modifier.background(
                                                Brush.horizontalGradient(
                                                    colors = listOf(
                                                        Color(0xFF7C3AED),
                                                        Color(0xFFA78BFA)
                                                    )
                                                )
                                            )
                                        } else {
                                            Modifier
                                                .background(Color.White.copy(alpha = 0.06f))
                                                .border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(10.dp))
                                        }
                                    )
                                    .clickable {
                                        // fm may be null here, and the handler checks for that
                                        // only in the popup branch.
                                        handleButtonAction(button, data, manager = fm, context = ctx)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = button.label ?: "",
                                    color = Color.White,
                                    style = SattvaType.inter(14, androidx.compose.ui.text.font.FontWeight.SemiBold)
                                )
                            }
                        }
                    }
                }
            }
        }
        // This gap sits outside the clipped card, so it adds 20dp below each card in the list
        // rather than inside it.
        Spacer(modifier = Modifier.height(20.dp))
    }

    companion object {
        //region Button action handling
        private fun handleButtonAction(
            button: com.milerex.tracker.android.challenge.data.api.CompletionButton,
            data: ChallengeCompletionResponse,
            manager: androidx.fragment.app.FragmentManager?,
            context: android.content.Context
        ) {
            // Fire custom event if provided on the button
            button.link?.eventName?.takeIf { it.isNotBlank() }?.let {
                // The event fires before the link type is checked, so it is sent even when the
                // type is unknown or the URL is blank.
                cioEvent(it)
            }
            // The type is lowercased with Locale.ROOT, so "Deep_Link" also matches. A null link or
            // an unrecognised type matches no branch, and nothing else happens.
            when (button.link?.type?.lowercase(java.util.Locale.ROOT)) {
                "deep_link" -> {
                    val url = button.link?.link
                    if (!url.isNullOrBlank()) {
                        // Uri.parse does not validate the string, so a bad URL only shows up when
                        // no activity resolves it, and the catch below swallows that case.
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        // This extra marks the intent as coming from inside the app for whichever
                        // activity receives it.
                        intent.putExtra("from_in_app", true)
                        try {
                            context.startActivity(intent)
                        } catch (e: android.content.ActivityNotFoundException) {
                            // No installed activity handles this URI.
                        }
                    }
                }
                "weblink" -> {
                    val url = button.link?.link
                    if (!url.isNullOrBlank()) {
                        // The URL is passed in the "weburl" extra to the app's own web view
                        // screen. Unlike the deep-link branch, this start is not wrapped in a try.
                        context.startActivity(
                            android.content.Intent(context, com.milerex.tracker.android.utils.SattvaWebView::class.java)
                                .putExtra("weburl", url)
                        )
                    }
                }
                "popup" -> {
                    // Open dialog
                    val popup = data.interstitialPopup
                    // Committing a fragment transaction after the FragmentManager has saved its
                    // state throws IllegalStateException, so the dialog is skipped in that state.
                    // It is also skipped when the response has no popup or there is no manager.
                    if (popup != null && manager != null && !manager.isStateSaved) {
                        val frag = com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog.newInstance(
                            context,
                            popup,
                            ""
                        )
                        // The dialog is shown under the tag "interstitial_popup", which other code
                        // can use to find it in the manager.
                        com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog.showSafely(
                            frag,
                            manager,
                            "interstitial_popup"
                        )
                    }
                }
            }
        }
        //endregion
    }
}
